package fi.raltetec.mobiilikiho.data.entities.invoicing;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.company.Material;

/**
 * One product row of a task summary's invoice. A row not yet saved has id 0.
 */
public class InvoiceRow {

    @SerializedName("id")
    private int id;

    @SerializedName("product")
    private Material product;

    @SerializedName("amount")
    private double amount;

    /** Delivery time in epoch seconds; 0 until set. */
    @SerializedName("deliveryDate")
    private int deliveryDate;

    /** A confirmed row is final and can't be edited or removed. */
    @SerializedName("isConfirmed")
    public boolean isConfirmed;

    public InvoiceRow(Material product, double amount) {
        this.product = product;
        this.amount = amount;
    }

    public int getId() {
        return id;
    }

    public Material getProduct() {
        return product;
    }

    public void setProduct(Material product) {
        this.product = product;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(int deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
