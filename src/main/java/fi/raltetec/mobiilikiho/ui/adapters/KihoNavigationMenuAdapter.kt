/*
 * An ArrayAdapter builds navigation drawer rows from menu items and keeps only those flagged
 * visible. The row count and each row's data come from that filtered list, while ArrayAdapter
 * still inflates drawer_list_item. Each row's icon and title are then overwritten from the
 * filtered item, and a click passes that item to onItemSelect.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.textview.MaterialTextView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationItem

class KihoNavigationMenuAdapter(
    private val context: Activity,
    list: List<KihoNavigationItem>,
    private val onItemSelect: (KihoNavigationItem) -> Unit) :
    ArrayAdapter<KihoNavigationItem>(context, R.layout.drawer_list_item, list) {

    lateinit var items: List<KihoNavigationItem>

    init {
        // The list is filtered once at construction, so items whose visibility changes later are
        // not added or dropped.
        items = list.filter { it.isVisible }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // getOrNull guards a position past the filtered list, and such a row is returned as the
        // base adapter built it.
        val item = items.getOrNull(position)
        val textView: MaterialTextView = view.findViewById(R.id.mtv_menu_item)
        item?.let { menuItem ->
            textView.apply {
                // The icon becomes the start drawable, and the zeros leave the top, end and bottom
                // empty.
                setCompoundDrawablesWithIntrinsicBounds(menuItem.icon, 0, 0, 0)
                text = context.getText(menuItem.title)
            }
            view.visibility = if (menuItem.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            view.setOnClickListener { onItemSelect(item) }
        }
        return view
    }


}
