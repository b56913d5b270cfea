/*
 * Fills a triangle that spans the view's full top edge and points to the middle of its bottom
 * edge. It is orange until setTriangleColor sets a colour resource and redraws.
 */
package com.ks.lion.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Downward triangle under a map marker's address frame; its colour follows the frame's.
 */
class TriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFF39E63.toInt() }
    private val path = Path()

    fun setTriangleColor(colorResId: Int) {
        paint.color = ContextCompat.getColor(context, colorResId)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is rebuilt on each draw from the current width and height, so the triangle
        // follows any resize; reset drops the previous outline.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width / 2f, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
