package com.ks.lion.ui.branch.task

import io.reactivex.functions.Consumer

/**
 * Forwards the number picked in PhoneListDialog to the listener, if any.
 */
class ReceiveFragmentOnViewCreated4Consumer(private val adapter: ReceiveFragmentOnViewCreated4) : Consumer<String> {
    override fun accept(it: String) {
        adapter.fragment.listener?.call(it)
    }

}
