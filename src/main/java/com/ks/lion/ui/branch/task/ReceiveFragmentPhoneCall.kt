package com.ks.lion.ui.branch.task

import com.ks.lion.ui.dialog.PhoneListDialog

class ReceiveFragmentPhoneCall(val fragment: ReceiveFragment) :(String?, String?) -> Unit {
    override fun invoke(phoneNumber: String?, dialOutNumber: String?) {
        // With a non-empty dialOutNumber the user picks from a list; otherwise phoneNumber is called
        // directly, even when null.
        if (dialOutNumber != null && dialOutNumber != "") {
            val activity = fragment.requireActivity()
            PhoneListDialog.show(activity, phoneNumber ?: "", dialOutNumber)
                .subscribe(ReceiveFragmentPhoneCallConsumer(this))
        } else {
            fragment.listener?.call(phoneNumber)
        }
    }

}
