/*
 * Publishes one task's activity log through a single LiveData. refresh first shows the device copy
 * as loading, then asks the server. On success it stores and shows the new list; on failure it
 * shows an error together with the device copy. taskId and materialFilter hold the arguments of
 * the last load call and are read again as each answer arrives.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import fi.raltetec.kiholib.ApiResponse;
import fi.raltetec.kiholib.common.Resource;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.remote.RemoteDataSource;

/**
 * The activity log of a task: its material and working status events, newest from the server,
 * the last copy from the device while it loads or when the server can't be reached. A material
 * filter keeps the events of that product only.
 */
public class ActivityRepository {

    private static ActivityRepository instance;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    /**
     * Every caller of this singleton shares it, so a load for another task replaces what all
     * observers see.
     */
    private final MutableLiveData<Resource<List<ActivityEvent>>> activities = new MutableLiveData<>();
    private int taskId;
    private int materialFilter;

    private ActivityRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static synchronized ActivityRepository getInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        if (instance == null) {
            instance = new ActivityRepository(localDataSource, remoteDataSource);
        }
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    public LiveData<Resource<List<ActivityEvent>>> getActivities() {
        return activities;
    }

    public void load(int taskId, int materialFilter) {
        this.taskId = taskId;
        this.materialFilter = materialFilter;
        refresh();
    }

    /** Loads the log of the task last asked for again. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        // The task is captured, so an answer to an older load is still stored but no longer
        // published once taskId has changed.
        final int task = taskId;
        localDataSource.getActivities(task, cached -> {
            // setValue must run on the main thread, so both data source callbacks have to arrive
            // there.
            activities.setValue(Resource.loading(filter(cached)));
            remoteDataSource.getActivityList(task, response -> {
                ApiResponse<List<ActivityEvent>> result = (ApiResponse<List<ActivityEvent>>) response;
                if (result.isSuccessful() && result.body != null) {
                    // Stored under the captured task even when taskId has since moved on.
                    localDataSource.setActivities(task, result.body);
                    if (task == taskId) activities.setValue(Resource.success(filter(result.body)));
                } else if (task == taskId) {
                    activities.setValue(Resource.error(result.error, filter(cached)));
                }
            });
        });
    }

    private List<ActivityEvent> filter(List<ActivityEvent> events) {
        // 0 means no filter, and the list passes through unchanged.
        if (materialFilter == 0) return events;
        List<ActivityEvent> filtered = new ArrayList<>();
        for (ActivityEvent event : events) {
            MaterialEvent product = event.getProductEvent();
            // Events with no product event are dropped; with a filter of 5, only events whose
            // material id is 5 remain.
            if (product != null && product.getMaterial() != null && product.getMaterial().getId() == materialFilter)
                filtered.add(event);
        }
        return filtered;
    }
}
