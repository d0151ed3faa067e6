/*
 * Keeps the event selected on the events screen in LiveData so the list and the details read the
 * same object, and sends its removal or save through a WorkTaskRepository passed in with each
 * call. Each operation reads the current event and returns at once when there is none. Otherwise
 * it posts a loading Resource, then posts success or error from the repository callback. Removals
 * and saves report to separate LiveData, so a screen that observes only saves never sees a
 * removal.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import fi.raltetec.kiholib.common.Resource;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityRepository;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.DriveStatusEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.MaterialEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskRepository;

/**
 * The event open in the events screen, shared by its list and details, and the saving and
 * removing of it. A change that reaches the server reloads the list.
 */
public class ActivityViewModel extends ViewModel {
    /**
     * Used only to refresh after a successful change; the writes themselves go through the
     * repository handed to each call.
     */
    private final ActivityRepository activityRepository;
    /**
     * The save methods change this event's nested product or work-code event in place, so anyone
     * holding the object sees the edits before the server answers.
     */
    private final MutableLiveData<ActivityEvent> event = new MutableLiveData<>();
    /**
     * Data is null while loading and on error, and is the removed event on success.
     */
    private final MutableLiveData<Resource<Object>> removeEvent = new MutableLiveData<>();
    /**
     * Every state carries the open event, including loading and error, so the form can keep
     * showing the edited values.
     */
    private final MutableLiveData<Resource<ActivityEvent>> saveEvent = new MutableLiveData<>();

    /**
     * For a product event, amount and description go to its amount and reference; for a work-code
     * event only description is used, as feedback.
     */
    public static class SaveEventRequest {
        final Double amount;
        final String description;

        public SaveEventRequest(Double amount, String description) {
            this.amount = amount;
            this.description = description;
        }
    }

    public ActivityViewModel(ActivityRepository activityRepository) {
        this.activityRepository = activityRepository;
    }

    public LiveData<ActivityEvent> getEvent() {
        return event;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setEvent(ActivityEvent event) {
        this.event.setValue(event);
    }

    /** The open event's composite id, or null when none is open. */
    public String getEventId() {
        ActivityEvent current = event.getValue();
        return current == null ? null : current.getCompositeId();
    }

    public LiveData<Resource<Object>> getRemoveEvent() {
        return removeEvent;
    }

    public LiveData<Resource<ActivityEvent>> getSaveEvent() {
        return saveEvent;
    }

    public void removeEvent(WorkTaskRepository repository) {
        ActivityEvent current = event.getValue();
        if (current == null) return;
        // Because setValue is used here and in the callback, the repository has to call back on
        // the main thread.
        removeEvent.setValue(Resource.loading(null));
        repository.removeEvent(current, response -> {
            if (response.isSuccessful()) {
                removeEvent.setValue(Resource.success(current));
                activityRepository.refresh();
            } else {
                removeEvent.setValue(Resource.error(response.error, null));
            }
        });
    }

    public void saveProductEvent(WorkTaskRepository repository, SaveEventRequest request) {
        ActivityEvent current = event.getValue();
        // An event with no product event is ignored without posting any state, so observers see
        // nothing happen.
        if (current == null || current.getProductEvent() == null) return;
        MaterialEvent product = current.getProductEvent();
        // The fields are written before the request, so after an error the event still holds the
        // typed values and the error Resource carries them.
        product.setAmount(request.amount);
        product.setReference(request.description);
        saveEvent.setValue(Resource.loading(current));
        repository.saveProductEvent(current, response -> {
            if (response.isSuccessful()) {
                saveEvent.setValue(Resource.success(current));
                activityRepository.refresh();
            } else {
                saveEvent.setValue(Resource.error(response.error, current));
            }
        });
    }

    public void saveWorkCodeEvent(WorkTaskRepository repository, SaveEventRequest request) {
        ActivityEvent current = event.getValue();
        // An event with no work-code event is ignored without posting any state.
        if (current == null || current.getWorkcodeEvent() == null) return;
        current.getWorkcodeEvent().setFeedback(request.description);
        saveEvent.setValue(Resource.loading(current));
        repository.saveWorkCodeEvent(current, response -> {
            if (response.isSuccessful()) {
                // When the server returns the stored work-code event, it replaces the local one so
                // later edits start from the server's copy; a null body keeps the locally edited
                // one.
                DriveStatusEvent saved = response.body;
                if (saved != null) current.setWorkcodeEvent(saved);
                saveEvent.setValue(Resource.success(current));
                activityRepository.refresh();
            } else {
                saveEvent.setValue(Resource.error(response.error, current));
            }
        });
    }
}
