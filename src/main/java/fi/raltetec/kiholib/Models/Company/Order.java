/*
 * Represents a transport order bound by Gson: a state code, descriptions, estimated times, the
 * orderer, a cost centre, an ordered list of task points, and the assigns and latest task summary
 * used to find a driver. The first task point is read as pickup or departure and the last as
 * delivery or destination, the latter only when there are at least two. Driver name and phone are
 * filled lazily when either getter finds its value empty: from the recent task summary when the
 * order is completed, otherwise from the first assign whose state equals the order's.
 */
package fi.raltetec.kiholib.Models.Company;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.kiholib.Models.Common.Person;
import fi.raltetec.kiholib.Models.Common.TaskPoint;
import fi.raltetec.kiholib.Models.CostCentre.CostCentre;
import fi.raltetec.kiholib.Models.Task.Assign;
import fi.raltetec.kiholib.Models.Task.TaskSummary;

import java.util.ArrayList;
import java.util.List;

public class Order {
    /**
     * State codes stored in State; getStateName gives an empty label for any value outside 0 to 6.
     */
    public static final int CREATED = 0;
    public static final int ASSIGNED = 1;
    public static final int ACCEPTED = 2;
    public static final int STARTED = 3;
    public static final int ON_BREAK = 4;
    public static final int REJECTED = 5;
    public static final int COMPLETED = 6;

    @SerializedName("id")
    private int Id;
    @SerializedName("state")
    private int State;
    @SerializedName("description")
    private String Description;
    @SerializedName("longDescription")
    private String LongDescription;
    @SerializedName("estimatedStart")
    private String EstimatedStart;
    @SerializedName("estimatedEnd")
    private String EstimatedEnd;
    @SerializedName("orderNumber")
    private String OrderNumber;
    @SerializedName("orderer")
    private Person Orderer;
    @SerializedName("costCentre")
    private CostCentre CostCentre;
    @SerializedName("taskPoints")
    private List<TaskPoint> TaskPoints;
    /**
     * Company is held as a numeric id here, not as a Company object.
     */
    @SerializedName("company")
    private int Company;
    @SerializedName("openForAll")
    public boolean OpenForAll;
    @SerializedName("assigns")
    private List<Assign> assigns;
    @SerializedName("recentTaskSummary")
    private TaskSummary recentTaskSummary;
    /**
     * driverName and driverPhone act as a cache filled by driverNamePhoneLottery. When Gson builds
     * an Order, which has no no-argument constructor, these initializers do not run and the fields
     * start null, so the getters treat null the same as empty.
     */
    private String driverName = "";
    private String driverPhone = "";

