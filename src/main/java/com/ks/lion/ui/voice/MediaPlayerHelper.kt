/*
 * Plays voice prompts from raw resources one after another through a single process-wide helper.
 * Each play call pushes a resource id onto the current VoiceTask's queue, or starts a new task
 * when there is none, its queue has drained or it was cancelled. The task's background loop takes
 * ids in arrival order and hands each to the shared MyMediaPlayer on the UI thread. It starts the
 * next clip only after the previous clip's completion or error listener has cleared the playing
 * flag. The play methods below map scan results and fixed events to specific clips.
 */
package com.ks.lion.ui.voice

import android.content.Context
import android.media.MediaPlayer
import android.os.AsyncTask
import androidx.annotation.RawRes

import com.ks.common.utils.ContextUtil
import com.ks.common.utils.RxSchedulerHelper
import com.ks.lion.R
import com.ks.lion.ui.common.MediaPlayerDataCode

import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * 语音播放Helper
 */
class MediaPlayerHelper private constructor() {

    private var voiceTask: VoiceTask? = null

    /**
     * Shared by every VoiceTask this helper creates, so a fresh task still waits while a clip
     * started by the previous task is playing.
     */
    private var mediaPlayer: MyMediaPlayer = MyMediaPlayer(ContextUtil.getContext())

    /**
     * An AsyncTask runs only once, so play creates a fresh VoiceTask whenever the previous queue
     * has drained or the previous task was cancelled.
     */
    class VoiceTask(private val mediaPlayer: MyMediaPlayer?) : AsyncTask<Void, Void, Int>() {

        // push adds at the head and the loop takes from the tail, which gives first-in first-out
        // order: pushing A then B leaves [B, A], and pollLast returns A first.
        private val queue = ConcurrentLinkedDeque<Int>()

        init {
            if (mediaPlayer == null) {
                Timber.tag("SpeechHelper").e("语音对象为空")
            }
        }

        fun push(@RawRes resId: Int) {
            queue.push(resId)
            Timber.tag("SpeechHelper").d("加入新的播放语音: $resId")
        }

        /**
         * 队列为空.
         */
        fun isComplete(): Boolean =
            queue.isEmpty()

        override fun doInBackground(vararg params: Void?): Int {
            try {
                // Poll until the queue drains, playing the next clip only once the previous one has finished
                while (!queue.isEmpty() && !isCancelled) {
                    // A null player counts as idle, so queued ids are still removed and the loop
                    // can end.
                    val isSpeechComplete = mediaPlayer?.isSpeechComplete() ?: true
                    val poll = if (isSpeechComplete) queue.pollLast() else null
                    poll?.let { resId ->
                        if (isSpeechComplete) {
                            // Waiting until speech has run on the UI thread means the playing flag
                            // is already set when the loop checks again; without the wait, the
                            // loop could start the next clip over the current one.
                            val started = CountDownLatch(1)
                            RxSchedulerHelper.runOnUIThread(object : Runnable {

                                override fun run() {
                                    try {
                                        mediaPlayer?.speech(resId)
                                    } finally {
                                        started.countDown()
                                    }
                                }
                            })
                            started.await()
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0
        }
    }

    /**
     * 仅仅做为Android特性的一个封装. 而不做任何其它的处理.
     */
    class MyMediaPlayer (private val context: Context) {

        private var mediaPlayer: MediaPlayer? = null

        /**
         * Written on the UI thread by speech and the listeners but read from the task's background
         * thread, hence atomic.
         */
        private val isPlaying = AtomicBoolean(false)

        fun speech(@RawRes raw: Int) {
            try {
                mediaPlayer = MediaPlayer.create(context, raw)
                // MediaPlayer.create returns null when the resource cannot be prepared, and then
                // the flag stays false so the queue moves on.
                isPlaying.set(mediaPlayer != null)
                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        isPlaying.set(false)
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                })
                mediaPlayer?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                        isPlaying.set(false)
                        mediaPlayer?.release()
                        mediaPlayer = null
                        // Returning true marks the error as handled, so the completion listener is
                        // not called afterwards.
                        return true
                    }
                })
                mediaPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the flag on any exception keeps the background loop from waiting on a
                // clip that never started.
                isPlaying.set(false)
            }
        }

