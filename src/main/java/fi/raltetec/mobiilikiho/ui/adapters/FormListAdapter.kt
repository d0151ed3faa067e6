/*
 * Shows forms by name and forwards a tap on a form's card to an optional listener. setItems
 * replaces the whole list and rebinds every row. Rows are inflated through data binding with the
 * inflater given at construction, not one taken from the parent's context.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.form.model.Form
import fi.raltetec.mobiilikiho.databinding.ListItemFormBinding

class FormListAdapter(
    private val inflater: LayoutInflater,
    private val listener: SmartFormListAdapterListener?
) : RecyclerView.Adapter<FormListAdapter.FormViewHolder>() {

    /**
     * Holds the forms in the order of the last setItems call, and bind positions index straight
     * into it.
     */
    private val items: MutableList<Form> = mutableListOf()
    private val layout = R.layout.list_item_form

    inner class FormViewHolder(private val binding: ListItemFormBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Form) {
            binding.tvFormName.text = item.name

            binding.cvForm.setOnClickListener {
                // With a null listener a tap does nothing.
                listener?.onListItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {

        // The type holds because layout is list_item_form, whose generated binding is
        // ListItemFormBinding.
        val binding = DataBindingUtil
            .inflate<ListItemFormBinding>(inflater, layout, parent, false)

        return FormViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(forms: List<Form>) {
        items.clear()
        items.addAll(forms)
        notifyDataSetChanged()
    }

    /**
     * Receives the form whose card was tapped.
     */
    interface SmartFormListAdapterListener {
        fun onListItemClick(form: Form)
    }
}
