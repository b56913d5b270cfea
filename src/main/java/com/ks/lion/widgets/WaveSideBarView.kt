package com.ks.lion.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ks.lion.R

/**
 * Letter index drawn as one column, the letters spread evenly over the height. Touching or
 * dragging picks the letter under the finger, which is shown larger while pressed.
 */
class WaveSideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnTouchLetterChangeListener {
        fun onLetterChange(letter: String)
    }

    private var letters: List<String> = emptyList()

    /**
     * Index of the letter under the finger, or -1 while untouched.
     */
    private var choose = -1

    private var listener: OnTouchLetterChangeListener? = null

    private val textSize = resources.getDimension(R.dimen.widgets2_side_bar_text_size)
    private val chosenTextSize = resources.getDimension(R.dimen.widgets2_side_bar_chosen_text_size)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    fun setmLetters(letters: List<String>) {
        this.letters = letters
        choose = -1
        invalidate()
    }

    fun setOnTouchLetterChangeListener(listener: OnTouchLetterChangeListener) {
        this.listener = listener
    }

    private fun itemHeight(): Float =
        (height - paddingTop - paddingBottom).toFloat() / letters.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) {
            return
        }
        val itemHeight = itemHeight()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        letters.forEachIndexed { index, letter ->
            val isChosen = index == choose
            paint.textSize = if (isChosen) chosenTextSize else textSize
            paint.color = ContextCompat.getColor(context, if (isChosen) R.color.color_FF9000 else R.color.color_9894A5)
            paint.isFakeBoldText = isChosen
            // Baseline placed so the letter is centred in its slot.
            val centerY = paddingTop + itemHeight * index + itemHeight / 2
            val baseline = centerY - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // A finger above or below the column picks the first or last letter.
                val index = ((event.y - paddingTop) / itemHeight()).toInt()
                    .coerceIn(0, letters.size - 1)
                if (index != choose) {
                    choose = index
                    listener?.onLetterChange(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
        }
        return true
    }
}
