/*
 * Pairs one summary with the invoice rows the server returns for it.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.invoicing.InvoiceRow;

import java.util.ArrayList;
import java.util.List;

/**
 * A task summary with its invoice rows.
 */
public class WorkTaskSummaryInvoiceRows {

    @SerializedName("summary")
    private WorkTaskSummary summary;

    /**
     * The empty default stays when the JSON leaves out the key, because Gson builds the object
     * through its no-argument constructor. An explicit null in the JSON still replaces it.
     */
    @SerializedName("invoiceRows")
    private List<InvoiceRow> invoiceRows = new ArrayList<>();

    public WorkTaskSummary getSummary() {
        return summary;
    }

    public List<InvoiceRow> getInvoiceRows() {
        return invoiceRows;
    }
}
