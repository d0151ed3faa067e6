package fi.raltetec.mobiilikiho.ui.activities

/**
 * The base of the Kotlin screens: the app's activity with its menu, action bar and sign-in checks.
 */
abstract class KihoBaseActivity : BaseAppActivity()
