/*
 * Lists the given work task summaries in a multi-choice grid. On confirm, it pops itself off the
 * parent's back stack and passes the ids of the checked rows to the host activity, if that
 * activity implements SummarySelectListener. The summaries arrive as one JSON string in the
 * arguments, written by newInstance and parsed in onViewCreated. A row's index in the grid equals
 * its index in that list, which is how checked rows map back to ids.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummary
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Date

/**
 * Lets the user pick which of a task's performances (summaries) to sign; the host activity gets
 * the picked ids.
 */
class WorkTaskSummarySelectFragment : Fragment(R.layout.fragment_worktasksummaryselect) {

    interface SummarySelectListener {
        fun onSummariesSelected(summaryIds: ArrayList<Int>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply { isClickable = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The TypeToken keeps the element type, so Gson builds WorkTaskSummary objects rather than
        // generic maps.
        val summaries: List<WorkTaskSummary> = JsonParser.gson.fromJson(
            requireArguments().getString(ARG_SUMMARIES),
            object : TypeToken<List<WorkTaskSummary>>() {}.type
        )
        val list = view.findViewById<GridView>(R.id.summary_list)
        list.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice,
            summaries.map { describe(it) })
        view.findViewById<TextView>(R.id.textViewPointDescription).setText(R.string.select_summaries_to_sign)
        view.findViewById<View>(R.id.button_back).setOnClickListener { parentFragmentManager.popBackStack() }
        view.findViewById<View>(R.id.confirm_selection).setOnClickListener {
            val ids = ArrayList<Int>()
            summaries.forEachIndexed { index, summary -> if (list.isItemChecked(index)) ids.add(summary.id) }
            // Confirming with nothing checked does nothing, and the fragment stays open.
            if (ids.isEmpty()) return@setOnClickListener
            // The fragment is popped first, and then the activity is told which ids were picked.
            parentFragmentManager.popBackStack()
            (activity as? SummarySelectListener)?.onSummariesSelected(ids)
        }
    }

    /** The summary's id and period, e.g. "#12 18.12.2026 08:00 - 10:00". */
    private fun describe(summary: WorkTaskSummary): String {
        val format = DateFormat.getMediumDateFormat(requireContext())
        val time = DateFormat.getTimeFormat(requireContext())
        // starttime and endtime are seconds since the epoch, and Date expects milliseconds. For
        // example, 1700000000 becomes 1700000000000.
        val start = Date(summary.starttime * 1000)
        val end = Date(summary.endtime * 1000)
        // When feedback is present it is added on a second line of the row.
        return "#${summary.id} ${format.format(start)} ${time.format(start)} - ${time.format(end)}" +
                (summary.feedback?.let { "\n$it" } ?: "")
    }

    companion object {
        private const val ARG_SUMMARIES = "arg_summaries"

        @JvmStatic
        fun newInstance(summaries: List<WorkTaskSummary>) = WorkTaskSummarySelectFragment().apply {
            arguments = Bundle().apply { putString(ARG_SUMMARIES, JsonParser.gson.toJson(summaries)) }
        }
    }
}
