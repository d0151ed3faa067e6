/*
 * Provides a titled card whose inflated layout has a header and a content area; the addView
 * override sends children declared inside the card in XML into the content area. When the
 * collapsable attribute is set, a tap on the header toggles between collapse and expand, which
 * animate the content height while rotate turns the header icon by 180 degrees. The collapsed flag
 * and the icon angle are shared state that change only when their animations finish. An optional
 * end button gets its icon from attributes and its click listener from setOnEndIconClickListener.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import fi.raltetec.mobiilikiho.R

class KihoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.cardLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because addView runs during inflation in init, before this field is assigned; init
     * ends with a non-null assertion on it.
     */
    private val clContent: ConstraintLayout?
    private val tvTitle: TextView
    private val ivIcon: ImageView
    private val mtbtnEnd: MaterialButton

    /**
     * Becomes true only when a collapse animation ends; expand and collapse check it so that they
     * ignore calls that would not change the state.
     */
    private var collapsed = false
    /**
     * Icon rotation in degrees; it grows by 180 per toggle and is committed only when the rotation
     * animation ends.
     */
    private  var angle = 0

    init {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.kiho_card_view, this, true)

        val clHeader = layout.findViewById<ConstraintLayout>(R.id.cl_header)
        clContent = layout.findViewById(R.id.cl_content)
        tvTitle = layout.findViewById(R.id.tv_title)
        ivIcon = layout.findViewById(R.id.iv_icon)
        mtbtnEnd = layout.findViewById(R.id.mbtn_end)
        // Without an AttributeSet nothing below runs: no padding is set, the header gets no click
        // handling, and the end button keeps its layout visibility.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, R.styleable.KihoCardView, defStyleAttr, 0
            )

            setTitle(a.getString(R.styleable.KihoCardView_kihoCardTitle))

            val isCollapsable =
                a.getBoolean(R.styleable.KihoCardView_kihoCardCollapsable, false)

            // The default of 8 applies when the attribute is missing. The value is already in
            // pixels and is used as padding as it is.
            val padding =
                a.getDimension(R.styleable.KihoCardView_kihoCardContentPadding, 8f)

            val pixels = padding.toInt()
            clContent!!.setPadding(pixels, pixels, pixels, pixels)

            // Only collapsable cards get a header listener and a visible icon; other cards can
            // never collapse, since expand and collapse are private.
            if (isCollapsable) {
                clHeader.setOnClickListener {
                    if (collapsed) {
                        expand()
                    } else {
                        collapse()
                    }
                }
                ivIcon.visibility = VISIBLE
            }
            setupEndIcon(a)

            a.recycle()
        }

        clContent!!.clipToOutline = false
    }

    private fun setupEndIcon(a: TypedArray){
        val drawableEnd = a.getDrawable(R.styleable.KihoCardView_kihoCardEndIcon)

        if (drawableEnd == null){
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mtbtnEnd.visibility = INVISIBLE
        }else{
            mtbtnEnd.visibility = VISIBLE
            mtbtnEnd.icon = drawableEnd
        }
    }

    // Children go into the content area once it exists; before that (while inflating) they go to this layout.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        clContent?.let {
            clContent.addView(child, params)
        } ?: super.addView(child, index, params)
    }

    fun setTitle(title: CharSequence?){
        tvTitle.text = title
    }

    fun setTitle(@StringRes title: Int){
        tvTitle.setText(title)
    }

    private fun expand() {
        if (!collapsed) return

        rotate()

        val clContent = clContent!!

        val beforeHeight = clContent.height

        clContent.visibility = VISIBLE

        // Measures the content at the parent's exact width with unbounded height to learn its full
        // natural height before the animation starts.
        clContent.measure(
            View.MeasureSpec.makeMeasureSpec((clContent.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val afterHeight = clContent.measuredHeight

        val heightDiff = afterHeight - beforeHeight

        val anim: Animation = object:Animation(){
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame returns the height to WRAP_CONTENT so the area can resize freely
                // later. For example, growing from 0 to 300 px sets 150 px halfway through.
                if (interpolatedTime == 1f) {
                    clContent.layoutParams.height = LayoutParams.WRAP_CONTENT
                } else {
                    clContent.layoutParams.height =
                        (beforeHeight + heightDiff * interpolatedTime).toInt()
                }
                clContent.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                collapsed = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })

        // The duration is the target height in dp, used as milliseconds: 300 px at density 2 gives
        // 150 ms, so taller content animates longer.
        anim.duration = (afterHeight / resources.displayMetrics.density).toInt().toLong()
        clContent.startAnimation(anim)
    }

    private fun collapse() {
        if (collapsed) return

        rotate()

        val clContent = clContent!!

        val beforeHeight = clContent.height

        val anim: Animation = object:Animation(){
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view instead of setting its height to 0. The height
                // param keeps the last interpolated value until expand's final frame resets it to
                // WRAP_CONTENT.
                if (interpolatedTime == 1f) {
                    clContent.visibility = GONE
                } else {
                    clContent.layoutParams.height = (beforeHeight - beforeHeight * interpolatedTime).toInt()
                    clContent.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                collapsed = true
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Uses the same rule as expand, but from the current height, so collapsing 300 px at
        // density 2 takes 150 ms.
        anim.duration = (beforeHeight / resources.displayMetrics.density).toInt().toLong()
        clContent.startAnimation(anim)
    }


    private fun rotate(){
        // Rotates from the committed angle to 180 degrees further over 200 ms. Because angle
        // changes only in the end listener, the first toggle turns 0 to 180 and the second turns
        // 180 to 360.
        val newAngle: Int = this.angle + 180
        ObjectAnimator
            .ofFloat(ivIcon, "rotation", this.angle.toFloat(), newAngle.toFloat())
            .apply { duration = 200
                val listener = object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@KihoCardView.angle = newAngle
                    }
                }
                addListener(listener)
            }
            .start()
    }

    fun setOnEndIconClickListener(listener: OnClickListener){
        mtbtnEnd.setOnClickListener(listener)
    }

    /**
     * Takes pixels and pads all four sides, replacing the padding set from the attribute in init.
     */
    fun setContentPadding(padding: Int){
        clContent?.let {
            clContent.setPadding(padding, padding, padding, padding)
        }
    }
}
