package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.extensions.fromJson
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * A dialog that can fill the screen and show toasts, with the pieces its editors and pickers
 * share.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Kept in the arguments, so call it after setting them. */
    fun setFullscreen(fullscreen: Boolean) {
        (arguments ?: Bundle().also { arguments = it }).putBoolean(ARG_FULLSCREEN, fullscreen)
    }

    override fun onStart() {
        super.onStart()
        if (arguments?.getBoolean(ARG_FULLSCREEN) == true) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun toast(@StringRes resId: Int) = toast(getString(resId))

    fun toast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The toolbar of a list to pick from: closes the dialog, searches with [onSearch] as the text
     * changes, and confirms with [onConfirm], which the dialog's close follows.
     */
    protected fun setupSelectionToolbar(toolbar: Toolbar, onSearch: (String) -> Unit, onConfirm: () -> Unit) {
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.inflateMenu(R.menu.menu_confirm_search)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                onSearch(newText.orEmpty())
                return true
            }
        })
        toolbar.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.action_confirm).also { confirmed ->
                if (confirmed) {
                    onConfirm()
                    dismiss()
                }
            }
        }
    }

    /** Fills [layout] with a row of each of [items], and shows [empty] when there are none. */
    protected fun <T> showRows(layout: LinearLayout, empty: View, items: List<T>, row: (T, ViewGroup) -> ViewDataBinding) {
        layout.removeAllViews()
        items.forEach { layout.addView(row(it, layout).apply { executePendingBindings() }.root) }
        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The items a picker starts from, as [withSelected] gave them. */
    protected inline fun <reified T> selected(): List<T> = requireArguments().getString(ARG_SELECTED)?.fromJson<List<T>>().orEmpty()

    companion object {
        private const val ARG_FULLSCREEN = "arg_base_dialog_fullscreen"
        const val ARG_SELECTED = "arg_selected"
    }
}

/** [this] full-screen picker, starting from the [selected] items. */
fun <F : BaseDialogFragment> F.withSelected(selected: List<*>?): F = apply {
    arguments = Bundle().apply { putString(BaseDialogFragment.ARG_SELECTED, JsonParser.gson.toJson(selected.orEmpty())) }
    setFullscreen(true)
}
