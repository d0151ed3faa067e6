package fi.raltetec.mobiilikiho.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import fi.raltetec.kiholib.common.Resource;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityRepository;

/**
 * The events list of a task, and whether the user has picked one of them yet.
 */
public class ActivityListViewModel extends ViewModel {
    private final ActivityRepository activityRepository;
    private boolean userSelectedEvent;

    public ActivityListViewModel(ActivityRepository activityRepository) {
        this.activityRepository = activityRepository;
    }

    /** Loads the task's events, only those of one material when materialFilter isn't 0. */
    public void setTaskId(int taskId, int materialFilter, int addressFilter) {
        activityRepository.load(taskId, materialFilter);
    }

    public LiveData<Resource<List<ActivityEvent>>> getList() {
        return activityRepository.getActivities();
    }

    public void refresh() {
        activityRepository.refresh();
    }

    public void setUserSelectedEvent() {
        userSelectedEvent = true;
    }

    public boolean getUserSelectedEvent() {
        return userSelectedEvent;
    }
}
