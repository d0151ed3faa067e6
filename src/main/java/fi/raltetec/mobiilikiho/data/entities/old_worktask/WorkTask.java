package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A task of the old work task interface, as the company-specific start flow creates it.
 * taskState uses the numeric work task states (3 is started).
 */
public class WorkTask {

    @SerializedName("id")
    public int id;

    @SerializedName("description")
    public String TaskDescription;

    @SerializedName("orderNumber")
    public String OrderNumber;

    @SerializedName("orderer")
    public String Orderer;

    @SerializedName("ordererPhone")
    public String OrdererPhone;

    @SerializedName("addedBy")
    public int AddedBy;

    @SerializedName("state")
    public int taskState;

    @SerializedName("assigns")
    public List<WorkTaskAssign> assigns = new ArrayList<>();

    /**
     * The assign of the signed-in user, as the server returns it for a new task.
     */
    @SerializedName("myAssign")
    public WorkTaskAssign myAssign;

    public int getId() {
        return id;
    }

    public WorkTaskAssign getMyAssign() {
        return myAssign;
    }

    public void addAssign(WorkTaskAssign assign) {
        assigns.add(assign);
    }
}
