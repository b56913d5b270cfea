/*
 * Builds a white-backed row from an inflated layout holding an icon, a title text and a clickable
 * child, and fills the icon and title from XML attributes when created with attributes. Later
 * calls change the title, icon or click action by looking up those same child views by id, so the
 * layout must contain all of them.
 */
package com.ks.lion.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ks.lion.R

class ImageTextItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.widget_item_image_text, this)
        setBackgroundColor(resources.getColor(R.color.white))
        var typedArray: TypedArray? = null
        try {
            typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ImageTextItemView, 0, 0)
            val title = typedArray.getString(R.styleable.ImageTextItemView_itemTitle)
            // A missing icon attribute yields -1, and the icon is then left as the layout sets it.
            val icon = typedArray.getResourceId(R.styleable.ImageTextItemView_itemIcon, -1)
            if (icon != -1) {
                findViewById<ImageView>(R.id.iv_image_icon).setImageResource(icon)
            }
            findViewById<TextView>(R.id.name).text = title
        } finally {
            typedArray?.recycle()
        }
    }

    /**
     * Each call replaces the previous listener on that child.
     */
    fun setOnImageTextClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.click_item).setOnClickListener { listener() }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.name).text = title
    }

    fun title(): TextView {
        return findViewById(R.id.name)
    }

    fun setIcon(icon: Int) {
        findViewById<ImageView>(R.id.iv_image_icon).setImageResource(icon)
    }

    fun setWorkStatus(checked: Boolean) {
        val vocation = if (checked)
            resources.getString(R.string.work_status_working) else
            resources.getString(R.string.work_status_vocation)


        // The title becomes a fixed prefix with the status string chosen by checked in
        // parentheses, overwriting any title set earlier.
        setTitle("工作状态($vocation)")
    }
}
