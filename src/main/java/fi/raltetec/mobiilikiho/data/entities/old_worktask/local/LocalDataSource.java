/*
 * Keeps the last activity log fetched for each task in a Room table, so stored events can be shown
 * while a newer log loads. setActivities turns each event into a TaskActivity row, with the work
 * code and product parts saved as Gson JSON, and replaces the task's rows on the disk executor.
 * getActivities reads the rows back in dateTime order, rebuilds each event through Gson, and
 * delivers the list on the main thread. getInstance creates the singleton once, and destroy clears
 * it.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask.local;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.DriveStatusEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.MaterialEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.model.TaskActivity;
import fi.raltetec.mobiilikiho.utils.AppExecutors;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

/**
 * Keeps the last fetched activity log of each task, so the list shows while a new one loads.
 */
public class LocalDataSource {

    /**
     * Invoked once per request with the rebuilt events, or with an empty list when nothing is
     * stored for the task.
     */
    public interface ActivitiesLoaded {
        void onLoaded(List<ActivityEvent> events);
    }

    private static LocalDataSource instance;
    private final AppExecutors executors;
    private final TaskActivityDao taskActivityDao;

    private LocalDataSource(AppExecutors executors, TaskActivityDao taskActivityDao) {
        this.executors = executors;
        this.taskActivityDao = taskActivityDao;
    }

    /**
     * The first call's executors and DAO are kept, and later arguments are ignored until destroy.
     */
    public static synchronized LocalDataSource getInstance(AppExecutors executors, TaskActivityDao taskActivityDao) {
        if (instance == null) {
            instance = new LocalDataSource(executors, taskActivityDao);
        }
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    /** Replaces the stored log of the task. */
    public void setActivities(int taskId, List<ActivityEvent> events) {
        // Rows are built on the calling thread. Only the database writes go to the disk executor.
        List<TaskActivity> rows = new ArrayList<>();
        for (ActivityEvent event : events) {
            MaterialEvent product = event.getProductEvent();
            DriveStatusEvent workcode = event.getWorkcodeEvent();
            // The key joins the task id and the event's composite id: task 42 with composite id X
            // gives "42_X". pointId is always 0. productId is 0 unless the event has a product
            // with a material.
            rows.add(new TaskActivity(taskId + "_" + event.getCompositeId(), taskId, event.getId(), event.getType(),
                    event.getDateTime(),
                    workcode == null ? null : JsonParser.getGson().toJson(workcode),
                    product == null ? null : JsonParser.getGson().toJson(product),
                    0,
                    product == null || product.getMaterial() == null ? 0 : product.getMaterial().getId()));
        }
        // Deleting first means events missing from the new list don't survive. Both steps run in
        // order inside one task on the disk executor.
        executors.diskIO().execute(() -> {
            taskActivityDao.deleteTaskActivities(taskId);
            taskActivityDao.insertAll(rows);
        });
    }

    /** The stored log of the task, handed over on the main thread. */
    public void getActivities(int taskId, ActivitiesLoaded callback) {
        // The DAO is blocking, so the read and the rebuild both stay on the disk executor.
        executors.diskIO().execute(() -> {
            List<ActivityEvent> events = new ArrayList<>();
            for (TaskActivity row : taskActivityDao.getTaskActivities(taskId)) {
                // Rebuilds the JSON shape that ActivityEvent is read from, so these keys must
                // match the names Gson maps for it.
                JsonObject json = new JsonObject();
                json.addProperty("id", row.getId());
                json.addProperty("type", row.getType());
                json.addProperty("dateTime", row.getDateTime());
                // The Gson class is written out in full because the project's own JsonParser
                // import takes the short name. A null column leaves that key out of the JSON.
                if (row.getWorkcodeEvent() != null)
                    json.add("workcodeEvent", com.google.gson.JsonParser.parseString(row.getWorkcodeEvent()));
                if (row.getProductEvent() != null)
                    json.add("productEvent", com.google.gson.JsonParser.parseString(row.getProductEvent()));
                events.add(JsonParser.getGson().fromJson(json, ActivityEvent.class));
            }
            // The list is built completely before it is posted, so the callback never sees it
            // being filled.
            executors.mainThread().execute(() -> callback.onLoaded(events));
        });
    }
}
