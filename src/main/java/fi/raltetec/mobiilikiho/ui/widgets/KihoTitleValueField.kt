package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fi.raltetec.mobiilikiho.R

/**
 * A custom title/value field.
 * Title is always on the top line, and the value is shown either on the title line or on a separate line,
 * depending on the attributes.
 */
class KihoTitleValueField
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Region: Views
    private lateinit var tvTitle: TextView
    private lateinit var tvSameLineValue: TextView
    private lateinit var tvSeparatedLineValue: TextView
    // Endregion: Views

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflate the view
        inflater.inflate(R.layout.kiho_title_value_field, this)

        // Initialize views
        this.tvTitle = findViewById(R.id.tv_title)
        this.tvSameLineValue = findViewById(R.id.tv_same_line_value)
        this.tvSeparatedLineValue = findViewById(R.id.tv_separate_line_value)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KihoTitleValueField)

            // Without attrs, neither the text nor the visibility of the title or value views is
            // set here.
            typedArray.getString(R.styleable.KihoTitleValueField_kihoFieldTitle)?.let { title ->
                this.tvTitle.text = title
            } ?: kotlin.run {
                this.tvTitle.text = "-"
            }

            // Both value views get the same text, so switching the layout only changes which one
            // is visible.
            typedArray.getString(R.styleable.KihoTitleValueField_kihoFieldValue)?.let { value ->
                this.tvSeparatedLineValue.text = value
                this.tvSameLineValue.text = value
            } ?: kotlin.run {
                this.tvSeparatedLineValue.text = "-"
                this.tvSameLineValue.text = "-"
            }

            val showValueOnSameLine = typedArray.getBoolean(R.styleable.KihoTitleValueField_kihoFieldShowValueOnSameLine, false)

            if (showValueOnSameLine) {
                // Reached only when showValueOnSameLine is true, so this always sets VISIBLE. When
                // it is false, the same-line view keeps the visibility from the layout file.
                this.tvSameLineValue.visibility = if( showValueOnSameLine ) View.VISIBLE else View.GONE
                // Append : to the title
                this.tvTitle.text = "${this.tvTitle.text}:"
            }

            // The separate-line value is shown only when the same-line option is off.
            this.tvSeparatedLineValue.visibility = if (showValueOnSameLine) View.GONE else View.VISIBLE

            typedArray.recycle()
        }
    }

    // Region: Public helpers

    /**
     * Sets the title of the text field. If text is not present, it will default to '-'.
     * @param titleText The title text you want to put to the title text view.
     * */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setTitle(titleText: CharSequence?) {
        if (titleText.isNullOrEmpty()) {
            this.tvTitle.text = "-"
        } else {
            this.tvTitle.text = titleText
        }
    }

    /**
     * Sets the title of the text field.
     * @param titleTextResId The title text resource id of the text you want to put to the title text view.
     * */
        @Suppress("unused")
        fun setTitle(titleTextResId: Int) {
            // Unlike the CharSequence overload, this one has no "-" fallback and no colon.
            this.tvTitle.setText(titleTextResId)
        }

        /**
     * Sets the value of the text field. If text is not present, it will default to '-'.
     * @param valueText The value text you want to put to the value text view.
     * */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setValue(valueText: CharSequence?) {
        // Both views are updated so the value stays correct whichever one is visible. Null or
        // empty shows "-".
        if (valueText.isNullOrEmpty()) {
            this.tvSeparatedLineValue.text = "-"
            this.tvSameLineValue.text = "-"
        } else {
            this.tvSeparatedLineValue.text = valueText
            this.tvSameLineValue.text = valueText
        }
    }

    /**
     * Sets the value of the text field.
     * @param valueTextResId The value text resource id of the text you want to put to the value text view.
     * */
    @Suppress("unused")
    fun setValue(valueTextResId: Int) {
        // No "-" fallback here; the resource text is used as is.
        this.tvSeparatedLineValue.setText(valueTextResId)
        this.tvSameLineValue.setText(valueTextResId)
    }

    // Endregion: Public helpers
}
