/*
 * Represents a normal cost centre as received through Gson, shown in spinners through
 * ISpinnerObject. Its display code comes from whichever of the cost centre, worksite or project
 * references is present. Its equality adds a check of the parent TopId to the base Id and Type
 * comparison.
 */
package fi.raltetec.mobiilikiho.data.entities.old_costcentre;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.common.Person;
import fi.raltetec.mobiilikiho.data.entities.costcenter.model.CostCenterId;
import fi.raltetec.mobiilikiho.data.entities.project.model.Project;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.WorksiteId;
import fi.raltetec.mobiilikiho.ui.adapters.ISpinnerObject;
import fi.raltetec.mobiilikiho.utils.Utils;

public class CostCentreOld extends BaseCostCentre implements ISpinnerObject {

    /**
     * Id of the parent top cost centre; TopCostCentreInfo carries that parent's details, while
     * equals compares only this string.
     */
    @SerializedName("top_costcentre")
    public String TopId;

    @SerializedName("top_cc_info")
    public TopCostCentre TopCostCentreInfo;

    @SerializedName("contactPerson")
    public Person contactPerson;

    @SerializedName("worksite")
    private WorksiteId worksiteId;

    @SerializedName("project")
    private Project project;

    @SerializedName("costcenter")
    private CostCenterId costcenterId;

    @SerializedName("customerNumber")
    private String customerNumber;

    @SerializedName("cc_counter")
    public String UId;

    @SerializedName("start_time")
    public String StartTime;

    @SerializedName("email")
    public String email;

    @SerializedName("favourited")
    public int favourited;

    @SerializedName("description")
    private String description;

    @SerializedName("workOrderNumber")
    private String workOrderNumber;

    /**
     * Empty Id and Name plus the normal type give a blank entry whose Id is non-null, as the base
     * equals requires.
     */
    public CostCentreOld() {
        Id = "";
        Name = "";
        Type = BaseCostCentre.NORMAL_TYPE;
    }

    public CostCentreOld(String id, String name) {
        Id = id;
        Name = name;
        Type = NORMAL_TYPE;
    }

    @Override
    public String toString() {
        return Name;
    }

    /**
     * @return CostCentre Name
     */
    @Override
    public String getName() {
        return Name;
    }

    /**
     * Precedence is the cost centre code, then the worksite, then the project, then the base Id.
     * The first non-null reference wins even if its code is empty.
     */
    @Override
    public String getDisplayCode() {
        if (costcenterId != null) {
            return costcenterId.getCode();
        }
        if (worksiteId != null) {
            return worksiteId.getCode();
        }
        if (project != null) {
            return project.getCode();
        }
        return super.getDisplayCode();
    }

    /**
     * Adds a parent check to the base comparison: the two TopId values must both be null or be
     * equal. If one is null and the other is set, the centres are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            if (obj instanceof CostCentreOld) {
                CostCentreOld comp = (CostCentreOld) obj;
                if (TopId == null && comp.TopId == null) {
                    return true;
                } else if (TopId != null && comp.TopId != null) {
                    if (TopId.equals(comp.TopId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Id must hold a decimal integer, or Integer.parseInt throws NumberFormatException; that
     * includes the empty Id set by the no-argument constructor.
     */
    @Override
    public int getSpinnerId() {
        return Integer.parseInt(Id);
    }

    @Override
    public String getSpinnerTitle() {
        return Name;
    }

    @Override
    public String getSpinnerDescription() {
        return getDisplayCode();
    }

    @Override
    public int getSpinnerIcon() {
        return 0;
    }

    public CostCenterId getCostcenterId() {
        return costcenterId;
    }

    public void setCostcenterId(CostCenterId costcenterId) {
        this.costcenterId = costcenterId;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public WorksiteId getWorksiteId() {
        return worksiteId;
    }

    public void setWorksiteId(WorksiteId worksiteId) {
        this.worksiteId = worksiteId;
    }

    /**
     * Creates an empty Person on first access when none was deserialized, so callers always get a
     * non-null contact.
     */
    public Person getContactPerson() {
        if (contactPerson == null)
            contactPerson = new Person();
        return contactPerson;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * The numeric identity comes from the cc_counter string rather than from Id, and is 0 when
     * that string is empty.
     */
    public int getId() {
        return !Utils.isEmpty(UId) ? Integer.valueOf(UId) : 0;
    }

    /**
     * Any non-empty start_time counts as active; its content is not parsed.
     */
    public boolean isActive() {
        return StartTime != null && StartTime.length() > 0;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWorkOrderNumber() {
        return workOrderNumber;
    }

    public void setWorkOrderNumber(String workOrderNumber) {
        this.workOrderNumber = workOrderNumber;
    }
}
