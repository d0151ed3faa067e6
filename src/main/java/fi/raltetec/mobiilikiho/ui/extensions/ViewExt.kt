package fi.raltetec.mobiilikiho.ui.extensions

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.snackbar.Snackbar

/** A snackbar on this view; the caller shows it. */
fun View.snackBar(message: String, length: Int): Snackbar = Snackbar.make(this, message, length)

/** The saved states of the children, for a compound view that saves them as its own. */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val states = SparseArray<Parcelable>()
    children.forEach { it.saveHierarchyState(states) }
    return states
}

fun ViewGroup.restoreChildViewStates(states: SparseArray<Parcelable>) {
    children.forEach { it.restoreHierarchyState(states) }
}
