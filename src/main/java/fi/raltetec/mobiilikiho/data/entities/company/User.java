package fi.raltetec.mobiilikiho.data.entities.company;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the old work task interface carries it.
 */
public class User {

    @SerializedName("id")
    public int id;

    @SerializedName("firstname")
    public String firstname;

    @SerializedName("lastname")
    public String lastname;
}
