/*
 * Lets the user pick a new task state from a fixed-height bottom sheet and reports it back as a
 * fragment result. newInstance stores the current state's string in the arguments. onViewCreated
 * hides the choices that do not apply from that state and measures the sheet. The show listener
 * set in onCreateDialog later applies the measured height as the peek height. Each choice calls
 * setResult, which publishes the state string under REQUEST_KEY and BUNDLE_KEY and dismisses the
 * sheet.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.databinding.BottomSheetTaskStatePickerBinding

class TaskStatePickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetTaskStatePickerBinding? = null
    private val binding get() = _binding!!

    /**
     * Measured root height in pixels, written by onViewCreated and read by the show listener when
     * the dialog appears; it stays 0 until a layout pass has happened.
     */
    private var bottomSheetHeight = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet container is looked up only once the dialog is shown, so its behaviour
        // is configured inside this listener rather than right after creating the dialog.
        bottomSheetDialog.setOnShowListener {
            bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                BottomSheetBehavior.from(this).apply {
                    // With dragging off and the peek height equal to the content height, the sheet
                    // opens showing all of its content and cannot be pulled up or down.
                    isDraggable = false
                    skipCollapsed = false
                    peekHeight = bottomSheetHeight
                }
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetTaskStatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the root is already laid out, its height is final and read at once; otherwise the
        // one-shot listener below reads it after the next layout and then removes itself, so later
        // layouts do not overwrite it.
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            bottomSheetHeight = binding.root.height
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    bottomSheetHeight = binding.root.height
                }
            })
        }

        initButtons()
        initVisibilities()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be released; binding must not be used after this
        // point.
        _binding = null
    }

    private fun initButtons() {
        binding.run {
            mtvAccepted.setOnClickListener { setResult(State.ACCEPTED) }
            mtvAssigned.setOnClickListener { setResult(State.ASSIGNED) }
            mtvRejected.setOnClickListener { setResult(State.REJECTED) }
        }
    }

    private fun setResult(state: State) {
        // The receiver gets the state as a string and must turn it back into a State itself.
        setFragmentResult(REQUEST_KEY, Bundle().apply { putString(BUNDLE_KEY, state.toString()) })
        dismiss()
    }

    private fun initVisibilities() {
        // valueOf reverses the string newInstance wrote only while State.toString returns the
        // constant name; a missing argument gives null and leaves every choice visible.
        val state = requireArguments().getString(STATE_KEY)?.let { State.valueOf(it) }

        // From ACCEPTED, only ASSIGNED and REJECTED stay visible; from ASSIGNED, only REJECTED
        // stays; any other state shows all three choices.
        when (state) {
            State.ACCEPTED -> binding.mtvAccepted.visibility = View.GONE
            State.ASSIGNED -> {
                binding.mtvAccepted.visibility = View.GONE
                binding.mtvAssigned.visibility = View.GONE
            }
            else -> { }
        }
    }

    companion object {

        const val TAG = "task_state_picker_bottom_sheet"

        const val REQUEST_KEY = "request_key_task_state_picker_bottom_sheet"

        const val BUNDLE_KEY = "bundle_key_task_state_picker_bottom_sheet"

        private const val STATE_KEY = "work_task_state_key"

        @JvmStatic
        fun newInstance(state: State) = TaskStatePickerBottomSheet().apply {
            arguments = Bundle().apply {
                putString(STATE_KEY, state.toString())
            }
        }

    }

}
