package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import fi.raltetec.mobiilikiho.R

/**
 * A custom search component for the application.
 */
class KihoSearch
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var tilSearch: TextInputLayout
    private lateinit var etSearch: TextInputEditText
    private lateinit var mbtnFilterToggle: MaterialButton

    // Without attrs, the filter button keeps whatever icon the kiho_search layout gives it.
    init {
        // Inflate the view
        LayoutInflater.from(context).inflate(R.layout.kiho_search, this)
        this.orientation = VERTICAL
        this.tilSearch = findViewById(R.id.til_search)
        this.etSearch = findViewById(R.id.et_search)
        this.mbtnFilterToggle = findViewById(R.id.mbtn_filter_toggle)

        // The layout hint stays off, so any hint is drawn inside the field rather than floating.
        this.tilSearch.isHintEnabled = false

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KihoSearch)

            // If kihoSearchButtonIcon is absent, the filter button falls back to
            // fa_sort_size_up_alt_regular.
            val buttonIcon = ContextCompat.getDrawable(
                context,
                typedArray.getResourceId(
                    R.styleable.KihoSearch_kihoSearchButtonIcon,
                    R.drawable.fa_sort_size_up_alt_regular
                )
            )

            this.mbtnFilterToggle.icon = buttonIcon

            typedArray.recycle()
        }
    }

    // Region: Public helpers

    /**
     * Set the search listener for the text input.
     *
     * @param textWatcher The text watcher to be set.
     */
    fun setSearchListener(textWatcher: TextWatcher) {
        // Each call adds another watcher; earlier ones keep firing.
        this.etSearch.addTextChangedListener(textWatcher)
    }

    /**
     * Set the filter toggle listener.
     *
     * @param clickListener The click listener to be set.
     */
    fun setFilterToggleListener(clickListener: OnClickListener) {
        this.mbtnFilterToggle.setOnClickListener(clickListener)
    }

    /**
     * Empty the search text.
     */
    fun emptySearchText() {
        // Clearing the text fires the search watchers with an empty string.
        this.etSearch.setText("")
    }

    /**
     * Set the button icon.
     *
     * @param drawable The drawable to set for the button icon.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setButtonIcon(drawable: Drawable) {
        this.mbtnFilterToggle.icon = drawable
    }

    // Endregion: Public helpers
}
