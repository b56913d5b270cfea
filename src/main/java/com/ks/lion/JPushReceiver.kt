/*
 * Routes each JPush broadcast by action: received notifications and custom messages go to
 * onPushReceived, and opened notifications go to onNotificationOpened. onPushReceived reads the
 * extras JSON twice, once through JPushUtil for the code and record id and once as a plain
 * JSONObject for the other fields. It then picks a target by code: a start of MainActivity, a
 * LocalBroadcastManager broadcast for the page delegates, a TransferOrderManager dialog, or a
 * voice announcement. Speech is de-duplicated through VoicePlayHelper.alreadyPlayMessage, which
 * other code can also read, and the receipt to the server goes through the injected Repository.
 */
package com.ks.lion

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.service.JPushMessageReceiver

import com.ks.lion.di.AppInjection
import com.ks.lion.repo.Repository
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.CollectActivityDelegate
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.TrunkActivityDelegate
import com.ks.lion.ui.pay.PaymentActivity
import com.ks.lion.ui.refund.activity.RefundMainActivity
import com.ks.lion.ui.transfer.TransferOrderManager
import com.ks.lion.ui.voice.VoicePlayHelper
import com.ks.lion.utils.Constants
import com.ks.lion.utils.JPushUtil
import com.ks.re_common.base.CommonResult

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Receives JPush notifications and custom messages, and the missed ones MainActivity replays with
 * the same action and extras, and turns each by its extras code into the app's local broadcast,
 * main-page intent, dialog or voice message. Pushes whose page sends no receipt are acknowledged
 * here.
 */
class JPushReceiver : JPushMessageReceiver() {

    /**
     * Filled by AppInjection.inject at the top of onReceive; feedback reads it, so that call must
     * come first.
     */
    @Inject
    lateinit var repo: Repository

