/*
 * Adapts the generic multi-select sheet to users, with one name per row. Hilt injects into the
 * sheet through its generated base class.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoMultiSelectBottomSheet

/**
 * Picks several users; the confirm button sends them to [REQUEST_KEY] as a JSON list under
 * [BUNDLE_KEY]. Its Hilt base is the raw [KihoMultiSelectBottomSheet].
 */
@AndroidEntryPoint(KihoMultiSelectBottomSheet::class)
class UserMultiSelectBottomSheet : Hilt_UserMultiSelectBottomSheet<User, UserSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "UserMultiSelectBottomSheet"
        /**
         * Public, so the caller can listen for the confirmed list with the same strings.
         */
        const val REQUEST_KEY = "request_user_multi_select"
        const val BUNDLE_KEY = "bundle_user_multi_select"

        fun newInstance() = UserMultiSelectBottomSheet()
    }

    /**
     * Although the class is a Hilt entry point, the view model comes from `getViewModel`, lazily
     * on first read, rather than from `viewModels()`.
     */
    override val viewModel: UserSelectViewModel by lazy { getViewModel(this, UserSelectViewModel::class.java) }
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: User) {
        // The row text is the user name alone.
        itemBinding.tvPrimary.text = item.name
    }
}
