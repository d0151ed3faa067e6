/*
 * Ties a theme radio group to the stored night-mode setting and opens map settings in a dialog. It
 * also embeds the tracking switch page, but only on a fresh creation. The map settings button is
 * shown only while the permission flow holds a value.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.ui.viewmodels.SettingsViewModel
import fi.raltetec.mobiilikiho.utils.ServiceLocator

/**
 * The app's settings: the theme, the tracking switches of [ServiceToggleFragment], and the map
 * settings for users of area-based work management.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()

        /**
         * Maps each theme radio button to an AppCompat night mode, e.g. rb_theme_dark to
         * MODE_NIGHT_YES.
         */
        private val THEMES = mapOf(
            R.id.rb_theme_light to AppCompatDelegate.MODE_NIGHT_NO,
            R.id.rb_theme_dark to AppCompatDelegate.MODE_NIGHT_YES,
            R.id.rb_theme_system to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
    }

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userLocalDataSource = ServiceLocator.provideUserLocalDataSource(requireContext())
        val themes = view.findViewById<RadioGroup>(R.id.rg_theme)
        // The stored mode is checked before the listener is set, so this step neither saves nor
        // applies it again. A stored value that is not in the map leaves no button checked.
        THEMES.entries.find { it.value == userLocalDataSource.getThemeCompat() }?.let { themes.check(it.key) }
        themes.setOnCheckedChangeListener { _, checkedId ->
            val theme = THEMES[checkedId] ?: return@setOnCheckedChangeListener
            userLocalDataSource.setThemeCompat(theme)
            // The mode is stored first, then applied app-wide at once.
            AppCompatDelegate.setDefaultNightMode(theme)
        }

        // The switches show the rows that the company's modules and the user's permissions allow.
        // Their start and stop events are run here, while the screen underneath is paused.
        if (savedInstanceState == null) {
            // After recreation the fragment managers restore both fragments, so adding them again
            // would make duplicates.
            childFragmentManager.beginTransaction().replace(R.id.fl_service_toggle, ServiceToggleFragment()).commit()
            ServiceToggleHeadlessFragment.add(parentFragmentManager)
        }

        val mapSettings = view.findViewById<View>(R.id.mbtn_map_settings)
        mapSettings.setOnClickListener {
            MapSettingsDialogFragment.newInstance().show(childFragmentManager, MapSettingsDialogFragment.TAG)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The button is visible only while a permission is present; null hides it.
            viewModel.hasAreaBasedWorkManagementPermissionFlow.collect { mapSettings.isVisible = (it as Permission?) != null }
        }
    }
}
