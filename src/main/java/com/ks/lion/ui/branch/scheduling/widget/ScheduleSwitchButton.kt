/*
 * Draws a custom two-state toggle: a rounded track whose colour blends between grey and orange, a
 * white knob that slides between the two ends, and one of two labels that fades as the knob leaves
 * it. onSizeChanged derives the knob radius and end positions from the view size. setChecked
 * animates the knob between those positions and updates moveAlpha, and onDraw reads moveCenterX
 * and moveAlpha to paint each frame. Taps toggle the state through setChecked and then report the
 * new state to the registered SwitchCheckListener.
 */
package com.ks.lion.ui.branch.scheduling.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.ks.lion.utils.DeviceUtil

class ScheduleSwitchButton : View {
    private val TAG = "ScheduleSwitchButton"
    /**
     * Time of the last accepted tap, used to drop taps that come within 500 ms of it.
     */
    private var currentTime: Long = 0
    private var paint: Paint? = null
    private var textPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var radius = 0f
    private var strLength = 0f
    private var backCornerRadius = 0f
    private var strStart = 0f
    /**
     * Knob centre x used for drawing. It moves from startCenterX to endCenterX as the view turns
     * checked.
     */
    private var moveCenterX = 0f
    private var centerY = 0f
    private var startCenterX = 0f
    private var endCenterX = 0f
    private var baseLineY = 0f
    /**
     * Starts checked, so the first layout puts the knob at the right end while moveAlpha begins at
     * 1.
     */
    private var isChecked = true
    /**
     * Gap in pixels between the knob and the edge of the track.
     */
    private var crevice = DeviceUtil.dp2px(2)
    private var rectF: RectF? = null
    private var currentT: RectF? = null

    //关闭、修改
    private var checkStrArr = arrayOf<String>("关闭", "修改")

    //选中颜色  未选中颜色
    private var checkColorArr =
        arrayOf(Color.parseColor("#FC9153"), Color.parseColor("#33000000"))
    private var switchListener: SwitchCheckListener? = null
    /**
     * Knob position as a fraction: 0 at startCenterX and 1 at endCenterX. It drives both the track
     * colour and the label fade.
     */
    private var moveAlpha: Float = 1.0f

    constructor (context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        isClickable = true
        isEnabled = true
        backCornerRadius = DeviceUtil.dp2px(15).toFloat()
        strStart = DeviceUtil.dp2px(8).toFloat()
        rectF = RectF()
        currentT = RectF()
        paint = Paint()
        paint?.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        textPaint = Paint()
        textPaint?.apply {
            color = Color.WHITE
            isAntiAlias = true
            textSize = DeviceUtil.sp2px(12.0f).toFloat()
        }
        backgroundPaint = Paint()
        backgroundPaint?.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // Width of a sample two-character string, used to right-align the second label.
        strLength = textPaint?.measureText("开始")!!

        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps within 500 ms of the last accepted one are dropped, so a tap cannot start a
                // new 250 ms animation while one is still running.
                if (System.currentTimeMillis() - currentTime <= 500)
                    return
                currentTime = System.currentTimeMillis()
                setChecked(!isChecked)
                // The listener hears only user taps. Calls to setChecked from code do not notify
                // it.
                switchListener?.changed(isChecked)
            }
        })
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a view 60 px tall and 200 px wide with a 4 px crevice gives radius 26,
        // startCenterX 30 and endCenterX 170.
        radius = (height / 2.0F) - crevice
        startCenterX = radius + crevice
        endCenterX = width - startCenterX
        centerY = (height / 2.0F)
        moveCenterX = if (isChecked) endCenterX else startCenterX
        var fontMetrics = textPaint!!.fontMetrics;
        // Centres the text vertically, because top is negative and bottom positive. With height
        // 60, top -20 and bottom 5, the baseline is (60 + 20 - 5) / 2 = 37.5.
        baseLineY = (height - fontMetrics.top - fontMetrics.bottom) / 2
        rectF?.set(0f, 0f, width * 1f, height * 1f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        backgroundPaint?.color = computeColor(
            checkColorArr[1],
            checkColorArr[0], moveAlpha
        )
        canvas?.drawRoundRect(rectF!!, backCornerRadius, backCornerRadius, backgroundPaint!!)

        // Only one label is drawn at a time. With moveAlpha at 1 the first label has alpha 225,
        // fading to 0 at 0.5. Below 0.5 the second label's alpha rises from about 30 up to 255 at
        // 0.
        if (moveAlpha > 0.5) {
            textPaint?.alpha = (moveAlpha * 450 - 225).toInt()
            canvas?.drawText(checkStrArr[0], strStart, baseLineY, textPaint!!)
        } else {
            textPaint?.alpha = 255 - (moveAlpha * 450).toInt()
            canvas?.drawText(checkStrArr[1], width - strLength - strStart, baseLineY, textPaint!!)
        }

        canvas?.drawCircle(moveCenterX, centerY, radius, paint!!)
    }

    /**
     * Returns at once when the state is unchanged. Otherwise it flips isChecked immediately and
     * animates the knob over 250 ms, so getIsChecked reports the new state before the animation
     * ends.
     */
    fun setChecked(isCheck: Boolean) {
        if (isChecked == isCheck) {
            return
        }
        isChecked = isCheck
        val animator = if (isCheck) {
            ValueAnimator.ofFloat(startCenterX, endCenterX)
        } else {
            ValueAnimator.ofFloat(endCenterX, startCenterX)
        }
        animator?.setDuration(250)
        var length = endCenterX - startCenterX
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                moveCenterX = animation.getAnimatedValue() as Float
                // Maps the animated x back to the 0..1 range; with ends at 30 and 170, an x of 100
                // gives 0.5.
                moveAlpha = (moveCenterX - startCenterX) / length
                invalidate()
            }
        })
        animator.start()
    }

    /**
     * Blends each ARGB channel linearly. Going from 0x33000000 to 0xFFFC9153 at fraction 0.5 gives
     * the channels 153, 126, 72 and 41. The + binds tighter than the infix shl, so each sum is
     * shifted whole.
     */
    fun computeColor(fromColor: Int, toColor: Int, fraction: Float): Int {
        var startA = fromColor shr 24 and 0xff
        val startR = fromColor shr 16 and 0xff
        val startG = fromColor shr 8 and 0xff
        val startB = fromColor and 0xff
        val endA: Int = toColor shr 24 and 0xff
        val endR: Int = toColor shr 16 and 0xff
        val endG: Int = toColor shr 8 and 0xff
        val endB: Int = toColor and 0xff
        return ( startA + (fraction * (endA - startA)).toInt() shl 24) or
                ( startR + (fraction * (endR - startR)).toInt() shl 16) or
                ( startG + (fraction * (endG - startG)).toInt() shl 8) or
                ( startB + (fraction * (endB - startB)).toInt())
    }

    fun getIsChecked(): Boolean {
        return isChecked
    }

    fun setSwitchCheckListener(listener: SwitchCheckListener) {
        switchListener = listener
    }

    interface SwitchCheckListener {
        fun changed(isChecked: Boolean)
    }
}
