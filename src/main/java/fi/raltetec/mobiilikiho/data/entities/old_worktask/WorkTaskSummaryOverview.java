/*
 * Totals one product across summaries, holding a running amount and the invoice rows that belong
 * to that product. Gson fills the product and amount, while the rows list is transient and is
 * built only locally.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.company.Material;
import fi.raltetec.mobiilikiho.data.entities.invoicing.InvoiceRow;

import java.util.ArrayList;
import java.util.List;

/**
 * The total amount of one product over the signed summaries, with the rows that make it up.
 */
public class WorkTaskSummaryOverview {

    @SerializedName("product")
    private Material material;

    @SerializedName("amount")
    private double amount;

    /**
     * Transient, so Gson neither writes it nor reads it, and it starts empty after
     * deserialization.
     */
    private transient List<InvoiceRow> invoiceRows = new ArrayList<>();

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * The amount methods change only the total and leave the row list alone, so they are kept in
     * step separately from the row methods.
     */
    public void addAmount(double amount) {
        this.amount += amount;
    }

    public void removeAmount(double amount) {
        this.amount -= amount;
    }

    public List<InvoiceRow> getInvoiceRows() {
        return invoiceRows;
    }

    /**
     * Collects the rows of this product from every summary.
     */
    public void setInvoiceRows(List<WorkTaskSummaryInvoiceRows> summaries) {
        // A fresh list replaces the earlier rows, so repeated calls don't pile up duplicates.
        invoiceRows = new ArrayList<>();
        for (WorkTaskSummaryInvoiceRows summary : summaries) {
            for (InvoiceRow row : summary.getInvoiceRows()) {
                // Rows match on product id. A row without a product is skipped, and when material
                // is null nothing matches, so the list stays empty.
                if (row.getProduct() != null && material != null && row.getProduct().getId() == material.getId()) {
                    invoiceRows.add(row);
                }
            }
        }
    }

    public void setInvoiceRow(InvoiceRow invoiceRow) {
        // contains relies on InvoiceRow's equals, so adding a row that is already equal to one in
        // the list does nothing.
        if (!invoiceRows.contains(invoiceRow)) {
            invoiceRows.add(invoiceRow);
        }
    }

    public void removeInvoiceRow(InvoiceRow invoiceRow) {
        invoiceRows.remove(invoiceRow);
    }
}
