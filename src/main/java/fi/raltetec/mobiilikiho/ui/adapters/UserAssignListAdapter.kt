/*
 * Shows paged task assignments. Each row lists the task id, description, first address, start
 * time, point count, state, customer, drive code, invoicing marks and the distance from an
 * optional current location. Paging can supply null items, and a null item leaves the row
 * untouched. A tap goes from the ViewHolder's click handler to the adapter through
 * IViewHolderClickListener with the layout position, and the adapter looks up the item and reports
 * it to the AdapterClickListener. The companion's diff callback decides when paged updates move or
 * rebind rows.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getCustomerAndAccountingDimensionName
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getDistance
import fi.raltetec.mobiilikiho.data.entities.task.extensions.listColor
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.isInvoiced
import fi.raltetec.mobiilikiho.data.entities.task.model.isSigned
import fi.raltetec.mobiilikiho.databinding.ListItemUserAssignBinding
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime

/**
 * The location is fixed at construction, so every distance is measured from that one location for
 * the adapter's lifetime.
 */
class UserAssignListAdapter(private val context: Context, private val location: Location?) : PagingDataAdapter<UserAssign, UserAssignListAdapter.ViewHolder>(
    userAssignDiffCallBack), IViewHolderClickListener {
    /**
     * Stays null until setOnClickListener is called, and taps before that are dropped.
     */
    private var mListener: AdapterClickListener? = null
    private val canTransfer: Boolean = AppUser.get(context.applicationContext).mobileSettings.canUserInvoiceTask

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //Inflate Viewholder you created
        val from = LayoutInflater.from(parent.context)
        val binding = ListItemUserAssignBinding.inflate(from, parent, false)

        // Passes the adapter itself as the click target, so the ViewHolder's init block attaches a
        // click listener to every row.
        return ViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userAssign = getItem(position)
        //call Viewholder bind method here
        holder.bind(userAssign, context, location)
    }

    /**
     * Returns false for every position and view.
     */
    override fun changeProduct(position: Int, v: View): Boolean {
        return false
    }

    /**
     * Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored; the item passed on
     * can still be null for a placeholder.
     */
    override fun onViewHolderClicked(position: Int) {
        if (position >= 0)
            mListener?.onTaskSelected(getItem(position), position)
    }

    fun setOnClickListener(listener: AdapterClickListener?) {
        mListener = listener
    }

    interface AdapterClickListener {
        fun onTaskSelected(userAssign: UserAssign?, position: Int)
    }

    class ViewHolder(val binding: ListItemUserAssignBinding, listener: IViewHolderClickListener?) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val mListener: IViewHolderClickListener? = listener
        /**
         * Fills the views only for a non-null item; a null placeholder leaves them as they were
         * from the previous bind.
         */
        fun bind(userAssign: UserAssign?, context: Context, location: Location?) {
            if (userAssign != null) {
                val idPrefix = context.getString(R.string.id) + " "
                binding.textViewWorktaskId.text = idPrefix + userAssign.task.id.toString()
                binding.textViewListWorkTaskDescription.text = userAssign.task.description

                setAddress(userAssign = userAssign, context = context)
                setEstimatedStartTime(userAssign)
                setPoints(userAssign)
                setInvoicing(userAssign)
                setDriveCode(userAssign)
                setState(userAssign, context)
                setCustomer(userAssign)
                setDistance(userAssign, location)
            }
        }

        private fun setEstimatedStartTime(userAssign: UserAssign){
            // A missing start time gives null, and both null and an empty formatted string hide
            // the view.
            val startTime = userAssign.assign.estimatedStartTime?.iso8601ToLocalShortDateTime()
            binding.textViewListWorkTaskStartTime.text = startTime
            binding.textViewListWorkTaskStartTime.visibility = if (!startTime.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        private fun setAddress(userAssign: UserAssign, context: Context) {
            // A drawable id of 0 means no drawable, so the attachment icon appears to the right of
            // the address only when the task has attachments.
            val hasAttachmentImage = if (userAssign.task.attachments.isNotEmpty()) R.drawable.ic_content_attachment_trim else 0
            // The address comes from the first task point: with no points the text is no_address,
            // and with a first point lacking an address it is unknown_address.
            binding.textViewTaskStartAddress.text = if (userAssign.task.taskPoints.isNotEmpty()) {
                userAssign.task.taskPoints.get(0).point?.address ?: context.getString(R.string.unknown_address)
            } else {
                context.getString(R.string.no_address)
            }
            binding.textViewTaskStartAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasAttachmentImage, 0)
            // Space between the text and the icon, in pixels.
            binding.textViewTaskStartAddress.compoundDrawablePadding = 10
        }

        private fun setPoints(userAssign: UserAssign) {
            // Shows the count of all task points with a plus sign; for example, 3 points gives
            // "+3".
            binding.textViewLocationCount.text = "+%s".format(userAssign.task.taskPoints.size)
        }

        private fun setInvoicing(userAssign: UserAssign) {
            // Signed and invoiced marks appear only for DONE assignments, and comparing with true
            // hides a mark when the statistics are null.
            if (userAssign.assign.state == State.DONE) {
                binding.textViewTaskInvoiced.visibility = if ( userAssign.taskSummaryStatistics?.isInvoiced == true)
                    View.VISIBLE else View.GONE
                binding.textViewTaskSigned.visibility = if ( userAssign.taskSummaryStatistics?.isSigned == true)
                    View.VISIBLE else View.GONE
            } else {
                binding.textViewTaskSigned.visibility = View.GONE
                binding.textViewTaskInvoiced.visibility = View.GONE
            }
        }

        private fun setDriveCode(userAssign: UserAssign) {
            binding.textViewTaskDriveCode.visibility = if (!userAssign.task.driveCode.isNullOrEmpty() ) View.VISIBLE else View.GONE
            binding.textViewTaskDriveCode.text = userAssign.task.driveCode
        }

        private fun setState(userAssign: UserAssign, context: Context) {
            binding.textViewTaskState.setBackgroundResource(userAssign.assign.listColor)
            binding.textViewTaskState.text = context.getText(userAssign.assign.state.displayName)
        }

        private fun setCustomer(userAssign: UserAssign) {
            binding.textViewCustomer.text = userAssign.getCustomerAndAccountingDimensionName()
            // Visibility depends only on the customer name, so the combined text is hidden
            // whenever that name is null or empty.
            binding.textViewCustomer.visibility = if (!userAssign.task.customer?.name.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        private fun setDistance(userAssign: UserAssign, location: Location?) {
            // Distance is measured to the first task point and hidden when the result is null; the
            // view is also hidden when there is no location or no points.
            if (location != null && userAssign.task.taskPoints.isNotEmpty()) {
                val distance = userAssign.task.taskPoints[0].getDistance(location)
                binding.textViewStateAndDistance.text = "$distance km"
                binding.textViewStateAndDistance.visibility = if (distance != null) View.VISIBLE else View.GONE
                return
            }
            binding.textViewStateAndDistance.visibility = View.GONE
        }

        override fun onClick(v: View) {
            mListener?.onViewHolderClicked(layoutPosition)
        }

        /**
         * With a null listener no click handler is attached, and taps on the row do nothing.
         */
        init {
            if (listener != null) {
                binding.root.setOnClickListener(this)
            }
        }
    }


    companion object {

        val userAssignDiffCallBack: DiffUtil.ItemCallback<UserAssign> = object : DiffUtil.ItemCallback<UserAssign>() {


            override fun areItemsTheSame(oldItem: UserAssign, newItem: UserAssign): Boolean {
                // Items are matched by id alone; differences in content are judged separately
                // below.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserAssign, newItem: UserAssign): Boolean {
                return areObjectsSame(oldItem, newItem)
            }

        }

        /**
         * Compares the fields the row displays: id, point count, first address, customer, both
         * start times, state, drive code and description. A field newly shown in bind needs a
         * check here too, or a change to only that field will not rebind the row.
         */
        fun areObjectsSame(oldItem: UserAssign, newItem: UserAssign): Boolean {
            return oldItem.id == newItem.id &&
                    newItem.task.taskPoints.size == oldItem.task.taskPoints.size &&
                    newItem.task.taskPoints.firstOrNull()?.point?.address == oldItem.task.taskPoints.firstOrNull()?.point?.address &&
                    newItem.task.customer?.id == oldItem.task.customer?.id &&
                    oldItem.assign.state == newItem.assign.state && oldItem.assign.estimatedStartTime == newItem.assign.estimatedStartTime &&
                    oldItem.task.estimatedStartTime == newItem.task.estimatedStartTime &&
                    oldItem.task.customer?.id == newItem.task.customer?.id &&
                    oldItem.task.driveCode == newItem.task.driveCode &&
                    oldItem.task.description == newItem.task.description
        }
    }
}
