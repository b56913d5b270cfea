/*
 * Connects MainActivity to the branch screen by hosting a BranchFragment, reacting to local
 * broadcasts raised by push handling, reading push extras from the launch and new intents, and
 * routing activity results to the matching task page. onCreate must run first, because it assigns
 * branchFragment, which the receiver and every other method use. It also registers the receiver,
 * which onDestroy unregisters. Order-assignment pushes share three dialog fields, so each message
 * code keeps only its newest dialog on screen.
 */
package com.ks.lion.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ks.lion.R
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.task.TaskFragment
import com.ks.lion.ui.pay.NewPaymentActivity
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.Constants
import com.ks.lion.utils.DialogUtil
import com.ks.lion.vibrate
import timber.log.Timber

/**
 * Holds no lifecycle of its own; the owning activity must forward onCreate, onNewIntent,
 * onActivityResult and onDestroy in that order of use.
 */
class BranchActivityDelegate(private val activity: MainActivity) {
    /**
     * Assigned only in onCreate; touching it earlier throws because it is lateinit.
     */
    lateinit var branchFragment: BranchFragment
    private var mediaPlayer: MediaPlayer? = null

    // 广播事件处理
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs on the main thread for broadcasts sent through LocalBroadcastManager, so it can
        // update UI and show dialogs directly.
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            // A null intent or an intent without an action is ignored entirely.
            if (intent != null && action != null) {
                val jpushId: Int
                when (action) {
                    // 返程单
                    ACTION_RETURN_TRIP -> {
                        // taskPage is read with a safe call because the fragment's child pages may
                        // not exist yet right after the commit in onCreate.
                        branchFragment.taskPage?.onStartRefresh()
                    }
                    // 商家取消单，
                    ACTION_ORDER_CANCEL -> {
                        MediaPlayerHelper.getInstance().play(R.raw.voice_order_cancelled)
                        vibrate(context, 200)
                        // Missing extras fall back to -1 for both the push id and the channel
                        // flag, and these values are passed unchanged to pushFeedback.
                        jpushId = intent.getIntExtra(EXTRA_DATA_PUSH_ID, -1)
                        val isThirdChannel = intent.getIntExtra(EXTRA_DATA_IS_THIRD_CHANNEL, -1)
                        activity.pushFeedback(jpushId, isThirdChannel)
                        val orderCode = intent.getStringExtra(EXTRA_DATA_ORDER_CANCEL_CODE)
                        val repairShop = intent.getStringExtra(EXTRA_DATA_ORDER_CANCEL_REPAIR_SHOP)
                        // The dialog is shown before the order list refresh starts, so the refresh
                        // runs while the dialog is visible.
                        showOrderCancelDialog(orderCode, repairShop)
                        // 更新列表
                        branchFragment.taskPage?.getOrderPage()?.updatePage()
                    }
                    // 语音，分店收到语音提醒
                    ACTION_PRESS_ORDER -> {
                        val voiceText = intent.getStringExtra(EXTRA_DATA_PRESS_ORDER)
                        jpushId = intent.getIntExtra(EXTRA_DATA_PUSH_ID, 0)
                        // Reads the literal key "is_third_channel" with default 1, so a missing
                        // extra counts as the non-offline case. For example, 0 tracks
                        // "receive_press_voice__offline" and anything else tracks
                        // "receive_press_voice".
                        val isThirdChannel = intent.getIntExtra("is_third_channel", 1)
                        activity.track(
                            if (isThirdChannel == 0) "receive_press_voice__offline" else "receive_press_voice",
                            jpushId.toString()
                        )
                        MediaPlayerHelper.getInstance().play(R.raw.voice_reminde)
                        // Only the delivery page is refreshed for a press reminder.
                        branchFragment.taskPage?.getDeliveryPage()?.onStartRefresh()
                    }
                    // 收到常规语音消息
                    ACTION_COMMON_MSG -> {
                        val msg = intent.getStringExtra(EXTRA_DATA_COMMON_MSG)
                        jpushId = intent.getIntExtra(EXTRA_DATA_PUSH_ID, 0)
                        // Same channel rule as the press branch: only an explicit 0 selects the
                        // offline event name. The message text read above is not used in this
                        // branch.
                        val isThirdChannel = intent.getIntExtra("is_third_channel", 1)
                        activity.track(
                            if (isThirdChannel == 0) "receive_common_voice__offline" else "receive_common_voice",
                            jpushId.toString()
                        )
                    }
                    // 未送达取消
                    ACTION_ORDER_RETURN -> {
                        // An undelivered-and-cancelled order refreshes whichever task page is
                        // currently shown.
                        branchFragment.taskPage?.updateCurrentPage()
                    }
                }
            }
        }
    }

    /**
     * The fragment must be assigned before the receiver is registered, since any broadcast handled
     * afterwards dereferences branchFragment.
     */
    fun onCreate(containerID: Int) {
        branchFragment = BranchFragment.newInstance()
        // commit() schedules the transaction instead of running it immediately, which is why later
        // code reaches the fragment's pages through safe calls.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerID, branchFragment)
            .commit()
        val intentFilter = IntentFilter(ACTION_BRANCH_RECEIVER).apply {
            addAction(ACTION_PRESS_ORDER)
            addAction(ACTION_ORDER_CANCEL)
            addAction(ACTION_ORDER_RETURN)
            addAction(ACTION_GRAB_ORDER_CHANGE)
            addAction(ACTION_COMMON_MSG)
            addAction(ACTION_NEW_ACCIDENT_ORDER_ACCEPT)
            addAction(ACTION_ACCIDENT_ORDER_RECEIVE)
            addAction(ACTION_RETURN_TRIP)
        }
        // Registration with the local manager means only broadcasts sent inside this app process
        // reach the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
        // Passing true skips the order-page refresh, because the pages were only just created and
        // will load on their own.
        handleNewOrder(activity.intent, true)
        handleOrderAssignment(activity.intent)
    }

    /**
     * Handles a push tapped while the activity already exists. New-order sound and order
     * assignment are handled the same way as in onCreate, plus the page-switch flags.
     */
    fun onNewIntent(intent: Intent?) {
        handleNewOrder(intent)
        // Both flags default to false when the intent or the extra is missing, so no page switch
        // happens.
        val openNewOrder = intent?.getBooleanExtra(EXTRA_DATA_JPUSH_NEW_ORDER_OPEN, false) ?: false
        val hasReturnNotice = intent?.getBooleanExtra(EXTRA_DATA_REFRESH_PAGE, false) ?: false
        if (openNewOrder) branchFragment.startTaskPage(TaskFragment.PAGE_ORDER) { }
        if (hasReturnNotice) {
            // A refresh type of 0 (also the default) opens the receive page and 1 opens the
            // delivery page; any other value switches nothing.
            when (intent?.getIntExtra("extra_data_refresh_page_type", 0)) {
                0 -> branchFragment.startTaskPage(TaskFragment.PAGE_RECEIVE) {}
                1 -> branchFragment.startTaskPage(TaskFragment.PAGE_DELIVERY) {}
            }
        }
        handleOrderAssignment(intent)
    }

    /**
     * Photo results carry REQUEST_CODE and are dispatched by result code. Payment results only act
     * on a changed order. Search results are passed as-is to the page currently selected in the
     * fragment.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                TakePhotoTaskDelegate.RESULT_CODE_RECEIVE -> {
                    // With no data the position is -1, and receiveSuccess is still called with it.
                    val pos = data?.getIntExtra("com.ks.lion.TakePhotoActivity.EXTRA_ORDER_POSITION", -1) ?: -1
                    branchFragment.taskPage?.getReceivePage()?.receiveSuccess(pos)
                }
                TakePhotoTaskDelegate.RESULT_CODE_SIGN -> {
                    // A missing order code becomes an empty string rather than null.
                    val orderCode = data?.getStringExtra("EXTRA_ORDER_CODE") ?: ""
                    branchFragment.taskPage?.getDeliveryPage()?.signSuccess(orderCode)
                }
                TakePhotoTaskDelegate.RESULT_CODE_ARRIVALS -> {
                    val orderCode = data?.getStringExtra("EXTRA_ORDER_CODE") ?: ""
                    branchFragment.taskPage?.getDeliveryPage()?.arrivalsSuccess(orderCode)
                }
                TakePhotoTaskDelegate.RESULT_CODE_RETURNED -> {
                    branchFragment.taskPage?.getNotReturnedPage()?.returnedSuccess()
                }
            }
        } else if (requestCode == NewPaymentActivity.REQUEST_CODE) {
            // Other payment result codes are ignored.
            if (resultCode == NewPaymentActivity.CHANGE_ORDER_RESULT_CODE) {
                branchFragment.taskPage?.getDeliveryPage()?.changeOrderSuccess()
            }
        } else if (requestCode == SEARCH_REQUEST_CODE) {
            // 搜索需要转发
            branchFragment.taskPage?.getPage(branchFragment.currentTaskPage)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Must mirror onCreate's registration so the receiver does not outlive the activity.
     */
    fun onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Passes the location-cover state straight through to the fragment.
     */
    fun showLocationFailureCover(isShow: Boolean, permissionForbidden: Boolean) {
        branchFragment.showLocationFailureCover(isShow, permissionForbidden)
    }

    /**
     * 处理新订单到来
     */
    private fun handleNewOrder(intent: Intent?, isOnCreate: Boolean = false) {
        // Runs for both launch and new intents; an intent without the new-order flag does nothing
        // beyond logging.
        val hasNewOrder = intent?.getBooleanExtra(EXTRA_DATA_JPUSH_NEW_ORDER, false) ?: false
        Timber.tag("JPushReceiver").d("hasNewOrder: $hasNewOrder, isOnCreate: $isOnCreate")
        // 新订单
        if (hasNewOrder) {
            // Only a later intent refreshes the order page, because on first creation the pages
            // are still being built.
            if (!isOnCreate) {
                // 非首次创建，进入后发现有新订单到达
                branchFragment
                    .taskPage
                    ?.getOrderPage()
                    ?.updatePage()
            }
            val sendAddress = intent?.getStringExtra(EXTRA_DATA_VOICE_SEND_ADDRESS)
            val receiverAddress = intent?.getStringExtra(EXTRA_DATA_VOICE_RECEIVE_ADDRESS)
            // The four cases cover every combination of empty and non-empty addresses, and each
            // one resolves to R.raw.new_order_notify.
            val voiceResId: Int = when {
                !TextUtils.isEmpty(sendAddress) && TextUtils.isEmpty(receiverAddress) -> {
                    R.raw.new_order_notify
                }
                TextUtils.isEmpty(sendAddress) && !TextUtils.isEmpty(receiverAddress) -> {
                    R.raw.new_order_notify
                }
                !TextUtils.isEmpty(sendAddress) && !TextUtils.isEmpty(receiverAddress) -> {
                    R.raw.new_order_notify
                }
                else -> {
                    R.raw.new_order_notify
                }
            }
            // The sound plays on every new-order intent, including the one that launched the
            // activity.
            MediaPlayerHelper.getInstance().play(voiceResId)
        }
    }

    /**
     * 处理订单指派消息
     */
    private fun handleOrderAssignment(intent: Intent?) {
        // Returns early when there is no intent, no order type, or an empty message, so plain
        // launches show no dialog.
        intent ?: return
        val type = intent.getStringExtra(EXTRA_DATA_ORDER_ASSIGNMENT_ORDER_TYPE) ?: return
        val msgCode = intent.getIntExtra(EXTRA_DATA_MSG_CODE, -1)
        val message = intent.getStringExtra(EXTRA_DATA_ORDER_ASSIGNMENT_MESSAGE)
        if (message.isNullOrEmpty()) return
        val jpushRecordId = intent.getIntExtra(EXTRA_DATA_PUSH_ID, -1)
        val isThirdChannel = intent.getIntExtra(EXTRA_DATA_IS_THIRD_CHANNEL, -1)
        // 108 的推送回执在点击弹窗后再发送
        if (jpushRecordId != -1 && msgCode != Constants.PUSH_CODE_ORDER_AFTER) {
            activity.pushFeedback(jpushRecordId, isThirdChannel)
        }
        // Any type other than "not_started" refreshes the order page, and the home refresh below
        // runs in every case.
        if (type != "not_started") {
            // 非待收货，刷新跟单
            branchFragment.taskPage?.getOrderPage()?.updatePage()
        }
        // 刷新首页
        branchFragment.taskPage?.onStartRefresh()
        // 弹出消息
        val dialog = DialogUtil.showCommon(
            activity,
            message,
            cancelText = null,
            showCancel = false,
            confirm = {
                if (jpushRecordId != -1 && msgCode == Constants.PUSH_CODE_ORDER_AFTER) {
                    // Confirming selects a page from the type: "took", "deliverying" and "arrived"
                    // open delivery; "not_started", "waiting_list", "ordering" and
                    // "order_received" open receive; any other type opens the order page.
                    // PUSH_CODE_NEW_ORDER and PUSH_CODE_ORDER_AFTER then also call againPlan.
                    activity.pushFeedback(jpushRecordId, isThirdChannel)
                }
                val index: Int = when (type) {
                    "not_started" -> TaskFragment.PAGE_RECEIVE
                    "took" -> TaskFragment.PAGE_DELIVERY
                    "waiting_list" -> TaskFragment.PAGE_RECEIVE
                    "ordering" -> TaskFragment.PAGE_RECEIVE
                    "deliverying" -> TaskFragment.PAGE_DELIVERY
                    "order_received" -> TaskFragment.PAGE_RECEIVE
                    "arrived" -> TaskFragment.PAGE_DELIVERY
                    else -> TaskFragment.PAGE_ORDER
                }
                branchFragment.startTaskPage(index) { }
                if (msgCode == Constants.PUSH_CODE_NEW_ORDER || msgCode == Constants.PUSH_CODE_ORDER_AFTER) {
                    activity.againPlan()
                }
            }
        )
        // 同类消息只保留最新的弹窗
        when (msgCode) {
            // A dialog with the same code that is still showing is dismissed and replaced by the
            // new one. Dialogs with any other msgCode are not tracked and can stack up.
            Constants.PUSH_CODE_NEW_ORDER -> {
                newOrderDialog?.apply {
                    if (isShowing) dismiss()
                }
                newOrderDialog = dialog
            }
            Constants.PUSH_CODE_ORDER_BEFORE -> {
                beforeOrderDialog?.apply {
                    if (isShowing) dismiss()
                }
                beforeOrderDialog = dialog
            }
            Constants.PUSH_CODE_ORDER_AFTER -> {
                afterOrderDialog?.apply {
                    if (isShowing) dismiss()
                }
                afterOrderDialog = dialog
            }
        }
    }

    /**
     * One slot per tracked message code; each holds the last dialog shown for that code, even
     * after it is dismissed.
     */
    private var newOrderDialog: AlertDialog? = null
    private var beforeOrderDialog: AlertDialog? = null
    private var afterOrderDialog: AlertDialog? = null

    /**
     * 弹出商家取消单弹窗
     */
    private fun showOrderCancelDialog(orderCode: String?, repairShop: String?) {
        // Runs the block with the current page as receiver, so the dialog appears over whichever
        // activity is in front.
        activity.currentPageScope {
            val pageContext = this
            // A null order code or repair shop is concatenated into the text as "null".
            DialogUtil.showCommon(
                pageContext,
                "您送往" + repairShop + "的运单（单号：" + orderCode + "）已被商家取消，请知悉！",
                cancelText = null,
                showCancel = false,
                confirm = {
                    if (pageContext !is MainActivity) pageContext.finish()
                    branchFragment.taskPage?.updateCurrentPage()
                }
            )
        }
    }

    companion object {
        /**
         * Request code shared with the photo flow; onActivityResult matches it to pick the photo
         * result branch.
         */
        const val REQUEST_CODE = 10

        private const val PACKAGE_NAME = "com.ks.lion"

        /**
         * Every action below except the base one is added to the filter in onCreate; onReceive
         * handles only some of them.
         */
        const val ACTION_BRANCH_RECEIVER = "com.ks.lion.MainActivity.ACTION_BRANCH_RECEIVER"
         const val ACTION_COMMON_MSG = "com.ks.lion.MainActivity.ACTION_COMMON_MSG"
        const val ACTION_PRESS_ORDER = "com.ks.lion.MainActivity.ACTION_PRESS_ORDER"
        const val ACTION_ORDER_CANCEL = "com.ks.lion.MainActivity.ACTION_ORDER_CANCEL"
        const val ACTION_GRAB_ORDER_CHANGE = "com.ks.lion.MainActivity.ACTION_GRAB_ORDER_CHANGE"
        const val ACTION_ORDER_RETURN = "com.ks.lion.MainActivity.ACTION_ORDER_RETURN"
        const val ACTION_NEW_ACCIDENT_ORDER_ACCEPT = "com.ks.lion.MainActivity.ACTION_NEW_ACCIDENT_ORDER_ACCEPT"
        const val ACTION_ACCIDENT_ORDER_RECEIVE = "com.ks.lion.MainActivity.ACTION_ACCIDENT_ORDER_RECEIVE"
        const val ACTION_RETURN_TRIP = "com.ks.lion.MainActivity.ACTION_RETURN_TRIP"

        /**
         * Extra keys shared by whoever builds these intents and broadcasts; a sender must use the
         * same strings, or the lookups fall back to their defaults.
         */
        const val EXTRA_DATA_ORDER_ASSIGNMENT_ORDER_TYPE = "EXTRA_DATA_ORDER_ASSIGNMENT_ORDER_TYPE"
        const val EXTRA_DATA_ORDER_ASSIGNMENT_MESSAGE = "EXTRA_DATA_ORDER_ASSIGNMENT_MESSAGE"
        const val EXTRA_DATA_ORDER_CANCEL_CODE = "EXTRA_DATA_ORDER_CANCEL_CODE"
        const val EXTRA_DATA_ORDER_CANCEL_REPAIR_SHOP = "EXTRA_DATA_ORDER_CANCEL_REPAIR_SHOP"
        const val EXTRA_DATA_MSG_CODE = "EXTRA_MSG_CODE"
        const val EXTRA_DATA_PUSH_ID = "EXTRA_DATA_JPUSH_ID"
        const val EXTRA_DATA_IS_THIRD_CHANNEL = "EXTRA_DATA_IS_THIRD_CHANNEL"
        const val EXTRA_DATA_JPUSH_NEW_ORDER = "EXTRA_DATA_JPUSH_NEW_ORDER"
        const val EXTRA_DATA_JPUSH_NEW_ORDER_OPEN = "EXTRA_DATA_JPUSH_NEW_ORDER_OPEN"
         const val EXTRA_DATA_COMMON_MSG = "EXTRA_DATA_COMMON_MSG"
        const val EXTRA_DATA_PRESS_ORDER = "EXTRA_DATA_PRESS_ORDER"
        const val EXTRA_DATA_VOICE_SEND_ADDRESS = "EXTRA_DATA_VOICE_SEND_ADDRESS"
        const val EXTRA_DATA_VOICE_RECEIVE_ADDRESS = "EXTRA_DATA_VOICE_RECEIVE_ADDRESS"
        const val EXTRA_DATA_REFRESH_PAGE  = "EXTRA_DATA_REFRESH_PAGE"
        const val EXTRA_DATA_REFRESH_PAGE_TYPE = "extra_data_refresh_page_type"

        /**
         * Results with this code are forwarded to the current task page and not handled here.
         */
        const val SEARCH_REQUEST_CODE = 4001
    }
}
