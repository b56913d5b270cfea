/*
 * Click listener asking the user to confirm departure. Confirming calls takeoffNow through
 * ReceiveFragmentTakeoffConfirmed.
 */
package com.ks.lion.ui.branch.task

import android.view.View
import com.ks.lion.utils.DialogUtil

class ReceiveFragmentTakeoffClick(val fragment: ReceiveFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        DialogUtil.showCommon(
            fragment.context,
            "确认出发？", confirm = ReceiveFragmentTakeoffConfirmed(fragment)
        )

    }

}
