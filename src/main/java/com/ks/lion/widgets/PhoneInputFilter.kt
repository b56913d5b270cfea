/*
 * An input filter that keeps an inserted chunk only when it consists entirely of ASCII digits.
 */
package com.ks.lion.widgets

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class PhoneInputFilter : InputFilter {

    var mPattern: Pattern = Pattern.compile("([0-9])*")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Empty chunks match the starred pattern, and a paste like "12a" is dropped whole.
        return if (mPattern.matcher(source).matches()) source else ""
    }
}