    /**
     * Injection runs on every broadcast, before dispatch. Actions other than the three listed fall
     * through the when and do nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        AppInjection.inject(this, context)
        Timber.tag("JPushReceiver").d("onReceive: ${intent.action}")
        when (intent.action) {
            ACTION_NOTIFICATION_RECEIVED, ACTION_MESSAGE_RECEIVED -> onPushReceived(context, intent)
            ACTION_NOTIFICATION_OPENED -> onNotificationOpened(context, intent)
        }
    }

    private fun onPushReceived(context: Context, intent: Intent) {
        val extraJson = intent.getStringExtra(EXTRA_EXTRA)
        // Extras that JPushUtil can't read drop the push entirely: no page, no broadcast and no
        // receipt.
        val extra = JPushUtil.formJsonMsg(extraJson) ?: return
        val fields = parseFields(extraJson)
        // A missing code is handled as a common message. A missing record id becomes -1, which
        // turns off both the receipt and the per-record speech check.
        val code = extra.code ?: Constants.PUSH_CODE_COMMON
        val recordId = extra.jpush_record_id ?: -1
        // Pushes from JPush's own channel carry no flag; the replayed ones are marked 0.
        val isThirdChannel = intent.getIntExtra(EXTRA_IS_THIRD_CHANNEL, 1)
        // The text comes from the first extra present among big text, alert and message; if all
        // three are absent, content is null and speak skips it.
        val content = intent.getStringExtra(EXTRA_BIG_TEXT)
            ?: intent.getStringExtra(EXTRA_ALERT)
            ?: intent.getStringExtra(EXTRA_MESSAGE)
        Timber.tag("JPushReceiver").d("code: $code, recordId: $recordId, content: $content")

        // Every branch passes recordId and isThirdChannel on. The order-page branches and the
        // cancel branch return early and skip the receipt at the end; all others reach it, so a
        // press-order push is broadcast and then acknowledged.
        when (code) {
            // The order pages send the receipt of these themselves.
            Constants.PUSH_CODE_NEW_ORDER,
            Constants.PUSH_CODE_ORDER_BEFORE,
            Constants.PUSH_CODE_ORDER_AFTER -> {
                val pageIntent = mainPageIntent(context, code, recordId, isThirdChannel)
                // Only a new order gets the flag and the two voice addresses; missing fields
                // arrive as empty strings from optString.
                if (code == Constants.PUSH_CODE_NEW_ORDER) {
                    pageIntent.putExtra(BranchActivityDelegate.EXTRA_DATA_JPUSH_NEW_ORDER, true)
                    pageIntent.putExtra(BranchActivityDelegate.EXTRA_DATA_VOICE_SEND_ADDRESS, fields.optString(KEY_SEND_ADDRESS))
                    pageIntent.putExtra(BranchActivityDelegate.EXTRA_DATA_VOICE_RECEIVE_ADDRESS, fields.optString(KEY_RECEIVE_ADDRESS))
                }
                pageIntent.putExtra(BranchActivityDelegate.EXTRA_DATA_ORDER_ASSIGNMENT_ORDER_TYPE, fields.optString(KEY_ORDER_TYPE))
                pageIntent.putExtra(BranchActivityDelegate.EXTRA_DATA_ORDER_ASSIGNMENT_MESSAGE, content)
                startMainPage(context, pageIntent)
                return
            }
            // Cancel returns before feedback, so this receiver sends no receipt for it; the
            // broadcast carries the record id and channel flag.
            Constants.PUSH_CODE_ORDER_CANCEL -> {
                val broadcast = localIntent(BranchActivityDelegate.ACTION_ORDER_CANCEL, recordId, isThirdChannel)
                broadcast.putExtra(BranchActivityDelegate.EXTRA_DATA_ORDER_CANCEL_CODE, fields.optString(KEY_ORDER_CODE))
                broadcast.putExtra(BranchActivityDelegate.EXTRA_DATA_ORDER_CANCEL_REPAIR_SHOP, fields.optString(KEY_REPAIR_SHOP))
                send(context, broadcast)
                return
            }
            // A common message is both broadcast to the open page and spoken.
            Constants.PUSH_CODE_COMMON -> {
                val broadcast = localIntent(BranchActivityDelegate.ACTION_COMMON_MSG, recordId, isThirdChannel)
                broadcast.putExtra(BranchActivityDelegate.EXTRA_DATA_COMMON_MSG, content)
                send(context, broadcast)
                speak(recordId, content)
            }
            Constants.PUSH_CODE_PRESS_ORDER -> {
                val broadcast = localIntent(BranchActivityDelegate.ACTION_PRESS_ORDER, recordId, isThirdChannel)
                broadcast.putExtra(BranchActivityDelegate.EXTRA_DATA_PRESS_ORDER, content)
                send(context, broadcast)
            }
            Constants.PUSH_CODE_RETURN_TRIP ->
                send(context, localIntent(BranchActivityDelegate.ACTION_RETURN_TRIP, recordId, isThirdChannel))
            Constants.PUSH_CODE_ORDER_RETURN ->
                send(context, localIntent(BranchActivityDelegate.ACTION_ORDER_RETURN, recordId, isThirdChannel))
            Constants.PUSH_CODE_ORDER_POOL_CHANGE,
            Constants.PUSH_CODE_ORDER_POOL_NEW ->
                send(context, localIntent(BranchActivityDelegate.ACTION_GRAB_ORDER_CHANGE, recordId, isThirdChannel))
            Constants.PUSH_CODE_PAY_SUCCESS ->
                send(context, localIntent(PaymentActivity.ACTION_PAYMENT_RECEIVER, recordId, isThirdChannel))
            // The dialogs are shown without a Context from here; missing fields reach them as
            // empty strings.
            Constants.PUSH_CODE_TRANSFER_BILL ->
                TransferOrderManager.showTransferOrderHelpDialog(
                    fields.optString(KEY_WAYBILL_ID),
                    fields.optString(KEY_PHONE),
                    fields.optString(KEY_REAL_NAME)
                )
            Constants.PUSH_CODE_TRANSFER_SHUT_DOWN -> TransferOrderManager.showTransferOrderEndDialog()
            Constants.PUSH_CODE_TRANSFER_REFUSE -> TransferOrderManager.showTransferOrderFailDialog()
            // A null content is passed on as an empty string.
            Constants.PUSH_CODE_TRANSFER_ACCEPT_SUCCESS ->
                TransferOrderManager.showTransferOrderSuccessDialog(content ?: "")
            Constants.PUSH_CODE_TRUNK_ORDER_CHANGE ->
                send(context, localIntent(TrunkActivityDelegate.ACTION_TRUNK_200, recordId, isThirdChannel))
            Constants.PUSH_CODE_COLLECT_WAITING,
            Constants.PUSH_CODE_COLLECT_DELIVERY,
            Constants.PUSH_CODE_COLLECT_COMPLETE,
            Constants.PUSH_CODE_COLLECT_NEW_ORDER,
            Constants.PUSH_CODE_COLLECT_ORDER_REASSIGNMENT,
            Constants.PUSH_CODE_COLLECT_ORDER_REASSIGNMENT_BEFORE ->
                send(context, localIntent(CollectActivityDelegate.ACTION_COLLECT_200, recordId, isThirdChannel))
            Constants.PUSH_CODE_REFUND_NEW_ORDER,
            Constants.PUSH_CODE_REFUND_NEW_ORDER_2 ->
                send(context, localIntent(RefundMainActivity.ACTION_REFUND_NEW_ORDER, recordId, isThirdChannel))
            Constants.PUSH_CODE_REFUND_ORDER_REASSIGN ->
                send(context, localIntent(RefundMainActivity.ACTION_REFUND_ORDER_REASSIGN, recordId, isThirdChannel))
            // Voice codes only speak, with no broadcast, so the receipt below is their only other
            // effect.
            Constants.PUSH_CODE_VOICE,
            Constants.PUSH_CODE_VOICE_VERBATIM,
            Constants.PUSH_CODE_VOICE_LED_TEXT,
            Constants.PUSH_CODE_VOICE_LED_SYMBOL,
            Constants.PUSH_CODE_VOICE_LED_TEXT_NUMBER,
            Constants.PUSH_CODE_VOICE_LED_IDS,
            Constants.PUSH_CODE_CAPTAIN_VOICE,
            Constants.PUSH_CODE_CAPTAIN_VOICE_FORCED -> speak(recordId, content)
        }
        // Reached by every branch that doesn't return, including a code that matches no case, so
        // an unknown code is still acknowledged.
        feedback(recordId, isThirdChannel)
    }

    /**
     * A tapped new-order notification opens the order list of the branch main page.
     */
    private fun onNotificationOpened(context: Context, intent: Intent) {
        val extra = JPushUtil.formJsonMsg(intent.getStringExtra(EXTRA_EXTRA)) ?: return
        // Only a tapped new-order notification acts; other opened notifications are ignored, and
        // opening one sends no receipt.
        if (extra.code == Constants.PUSH_CODE_NEW_ORDER) {
            val pageIntent = Intent(context, MainActivity::class.java)
            pageIntent.putExtra(BranchActivityDelegate.EXTRA_DATA_JPUSH_NEW_ORDER_OPEN, true)
            startMainPage(context, pageIntent)
        }
    }

