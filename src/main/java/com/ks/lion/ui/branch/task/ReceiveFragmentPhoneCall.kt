package com.ks.lion.ui.branch.task

import com.ks.lion.ui.dialog.PhoneListDialog

class ReceiveFragmentPhoneCall(val fragment: ReceiveFragment) :(String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        // With a non-empty p2 the user picks from a list; otherwise p1 is called directly, even
        // when null.
        if (p2 != null && p2 != "") {
            val activity = fragment.requireActivity()
            PhoneListDialog.show(activity, p1 ?: "", p2)
                .subscribe(ReceiveFragmentPhoneCallConsumer(this))
        } else {
            fragment.listener?.call(p1)
        }
    }

}
