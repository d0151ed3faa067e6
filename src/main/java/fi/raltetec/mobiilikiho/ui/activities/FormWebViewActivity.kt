package fi.raltetec.mobiilikiho.ui.activities

import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.Config

/**
 * Fills in one form (extra [EXTRA_FORM_ID]) on its web page, for a task when the extra "taskId" is given.
 */
@AndroidEntryPoint(WebViewActivity::class)
class FormWebViewActivity : Hilt_FormWebViewActivity() {
    companion object {
        const val EXTRA_FORM_ID = "formId"
        const val EXTRA_TASK_ID = "taskId"
    }

    override val actionBarTitleId: Int = R.string.task_forms

    override fun generateUrl(): String {
        val taskId = intent.getIntExtra(EXTRA_TASK_ID, -1)
        return Config.DOMAIN + "forms/fill/" + intent.getIntExtra(EXTRA_FORM_ID, 0) +
                if (taskId >= 0) "?taskId=$taskId" else ""
    }
}
