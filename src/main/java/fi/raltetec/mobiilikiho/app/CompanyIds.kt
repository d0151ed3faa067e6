/*
 * Fixed company id values that AppUser compares with the session company's id.
 */
package fi.raltetec.mobiilikiho.app

object CompanyIds {
    const val ENERKE = 2009446
    const val ELTEL = 2008319
    const val ELTEL_TEST = 2008602
}
