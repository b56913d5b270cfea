/*
 * Shows transfer-order dialogs over the activity the app lifecycle reports as current, and holds
 * no state. A help request plays a voice prompt and opens the receive dialog. Each result
 * (success, refusal, end) first posts a LoadMessageEvent on the default EventBus, then shows a
 * one-button common dialog.
 */
package com.ks.lion.ui.transfer

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.lion.event.LoadMessageEvent
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.common.utils.ContextUtil.getContext
import com.ks.lion.utils.DialogUtil

import org.greenrobot.eventbus.EventBus

object TransferOrderManager {

    init {
        // Runs once, on first access to the object; the returned value is discarded.
        getContext()
    }

    fun showTransferOrderHelpDialog(waybillId: String, phone: String, realName: String) {
        Log.i("转单", "showTransferOrderHelpDialog: $waybillId  $phone $realName")
        // With no current activity, neither the sound nor the dialog happens; the cast throws if
        // the activity is not a FragmentActivity.
        LionApp.appLifecycle.currentActivity?.let {
            MediaPlayerHelper.getInstance().play(R.raw.voice_transfer_help)
            TransferOrderReceiveDialogFragment.show(
                it as FragmentActivity,
                waybillId,
                phone,
                realName
            )
        }
    }

    fun showTransferOrderSuccessDialog(content: String) {
        // Posted before the dialog and unconditionally, since only the dialog call receives the
        // possibly null activity.
        EventBus.getDefault().post(LoadMessageEvent())
        DialogUtil.showCommon(
            LionApp.appLifecycle.currentActivity,
            content,
            "我知道了",
            null,
            false,
            "成功转单"
        )
    }


    fun showTransferOrderFailDialog() {
        EventBus.getDefault().post(LoadMessageEvent())
        DialogUtil.showCommon(
            LionApp.appLifecycle.currentActivity,
            "转单已被拒绝",
            "我知道了",
            null,
            false,
            "转单失败"
        )
    }

    fun showTransferOrderEndDialog() {
        EventBus.getDefault().post(LoadMessageEvent())
        DialogUtil.showCommon(
            LionApp.appLifecycle.currentActivity,
            "原小狮哥已结束转单，转单失败",
            "我知道了",
            null,
            false,
            "结束转单"
        )
    }
}
