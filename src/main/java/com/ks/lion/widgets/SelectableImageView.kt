/*
 * A LinearLayout that, when built from XML, inflates a layout with a selectable image, a delete
 * image and a title, and keeps a checked flag that it copies into the view's selected state. A
 * click on the selectable image checks it and runs the caller's listener. From the second click
 * on, until resetClickCount is called, the click also fires the SecondClickListener.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.lion.R

class SelectableImageView : LinearLayout {

    private var isChecked = false
    /**
     * Counts clicks on the image since the last resetClickCount. A value of 0 means the next click
     * is handled as a first click.
     */
    private var clickedCount = 0
    private var secondClickListener: SecondClickListener? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LinearLayout.inflate(context, R.layout.widget_selectable_image_view, this)
    }

    fun image(): ImageView = findViewById(R.id.widget_iv_selectable)
    fun delImage(): ImageView = findViewById(R.id.widget_iv_del)

    fun isChecked(): Boolean = isChecked

    fun setChecked(checked: Boolean) {
        isChecked = checked
        this.isSelected = checked
    }

    fun setTitle(title: String) {
        val tv: TextView = findViewById(R.id.tvTitle)
        tv.text = title
    }

    fun setOnCheckedListener(listener: () -> Unit) {
        findViewById<ImageView>(R.id.widget_iv_selectable)
                .setOnClickListener {
                    // A click only ever checks this view and never unchecks it, so the owner must
                    // clear any sibling views itself.
                    isChecked = true
                    this.isSelected = true
                    listener.invoke()
                    // every click after the first one since the last reset also counts as a second click
                    if (clickedCount > 0) {
                        secondClickListener?.onClick()
                    }
                    // The increment comes after the check above, so the first click sees 0 and
                    // runs only the checked listener. For example, after a reset the counts seen
                    // by clicks are 0, 1, 2, and the second-click listener fires on the second and
                    // third.
                    clickedCount += 1
                }
    }

    fun setSecondClickListener(_listener: SecondClickListener) {
        secondClickListener = _listener
    }

    fun resetClickCount() {
        clickedCount = 0
    }

    interface SecondClickListener {
        fun onClick()
    }
}
