package fi.raltetec.mobiilikiho.ui.bottomsheets

import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoMultiSelectBottomSheet

/**
 * Picks several users; the confirm button sends them to "request_user_multi_select" as a JSON list
 * under "bundle_user_multi_select". Its Hilt base is the raw [KihoMultiSelectBottomSheet].
 */
@AndroidEntryPoint(KihoMultiSelectBottomSheet::class)
class UserMultiSelectBottomSheet : Hilt_UserMultiSelectBottomSheet<User, UserSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "UserMultiSelectBottomSheet"

        fun newInstance() = UserMultiSelectBottomSheet()
    }

    override val viewModel: UserSelectViewModel by lazy { getViewModel(this, UserSelectViewModel::class.java) }
    override val requestKey = "request_user_multi_select"
    override val bundleKey = "bundle_user_multi_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: User) {
        itemBinding.tvPrimary.text = item.name
    }
}
