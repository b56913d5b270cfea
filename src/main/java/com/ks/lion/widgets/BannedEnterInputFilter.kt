/*
 * Strips every newline from inserted text, so Enter or pasted line breaks never reach the field.
 */
package com.ks.lion.widgets

import android.text.InputFilter
import android.text.Spanned

/**
 * @use :过滤回车键
 */

class BannedEnterInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        return source.toString().replace("\n", "")
    }
}
