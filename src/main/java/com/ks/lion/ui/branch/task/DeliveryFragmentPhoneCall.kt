/*
 * Routes a call request to the fragment's listener. With a non-empty outbound number, the user
 * first picks from a phone list dialog and the chosen value is passed on. With a null or empty
 * one, the phone number goes straight through.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.ui.dialog.PhoneListDialog

import io.reactivex.functions.Consumer

internal class DeliveryFragmentPhoneCall(
    val fragment: DeliveryFragment
) : (String?, String?) -> Unit {

    override operator fun invoke(phoneNumber: String?, dailOutNumber: String?) {
        dailOutNumber?.let {
            if (it.isNotEmpty()) {
                // A null phone number is shown in the dialog as an empty string.
                PhoneListDialog.show(fragment.requireActivity(), phoneNumber ?: "", it)
                    .subscribe(Consumer {
                        fragment.listener?.call(it)
                    })
            } else {
                fragment.listener?.call(phoneNumber)
            }
        } ?: let {
            fragment.listener?.call(phoneNumber)
        }
    }

}
