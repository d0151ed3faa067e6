package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.ui.KihoNavigationItems
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The drawer's pages, each marked visible when the user holds its permissions or the company uses
 * its module; posted again whenever the stored permissions change.
 */
@HiltViewModel
class NavigationViewModel @Inject constructor(
    permissionRepository: PermissionRepository,
    private val appUser: AppUser
) : ViewModel() {

    val navigationPagesListLive: LiveData<List<KihoNavigationItem>> =
        permissionRepository.getPermissionsFlow().map { permissions ->
            val held = permissions.map { it.constant }.toSet()
            KihoNavigationItems.getNavigationList().onEach { item ->
                item.isVisible = held.containsAll(item.permissionNames)
                        || item.snackbarNavigationRedirectPermissionName?.let { appUser.hasModule(it) } == true
            }
        }.asLiveData()
}
