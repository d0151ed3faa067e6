/*
 * Builds an alert with the address and description fields filled from the point. Save writes both
 * fields back, creating the inner Point if it is missing, and reports the point through
 * onEditPoint. Remove reports the unchanged point through onDeletePoint. Cancel reports nothing.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.Point
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.databinding.DialogMapEditPointBinding

/**
 * Edits a map point's address and description, or removes the point. The result goes to the host
 * activity, which must be a [MapEditPointDialogListener]. The point given to [build] is edited in
 * place; after a recreation the dialog works on its saved copy.
 */
class MapEditPointDialogFragment : DialogFragment() {

    interface MapEditPointDialogListener {
        fun onEditPoint(point: TaskPoint)
        fun onDeletePoint(point: TaskPoint)
    }

    private var point: TaskPoint? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After recreation this is a new object parsed from the arguments, not the one the
        // activity passed in, so an identity check against it fails.
        val taskPoint = point ?: Gson().fromJson(requireArguments().getString(ARG_POINT), TaskPoint::class.java)
        val binding = DialogMapEditPointBinding.inflate(layoutInflater)
        binding.editTextAddress.setText(taskPoint.point?.address)
        binding.editTextAddressDescription.setText(taskPoint.description)
        // Looked up once here; if the activity is not a listener, the buttons only close the
        // dialog.
        val listener = activity as? MapEditPointDialogListener
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.save) { _, _ ->
                val place = taskPoint.point ?: Point().also { taskPoint.point = it }
                place.address = binding.editTextAddress.text.toString()
                taskPoint.description = binding.editTextAddressDescription.text.toString()
                listener?.onEditPoint(taskPoint)
            }
            .setNeutralButton(R.string.remove) { _, _ -> listener?.onDeletePoint(taskPoint) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_POINT = "arg_point"

        @JvmStatic
        fun build(point: TaskPoint): MapEditPointDialogFragment =
            MapEditPointDialogFragment().apply {
                this.point = point
                arguments = Bundle().apply { putString(ARG_POINT, Gson().toJson(point)) }
            }
    }
}