    /**
     * Id and the other unset fields keep their defaults, so State starts at 0, which is CREATED.
     */
    public Order(String description, String estimatedStart, CostCentre costCentre, Person orderer, List<TaskPoint> taskPoints) {
        this.Description = description;
        this.EstimatedStart = estimatedStart;
        this.CostCentre = costCentre;
        this.Orderer = orderer;
        this.TaskPoints = taskPoints;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getLongDescription() {
        return LongDescription;
    }

    public void setLongDescription(String LongDescription) {
        this.LongDescription = LongDescription;
    }

    public String getEstimatedStart() {
        return EstimatedStart;
    }

    public void setEstimatedStart(String EstimatedStart) {
        this.EstimatedStart = EstimatedStart;
    }

    public String getEstimatedEnd() {
        return EstimatedEnd;
    }

    public void setEstimatedEnd(String EstimatedEnd) {
        this.EstimatedEnd = EstimatedEnd;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public Person getOrderer() {
        return Orderer;
    }

    public void setOrderer(Person Orderer) {
        this.Orderer = Orderer;
    }

    public CostCentre getCostCentre() {
        return CostCentre;
    }

    public void setCostCentre(CostCentre CostCentre) {
        this.CostCentre = CostCentre;
    }

    public List<TaskPoint> getTaskPoints() {
        return TaskPoints;
    }

    /**
     * Returns the first task point, or null when the list is null or empty.
     */
    public TaskPoint getPickupLocation() {
        List<TaskPoint> taskPoint = getTaskPoints();
        if (taskPoint != null && !taskPoint.isEmpty()) {
            return taskPoint.get(0);
        }
        return null;
    }

    /**
     * Needs at least two points, so a single point is never reported as a delivery; with three
     * points it returns the one at index 2.
     */
    public TaskPoint getDeliveryLocation() {
        List<TaskPoint> taskPoint = getTaskPoints();
        if (taskPoint != null && taskPoint.size() > 1) {
            return taskPoint.get(taskPoint.size() - 1);
        }
        return null;
    }

    public void setTaskPoints(List<TaskPoint> TaskPoints) {
        if (this.TaskPoints == null) this.TaskPoints = new ArrayList<>();
        this.TaskPoints = TaskPoints;
    }

    public int getCompany() {
        return Company;
    }

    public void setCompany(int Company) {
        this.Company = Company;
    }

    public boolean isOpenForAll() {
        return OpenForAll;
    }

    public void setOpenForAll(boolean OpenForAll) {
        this.OpenForAll = OpenForAll;
    }

    /**
     * Maps State to a Finnish display label, for example 6 gives "Valmis".
     */
    public String getStateName() {
        String stateName = "";
        switch (this.State) {
            case CREATED:
                stateName = "Odottaa";
                break;
            case ASSIGNED:
                stateName = "Annettu";
                break;
            case ACCEPTED:
                stateName = "Hyväksytty";
                break;
            case STARTED:
                stateName = "Aloitettu";
                break;
            case ON_BREAK:
                stateName = "Tauolla";
                break;
            case REJECTED:
                stateName = "Hylätty";
                break;
            case COMPLETED:
                stateName = "Valmis";
                break;
        }
        return stateName;
    }

    public List<Assign> getAssigns() {
        return assigns;
    }

    public void setAssigns(List<Assign> assigns) {
        this.assigns = assigns;
    }

    public TaskSummary getRecentTaskSummary() {
        return recentTaskSummary;
    }

    public void setRecentTaskSummary(TaskSummary recentTaskSummary) {
        this.recentTaskSummary = recentTaskSummary;
    }

    /**
     * When driverName is null or empty, the lookup runs and also overwrites driverPhone. If no
     * driver is found, the value stays empty and the lookup runs again on the next call.
     */
    public String getDriverName() {
        if (driverName == null || driverName.isEmpty()) driverNamePhoneLottery();
        return driverName;
    }

    /**
     * Follows the same lazy rule as getDriverName; one lookup sets both fields together.
     */
    public String getDriverPhone() {
        if (driverPhone == null || driverPhone.isEmpty()) driverNamePhoneLottery();
        return driverPhone;
    }

    /**
     * A completed order takes its driver from recentTaskSummary. Any other state takes the
     * matching assign's own driver, or failing that the driver named in that assign's vehicle
     * real-time data. When no source matches, both fields keep their earlier values.
     */
    private void driverNamePhoneLottery() {
        // Runs even for completed orders. A null assigns list gives no assign to use.
        Assign assignToUse = assigns != null ? getFirstAssignWithSameStateAsTask() : null;
        if (this.State == Order.COMPLETED) {
            if (recentTaskSummary != null && recentTaskSummary.getDriver() != null) {
                driverName = recentTaskSummary.getDriver().getFullName();
                driverPhone = recentTaskSummary.getDriver().getPhone();
            }
        } else {
            if (assignToUse != null && assignToUse.getDriver() != null) {
                driverName = assignToUse.getDriver().getFullName();
                driverPhone = assignToUse.getDriver().getPhone();
            } else if (assignToUse != null && assignToUse.getVehicle() != null) {
                if (assignToUse.getVehicle().getRealTimeData() != null && assignToUse.getVehicle().getRealTimeData().getDriverIdentification() != null) {
                    driverName = assignToUse.getVehicle().getRealTimeData().getDriverIdentification().getDriver().getFullName();
                    driverPhone = assignToUse.getVehicle().getRealTimeData().getDriverIdentification().getDriver().getPhone();
                }
            }
        }
    }

    /**
     * Uses the same point as getPickupLocation but returns its address, giving "" instead of null
     * when there are no points or the address is missing.
     */
    public String getDepartureAddress() {
        if (getTaskPoints() != null && !getTaskPoints().isEmpty()) {
            String departureAddress = getTaskPoints().get(0).getPoint().getAddress();
            return departureAddress != null ? departureAddress : "";
        }
        return "";
    }

    /**
     * Mirrors getDeliveryLocation: with points A, B and C it returns C's address, and with fewer
     * than two points it returns "".
     */
    public String getDestinationAddress() {
        if (getTaskPoints() != null && getTaskPoints().size() > 1) {
            String destinationAddress = getTaskPoints().get(getTaskPoints().size() - 1).getPoint().getAddress();
            return destinationAddress != null ? destinationAddress : "";
        }
        return "";
    }

    /**
     * Scans assigns in list order and returns the first whose state equals State, or null when
     * none does; for example, State 3 with assigns in states 1, 3 and 3 returns the second assign.
     * driverNamePhoneLottery checks assigns for null before calling this.
     */
    public Assign getFirstAssignWithSameStateAsTask() {
        for (Assign assign : assigns) {
            if (this.State == assign.getState()) return assign;
        }
        return null;
    }
}
