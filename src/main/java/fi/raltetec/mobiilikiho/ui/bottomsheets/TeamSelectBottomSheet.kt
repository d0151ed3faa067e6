/*
 * Adapts the generic select sheet to teams, and each row shows the team's name.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one team; the result goes to [REQUEST_KEY] as JSON under [BUNDLE_KEY].
 */
class TeamSelectBottomSheet : KihoSelectBottomSheet<Team, TeamSelectViewModel, KihoSelectItemBinding>() {
    companion object {
        const val TAG = "TeamSelectBottomSheet"
        /**
         * Public, so the opener can register its result listener under this key and read the
         * bundle entry.
         */
        const val REQUEST_KEY = "request_team_select"
        const val BUNDLE_KEY = "bundle_team_select"

        fun newInstance() = TeamSelectBottomSheet()
    }

    /**
     * The activity supplies only the factory. With no owner producer, the view model is still
     * stored per fragment.
     */
    override val viewModel: TeamSelectViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: Team) {
        // The row text is the team name alone.
        itemBinding.tvPrimary.text = item.name
    }
}
