/*
 * A frame layout that, when built from XML, inflates the navigation menu item layout into itself
 * and paints an opaque white background.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ks.lion.R

class NavigationMenuItem : FrameLayout {

    /**
     * The code-only constructor inflates nothing and sets no background.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_nav_menu_item, this)
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

}