        fun isSpeechComplete() = !isPlaying.get()
    }


    companion object {
        const val MEDIA_PLAYER_SCAN_ERROR_CODE = 1

        const val MEDIA_PLAYER_SCAN_REPEAT_CODE = 2

        const val MEDIA_PLAYER_PACKAGE_CODE_ERROR_CODE = 3

        const val MEDIA_PLAYER_NOT_PACKAGE_CODE_ERROR_CODE = 4

        const val MEDIA_PLAYER_ORDER_CANCEL_CODE = 5009

        const val MEDIA_PLAYER_ORDER_STATUS_ERROR_CODE = 8

        const val MEDIA_PLAYER_SCAN_SUCCESS_CODE = 7

        const val MEDIA_PLAYER_ROUTE_ERROR_CODE = 6

        /**
         * The instance lives in a nested object, so it is built on first access to Helper and
         * shared by all callers.
         */
        fun getInstance() = Helper.getInstance()
    }

    private object Helper {
        private val instance = MediaPlayerHelper()
        fun getInstance() = instance
    }

    /**
     * Synchronized so that two callers cannot both see a finished task and each start a new one. A
     * task whose queue is empty may still have its last clip playing, and the new task then waits
     * on the shared player's flag.
     */
    @Synchronized
    fun play(@RawRes resId: Int) {
        Timber.tag("SpeechHelper").d("play resId=$resId")
        if (voiceTask == null || voiceTask!!.isComplete() || voiceTask!!.isCancelled) {
            voiceTask = VoiceTask(this.mediaPlayer)
            voiceTask?.push(resId)
            voiceTask?.execute()
        } else {
            voiceTask?.push(resId)
        }
    }

    /**
     * Cancelling stops the loop before its next poll and drops the ids still queued, and the next
     * play call starts a new task.
     */
    fun cancelTask(mayInterruptIfRunning: Boolean) {
        voiceTask?.cancel(mayInterruptIfRunning)
    }

    /**
     * Any data, including null, that matches none of the listed codes plays the common clip.
     */
    fun playScanResultByData(data: String?) {
        play(
            when (data) {
                MediaPlayerDataCode.HAD_SCAN.data -> MediaPlayerDataCode.HAD_SCAN.playResId
                MediaPlayerDataCode.COUPLET_HAD_SCAN.data -> MediaPlayerDataCode.COUPLET_HAD_SCAN.playResId
                MediaPlayerDataCode.CODE_ERROR.data -> MediaPlayerDataCode.CODE_ERROR.playResId
                MediaPlayerDataCode.NOT_IN_BATCH.data -> MediaPlayerDataCode.NOT_IN_BATCH.playResId
                MediaPlayerDataCode.STATUS_ERROR.data -> MediaPlayerDataCode.STATUS_ERROR.playResId
                MediaPlayerDataCode.ORDER_NOT_EXIST.data -> MediaPlayerDataCode.ORDER_NOT_EXIST.playResId
                MediaPlayerDataCode.STATUS_IS_ERROR.data -> MediaPlayerDataCode.STATUS_IS_ERROR.playResId
                MediaPlayerDataCode.STATION_ERROR.data -> MediaPlayerDataCode.STATION_ERROR.playResId
                MediaPlayerDataCode.ORDER_STATUS_ERROR.data -> MediaPlayerDataCode.ORDER_STATUS_ERROR.playResId
                MediaPlayerDataCode.NOT_CONFIRM_COLLECT_ERROR.data -> MediaPlayerDataCode.NOT_CONFIRM_COLLECT_ERROR.playResId
                MediaPlayerDataCode.ORDER_COLLECT_ERROR.data -> MediaPlayerDataCode.ORDER_COLLECT_ERROR.playResId
                MediaPlayerDataCode.BATCH_OVER.data -> MediaPlayerDataCode.BATCH_OVER.playResId
                MediaPlayerDataCode.ORDER_HAS_CANCELED.data -> MediaPlayerDataCode.ORDER_HAS_CANCELED.playResId
                MediaPlayerDataCode.ORDER_CANNOT_ARRIVE.data -> MediaPlayerDataCode.ORDER_CANNOT_ARRIVE.playResId
                MediaPlayerDataCode.NOT_COMPLETE.data -> MediaPlayerDataCode.NOT_COMPLETE.playResId
                MediaPlayerDataCode.PACKAGE_UNCOLLECTED.data -> MediaPlayerDataCode.PACKAGE_UNCOLLECTED.playResId
                MediaPlayerDataCode.COLLECT_TYPE_ERROR.data -> MediaPlayerDataCode.COLLECT_TYPE_ERROR.playResId
                else -> MediaPlayerDataCode.COMMON.playResId
            }
        )
    }

    fun playOrderCancel() {
        play(R.raw.order_cancel)
    }

    fun playSystemError() {
        play(R.raw.system_error)
    }

    fun playOutOfStock() {
        play(R.raw.out_of_stock)
    }

    fun playSingleUneven() {
        play(R.raw.single_uneven)
    }

    fun playIncompleteInventory() {
        play(R.raw.incomplete_inventory)
    }

    fun playScanSuccess() {
        play(R.raw.qr_scan_success)
    }

    /**
     * Plays the same clip as playOrderCancel.
     */
    fun playScanCancel() {
        play(R.raw.order_cancel)
    }

    fun playFinish() {
        play(R.raw.loading_success)
    }

    /**
     * Each of these five methods plays its own fixed clip through the same queue.
     */
    fun playScanCollectErrorCode13() {
        play(R.raw.scancollect_error_13)
    }

    fun playScanCollectErrorCode14() {
        play(R.raw.scancollect_error_14)
    }

    fun playScanCollectErrorCode15() {
        play(R.raw.scancollect_error_15)
    }

    fun playScanCollectErrorCode16() {
        play(R.raw.scancollect_error_16)
    }

    fun playScanCollectErrorCode17() {
        play(R.raw.scancollect_error_17)
    }

}
