/*
 * Keeps a quantity dialog's item fields in a ViewModel; id -1, null quantity and empty strings are
 * the defaults until assigned.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel

class QuantityWindowViewModel : ViewModel(){
    var id: Int = -1
    var quantity : Double? = null
    var quantityPlaceHolder : String? = null
    var unit : String? = null
    var name = ""
    var code = ""
    var description = ""
    var askDescription = false
    var isTask = false
    var showWarehouses = false

}
