/*
 * Gson model of a product: id, name, unit, code and owning company id, read and written through
 * plain getters and setters.
 */
package fi.raltetec.mobiilikiho.data.entities.company;

import com.google.gson.annotations.SerializedName;

/**
 * A product as the old work task summaries and invoice rows carry it.
 */
public class Material {

    /**
     * The field is a primitive int, so a missing id field leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("unit")
    private String unit;

    @SerializedName("code")
    private String code;

    /**
     * The JSON field company holds only the company's numeric id, so it maps to an int; when
     * absent it stays 0.
     */
    @SerializedName("company")
    private int companyId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