    /**
     * Extras shared by the order-page starts: the page reads the code, and it gets the record id
     * and channel flag it needs to send the receipt itself.
     */
    private fun mainPageIntent(context: Context, code: Int, recordId: Int, isThirdChannel: Int): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra(BranchActivityDelegate.EXTRA_DATA_MSG_CODE, code)
            putExtra(BranchActivityDelegate.EXTRA_DATA_PUSH_ID, recordId)
            putExtra(BranchActivityDelegate.EXTRA_DATA_IS_THIRD_CHANNEL, isThirdChannel)
        }
    }

    /**
     * Brings the running MainActivity forward with the push in its new intent. Nothing is started
     * while a photo is being taken; the push has no receipt then, so it comes back with the missed
     * messages.
     */
    private fun startMainPage(context: Context, intent: Intent) {
        if (LionApp.isTakePhoto()) return
        // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP finishes
        // any activities above an existing MainActivity, and SINGLE_TOP makes that instance take
        // the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    private fun localIntent(action: String, recordId: Int, isThirdChannel: Int): Intent {
        return Intent(action).apply {
            putExtra(BranchActivityDelegate.EXTRA_DATA_PUSH_ID, recordId)
            putExtra(BranchActivityDelegate.EXTRA_DATA_IS_THIRD_CHANNEL, isThirdChannel)
            // The channel flag goes under two keys, the delegate's and this receiver's
            // is_third_channel, so a listener reading either one finds it.
            putExtra(EXTRA_IS_THIRD_CHANNEL, isThirdChannel)
        }
    }

    private fun send(context: Context, intent: Intent) {
        // Local broadcasts reach only receivers registered in this process, so a page that isn't
        // live and registered gets nothing.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Queues the text for the voice announcement, once per push record.
     */
    private fun speak(recordId: Int, content: String?) {
        if (TextUtils.isEmpty(content)) return
        // A push without a record id (-1) is never remembered and can be spoken again. A record
        // with an id is spoken at most once while alreadyPlayMessage holds it: two pushes with
        // record 42 speak once.
        if (recordId != -1) {
            if (VoicePlayHelper.alreadyPlayMessage.contains(recordId)) return
            VoicePlayHelper.alreadyPlayMessage.add(recordId)
        }
        VoicePlayHelper.instance.speechQueueMessage(content)
    }

    /**
     * Fire-and-forget receipt of the push record; failures are only logged.
     */
    private fun feedback(recordId: Int, isThirdChannel: Int) {
        // -1 means the extras had no record id, so there is nothing to acknowledge.
        if (recordId == -1) return
        // enqueue runs the call asynchronously, so onReceive doesn't wait for it. The response
        // isn't examined.
        repo.jpushFeedback(recordId, is_third_channel = isThirdChannel).enqueue(object : Callback<CommonResult> {
            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
            }
        })
    }

    /**
     * The extras' fields beyond code and record id; an empty object when the JSON can't be read.
     */
    private fun parseFields(extraJson: String?): JSONObject {
        return try {
            // Null extras become an empty object, and unreadable JSON falls to the catch; either
            // way optString then yields empty strings.
            JSONObject(extraJson ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
    }

    companion object {
        // JPush's intent actions and extras keys; MainActivity replays missed pushes with them.
        const val ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED"
        const val ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED"
        const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"
        const val EXTRA_ALERT = "cn.jpush.android.ALERT"
        const val EXTRA_BIG_TEXT = "cn.jpush.android.BIG_TEXT"
        const val EXTRA_MESSAGE = "cn.jpush.android.MESSAGE"
        const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"
        /**
         * A plain key outside the JPush namespace. Live pushes don't carry it, so onPushReceived
         * reads them as 1.
         */
        const val EXTRA_IS_THIRD_CHANNEL = "is_third_channel"

        // Fields of the extras JSON beside code and jpush_record_id.
        private const val KEY_ORDER_TYPE = "order_type"
        private const val KEY_ORDER_CODE = "order_code"
        private const val KEY_REPAIR_SHOP = "repair_shop"
        private const val KEY_SEND_ADDRESS = "send_address"
        private const val KEY_RECEIVE_ADDRESS = "receive_address"
        private const val KEY_WAYBILL_ID = "waybill_id"
        private const val KEY_PHONE = "phone"
        private const val KEY_REAL_NAME = "real_name"
    }
}
