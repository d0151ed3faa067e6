/*
 * A full-screen dialog for editing how the asset list is shown. The view model's settings are
 * copied into the binding once, and the radio groups write their choices into that copy. The save
 * button hands the copy to saveUISettings before closing, while the close button discards it. The
 * NFC section is shown only while the permission flow emits a non-null value.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.AssetSightingHighlightSetting
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.NfcLocationPromptSetting
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryUiSettingsBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.InventorySettingsViewModel

/** What the asset list shows: the fields of a row, the sighting highlight and the NFC location prompt. */
@AndroidEntryPoint(DialogFragment::class)
class InventoryUISettingsFragment : Hilt_InventoryUISettingsFragment() {
    private val viewModel: InventorySettingsViewModel by viewModels()
    private lateinit var binding: FragmentInventoryUiSettingsBinding

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, and setting its size here makes the dialog fill
        // the screen instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInventoryUiSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mtbEditInventoryUiSettings.setNavigationOnClickListener { dismiss() }
        viewModel.settingsLive.observe(viewLifecycleOwner) {
            // Only the first emission is taken, so later emissions do not overwrite choices the
            // user has not saved yet.
            if (binding.uiSettings == null) {
                // A copy is bound so that edits through the binding do not change the view model's
                // object until it is saved.
                binding.uiSettings = it.copy()
                // Applies the binding at once, so the radio groups show the loaded settings.
                binding.executePendingBindings()
            }
        }
        // Hidden until the permission flow emits a non-null value.
        binding.kcvNfcSettings.visibility = View.GONE
        viewModel.hasAssetLocationEditPermissionFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.kcvNfcSettings.visibility = if (it != null) View.VISIBLE else View.GONE
        }
        // Writes the choice into the working copy; before the settings have loaded, uiSettings is
        // null and the choice is dropped. Any other id, including -1 when the group is cleared,
        // maps to NO_HIGH_LIGHT.
        binding.rgTrackerSightingHighlight.setOnCheckedChangeListener { _, id ->
            binding.uiSettings?.assetSightingHighlightSetting = when (id) {
                R.id.rb_one_day -> AssetSightingHighlightSetting.ONE_DAY
                R.id.rb_three_months -> AssetSightingHighlightSetting.THREE_MONTHS
                R.id.rb_six_months -> AssetSightingHighlightSetting.SIX_MONTHS
                R.id.rb_one_year -> AssetSightingHighlightSetting.ONE_YEAR
                else -> AssetSightingHighlightSetting.NO_HIGH_LIGHT
            }
        }
        // Works like the highlight group, with an unknown id falling back to ASK_ALWAYS.
        binding.rgNfcPermissionPromptSetting.setOnCheckedChangeListener { _, id ->
            binding.uiSettings?.nfcLocationPromptSetting = when (id) {
                R.id.rb_nfc_permission_prompt_setting_yes -> NfcLocationPromptSetting.SEND_LOCATION
                R.id.rb_nfc_permission_prompt_setting_no -> NfcLocationPromptSetting.SEND_ONLY_DETECTION
                else -> NfcLocationPromptSetting.ASK_ALWAYS
            }
        }
        binding.mbtnSaveInventorySettings.setOnClickListener {
            // Saves only once the settings have loaded; the dialog closes either way.
            binding.uiSettings?.let { viewModel.saveUISettings(it) }
            dismiss()
        }
    }

    companion object {
        val TAG: String = InventoryUISettingsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = InventoryUISettingsFragment()
    }
}
