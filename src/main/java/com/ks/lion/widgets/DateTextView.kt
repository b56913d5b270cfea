/*
 * Vertical container that inflates a date layout into itself and lets callers replace the shown
 * text through setDate.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.utils.inflate
import com.ks.lion.R

class DateTextView: LinearLayout {
    /**
     * This constructor inflates nothing, so the date text view exists only when the view is built
     * with attributes, as from XML.
     */
    constructor(context: Context): super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        orientation = VERTICAL
        this.inflate(R.layout.widget_date_text_view, true)
    }

    fun setDate(date: String) {
        findViewById<TextView>(R.id.widget_date_text).text = date
    }
}
