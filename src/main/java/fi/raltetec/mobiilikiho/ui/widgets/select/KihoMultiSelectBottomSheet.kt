/*
 * Makes the shared select bottom sheet pick several items at once. Tapping an item does nothing
 * here. The confirm button is shown after the base view setup. It sends the view model's collected
 * selections back as a fragment result under requestKey, then closes the sheet.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import fi.raltetec.mobiilikiho.ui.extensions.putList

/***
 * Multiselection bottom sheet.
 *
 * */
abstract class KihoMultiSelectBottomSheet<T: Any, VM : KihoSelectViewModel<T>, VDB : ViewDataBinding>() :
    KihoSelectBottomSheet<T, VM, VDB>() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mbtnConfirm.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // The bundle is built at click time, so it carries the selections as they stand
                // when confirm is pressed.
                setFragmentResult(
                    requestKey,
                    Bundle().apply {
                        putList(bundleKey, viewModel.selections)
                    }
                )
                dismiss()
            }
        }
    }


    /**
     * Left empty, so a single pick neither returns a result nor closes the sheet; only confirm
     * does.
     */
    override fun onItemSelected(item: T) {}
}
