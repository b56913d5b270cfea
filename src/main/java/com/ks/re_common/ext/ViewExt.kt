/*
 * Visibility toggles: false means GONE, which drops layout space, or INVISIBLE, which keeps it.
 */
package com.ks.re_common.ext

import android.view.View

/***
 * Function: 显示视图
 */
fun View.setVisible(visible:Boolean){
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible:Boolean){
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
