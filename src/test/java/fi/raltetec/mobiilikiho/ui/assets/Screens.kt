package fi.raltetec.mobiilikiho.ui.assets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The shown fragment of [type] anywhere in [this] screen, dialogs and nested fragments included. */
fun <F : Fragment> FragmentActivity.fragment(type: Class<F>): F? = supportFragmentManager.find(type)

private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
    fragments.firstNotNullOfOrNull { fragment ->
        if (type.isInstance(fragment) && fragment.view != null) type.cast(fragment)
        else fragment.childFragmentManager.find(type)
    }
