/*
 * Describes a company record: identification, a street address, a separate billing address,
 * contact details and an enabled value, with Gson binding each field to the JSON key in its
 * annotation. Every field has a plain getter and setter that read or replace it without checks, so
 * a missing key leaves a string null and Id at 0.
 */
package fi.raltetec.kiholib.Models.Company;

import com.google.gson.annotations.SerializedName;

public class Company {

    @SerializedName("id")
    private int Id;

    @SerializedName("name")
    private String Name;

    @SerializedName("businessId")
    private String BusinessId;

    @SerializedName("email")
    private String Email;

    @SerializedName("address")
    private String Address;

    @SerializedName("postal")
    private String Postal;

    /**
     * From City onward the fields are public, so callers can write them directly as well as
     * through the setters; the getters return the same fields either way.
     */
    @SerializedName("city")
    public String City;

    @SerializedName("contactPerson")
    public String ContactPerson;

    @SerializedName("contactPhone")
    public String ContactPhone;

    @SerializedName("contactEmail")
    public String ContactEmail;

    /**
     * The billing fields are independent of Address, Postal and City; nothing here copies one set
     * into the other, so a billing field stays null unless its own key or setter fills it.
     */
    @SerializedName("billingAddress")
    public String BillingAddress;

    @SerializedName("billingPostal")
    public String BillingPostal;

    @SerializedName("billingCity")
    public String BillingCity;

    /**
     * Enabled is kept as a String and is not converted to a boolean here; with Gson's String
     * handling, a JSON boolean arrives as "true" or "false".
     */
    @SerializedName("enabled")
    public String Enabled;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPostal() {
        return Postal;
    }

    public void setPostal(String Postal) {
        this.Postal = Postal;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String ContactPerson) {
        this.ContactPerson = ContactPerson;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String ContactEmail) {
        this.ContactEmail = ContactEmail;
    }

    public String getBillingAddress() {
        return BillingAddress;
    }

    public void setBillingAddress(String BillingAddress) {
        this.BillingAddress = BillingAddress;
    }

    public String getBillingPostal() {
        return BillingPostal;
    }

    public void setBillingPostal(String BillingPostal) {
        this.BillingPostal = BillingPostal;
    }

    public String getBillingCity() {
        return BillingCity;
    }

    public void setBillingCity(String BillingCity) {
        this.BillingCity = BillingCity;
    }

    public String getEnabled() {
        return Enabled;
    }

    public void setEnabled(String enabled) {
        Enabled = enabled;
    }
}
