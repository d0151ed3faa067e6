/*
 * Keeps signature strokes as flat lists of alternating x and y coordinates. Touch events append to
 * them, onDraw turns each one into a path, and getBitmap renders the result onto white for saving.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad to sign on with a finger: each touch from down to up draws one stroke.
 */
class DrawingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The width is given in dp: 4 at a density of 2.75 gives 11 pixels.
        strokeWidth = 4f * resources.displayMetrics.density
    }

    /** The strokes as x, y pairs; a caller may hand in a list that outlives the view. */
    var strokes: MutableList<MutableList<Float>> = mutableListOf()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A stroke with at least one point counts, so a single tap makes the pad non-empty.
     */
    val isEmpty: Boolean
        get() = strokes.none { it.size >= 2 }

    fun clear() {
        // Empties the list in place, so a list handed in by a caller is emptied too.
        strokes.clear()
        invalidate()
    }

    /** What is drawn, on white, the size of the view. */
    fun getBitmap(): Bitmap {
        // createBitmap rejects a zero size, so a view not yet laid out still yields a 1 by 1
        // bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap starts transparent, hence the white fill.
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { stroke ->
            if (stroke.size < 2) return@forEach
            val path = Path().apply { moveTo(stroke[0], stroke[1]) }
            // A lone point gets a 0.1 px segment so the round cap draws it as a dot.
            if (stroke.size == 2) path.lineTo(stroke[0] + 0.1f, stroke[1])
            // Example: [10, 20, 30, 40] moves to (10, 20) and draws a line to (30, 40).
            for (i in 2 until stroke.size step 2) path.lineTo(stroke[i], stroke[i + 1])
            canvas.drawPath(path, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Down starts a new stroke, and each move adds the current point to the last stroke.
            // Other actions return false unhandled.
            MotionEvent.ACTION_DOWN -> strokes.add(mutableListOf(event.x, event.y))
            MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.addAll(listOf(event.x, event.y))
            MotionEvent.ACTION_UP -> performClick()
            else -> return false
        }
        // Keeps a scrolling parent from taking over the gesture mid-stroke.
        parent?.requestDisallowInterceptTouchEvent(true)
        invalidate()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
