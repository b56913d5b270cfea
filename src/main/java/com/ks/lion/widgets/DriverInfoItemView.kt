/*
 * Row view for driver details. It inflates a fixed layout and can push the title down by the
 * themed titleTopMargin attribute. Setters and nullable accessors cover the title, content, mark,
 * call and SMS child views, and each setter looks its child up by id on every call rather than
 * caching it.
 */
package com.ks.lion.widgets

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ks.lion.R
import com.ks.lion.setVisible
import timber.log.Timber

class DriverInfoItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.item_order_driver_info, this)

        // Nullable so the finally block can skip recycling if obtaining the attributes throws.
        var arrays: TypedArray? = null;

        try {
            arrays = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DriverInfoItemView,
                0,
                0
            )

            // The default of 0 stands for an absent attribute, so only a positive value overrides
            // the margin set in the layout.
            val titleTopMargin = arrays.getDimension(R.styleable.DriverInfoItemView_titleTopMargin, 0f)
            Timber.d("titleTopMargin: $titleTopMargin")
            if (titleTopMargin > 0) {
                val layoutParams = findViewById<TextView>(R.id.driver_info_title).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = titleTopMargin.toInt()
                // Assigning the params back makes the view request a new layout with the changed
                // margin.
                findViewById<TextView>(R.id.driver_info_title).layoutParams = layoutParams
            }
        } finally {
            arrays?.recycle()
        }
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.driver_info_title).text = title
    }

    fun setContent(content: String?) {
        findViewById<TextView>(R.id.driver_info_content).text = content
    }

    fun setMark(mark: String?) {
        // isEmpty is true for both null and an empty string, so either one hides the mark instead
        // of showing blank text.
        if (TextUtils.isEmpty(mark)) {
            findViewById<TextView>(R.id.driver_info_mark).setVisible(false)
        } else {
            findViewById<TextView>(R.id.driver_info_mark).setVisible(true)
            findViewById<TextView>(R.id.driver_info_mark).text = mark
        }
    }

    /**
     * These accessors return null when no layout was inflated, as happens with the single-argument
     * constructor.
     */
    fun title(): TextView? {
        return findViewById(R.id.driver_info_title)
    }

    fun content(): TextView? {
        return findViewById(R.id.driver_info_content)
    }

    fun callButton(): ImageView? {
        return findViewById(R.id.driver_info_call)
    }

    fun smsButton(): ImageView? {
        return findViewById(R.id.driver_info_sms)
    }

    fun mark(): TextView? {
        return findViewById(R.id.driver_info_mark)
    }
}
