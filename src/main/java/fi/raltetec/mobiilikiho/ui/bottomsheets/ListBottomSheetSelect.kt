/*
 * Shows a list of choices in a bottom sheet and reports the tapped one back through the fragment
 * result API. newInstance turns the items into a Gson JSON string in the arguments. onViewCreated
 * parses that string back into items and hands them to the adapter. It also wires the click
 * callback, which stores the chosen item under BUNDLE_KEY, publishes it under RESULT_KEY and
 * closes the sheet.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.BottomSheetListSelectBinding
import fi.raltetec.mobiilikiho.ui.adapters.ListSelectAdapter
import fi.raltetec.mobiilikiho.ui.extensions.putObject as putJsonObject
import fi.raltetec.mobiilikiho.utils.json.JsonParser

class ListBottomSheetSelect : BottomSheetDialogFragment(R.layout.bottom_sheet_list_select) {

    private lateinit var listAdapter: ListSelectAdapter

    private var _binding: BottomSheetListSelectBinding? = null
    /**
     * Valid only from onCreateView onward, while the view exists; reading it before _binding is
     * set throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BottomSheetListSelectBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or JSON that Gson parses to null, both give an empty list rather
        // than an error, so the sheet then shows no rows.
        val listToSelect: List<ListSelectItem> = if (requireArguments().getString(ARG_TO_SELECT) != null) {
            val jsonString = requireArguments().getString(ARG_TO_SELECT)
            JsonParser.gson
                .fromJson(jsonString, object : TypeToken<List<ListSelectItem>>() {}.type)
                ?: listOf()
        } else {
            listOf()
        }

        // The item handed to this callback is written back as JSON with putJsonObject, so a
        // listener must register under RESULT_KEY and read BUNDLE_KEY from the result bundle.
        listAdapter = ListSelectAdapter {
            val result = Bundle().apply { putJsonObject(BUNDLE_KEY, it) }
            setFragmentResult(RESULT_KEY, result)
            dismiss()
        }.apply { setItems(listToSelect) }

        binding.rvListSelect.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = listAdapter
        }

    }

    companion object {

        @JvmField
        val TAG: String = ListBottomSheetSelect::class.java.name

        const val RESULT_KEY = "result_selection"

        const val BUNDLE_KEY = "bundle_list_select"

        const val ARG_TO_SELECT = "arg_to_select"

        @JvmStatic
        fun newInstance(selectItems: List<ListSelectItem>) = ListBottomSheetSelect().apply {
            arguments = Bundle().apply {
                putString(ARG_TO_SELECT, JsonParser.gson.toJson(selectItems))
            }
        }

    }

    /**
     * value is typed Any, so after the JSON round trip Gson rebuilds it from the JSON alone: an
     * Int 3 passed to newInstance comes back as the Double 3.0, and objects come back as maps.
     */
    class ListSelectItem(val value: Any, val name: String)

}
