/*
 * Holds a user profile bound by Gson: names, contact details, locale, an access string, an enabled
 * string and the last login text, each with a plain getter and setter. getFullName joins the two
 * name parts for display.
 */
package fi.raltetec.kiholib.Models.Company;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    private int Id;

    @SerializedName("firstname")
    private String FirstName;

    @SerializedName("lastname")
    private String LastName;

    @SerializedName("phone")
    private String Phone;

    @SerializedName("email")
    private String Email;

    @SerializedName("locale")
    private String Locale;

    @SerializedName("access")
    private String Access;

    @SerializedName("enabled")
    private String Enabled;

    /**
     * LastLogin is kept as the raw string from JSON; no date parsing happens here.
     */
    @SerializedName("lastLogin")
    private String LastLogin;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getLocale() {
        return Locale;
    }

    public void setLocale(String locale) {
        Locale = locale;
    }

    public String getAccess() {
        return Access;
    }

    public void setAccess(String access) {
        Access = access;
    }

    public String getEnabled() {
        return Enabled;
    }

    public void setEnabled(String enabled) {
        Enabled = enabled;
    }

    public String getLastLogin() {
        return LastLogin;
    }

    public void setLastLogin(String lastLogin) {
        LastLogin = lastLogin;
    }

    /**
     * Concatenates both parts with no empty check and no fallback name, so a missing part prints
     * as "null"; for example, FirstName "A" with no LastName gives "A null".
     */
    public String getFullName() {
        return FirstName + " " + LastName;
    }

}
