package fi.raltetec.mobiilikiho.data.entities.company;

import androidx.core.util.Pair;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An NFC tag: its id, what it opens (type, such as "vehicle" or "worktime"), the user it belongs
 * to, and the key-value records that the opened screen gets as extras, in JSON
 * [{"first": key, "second": value}] as the backend's tag carries them. An auto-updating tag is
 * rewritten when the server's copy differs.
 */
public class NfcTag {

    @SerializedName("tagId")
    private String tagId;

    @SerializedName("type")
    private String type;

    @SerializedName("user")
    private UserId user;

    @SerializedName("autoUpdate")
    private boolean autoUpdate;

    @SerializedName("records")
    private List<Pair<String, String>> records = new ArrayList<>();

    public NfcTag() {
    }

    public NfcTag(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return tagId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserId getUser() {
        return user;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public List<Pair<String, String>> getRecords() {
        return records;
    }

    /**
     * Tags are equal when they hold the same id, type and user.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NfcTag)) return false;
        NfcTag other = (NfcTag) o;
        return Objects.equals(tagId, other.tagId) && Objects.equals(type, other.type)
                && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tagId, type);
    }
}
