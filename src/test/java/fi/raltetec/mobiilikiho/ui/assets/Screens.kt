package fi.raltetec.mobiilikiho.ui.assets

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import org.robolectric.shadows.ShadowDialog

/** The shown fragment of [type] anywhere in [this] screen, dialogs and nested fragments included. */
fun <F : Fragment> FragmentActivity.fragment(type: Class<F>): F? = supportFragmentManager.find(type)

private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
    fragments.firstNotNullOfOrNull { fragment ->
        if (type.isInstance(fragment) && fragment.view != null) type.cast(fragment)
        else fragment.childFragmentManager.find(type)
    }

/** Logs in to the home card's first selectable vehicle, Van 1. */
fun MainActivity.logIn(run: AppRun) {
    run.await { findViewById<View>(R.id.btn_login)?.takeIf { it.isShown } }.performClick()
    val picker = run.await { ShadowDialog.getLatestDialog() as? AlertDialog }
    picker.listView.performItemClick(null, 0, 0)
    run.await { run.server.find("POST", "vehicles/1/identifications").takeIf { it.isNotEmpty() } }
}
