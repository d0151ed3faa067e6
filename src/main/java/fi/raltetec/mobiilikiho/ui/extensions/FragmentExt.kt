package fi.raltetec.mobiilikiho.ui.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import fi.raltetec.mobiilikiho.ui.utils.ViewModelFactory

/**
 * A [VM] from [ViewModelFactory], scoped to [owner] (this fragment or its activity).
 */
fun <VM : ViewModel> Fragment.getViewModel(owner: ViewModelStoreOwner, modelClass: Class<VM>): VM =
    getViewModel(owner, this, modelClass)

fun <VM : ViewModel> getViewModel(owner: ViewModelStoreOwner, fragmentContext: Fragment, modelClass: Class<VM>): VM =
    ViewModelProvider(owner, ViewModelFactory.getInstance(fragmentContext.requireActivity().application))[modelClass]

fun Fragment.hideKeyboard() {
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** A snackbar on this fragment's view; the caller shows it. */
fun Fragment.snackBar(message: String, length: Int = Snackbar.LENGTH_SHORT): Snackbar = requireView().snackBar(message, length)

/** A child transaction that first removes the fragment now shown under [tag], so a dialog opens once. */
fun Fragment.getFragmentTransaction(tag: String): FragmentTransaction {
    val transaction = childFragmentManager.beginTransaction()
    childFragmentManager.findFragmentByTag(tag)?.let { transaction.remove(it) }
    return transaction
}

fun Fragment.showOkDialog(title: String, message: String) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * Opens the picker that [open] makes, as a child of this fragment, when [field] is tapped; what
 * it picks comes to [picked] as the JSON under [bundleKey] of its [requestKey] result.
 */
fun Fragment.pickFrom(field: View, requestKey: String, bundleKey: String, open: () -> DialogFragment, picked: (String) -> Unit) {
    field.setOnClickListener { open().show(childFragmentManager, requestKey) }
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        result.getString(bundleKey)?.let(picked)
    }
}
