/*
 * Wraps RestApi calls for work-task activity, material events, work-code events and task creation,
 * turning each asynchronous reply into an ApiResponse handed to a RemoteDataReceived callback. One
 * shared instance is kept, and every getInstance call replaces its RestApi, so the most recent one
 * serves all later requests. A failure becomes an ApiResponse holding an Exception. A success
 * carries status 200, either with a JSON fragment and an entity class or with no body.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask.remote;

import fi.raltetec.kiholib.ApiResponse;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.DriveStatusEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.MaterialEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTask;
import fi.raltetec.mobiilikiho.data.utils.RemoteDataReceived;
import fi.raltetec.mobiilikiho.network.ApiHttpResponse;
import fi.raltetec.mobiilikiho.network.RestApi;
import fi.raltetec.mobiilikiho.utils.Utils;

public class RemoteDataSource {
    private RestApi restApi;
    private static RemoteDataSource INSTANCE;

    /**
     * Creates the instance on the first call only; later calls reuse it but still overwrite
     * restApi with the argument.
     */
    public static RemoteDataSource getInstance(RestApi restApi) {
        if (INSTANCE == null) {
            INSTANCE = new RemoteDataSource();
        }

        INSTANCE.restApi = restApi;
        return INSTANCE;
    }

    public void getActivityList(int taskId, final RemoteDataReceived callback) {
        restApi.getActivityLog(taskId, new ApiHttpResponse() {
            @Override
            public void onFinish() {
                // Because of short-circuiting, getData() is consulted only when there is no error;
                // a reply without an "activity" key is reported as a failure too.
                if( hasError() || ! getData().has("activity") ) {
                    // Falls back to an empty string whenever Utils.isEmpty reports the error
                    // message empty.
                    String err = Utils.isEmpty(getErrorMessage()) ? "" : getErrorMessage();
                    Exception e = new Exception(err);
                    callback.onDone(new ApiResponse<>(e));
                    return;
                }

                // The "activity" value is passed on as its string form, together with
                // ActivityEvent.class.
                callback.onDone(new ApiResponse<>(getData().get("activity").toString(), 200, ActivityEvent.class));
            }
        });
    }

    public void removeProductEvent(ActivityEvent e, final RemoteDataReceived callback) {
        // Only hasError decides the outcome; wasError and result are not read on this path.
        restApi.removeMaterialEvent( e.getProductEvent() ).async((result, wasError, hasError, errorMessage) -> {
            if( hasError ) {
                callback.onDone( new ApiResponse<>( new Exception( errorMessage ) ) );
                return;
            }

            // A removal success carries just the 200 status, with no payload.
            callback.onDone( new ApiResponse<>( 200 ) );
        });
    }

    public void saveProductEvent(ActivityEvent e, final RemoteDataReceived callback) {
        restApi.saveMaterialEvent( e.getProductEvent() ).async((result, wasError, hasError, errorMessage) -> {
            if( hasError ) {
                callback.onDone( new ApiResponse<>( new Exception( errorMessage ) ) );
                return;
            }

            // The saved event is taken from the reply's "event" key.
            callback.onDone( new ApiResponse<>( MaterialEvent.class, result.get("event").toString(), 200 ) );
        });
    }

    public void removeWorkCodeEvent(ActivityEvent e, final RemoteDataReceived callback) {
        restApi.removeWorkCodeEvent( e.getWorkcodeEvent() ).async((result, wasError, hasError, errorMessage) -> {
            if (hasError) {
                callback.onDone(new ApiResponse<>(new Exception(errorMessage)));
                return;
            }

            callback.onDone(new ApiResponse<>( 200 ));
        });
    }

    public void saveWorkCodeEvent(ActivityEvent e, final RemoteDataReceived<DriveStatusEvent> callback) {
        restApi.updateWorkCodeEvent( e.getWorkcodeEvent() ).async((result, wasError, hasError, errorMessage) -> {
            if (hasError) {
                callback.onDone(new ApiResponse<>(new Exception(errorMessage)));
                return;
            }

            // The updated event is read from the "workcodeEvent" key and paired with
            // DriveStatusEvent.class.
            callback.onDone(new ApiResponse<>( DriveStatusEvent.class, result.get("workcodeEvent").toString(), 200 ));
        });
    }

    public void createTask(final WorkTask task, String workOrderNumber, String workOrderDescription, final RemoteDataReceived<WorkTask> callback){
        restApi.createNewTask( task, workOrderNumber, workOrderDescription, new ApiHttpResponse() {
            @Override
            public void onFinish() {
                // Unlike getActivityList, the error message is passed to the Exception unchanged.
                if( hasError() || ! getData().has( "task" ) ){
                    callback.onDone( new ApiResponse<>( new Exception(getErrorMessage()) ) );
                    return;
                }

                callback.onDone( new ApiResponse<>( WorkTask.class, getData().get( "task" ).toString(), 200 ) );
            }
        } );
    }
}
