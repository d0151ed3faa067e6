package fi.raltetec.mobiilikiho.data.entities.company;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the old work task interface carries it: SecondLevelCounter is the user's id.
 */
public class User {

    @SerializedName("id")
    public int SecondLevelCounter;

    @SerializedName("firstname")
    public String firstname;

    @SerializedName("lastname")
    public String lastname;
}
