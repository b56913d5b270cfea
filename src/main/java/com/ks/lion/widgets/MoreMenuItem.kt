/*
 * Menu entry data: a drawable resource id, a label, and an optional click callback.
 */
package com.ks.lion.widgets

import androidx.annotation.DrawableRes

data class MoreMenuItem(@DrawableRes val resId: Int, val text: String, val onClick: (() -> Unit)?)
