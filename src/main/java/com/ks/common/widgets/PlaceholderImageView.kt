package com.ks.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.ks.common.R

/**
 * An `ImageView` that sets a placeholder if no image has been set.
 * 图片默认背景设置
 */
class PlaceholderImageView : AppCompatImageView {

    /**
     * This constructor skips the attribute read, so views built in code get no placeholder and
     * keep the default scale type.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        var ta: TypedArray? = null
        try {
            ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PlaceholderImageView, 0, 0
            )
            // Falls back to the default placeholder drawable when the attribute is absent.
            val placeholderId: Int = ta.getResourceId(
                R.styleable.PlaceholderImageView_placeholder,
                R.drawable.widget_placeholder_default
            )
            background = resources.getDrawable(placeholderId)
            scaleType = ImageView.ScaleType.CENTER_CROP
        } finally {
            // Recycled even if a lookup throws. ta is still null if obtaining the attributes
            // failed.
            ta?.recycle()
        }
    }

    /**
     * The background is cleared once a drawable exists. Clearing the drawable later does not bring
     * the placeholder back.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If the ImageView has content then we don't need a background anymore.
        if (drawable != null) {
            background = null
        }
    }
}
