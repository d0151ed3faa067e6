/*
 * Draws a divider below every visible row of a RecyclerView. The setters return the divider
 * itself, so they can be chained before it is added.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A line under each row of a vertical list, drawn in the given colour and thickness and inset by
 * the margins (in dp).
 */
class RecyclerViewDivider(private val context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { style = Paint.Style.FILL }
    private var thickness = 1
    private var leftMargin = 0
    private var rightMargin = 0

    fun setThicknessInPx(px: Int) = apply { thickness = px }

    fun setColor(@ColorRes colorRes: Int) = apply { paint.color = ContextCompat.getColor(context, colorRes) }

    fun setMargin(dp: Int) = apply { leftMargin = px(dp); rightMargin = px(dp) }

    /**
     * Overrides only the right inset, so call it after setMargin.
     */
    fun setRightMargin(dp: Int) = apply { rightMargin = px(dp) }

    /**
     * The result is truncated: 1 dp at density 2.625 becomes 2 px.
     */
    private fun px(dp: Int) = (dp * context.resources.displayMetrics.density).toInt()

    /**
     * No offsets are reserved and this runs before the rows are drawn. Each line fills the
     * thickness pixels just below a row's bottom edge, between the parent's padding and the
     * margins.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftMargin
        val right = parent.width - parent.paddingRight - rightMargin
        for (i in 0 until parent.childCount) {
            val bottom = parent.getChildAt(i).bottom
            canvas.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), (bottom + thickness).toFloat(), paint)
        }
    }
}
