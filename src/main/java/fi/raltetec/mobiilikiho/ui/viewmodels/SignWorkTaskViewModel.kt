package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummaryInvoiceRows
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummaryOverview
import fi.raltetec.mobiilikiho.data.entities.task.model.Task

/**
 * Keeps the signing screen's task, the chosen summaries with their invoice rows, the totals and
 * the feedback over a configuration change.
 */
class SignWorkTaskViewModel : ViewModel() {
    @JvmField
    var task: Task? = null
    var summaryIds: List<Int>? = null
    var summaryInvoiceRows: List<WorkTaskSummaryInvoiceRows>? = null
    var summaryOverviews: List<WorkTaskSummaryOverview>? = null
    var feedBack: String? = null
}
