/*
 * A singleton facade that forwards event saving, event removal and task creation to the remote
 * data source, passing each result straight to the caller's callback. It adds no caching or
 * transformation of its own. The only decision it makes is which removal call to use for the kind
 * of event. Construction goes through getInstance, and destroy clears the instance so that the
 * next getInstance builds a new one from the sources it is given.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.remote.RemoteDataSource;
import fi.raltetec.mobiilikiho.data.utils.RemoteDataReceived;

/**
 * Changes to tasks through the old mobile controller: saving and removing a task's events, and
 * creating a task for a work order.
 */
public class WorkTaskRepository {

    private static WorkTaskRepository instance;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    private WorkTaskRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The lock covers only creation. Once the repository is built, later calls return the same
     * object and ignore their arguments, so different sources take effect only after destroy.
     */
    public static synchronized WorkTaskRepository getInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        if (instance == null) {
            instance = new WorkTaskRepository(localDataSource, remoteDataSource);
        }
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    /** Removes a material or a working status event, whichever the event is. */
    public void removeEvent(ActivityEvent event, RemoteDataReceived callback) {
        // An event without a product event goes to the work code removal, and that includes an
        // event that has neither kind.
        if (event.getProductEvent() != null)
            remoteDataSource.removeProductEvent(event, callback);
        else
            remoteDataSource.removeWorkCodeEvent(event, callback);
    }

    public void saveProductEvent(ActivityEvent event, RemoteDataReceived<MaterialEvent> callback) {
        remoteDataSource.saveProductEvent(event, callback);
    }

    public void saveWorkCodeEvent(ActivityEvent event, RemoteDataReceived<DriveStatusEvent> callback) {
        remoteDataSource.saveWorkCodeEvent(event, callback);
    }

    public void createTask(WorkTask task, String workOrderNumber, String workOrderDescription, RemoteDataReceived<WorkTask> callback) {
        remoteDataSource.createTask(task, workOrderNumber, workOrderDescription, callback);
    }
}
