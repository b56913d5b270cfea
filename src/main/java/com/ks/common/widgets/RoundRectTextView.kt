/*
 * Draws a rounded-rectangle fill or outline behind text, with either one radius for all corners or
 * per-corner radii from XML, and centers a left compound drawable with the text. Attributes are
 * read once in init into the radius array and paint. onSizeChanged builds the inset rectangle, and
 * onDraw paints the shape before the text view draws.
 */
package com.ks.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.ks.common.R

/**
 * @Description: 带圆角的 文本控件
 */
class RoundRectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var rect: RectF? = null

    private val mPath = Path()
    /**
     * Holds an x and a y radius per corner, clockwise from top-left, the layout Path.addRoundRect
     * expects.
     */
    private val radiusArray = FloatArray(8)

    private var bgColor = 0// 背景色
    private var isStroke = false// 是否空心
    private var mPaintWidth = 0

    private val mPaint: Paint
    private val mDrawableLeft: Drawable?

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundRectTextView)
        array?.run {
            // The background color defaults to opaque white when the attribute is missing.
            bgColor = getColor(R.styleable.RoundRectTextView_text_back_ground, 0xffffffff.toInt())
            val rectRadius =
                getDimensionPixelSize(R.styleable.RoundRectTextView_text_rect_radius, 0)
                    .toFloat()
            val leftTop =
                getDimensionPixelSize(R.styleable.RoundRectTextView_text_leftTopRadius, 0)
                    .toFloat()
            val leftBottom =
                getDimensionPixelSize(R.styleable.RoundRectTextView_text_leftBottomRadius, 0)
                    .toFloat()
            val rightTop =
                getDimensionPixelSize(R.styleable.RoundRectTextView_text_rightTopRadius, 0)
                    .toFloat()
            val rightBottom =
                getDimensionPixelSize(R.styleable.RoundRectTextView_text_rightBottomRadius, 0)
                    .toFloat()
            isStroke = getBoolean(R.styleable.RoundRectTextView_text_isStroke, false)
            // The stroke width defaults to 1 pixel. A width of 0 makes onDraw skip the shape.
            mPaintWidth = getDimensionPixelSize(R.styleable.RoundRectTextView_text_width, 1)

            // A positive overall radius overrides the four corner values, e.g. radius 8 with
            // leftTop 4 rounds every corner by 8.
            if (rectRadius > 0) {
                setRadius(rectRadius, rectRadius, rectRadius, rectRadius)
            } else {
                setRadius(leftTop, rightTop, rightBottom, leftBottom)
            }

            recycle()
        }

        mPaint = Paint()
        mPaint.apply {
            color = bgColor
            style = if (isStroke) Paint.Style.STROKE else Paint.Style.FILL
            strokeWidth = mPaintWidth.toFloat()
            isAntiAlias = true
        }

        val drawables: Array<Drawable> = compoundDrawables
        // The left drawable is captured once here, so one set later is not centered.
        mDrawableLeft = drawables[0]
    }

    fun setRectBackgroundColor(color: Int) {
        // Takes a color resource id, not a color value, and resolves it through resources.
        mPaint.color = resources.getColor(color)
        invalidate()
    }

    fun setPaintWidth(width: Int) {
        mPaintWidth = width
        mPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setRadius(radius: Float) {
        setRadius(radius, radius, radius, radius)
    }

    fun setRadius(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        radiusArray[0] = leftTop
        radiusArray[1] = leftTop
        radiusArray[2] = rightTop
        radiusArray[3] = rightTop
        radiusArray[4] = rightBottom
        radiusArray[5] = rightBottom
        radiusArray[6] = leftBottom
        radiusArray[7] = leftBottom

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets by half the stroke width. For example, width 4 and w 100 give left 2 and right
        // 100 - 2 = 98.
        val offset = mPaintWidth / 2f
        rect = RectF(
            offset,
            offset,
            w - offset,
            h - offset
        )
    }

    override fun onDraw(canvas: Canvas) {
        // A zero paint width skips the shape entirely, even with fill style.
        if (mPaintWidth != 0) {
            //设置圆角 矩形
            mPath.addRoundRect(rect, radiusArray, Path.Direction.CW)

            // 绘制圆角矩形
            canvas.drawPath(mPath, mPaint)
        }

        // Center the left drawable together with the text horizontally
        mDrawableLeft?.apply {
            val textWidth = paint.measureText(text.toString())
            val padding = compoundDrawablePadding
            val contentWidth = textWidth + intrinsicWidth + padding
            // Runs after the shape is drawn, so only the text and icon move. For example, width
            // 200, text 60, icon 24 and padding 8 give contentWidth 92 and a shift of 54.
            canvas.translate((width - contentWidth) / 2, 0f)
        }

        // Drawing the text last puts it over the shape, at the translated position.
        super.onDraw(canvas)
    }

}
