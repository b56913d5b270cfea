/*
 * Holds one lazily built shared helper that passes text messages to a VoiceTask, an AsyncTask that
 * keeps them in a concurrent deque. speechQueueMessage skips null text and pushes the text onto
 * the task. It also calls execute when the task reports an empty deque. cancelTask forwards
 * cancellation to the same task.
 */
package com.ks.lion.ui.voice

import android.os.AsyncTask

import java.util.concurrent.ConcurrentLinkedDeque

import timber.log.Timber

/**
 * 播报辅助类
 */
class VoicePlayHelper private constructor() {

    /**
     * Nested holder: its instance is built once, the first time Helper is touched through the
     * instance getter.
     */
    private object Helper {
        val instance = VoicePlayHelper()
    }

    private var voiceTask: VoiceTask? = null
    companion object {
        val instance: VoicePlayHelper
            get() = Helper.instance

        //存放推送过来的指令数组
        val alreadyPlayMessage = ArrayList<Int>()
    }

    /**
     * 语音消息拉到队列 按序拨放
     */
    fun speechQueueMessage(msg: String?) {
        Timber.d("devuser meg=$msg")
        msg?.let {
            // This is false only when a task exists and still holds text. A null task falls to the
            // else branch, where both safe calls do nothing.
            if (voiceTask?.isComplete() == false) {
                voiceTask?.push(msg)
            } else {
                voiceTask?.push(msg)
                voiceTask?.execute()
            }
        }
    }

    /**
     * 打断当前播放内容
     */
    fun cancelTask(mayInterruptIfRunning: Boolean) {
        voiceTask?.cancel(mayInterruptIfRunning)
    }

    /**
     * 重复播报
     */
    fun speechRepeat(text: String, interval: Long) {

    }

    /**
     * 停止重复播报
     */
    fun cancelRepeat() {

    }

    class VoiceTask(private val speechHelper: Any?) : AsyncTask<Void, Void, Int>() {

        private val queue = ConcurrentLinkedDeque<String>()

        init {
            if (speechHelper == null) Timber.e("语音对象为空")
        }


        fun push(txt: String) {
            queue.push(txt)
            Timber.tag("SpeechHelper").d( "加入新的消息: $txt,  speechHelper: $speechHelper")
        }

        fun isComplete(): Boolean {
            return queue.isEmpty()
        }

        override fun doInBackground(vararg params: Void?): Int {
            return 0
        }

    }
}
