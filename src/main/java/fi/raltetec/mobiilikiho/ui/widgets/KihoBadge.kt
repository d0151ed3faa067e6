/*
 * Builds a badge view by inflating its layout into itself, then exposes setters for a text label,
 * optional start and end icons, the tint of the icon backgrounds, the text color and the icon
 * tint. XML attributes are read once in init, and each attribute that is present goes through the
 * same public setter, so values from layout and from code take the same path. An icon and its
 * bordered background stay as the layout defines them until an icon setter shows both.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import fi.raltetec.mobiilikiho.R

class KihoBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    private val ivStartIcon: ImageView
    private val ivEndIcon: ImageView
    private val ivStartIconBackground: ImageView
    private val ivEndIconBackground: ImageView
    private val mtvText: MaterialTextView

    init {

        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.kiho_badge, this)

        ivStartIcon = rootView.findViewById(R.id.iv_start_icon)
        ivEndIcon = rootView.findViewById(R.id.iv_end_icon)

        ivStartIconBackground = rootView.findViewById(R.id.iv_start_icon_background)
        ivEndIconBackground = rootView.findViewById(R.id.iv_end_icon_background)
        mtvText = rootView.findViewById(R.id.mtv_badge_text)

        // Attributes are read only when an AttributeSet is given, so a badge made in code keeps
        // its layout defaults until its setters are called. Each attribute is applied only if
        // present, and a missing one leaves that part of the layout untouched.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, R.styleable.KihoBadge, defStyleAttr, 0)
            a.getColorStateList(R.styleable.KihoBadge_kihoBadgeColor)?.let { color ->
                setColor(color)
            }

            a.getString(R.styleable.KihoBadge_kihoBadgeText)?.let { text ->
                setText(text)
            }
            a.getDrawable(R.styleable.KihoBadge_kihoBadgeStartIcon)?.let { icon ->
                setStartIcon(icon)
            }

            a.getDrawable(R.styleable.KihoBadge_kihoBadgeEndIcon)?.let { icon ->
                setEndIcon(icon)
            }
            a.getColorStateList(R.styleable.KihoBadge_kihoBadgeTextColor)?.let { color ->
                setTextColor(color)
            }
            a.getColorStateList(R.styleable.KihoBadge_kihoBadgeIconColor)?.let {  color ->
                setIconColor(color)
            }
            // The TypedArray must be recycled after the last read and must not be used afterwards.
            a.recycle()
        }
    }

    fun setText(text: String){
        mtvText.text = text
    }

    /**
     * Showing an icon also shows its background view and gives that view a freshly loaded bordered
     * drawable.
     */
    fun setStartIcon(icon: Drawable){
        ivStartIcon.visibility = VISIBLE
        ivStartIcon.setImageDrawable(icon)
        ivStartIconBackground.visibility = VISIBLE
        ivStartIconBackground.background = ContextCompat.getDrawable(context, R.drawable.bordered_background)

    }

    fun setEndIcon(icon: Drawable){
        ivEndIcon.visibility = VISIBLE
        ivEndIcon.setImageDrawable(icon)
        ivEndIconBackground.visibility = VISIBLE
        ivEndIconBackground.background = ContextCompat.getDrawable(context, R.drawable.bordered_background)

    }

    fun setColor(color: ColorStateList){
        // Tints both icon background views, whether or not they are currently visible.
        ivStartIconBackground.backgroundTintList = color
        ivEndIconBackground.backgroundTintList = color
    }

    fun setTextColor(color: ColorStateList){
        mtvText.setTextColor(color)
    }

    fun setIconColor(color: ColorStateList){
        ivStartIcon.imageTintList = color
        ivEndIcon.imageTintList = color
    }
}
