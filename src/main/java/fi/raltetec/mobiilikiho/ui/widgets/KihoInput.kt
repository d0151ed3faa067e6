package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.extensions.restoreChildViewStates
import fi.raltetec.mobiilikiho.ui.extensions.saveChildViewStates

@Suppress("WeakerAccess")
open class KihoInput
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Region: Views
    private lateinit var mtvTitle: MaterialTextView

    protected lateinit var tilContent: TextInputLayout

    protected lateinit var tietContent: TextInputEditText

    // Endregion: Views

    // Boolean value which controls whether the input is clearable or not
    private var isClearable: Boolean = false


    // initView() must run before the findViewById calls: the three lateinit views exist only once
    // kiho_input is inflated into this layout.
    init {
        initView()
        this.orientation = VERTICAL
        mtvTitle = findViewById(R.id.mtv_title)
        tilContent = findViewById(R.id.til_content)
        tietContent = findViewById(R.id.tiet_content)

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.KihoInput)
            var viewInputType = attributes.getInt(R.styleable.KihoInput_android_inputType, InputType.TYPE_CLASS_TEXT)
            val inputHintText = attributes.getString(R.styleable.KihoInput_kihoInputHint)
            // -1 marks "attribute absent", which leaves the layout's own imeOptions in place.
            val inputImeOptions = attributes.getInt(R.styleable.KihoInput_android_imeOptions, -1)

            if (inputImeOptions != -1) {
                tietContent.imeOptions = inputImeOptions
            }

            // Setting a password inputType can switch the edit text to a monospace typeface, so
            // the current typeface is kept here and restored afterwards.
            val typeface = this.tietContent.typeface
            this.tietContent.inputType = viewInputType
            // Hint and end icon are chosen from the attribute inputType, before the area type
            // below may replace it.
            selectHintType(viewInputType, inputHintText)
            selectEndIcon(viewInputType)
            this.tietContent.typeface = typeface

            attributes.getString(R.styleable.KihoInput_kihoInputTitle)?.let {
                mtvTitle.text = it
            } ?: kotlin.run {
                // Without a title attribute the title view is removed entirely, unlike setTitle(),
                // which shows "-".
                mtvTitle.visibility = GONE
            }

            attributes.getString(R.styleable.KihoInput_kihoInputError)?.let {
                tilContent.error = it
            }

            attributes.getString(R.styleable.KihoInput_kihoInputText)?.let {
                this.tietContent.setText(it)
            }

            val disabled = attributes.getBoolean(R.styleable.KihoInput_kihoInputDisabled, false)
            if (disabled) {
                // setDisabled() also resets isClearable.
                this.setDisabled(true)
            }

            val isAreaType = attributes.getBoolean(R.styleable.KihoInput_kihoInputAreaType, false)

            if (isAreaType) {
                // This replaces the inputType set above, including a password type, but the end
                // icon chosen for it stays.
                tietContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                tietContent.minLines = 2
                tietContent.gravity = Gravity.TOP
            }

            val scrollable = attributes.getBoolean(R.styleable.KihoInput_kihoInputScrollable, false)

            if (scrollable) {
                setInputScrollable(tietContent)
            }

            val startIconDrawable = attributes.getDrawable(R.styleable.KihoInput_kihoInputStartIcon)

            startIconDrawable?.let { icon -> this.tilContent.startIconDrawable = icon }

            // Must come after the last attribute read; recycled attributes can't be used again.
            attributes.recycle()
        }
    }


    /**
     * Sets the disabled state of the input.
     * @param disabled True if the input is going to be disabled, false if not
     * */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setDisabled(disabled: Boolean) {
        if (disabled) {
            this.tilContent.setBoxBackgroundColor(ContextCompat.getColor(context, R.color.text_input_disabled_color))
        } else {
            this.tilContent.setBoxBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

        // The root, the layout and the edit text all switch together, so no part keeps taking
        // input or showing the old box state.
        this.isEnabled = !disabled
        this.tilContent.isEnabled = !disabled
        this.tietContent.isEnabled = !disabled
        // Both enabling and disabling clear isClearable; only setInputClearable() sets it back to
        // true.
        isClearable = false
    }

    /**
     * Enable scrolling on the input
     * @param textField The target input which allows scrolling
     * */
    @Suppress("SameParameterValue")
    private fun setInputScrollable(textField: EditText) {
        // The Scroller and ScrollingMovementMethod let the text scroll inside the field.
        textField.setScroller(Scroller(context))
        textField.isVerticalScrollBarEnabled = true
        textField.overScrollMode = View.OVER_SCROLL_ALWAYS
        textField.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        textField.movementMethod = ScrollingMovementMethod()
    }

    protected fun initView() {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.kiho_input, this)
    }

    /**
     * Define the input as clearable input (Input with clear button).
     * Call this in the init block of the view which extends [KihoInput].
     * */
    protected fun setInputClearable() {
        // Only sets up the icon and its visibility. The clear action itself comes from
        // setOnClearInputListener().
        isClearable = true
        this.tilContent.endIconMode = TextInputLayout.END_ICON_CUSTOM
        this.tilContent.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_cross_circle)

        // Hide end icon in the beginning
        if (this.tietContent.text.isNullOrBlank()) {
            // Checked once at call time, so any text set before this call decides whether the icon
            // starts hidden.
            this.tilContent.isEndIconVisible = false
        }

        // Change end icon according to the input text, do not show end icon if empty
        this.tietContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Whitespace-only text also hides the clear icon.
                this@KihoInput.tilContent.isEndIconVisible = !text.isNullOrBlank()
            }

            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    /**
     * Makes the edit text as not focusable so it can be used as a button.
     * Should be used only by views extending [KihoInput].
     * */
    protected fun setInputNonFocusable() {
        // The edit text never takes focus or shows a cursor, but it still receives clicks through
        // setOnClickListener().
        this.tietContent.isFocusable = false
        this.tietContent.isFocusableInTouchMode = false
        this.tietContent.isCursorVisible = false

        // Apply selectable item background as the foreground
        val outValue = TypedValue()
        // With resolveRefs true, resourceId holds the drawable the theme attribute points to.
        this.tietContent.context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
        this.tietContent.foreground = ContextCompat.getDrawable(this.tietContent.context, outValue.resourceId)
    }

    /**
     * This method is applicable when view is initialized with attrs.
     * It will decide hint type for the selected input.
     * */
    private fun selectHintType(inputType: Int, hintText: String?) {
        // Exact equality: TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_EMAIL_ADDRESS (0x21) matches, but
        // the same type with any extra flag falls into the inline-hint branch.
        if (!hintText.isNullOrBlank()) {
            // Email and password inputs use the floating hint of the layout
            if (inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) &&
                    inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                // Set ordinary hint which will show in the middle of the box
                this.tilContent.isHintEnabled = false
                // The layout hint is turned off so the edit text's own hint shows inside the box
                // instead of floating.
                this.tietContent.hint = hintText
            } else {
                tilContent.hint = hintText
            }
        }
    }

    /**
     * This method is applicable when view is initialized with attrs.
     * It will decide end icon for the input.
     * */
    private fun selectEndIcon(inputType: Int) {
        // Exact match only, so a password type with extra flags gets no visibility toggle.
        if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            this.tilContent.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
    }

    /**
     * Set the click listener for clearing the text from the input field.
     * */
     fun setOnClearInputListener(onClear: () -> Unit) {
        // onClear runs while the old text is still in the field. The setText("") after it fires
        // the TextWatchers, which hides the clear icon.
        this.tilContent.setEndIconOnClickListener { _ ->
            // Clear has been clicked, execute callback
            onClear()

            // Empty text input
            this.tietContent.setText("")
        }
    }

    /**
     * Sets the title of the text input field. If text is not present, it will default to '-'.
     * @param titleText The title text you want to put to the title text view.
     * */
    fun setTitle(titleText: String?) {
        // Null or empty text shows "-", so the title never collapses to nothing.
        if (titleText.isNullOrEmpty()) {
            mtvTitle.text = "-"
        } else {
            mtvTitle.text = titleText
        }
    }

    /**
     * Sets the title of the text input field.
     * @param titleTextResId The title text resource id of the text you want to put to the title text view.
     * */
    fun setTitle(titleTextResId: Int) {
        mtvTitle.setText(titleTextResId)
    }

    /**
     * Sets the hint of the text input field. If text is not present, it will not replace the hint.
     * @param hintText The hint text you want to put to the text input hint.
     * */
    fun setContentHint(hintText: String?) {
        // Null or empty leaves the current hint in place, so this overload can't clear a hint.
        if (!hintText.isNullOrEmpty()) {
            this.tietContent.hint = hintText
        }
    }

    /**
     * Sets the hint of the text input field.
     * @param hintTextResId The hint text resource id of the text you want to put to the text input hint.
     * */
    fun setContentHint(hintTextResId: Int) {
        this.tietContent.setHint(hintTextResId)
    }

    /**
     * Sets the content text of the text input field. If text is not present, the input is emptied.
     * @param text The content text you want to put to the text input.
     * */
    open fun setContentText(text: String?) {
        // Null empties the field. Like any setText, this fires the registered TextWatchers.
        text?.let { this.tietContent.setText(it) } ?: kotlin.run { this.tietContent.setText("")}
    }

    /**
     * Sets the content text of the text input field.
     * @param textResId The content text resource id of the text you want to put to the text input.
     * */
    @Suppress("WeakerAccess")
    fun setContentText(textResId: Int) {
        this.tietContent.setText(textResId)
    }

    /**
     * Sets listener for text change in the text input field.
     * @param textChangeListener The text change listener which you want to add to the text input.
     * */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setContentTextListener(textChangeListener: TextWatcher) {
        // Adds to the watchers rather than replacing them, so every call adds one more.
        this.tietContent.addTextChangedListener(textChangeListener)
    }

    /**
     * Returns the content text of the text input field.
     * @return The content text of the text input.
     * */
    fun getContentText(): String {
        return "${this.tietContent.text}"
    }

    fun setErrorText(errorText: String?) {
        // Null or empty leaves any existing error showing; this method never clears it.
        if (!errorText.isNullOrEmpty()) {
            this.tilContent.error = errorText
        }
    }

    // Region: Callbacks
    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes to the inner edit text, so the view passed to it is tietContent, not
        // this. A null listener still installs a wrapper, which leaves the edit text clickable.
        this.tietContent.setOnClickListener { view -> l?.onClick(view) }
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // As with clicks, focus events come from tietContent, and v is that edit text.
        this.tietContent.onFocusChangeListener = OnFocusChangeListener { v, hasFocus -> l?.onFocusChange(v, hasFocus) }
    }

    // Endregion: Callbacks

    // Region: Save view state
    /**
     * Saves the view state when the screen is rotated or view is re-created.
     **/
    override fun onSaveInstanceState(): Parcelable {
        //begin boilerplate code that allows parent classes to save state
        val superState = super.onSaveInstanceState()
        @Suppress("RemoveExplicitSuperQualifier")
        val ss = KihoInput.SavedState(superState)
        //end

        ss.childrenStates = saveChildViewStates()

        // Child states travel inside SavedState rather than the shared container, because several
        // KihoInput instances on one screen use the same child ids.
        return ss
    }

    /**
     * Restores the view state when the screen is rotated or view is re-created.
     **/
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is KihoInput.SavedState) {
            //begin boilerplate code so parent classes can restore state
            super.onRestoreInstanceState(state.superState)
            //end

            state.childrenStates?.let { restoreChildViewStates(it) }
        } else {
            // Any other state type is passed on unchanged to LinearLayout.
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Saves only the state of this view; child states are kept in [SavedState].
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Freezing only this view keeps children with the same ids in sibling KihoInputs from
        // overwriting each other's entries.
        this.dispatchFreezeSelfOnly(container)
    }

    /**
     * Restores only the state of this view; child states are kept in [SavedState].
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        this.dispatchThawSelfOnly(container)
    }

    /**
     * Class to save the view state.
     **/
    internal class SavedState : BaseSavedState {
        internal var childrenStates: SparseArray<Parcelable>? = null

        internal constructor(superState: Parcelable?) : super(superState)

        internal constructor(source: Parcel) : super(source) {
            // The class loader is needed to unparcel the child view states stored in the array.
            this.childrenStates = source.readSparseArray(javaClass.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(childrenStates as SparseArray<Any>)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
    // Endregion: Save view state
}
