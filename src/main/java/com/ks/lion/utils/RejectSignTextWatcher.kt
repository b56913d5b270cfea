/*
 * TextWatcher that rewrites a counter view on every text change. The before and after callbacks
 * are empty.
 */
package com.ks.lion.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Shows the current input length as "n/50".
 */
class  RejectSignTextWatcher(private val edtCount: TextView) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence counts as 0, so five characters show "5/50". The 50 is fixed text and is
        // not enforced here.
        edtCount.text = "${charSequence?.length ?: 0}/50"

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
