package fi.raltetec.kiholib.Models.Common;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a person. The constructor sets only name, phone and email.
 */
public class Person {

    @SerializedName("id")
    private int Id;

    @SerializedName("name")
    private String Name;

    @SerializedName("firstname")
    private String Firstname;

    @SerializedName("lastname")
    private String Lastname;

    @SerializedName("phone")
    private String Phone;

    @SerializedName("email")
    private String Email;

    public Person(String name, String phone, String email) {
        this.Name = name;
        this.Phone = phone;
        this.Email = email;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        // When Name is missing or empty, first and last name are joined with a space, e.g. "A"
        // and "B" give "A B". A missing part prints as "null".
        if (Name == null || Name.isEmpty()) {
            return Firstname + " " + Lastname;
        }
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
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
}
