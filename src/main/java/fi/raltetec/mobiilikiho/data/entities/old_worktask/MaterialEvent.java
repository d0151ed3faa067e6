/*
 * Models one product movement on a task as Gson maps it from server JSON. It pairs the product
 * with an amount, a timestamp, free reference text, and the user, device, task and person
 * involved. The direction is kept as the raw action string and is turned into a boolean only by
 * isPick. Amount and reference have setters, so a caller can edit them on an event that has
 * already been read. The two nested classes carry only the fields the event needs from its task
 * and its person.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.kiholib.Models.Common.Person;
import fi.raltetec.mobiilikiho.data.entities.company.Material;
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;

/**
 * A product picked up from or dropped at a task point. dateOfAdd is in seconds.
 */
public class MaterialEvent {

    @SerializedName("id")
    private int id;

    @SerializedName("product")
    private Material material;

    @SerializedName("amount")
    private double amount;

    /**
     * Whole seconds in an int, unlike the long times of WorkTaskSummary.
     */
    @SerializedName("date")
    private int dateOfAdd;

    @SerializedName("reference")
    private String reference;

    @SerializedName("action")
    private String action;

    @SerializedName("user")
    private UserId user;

    @SerializedName("device")
    private DeviceId device;

    @SerializedName("task")
    private EventTask task;

    @SerializedName("person")
    private EventPerson person;

    public int getId() {
        return id;
    }

    public Material getMaterial() {
        return material;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDateOfAdd() {
        return dateOfAdd;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Only the exact text "PICK" counts as a pick. Null, lowercase or any other action reads as
     * false, and calling equals on the constant keeps a null action from throwing.
     */
    public boolean isPick() {
        return "PICK".equals(action);
    }

    public UserId getUser() {
        return user;
    }

    public DeviceId getDevice() {
        return device;
    }

    public EventTask getTask() {
        return task;
    }

    public EventPerson getPerson() {
        return person;
    }

    /**
     * The task the event was recorded on.
     */
    public static class EventTask {
        /**
         * Filled only from the "task" object inside the event JSON.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("description")
        private String shortDescription;

        public int getId() {
            return id;
        }

        public String getShortDescription() {
            return shortDescription;
        }
    }

    /**
     * The person who received or handed over the products.
     */
    public static class EventPerson {
        /**
         * Uses the same "person" key as the outer field, so the JSON nests it twice, as
         * person.person.
         */
        @SerializedName("person")
        private Person person;

        public Person getPerson() {
            return person;
        }
    }
}
