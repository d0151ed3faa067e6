/*
 * Ties a customer and a company to one id and an access role string, with Gson binding each field
 * to the JSON key in its annotation. Plain getters and setters read and replace the fields without
 * checks.
 */
package fi.raltetec.kiholib.Models.Company;

import com.google.gson.annotations.SerializedName;

public class Account {

    /**
     * Customer and Company have no defaults, so each is null when its key is absent from the JSON,
     * while Id is then 0.
     */
    @SerializedName("customer")
    private fi.raltetec.kiholib.Models.Company.Customer Customer;
    @SerializedName("accessRole")
    private String AccessRole;
    @SerializedName("id")
    private int Id;
    @SerializedName("company")
    private fi.raltetec.kiholib.Models.Company.Company Company;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAccessRole() {
        return AccessRole;
    }

    public void setAccessRole(String accessRole) {
        AccessRole = accessRole;
    }

    public fi.raltetec.kiholib.Models.Company.Customer getCustomer() {
        return Customer;
    }

    public void setCustomer(fi.raltetec.kiholib.Models.Company.Customer customer) {
        Customer = customer;
    }

    public fi.raltetec.kiholib.Models.Company.Company getCompany() {
        return Company;
    }

    public void setCompany(fi.raltetec.kiholib.Models.Company.Company company) {
        Company = company;
    }
}
