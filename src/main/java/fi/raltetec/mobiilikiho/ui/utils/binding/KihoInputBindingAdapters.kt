/*
 * Gives KihoInput's contentText attribute two-way data binding. setContentText pushes model values
 * into the view. The text watcher from setListeners tells binding that the text changed, and
 * binding then reads the new value back through getContentText.
 */
package fi.raltetec.mobiilikiho.ui.utils.binding

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput

/**
 * Binding adapter to support two-way data binding for KihoInput elements.
 */
object KihoInputBindingAdapters {
    @BindingAdapter("contentText")
    @JvmStatic
    fun setContentText(view: KihoInput, newValue: String?) {
        // Comparing first skips writing a value the view already holds. This matters when the
        // model is being updated from the view's own text.
        if (view.getContentText() != newValue) {
            view.setContentText(newValue)
        }
    }

    @InverseBindingAdapter(attribute = "contentText")
    @JvmStatic
    fun getContentText(view: KihoInput): String? {
        return view.getContentText()
    }

    @BindingAdapter("app:contentTextAttrChanged")
    @JvmStatic
    fun setListeners(
        view: KihoInput,
        attrChange: InverseBindingListener
    ) {
        val newListener: TextWatcher = (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only this callback notifies binding, so each text change causes one inverse read.
            // The other two callbacks stay empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                attrChange.onChange()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        view.setContentTextListener(newListener)
    }
}
