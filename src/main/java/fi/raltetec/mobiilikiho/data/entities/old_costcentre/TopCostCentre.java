/*
 * Top-level cost centre. Its constructor sets TOP_TYPE, so the base equals separates it from a
 * normal centre that shares its Id.
 */
package fi.raltetec.mobiilikiho.data.entities.old_costcentre;

import com.google.gson.annotations.SerializedName;

public class TopCostCentre extends BaseCostCentre {

    @SerializedName("tcc_counter")
    public int TccCounter;

    @SerializedName("nickname")
    public String NickName;

    @SerializedName("email")
    public String email;

    public TopCostCentre() {
        Id = "";
        Name = "";
        Type = BaseCostCentre.TOP_TYPE;
    }

    @Override
    public String toString() {
        return Name;
    }

    /**
     * The numeric identity is the tcc_counter field, not the string Id.
     */
    public int getId() {
        return TccCounter;
    }

    public String getEmail() {
        return email;
    }
}
