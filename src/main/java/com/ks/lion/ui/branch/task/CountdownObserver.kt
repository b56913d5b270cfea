/*
 * Reacts to each countdown result for a ReceiveFragment. On a success code it syncs the take-off
 * buttons and then drives two separate one-second timers kept on the fragment. The accept timer
 * follows recv_timeout and switches between the receive-timeout and accept-timeout voice prompts.
 * The main timer follows waiting_seconds, refreshes the countdown view on the UI thread and, when
 * it runs out, marks the order as timed out and reloads data. Each timer is created only while its
 * fragment field is null; otherwise only its task's leftTime is reset, so repeated results reuse
 * the running task.
 */
package com.ks.lion.ui.branch.task

import android.text.TextUtils
import android.widget.Button
import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.repo.data.Countdown
import com.ks.re_common.base.LionApplication
import java.util.Timer
import timber.log.Timber

class CountdownObserver(private val owner: ReceiveFragment) : Observer<Resource<Countdown>> {

    override fun onChanged(model: Resource<Countdown>) {
        when (model.status) {
            Status.SUCCESS -> {
                // Both 0 and 200 count as success; every other code goes to the else branch.
                if (model.data?.code == 0 || model.data?.code == 200) {
                    val countdown = model.data
                    countdown?.data?.run {
                        val isStartView = is_start_view ?: false
                        // This fragment's button and the delivery page's take-off button are both
                        // enabled only when is_start_view is true; null counts as false.
                        val btnTakeOff = owner.requireView().findViewById<Button>(R.id.btn_take_off)
                        btnTakeOff.isEnabled = isStartView
                        owner.listener?.getBranchRootPage()?.taskPage?.getDeliveryPage()?.takeOffButton()?.isEnabled = isStartView

                        // Seconds become milliseconds, clamped at zero: waiting_seconds of -5
                        // gives 0, and 90 gives 90000.
                        val waitingTime = Math.max(0L, waiting_seconds * 1000L)
                        // A missing is_end is treated as ended.
                        val isEnd = is_end ?: true
                        val recvTime = recv_timeout
                        val recvTimeTimeout = recvTime * 1000L
                        // A negative recv_timeout stops the accept countdown and its voice. The
                        // receive-timeout voice restarts only if the wait has also reached zero.
                        if (recvTime < 0) {
                            Timber.d("取消接单超时语音：serverRecvTime： $recvTime, acceptTimeoutTimer: ${owner.acceptTimeoutTimer.toString()}")
                            owner.mAcceptTimer?.cancel()
                            owner.mAcceptTimer = null
                            owner.repeatPlayAcceptTimeoutVoice(false)

                            if (waitingTime <= 0) {//当服务时间再次为零时  再开始播放接单平台超时语音
                                owner.repeatPlayReceiveTimeoutVoice(true, isEnd)
                            }
                        } else if (recvTime == 0) {//如果服务器返回的是0 说明是刚进入可以接单的时候
                            // Zero switches the voice from receive-timeout to accept-timeout.
                            owner.repeatPlayReceiveTimeoutVoice(false, isEnd)
                            Timber.d("开始接单超时语音：serverRecvTime： $recvTime, acceptTimeoutTimer: ${owner.acceptTimeoutTimer.toString()}")
                            owner.repeatPlayAcceptTimeoutVoice(true)
                        } else {//正在倒计时
                            Timber.d("接单超时倒计时：serverRecvTime： $recvTime, acceptTimeoutTimer: ${owner.acceptTimeoutTimer.toString()}")
                            // A positive value starts the accept timer only once. Later results
                            // only reset leftTime, so recv_timeout 30 sets 30000.
                            if (owner.mAcceptTimer == null) {
                                owner.mAcceptTimer = Timer()
                                owner.mAcceptTask = ReceiveFragment.CountdownTask(recvTimeTimeout,
                                        { _, left -> Timber.d("接单倒计时：$left") },
                                        {}
                                ) {
                                    // When the accept countdown completes, it makes the same voice
                                    // switch as the zero case. It then clears the timer so the
                                    // next positive value creates a fresh one.
                                    owner.repeatPlayReceiveTimeoutVoice(false, isEnd)
                                    owner.repeatPlayAcceptTimeoutVoice(true)

                                    owner.mAcceptTimer?.cancel()
                                    owner.mAcceptTimer = null
                                }
                                owner.mAcceptTimer?.scheduleAtFixedRate(owner.mAcceptTask, 0, 1000)
                            } else {
                                owner.mAcceptTask?.leftTime = recvTimeTimeout//更新倒计时数字
                            }
                        }

                        if (waitingTime > 0) {
                            // Under two minutes (120000 ms) of waiting, the set-out reminder plays
                            // with the batch number, or with an empty string when it is null. This
                            // happens on every such result, not just once.
                            if (waitingTime < 2 * 60 * 1000) {
                                val batchNo = countdown?.data?.batchNo ?: ""
                                owner.playSetOutRemindVoice(batchNo)
                            }

                            owner.listener?.getBranchRootPage()?.taskPage?.countdownIsStop = false

                            if (owner.mTimer == null) {
                                owner.mTimer = Timer()
                                owner.mTimerTask = ReceiveFragment.CountdownTask(
                                        waitingTime,
                                        { time, _ ->
                                            owner.activity?.runOnUiThread {
                                                // Timer runs ticks on its own thread, so the view
                                                // update is posted to the UI thread; nothing runs if
                                                // the activity is gone.
                                                owner.updateCountdownView(time)
                                            }
                                        },
                                        {
                                            Timber.d("倒计时剩余两分钟")
                                        }
                                ) {
                                    // Page updates and loadData run on the UI thread. Cancelling
                                    // and nulling mTimer run on the timer thread, so a later
                                    // positive wait builds a new timer.
                                    owner.activity?.runOnUiThread {
                                        owner.isOrderTimeout = true
                                        owner.countdownStop(isEnd, !TextUtils.isEmpty(countdown?.data?.batchNo))
                                        owner.listener?.getBranchRootPage()?.taskPage?.getOrderPage()?.updatePage()

                                        owner.loadData()
                                    }
                                    Timber.d("倒计时停止")


                                    owner.mTimer?.cancel()
                                    owner.mTimer = null
                                }
                                owner.mTimer?.scheduleAtFixedRate(owner.mTimerTask, 0, 1000)

                            } else {
                                owner.mTimerTask?.let {
                                    it.leftTime = waitingTime
                                }
                            }
                            owner.repeatPlayReceiveTimeoutVoice(false, isEnd)
                        } else {
                            // With no wait left, the view shows 00:00, the countdown stops with
                            // whether a batch number exists, and any running main timer is
                            // dropped.
                            owner.updateCountdownView("00:00")
                            owner.countdownStop(isEnd, !TextUtils.isEmpty(countdown?.data?.batchNo))

                            owner.mTimer?.cancel()
                            owner.mTimer = null
                        }
                    }
                } else {
                    model.data?.msgText
                    if (model.data?.code == 201 || model.data?.code == 401 || model.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                        } else {
                        }
                    }
                }
            }
            Status.ERROR -> {
            }
            Status.LOADING -> {
            }
        }
    }

}
