package com.ks.lion.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text in textColor at textSize (px) on a rounded bgColor background, centred on the
 * line, e.g. the "定位地址" tag after a map address title.
 */
class RoundBackgroundColorSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Float
) : ReplacementSpan() {

    // Padding and corner radius follow the text size so the tag keeps its shape at any size.
    private val horizontalPadding = textSize / 3
    private val verticalPadding = textSize / 6
    private val radius = textSize / 4

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val spanPaint = Paint(paint).apply { textSize = this@RoundBackgroundColorSpan.textSize }
        return (spanPaint.measureText(text, start, end) + horizontalPadding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val spanPaint = Paint(paint).apply { textSize = this@RoundBackgroundColorSpan.textSize }
        val textWidth = spanPaint.measureText(text, start, end)
        val metrics = spanPaint.fontMetrics
        // The tag is centred on the line, whatever the size of the surrounding text.
        val lineCenter = (top + bottom) / 2f
        val textHeight = metrics.descent - metrics.ascent
        val rect = RectF(
            x,
            lineCenter - textHeight / 2 - verticalPadding,
            x + textWidth + horizontalPadding * 2,
            lineCenter + textHeight / 2 + verticalPadding
        )
        spanPaint.color = bgColor
        canvas.drawRoundRect(rect, radius, radius, spanPaint)

        spanPaint.color = textColor
        val baseline = lineCenter - (metrics.descent + metrics.ascent) / 2
        canvas.drawText(text, start, end, x + horizontalPadding, baseline, spanPaint)
    }
}
