/*
 * Shows a row with a title and a value that is either selected (with a clear button and accent
 * color), unselected, or required (with a marker and error color), plus enabled and disabled
 * styling. The constructor inflates the layout, looks up the children, and when attributes are
 * given it applies the title and shows the selected state with the no-option text. Child view
 * states are saved inside this view's own SavedState instead of the shared container. Several
 * instances on one screen therefore do not overwrite each other's child states by view ID.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.extensions.restoreChildViewStates
import fi.raltetec.mobiilikiho.ui.extensions.saveChildViewStates

open class KihoWorkTimeItem
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var mtvTitle: MaterialTextView
    private var mtvValue: MaterialTextView
    private var mtvRequired: MaterialTextView
    private var mbtnClear: MaterialButton

    init {
        initView()

        // These lookups need the layout that initView has just inflated.
        mtvTitle = findViewById(R.id.mtv_title)
        mtvValue = findViewById(R.id.mtv_value)
        mtvRequired = findViewById(R.id.mtv_required)
        mbtnClear = findViewById(R.id.mbtn_clear_value)

        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.KihoWorkTimeItem)
            val title = styledAttrs.getString(R.styleable.KihoWorkTimeItem_kihoItemTitle)

            mtvTitle.text = title
            // Starts in the selected state, so the clear button is visible and the no-option text
            // is shown in the accent color.
            setSelected(context.getString(R.string.without_option))

            styledAttrs.recycle()
        }
    }

    protected fun initView() {
        LayoutInflater.from(context).inflate(R.layout.kiho_work_time_item, this)
    }

    fun setSelected(itemText: String?) {
        mtvRequired.visibility = View.GONE
        mbtnClear.visibility = View.VISIBLE
        mtvValue.text = itemText
        mtvValue.setTextColor(ContextCompat.getColor(context, R.color.textColorAccent))
    }

    fun setUnselected(emptyText: String?) {
        mtvRequired.visibility = View.GONE
        mbtnClear.visibility = View.GONE
        // Null falls back to the no-option string; setRequired does the same.
        if (emptyText != null)
            mtvValue.text = emptyText
        else
           mtvValue.text = context.getText(R.string.without_option)
        mtvValue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
    }

    fun setRequired(itemText: String?) {
        mtvRequired.visibility = View.VISIBLE
        mbtnClear.visibility = View.GONE
        if (itemText != null)
            mtvValue.text = itemText
        else
            mtvValue.text = context.getText(R.string.without_option)
        mtvValue.setTextColor(ContextCompat.getColor(context, R.color.colorError))
    }

    fun setDisabled() {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSurfaceDisabled))
        mtvTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorHint))
        mtvValue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint))
        // Only this view's clickability changes; the clear button keeps its own listener and
        // visibility.
        this.isClickable = false
    }

    fun setEnabled() {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSurface))
        mtvTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        // Both enable and disable overwrite the value color, so a selected or required value loses
        // its accent or error color until a state setter runs again.
        mtvValue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        this.isClickable = true
    }

    fun setOnClearListener(l: OnClickListener?) {
        // A wrapper is always installed, so passing null leaves the button clickable but doing
        // nothing.
        mbtnClear.setOnClickListener { l?.onClick(it) }
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // As with the clear listener, a null argument still installs a listener that does nothing.
        super.setOnFocusChangeListener { v, hasFocus ->
            l?.onFocusChange(v, hasFocus)
        }
    }

    /*
     * Following methods save and restore the child views' states together with this view's own state
     */

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Child states are collected here because dispatchSaveInstanceState below stops the
        // children from saving into the shared container.
        ss.childrenStates = saveChildViewStates()
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            if (state.childrenStates != null)
                restoreChildViewStates(state.childrenStates!!)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Saves only this view's own entry and skips the children; their states travel in
        // SavedState, since equal child IDs across several items would otherwise overwrite each
        // other.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    class SavedState : BaseSavedState {
        /**
         * Null when no child states were stored; onRestoreInstanceState then restores only this
         * view's own state.
         */
        internal var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Reads in the same order writeToParcel writes: the base state first, then the array.
            childrenStates = source.readSparseArray(javaClass.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates as SparseArray<*>)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
