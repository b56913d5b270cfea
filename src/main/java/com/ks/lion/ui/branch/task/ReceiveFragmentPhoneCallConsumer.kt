/*
 * Receives the number picked in the phone list dialog and calls it through the fragment's
 * listener, if present.
 */
package com.ks.lion.ui.branch.task

import io.reactivex.functions.Consumer

class ReceiveFragmentPhoneCallConsumer(private val phoneCall: ReceiveFragmentPhoneCall) : Consumer<String> {
    override fun accept(it: String) {
        phoneCall.fragment.listener?.call(it)
    }

}
