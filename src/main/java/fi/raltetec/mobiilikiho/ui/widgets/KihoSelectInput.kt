/*
 * Turns KihoInput into a tap-only selector. The parent init runs first, so this init overrides it:
 * it optionally adds the clear icon, forces a tinted down-arrow start icon and a non-typing input,
 * then makes the field non-focusable so that clicks reach the listener.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import fi.raltetec.mobiilikiho.R

/**
 * A non-editable, non-focusable input used as a selector.
 * It can be made clearable through its attributes.
 */

@Suppress("MemberVisibilityCanBePrivate")
class KihoSelectInput
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : KihoInput(context, attrs, defStyleAttr) {
    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.KihoSelectInput)

            val clearable = attributes.getBoolean(R.styleable.KihoSelectInput_kihoSelectClearable, false)

            if (clearable) {
                // The clear icon only toggles its visibility here; the clearing action still needs
                // setOnClearInputListener.
                this.setInputClearable()
            }

            attributes.recycle()
        }

        // Replaces any kihoInputStartIcon set through the parent attributes.
        this.tilContent.startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
        this.tilContent.startIconDrawable?.setTint(ContextCompat.getColor(context, R.color.textColorPrimary))
        // Overrides the inputType and area-type settings applied by KihoInput.
        this.tietContent.inputType = InputType.TYPE_NULL
        this.tietContent.ellipsize = TextUtils.TruncateAt.END
        this.tietContent.keyListener = null

        this.setInputNonFocusable()
    }
}
