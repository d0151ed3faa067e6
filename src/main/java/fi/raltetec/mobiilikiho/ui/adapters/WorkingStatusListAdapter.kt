/*
 * Shows working statuses as a checkbox list and keeps a private copy of the selection that the
 * rows toggle. Tapping a row flips its checkbox, updates the copy and passes it to onValueChanged.
 * When there is only one status, its checkbox is hidden and the row takes no taps.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatus

class WorkingStatusListAdapter(
    private val workingStatuses: List<WorkingStatus>,
    val selected: List<WorkingStatus>?,
    val onValueChanged: (ArrayList<WorkingStatus>) -> Unit
) :
    RecyclerView.Adapter<WorkingStatusListAdapter.ViewHolder>() {

    /**
     * Copied from selected so that toggling never changes the caller's list; a null selection
     * starts empty.
     */
    private var selectedWorkingStatuses: ArrayList<WorkingStatus> =
        selected?.let { ArrayList(it) } ?: arrayListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.cb_is_selected)
        val listItem: LinearLayout = view.findViewById(R.id.ll_list_item)

        init {
            // The checkbox ignores direct taps, so the row listener is the only place where the
            // check state and the selection change together.
            checkBox.isClickable = false
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.listview_row_checkbox, viewGroup, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val workingStatus = workingStatuses[position]
        viewHolder.checkBox.text = workingStatus.name
        viewHolder.checkBox.isChecked = isSelected(workingStatus)

        if (workingStatuses.isEmpty()) {
            return
        }

        if (workingStatuses.size > 1) {
            viewHolder.listItem.setOnClickListener {
                viewHolder.checkBox.toggle()
                updateSelected(workingStatus, viewHolder.checkBox.isChecked)
                // The same live list instance is passed on every change, so a receiver that keeps
                // it will see later toggles.
                onValueChanged.invoke(selectedWorkingStatuses)
            }
        } else {
            viewHolder.checkBox.visibility = View.GONE
        }


    }


    override fun getItemCount(): Int {
        return workingStatuses.size
    }

    /**
     * The contains checks keep each status in the list at most once, matched by WorkingStatus
     * equality.
     */
    private fun updateSelected(workingStatus: WorkingStatus, isSelected: Boolean) {
        if (isSelected) {
            if (!selectedWorkingStatuses.contains(workingStatus)) {
                selectedWorkingStatuses.add(workingStatus)
            }
        } else {
            if (selectedWorkingStatuses.contains(workingStatus)) {
                selectedWorkingStatuses.remove(workingStatus)
            }
        }
    }

    fun isSelected(workingStatus: WorkingStatus): Boolean {
        return selectedWorkingStatuses.contains(workingStatus)
    }


}
