/*
 * Shared base for normal and top cost centres filled by Gson. A centre's identity is its Id
 * together with its Type constant.
 */
package fi.raltetec.mobiilikiho.data.entities.old_costcentre;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.utils.Utils;

public abstract class BaseCostCentre {

    public static final int NORMAL_TYPE = 0;
    public static final int TOP_TYPE = 1;

    @SerializedName("id")
    public String Id;

    @SerializedName("type")
    public int Type;

    @SerializedName("name")
    public String Name;

    public BaseCostCentre() {
    }

    /**
     * Two centres are equal only when both Id and Type match, so a normal centre and a top centre
     * that share an Id are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (obj instanceof BaseCostCentre) {
            BaseCostCentre comp = (BaseCostCentre) obj;
            if (Id.equals(comp.Id)) {
                if (Type == comp.Type)
                    return true;
                else
                    return false;
            }
        }

        return false;
    }

    /**
     * Falls back to an empty string whenever Utils.isEmpty judges the Id empty.
     */
    public String getDisplayCode() {
        return !Utils.isEmpty(Id) ? Id : "";
    }

    /**
     * @return CostCentre Name
     */
    public String getName() {
        return Name;
    }
}
