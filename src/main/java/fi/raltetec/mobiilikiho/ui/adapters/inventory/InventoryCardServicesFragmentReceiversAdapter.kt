/*
 * Binds each contact method to a row and wires its email and phone fields to the listener. A null
 * list shows no rows. A tap on a field whose user or value is null does nothing.
 */
package fi.raltetec.mobiilikiho.ui.adapters.inventory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod
import fi.raltetec.mobiilikiho.databinding.InventoryServiceReceiverFieldBinding

/** The users notified of the asset's due services; a tap on an email or phone hands it on. */
class InventoryCardServicesFragmentReceiversAdapter(
    private val items: List<ContactMethod>?,
    private val listener: InventoryCardServicesFragmentReceiversAdapterListener
) : RecyclerView.Adapter<InventoryCardServicesFragmentReceiversAdapter.ViewHolder>() {

    interface InventoryCardServicesFragmentReceiversAdapterListener {
        fun onContactEmailClick(email: String)
        fun onContactPhoneClick(phone: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(InventoryServiceReceiverFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount is 0 for a null list, so this line is reached only when a list exists.
        val contactMethod = items!![position]
        holder.binding.contactMethod = contactMethod
        // The click uses the contact method captured at binding, not the row's current position.
        holder.binding.tvEmail.setOnClickListener { contactMethod.user?.email?.let { listener.onContactEmailClick(it) } }
        holder.binding.tvPhone.setOnClickListener { contactMethod.user?.phone?.let { listener.onContactPhoneClick(it) } }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items?.size ?: 0

    class ViewHolder(val binding: InventoryServiceReceiverFieldBinding) : RecyclerView.ViewHolder(binding.root)
}
