/*
 * Wraps any content under a header row that has a title, an optional loading spinner, an optional
 * end button and an optional toggle arrow. It can animate the content between its full height and
 * a fixed collapsed height. The constructor inflates the fixed layout, looks up its parts and
 * applies the styled attributes, and from then on addView sends new children into the content
 * container. Tapping the header or the shadow overlay calls expand or collapse. Each starts rotate
 * for the arrow plus a height animation, and the collapsed flag changes only when that height
 * animation ends.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import fi.raltetec.mobiilikiho.R

/**
 * Layout for displaying view with title displayed on top.
 */
class KihoViewWrapper
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.viewWrapperStyle) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Arrow rotation in degrees reached by the last finished rotate animation, either 0 or 180; it
    // is the start value of the next rotation.
    private var angle = 0
    // Set to true only when collapse's animation ends and to false only when expand's ends, so
    // each method returns early if the wrapper is already in its target state.
    private var collapsed = false
    // Height in pixels the content keeps while collapsed, read from kihoWrapperCollapsedSize, 0
    // when unset.
    private var collapsedVisibleSize = 0

    private val clHeader: ConstraintLayout
    // Nullable because addView runs during inflation before this is assigned, and addView uses
    // that null to keep the wrapper's own layout out of the content container.
    private val clContent: ConstraintLayout?
    private val tvTitle: TextView
    private val ivToggle: ImageView
    private val mbtnEnd: MaterialButton
    private val cpiLoading: CircularProgressIndicator
    private val vContentShadow: View

    init {
        LayoutInflater.from(context).inflate(R.layout.kiho_view_wrapper, this)
        clHeader = findViewById(R.id.cl_header)
        clContent = findViewById(R.id.cl_content)
        tvTitle = findViewById(R.id.tv_title)
        ivToggle = findViewById(R.id.iv_toggle)
        mbtnEnd = findViewById(R.id.mbtn_end)
        cpiLoading = findViewById(R.id.cpi_header_loading)
        vContentShadow = findViewById(R.id.v_content_shadow)
        // Without attributes none of the setup runs, so setupCollapse never expands or collapses
        // the content and no listeners are attached.
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.KihoViewWrapper, defStyleAttr, 0)

            setupCollapse(styledAttrs)
            setupTitle(styledAttrs)
            setupLoading(styledAttrs)
            setupEndIcon(styledAttrs)

            styledAttrs.recycle()
        }
    }

    // Views inflated into this layout are added directly until the content container exists;
    // after that, children are placed inside the content container.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (clContent == null) {
            super.addView(child, index, params)
        } else {
            // The index is not passed on, so children are appended to the content container in the
            // order they arrive.
            clContent.addView(child, params)
        }
    }

    private fun setupCollapse(styledAttrs: TypedArray) {
        val collapsible = styledAttrs.getBoolean(R.styleable.KihoViewWrapper_kihoWrapperCollapsible, false)
        this.collapsedVisibleSize = styledAttrs.getDimensionPixelSize(R.styleable.KihoViewWrapper_kihoWrapperCollapsedSize, 0)
        if (collapsible) {
            // Both the header and the shadow toggle the state; expand and collapse block these
            // clicks while their animation runs.
            clHeader.setOnClickListener { if (collapsed) expand() else collapse() }
            vContentShadow.setOnClickListener { if (collapsed) expand() else collapse() }
            ivToggle.visibility = View.VISIBLE
        }
        val startCollapsed = styledAttrs.getBoolean(R.styleable.KihoViewWrapper_kihoWrapperStartCollapsed, false)
        if (startCollapsed) {
            // The flag is first set to the opposite state so collapse gets past its early return,
            // and angle 0 gives the arrow its start for the turn to 180.
            this.collapsed = false
            this.angle = 0
            collapse()
        } else {
            // Likewise marked collapsed at 180 degrees so that expand runs and turns the arrow
            // from 180 back to 0.
            this.collapsed = true
            this.angle = 180
            expand()
        }
    }

    private fun setupTitle(styledAttrs: TypedArray) {
        if (styledAttrs.hasValue(R.styleable.KihoViewWrapper_kihoWrapperTitleTextAppearance)) {
            // The -1 default is never used, because hasValue was checked first.
            val titleTextAppearance = styledAttrs.getResourceId(R.styleable.KihoViewWrapper_kihoWrapperTitleTextAppearance, -1)
            tvTitle.setTextAppearance(titleTextAppearance)
        }
        // A missing title attribute gives null, which leaves the title empty.
        setTitle(styledAttrs.getString(R.styleable.KihoViewWrapper_kihoWrapperTitle))
    }

    private fun setupLoading(styledAttrs: TypedArray) {
        val showLoading = styledAttrs.getBoolean(R.styleable.KihoViewWrapper_kihoWrapperShowLoading, false)
        cpiLoading.visibility = if (showLoading) View.VISIBLE else View.GONE

    }

    private fun setupEndIcon(styledAttrs: TypedArray) {
        val endIcon = styledAttrs.getDrawable(R.styleable.KihoViewWrapper_kihoWrapperEndIcon)
        // The end button is shown only when the attributes give an icon drawable.
        if (endIcon == null) {
            mbtnEnd.visibility = View.GONE
        } else {
            mbtnEnd.visibility = View.VISIBLE
            mbtnEnd.icon = endIcon
        }
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.setText(title)
    }

    fun setTitle(titleResId: Int) {
        tvTitle.setText(titleResId)
    }

    fun setEndIconListener(onClick: () -> Unit) {
        // Replaces any earlier listener on the end button.
        mbtnEnd.setOnClickListener { onClick() }
    }

    fun expand() {
        if (!collapsed) {
            return
        }

        // Clicks are blocked during the animation, and only the header is made clickable again
        // when it ends.
        clHeader.isClickable = false
        vContentShadow.isClickable = false
        rotate()

        // Measures the content at the parent's exact width with unbounded height to find its full
        // natural height, which becomes the animation target.
        clContent!!.measure(
            View.MeasureSpec.makeMeasureSpec((clContent.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val initialHeight = clContent.height
        val targetHeight = clContent.measuredHeight
        // Example: collapsed at 40 px with a natural height of 300 px gives a distance of 260 px.
        val distanceToExpand = targetHeight - initialHeight

        val newHeightAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the height goes back to WRAP_CONTENT rather than the measured
                // pixels, so later content changes still resize the container.
                if (interpolatedTime == 1f)
                    clContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                else {
                    // Halfway through, 40 + (260 * 0.5) = 170 px.
                    val height = initialHeight + (distanceToExpand * interpolatedTime).toInt()
                    clContent.layoutParams.height = height
                }
                clContent.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        newHeightAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                vContentShadow.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                this@KihoViewWrapper.collapsed = false
                clHeader.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        // The duration is the target height in dp taken as milliseconds, so 300 px at density 2
        // lasts 150 ms; a result of zero is raised to 10 ms.
        val animationDuration = (targetHeight / resources.displayMetrics.density).toLong()
        newHeightAnimation.duration = if (animationDuration == 0L) 10 else animationDuration

        clContent.startAnimation(newHeightAnimation)
    }

    fun collapse() {
        if (collapsed) {
            return
        }

        clHeader.isClickable = false
        vContentShadow.isClickable = false
        rotate()

        clContent!!.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val initialHeight = clContent.height
        // Example: 300 px tall with a collapsed size of 40 px leaves 260 px to remove; at 0.5 the
        // height is 300 - 130 = 170 px, and the last frame pins it to 40 px.
        val distanceToCollapse = initialHeight - collapsedVisibleSize

        val newHeightAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f)
                    clContent.layoutParams?.height = collapsedVisibleSize
                else {
                    val height = (initialHeight - distanceToCollapse * interpolatedTime).toInt()
                    clContent.layoutParams.height = height
                }
                clContent.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        newHeightAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                clHeader.isClickable = false
            }

            override fun onAnimationEnd(animation: Animation) {
                // Only now does the state become collapsed, with the shadow shown and clickable,
                // so a tap on the shadow expands the content again.
                this@KihoViewWrapper.collapsed = true
                vContentShadow.visibility = View.VISIBLE
                clHeader.isClickable = true
                vContentShadow.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Collapsing always lasts a fixed 150 ms, while expand's duration depends on the height.
        newHeightAnimation.duration = 150

        clContent.startAnimation(newHeightAnimation)
    }

    private fun rotate() {
        // Called before the flag changes, so the target is 180 when collapsing and 0 when
        // expanding.
        val newAngle = if (collapsed) 0 else 180

        val rotateAnimator = ObjectAnimator.ofFloat(ivToggle, "rotation", angle.toFloat(), newAngle.toFloat())
        rotateAnimator.duration = 150
        rotateAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The stored angle updates only when the rotation finishes.
                angle = newAngle
            }
        })
        rotateAnimator.start()
    }

    fun setLoading(isLoading: Boolean) {
        // Overrides whatever kihoWrapperShowLoading set at construction.
        cpiLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

}
