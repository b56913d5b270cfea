/*
 * Styles a TextView as one of six button variants, chosen by the buttonType XML attribute. The
 * variant picks a confirm or cancel color and background selector, plus a large, medium or small
 * size tier. The attribute constructor reads the type, applies text size, bold typeface, colors,
 * background and horizontal padding, then recycles the TypedArray. onMeasure later reads the
 * stored type to pick a default height and a shared minimum width when a dimension is AT_MOST. The
 * context-only constructor applies none of this styling and keeps CONFIRM_LARGE for measuring.
 */
package com.ks.lion.widgets

import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.ks.lion.R
import android.content.Context

class OperationButton : TextView {

    /**
     * Ordinal order must match the values of OperationButton's buttonType attribute, since the
     * type is looked up by index.
     */
    enum class ButtonType {
        CONFIRM_LARGE,
        CONFIRM_MEDIUM,
        CONFIRM_SMALL,
        CANCEL_LARGE,
        CANCEL_MEDIUM,
        CANCEL_SMALL
    }

    /**
     * onMeasure reads this value, so it must be set before the first layout pass; the default
     * serves when the attribute is absent.
     */
    private var type = ButtonType.CONFIRM_LARGE

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        var array: TypedArray? = null

        try {
            val theme = context.theme
            array = theme.obtainStyledAttributes(attrs, R.styleable.OperationButton, 0, 0)

            // The enum is indexed by the attribute's integer value. A missing attribute gives 0,
            // which is CONFIRM_LARGE, and a value of 4 gives CANCEL_MEDIUM.
            type = ButtonType.values()[array.getInt(R.styleable.OperationButton_buttonType, 0)]

            // Size depends only on the tier: large and medium use 16sp, small uses 14sp.
            val textSize = when (type) {
                ButtonType.CONFIRM_LARGE -> 16f
                ButtonType.CONFIRM_MEDIUM -> 16f
                ButtonType.CONFIRM_SMALL -> 14f
                ButtonType.CANCEL_LARGE -> 16f
                ButtonType.CANCEL_MEDIUM -> 16f
                ButtonType.CANCEL_SMALL -> 14f
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setTypeface(Typeface.DEFAULT_BOLD)
            // Clears any state-driven animator, so pressed and disabled states show only through
            // the color and drawable selectors.
            stateListAnimator = null

            // Color depends only on confirm versus cancel, so all three confirm tiers share one
            // selector and all three cancel tiers share the other.
            setTextColor(
                when (type) {
                    ButtonType.CONFIRM_LARGE -> {
                        resources.getColorStateList(R.color.selector_btn_large_confirm_text_color)
                    }
                    ButtonType.CONFIRM_MEDIUM -> {
                        resources.getColorStateList(R.color.selector_btn_large_confirm_text_color)
                    }
                    ButtonType.CONFIRM_SMALL -> {
                        resources.getColorStateList(R.color.selector_btn_large_confirm_text_color)
                    }
                    ButtonType.CANCEL_LARGE -> {
                        resources.getColorStateList(R.color.selector_btn_cancel_text_color)
                    }
                    ButtonType.CANCEL_MEDIUM -> {
                        resources.getColorStateList(R.color.selector_btn_cancel_text_color)
                    }
                    ButtonType.CANCEL_SMALL -> {
                        resources.getColorStateList(R.color.selector_btn_cancel_text_color)
                    }
                }
            )

            background = resources.getDrawable(
                when (type) {
                    ButtonType.CONFIRM_LARGE -> {
                        R.drawable.selector_btn_common
                    }
                    ButtonType.CONFIRM_MEDIUM -> {
                        R.drawable.selector_btn_common
                    }
                    ButtonType.CONFIRM_SMALL -> {
                        R.drawable.selector_btn_common
                    }
                    ButtonType.CANCEL_LARGE -> {
                        R.drawable.selector_btn_cancel
                    }
                    ButtonType.CANCEL_MEDIUM -> {
                        R.drawable.selector_btn_cancel
                    }
                    ButtonType.CANCEL_SMALL -> {
                        R.drawable.selector_btn_cancel
                    }
                }
            )
            // Only horizontal padding is set, because height comes from onMeasure's per-tier
            // defaults.
            setPadding(
                resources.getDimension(R.dimen.button_padding).toInt(),
                0,
                resources.getDimension(R.dimen.button_padding).toInt(),
                0
            )

            isClickable = true
            isFocusable = true
            gravity = Gravity.CENTER
        } finally {
            // Runs even if a lookup above throws, so the TypedArray is always recycled once
            // obtained.
            array?.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default height is chosen by size tier only; confirm and cancel types of the same
        // tier share a dimension.
        val defaultHeight = when (type) {
            ButtonType.CONFIRM_LARGE -> resources.getDimension(R.dimen.button_height_large)
            ButtonType.CONFIRM_MEDIUM -> resources.getDimension(R.dimen.button_height_medium)
            ButtonType.CONFIRM_SMALL -> resources.getDimension(R.dimen.button_height_small)
            ButtonType.CANCEL_LARGE -> resources.getDimension(R.dimen.button_height_large)
            ButtonType.CANCEL_MEDIUM -> resources.getDimension(R.dimen.button_height_medium)
            ButtonType.CANCEL_SMALL -> resources.getDimension(R.dimen.button_height_small)
        }.toInt()

        val defaultWidth = resources.getDimension(R.dimen.button_min_width).toInt()

        val width: Int
        val height: Int
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // An AT_MOST dimension takes the default value, not the parent's limit. EXACTLY and
        // UNSPECIFIED take the spec size. For example, a wrap_content width with a fixed 48px
        // height measures as button_min_width by 48. Text length never enters the measurement.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            width = defaultWidth
            height = defaultHeight
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = defaultWidth
            height = heightSize
        } else if (heightMode == MeasureSpec.AT_MOST) {
            width = widthSize
            height = defaultHeight
        } else {
            width = widthSize
            height = heightSize
        }

        setMeasuredDimension(width, height)
    }
}
