package fi.raltetec.mobiilikiho.ui

import android.app.Activity
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.adapters.KihoNavigationMenuAdapter

/** Taps the drawer entry titled [title] of [activity], as a user picks a page from the drawer. */
fun AppRun.openFromDrawer(activity: Activity, title: Int) {
    val list = activity.findViewById<ListView>(R.id.left_drawer)
    val menu = await { (list.adapter as? HeaderViewListAdapter)?.wrappedAdapter as? KihoNavigationMenuAdapter }
    val position = menu.items.indexOfFirst { it.title == title }
    menu.getView(position, null, list).performClick()
}
