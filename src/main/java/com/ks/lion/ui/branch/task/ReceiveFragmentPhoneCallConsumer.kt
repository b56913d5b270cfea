package com.ks.lion.ui.branch.task

import io.reactivex.functions.Consumer

/**
 * Forwards the number picked in PhoneListDialog to the listener, if any.
 */
class ReceiveFragmentPhoneCallConsumer(private val adapter: ReceiveFragmentPhoneCall) : Consumer<String> {
    override fun accept(it: String) {
        adapter.fragment.listener?.call(it)
    }

}
