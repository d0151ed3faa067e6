/*
 * Hosts SettingsFragment beneath a toolbar whose navigation button acts as back. The layout is
 * built through view binding, and Hilt injects through the generated base class.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.databinding.ActivitySettingsBinding
import fi.raltetec.mobiilikiho.ui.fragments.SettingsFragment

/**
 * A simple activity in order to handle app settings.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {
    companion object {
        /**
         * JvmField exposes TAG as a plain static field, so Java callers read it without going
         * through Companion.
         */
        @JvmField
        val TAG: String = SettingsActivity::class.java.name
    }

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        // Setting a lifecycle owner lets LiveData bound in the layout update while this activity
        // is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing SettingsFragment, and replacing it again would discard that
        // restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, SettingsFragment.newInstance())
                .commit()
        }

    }
}
