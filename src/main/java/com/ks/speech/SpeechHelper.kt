/*
 * Speaks text through an iFlytek SpeechSynthesizer, once or on a repeating timer. The static init
 * sets up the SDK with the app id through SpeechUtility. Building a helper then creates the
 * synthesizer and applies voice, volume and output settings. speech forwards non-null text to
 * speechTxt, which starts synthesis only when nothing is playing. It marks that state in
 * isPlaying, which is cleared in onCompleted or when startSpeaking returns a nonzero code.
 * speechRepeat calls speech from a Timer thread until cancelRepeat, so text that arrives while
 * speech is running is dropped, not queued.
 */
package com.ks.speech

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class SpeechHelper(private val context: Context) {

    companion object {
        private var isSpeechComplete = true

        private var TAG = "SpeechHelper"

        /**
         * 初始化语音组件
         */
        fun init(appContext: Context, appid: String) {
            // 设置应用appid

            SpeechUtility.createUtility(
                appContext,
                StringBuffer()
                    .append("appid=$appid")
                    .append(",")
                    .append("engine_mode=msc")
                    .toString()
            )
        }

    }

    private var timer: Timer? = null
    /**
     * Covers the gap between startSpeaking and onCompleted, and is read together with
     * speaker.isSpeaking. speech may run on the Timer thread as well as on the caller's thread.
     */
    private var isPlaying: AtomicBoolean = AtomicBoolean(false)

    /**
     * The lazy body first runs from the init block, after mTtsInitListener has been assigned; an
     * eager initializer here would run first in declaration order and pass a null listener.
     */
    private val speaker: SpeechSynthesizer by lazy {
        SpeechSynthesizer.createSynthesizer(context, mTtsInitListener)
    }

    /**
     * A nonzero code means engine setup failed; showTip has an empty body, so the failure is not
     * shown anywhere.
     */
    private val mTtsInitListener = InitListener { code ->
        if (code != 0) {
            showTip("初始化失败,错误码：$code")
        }
    }

    init {
        setParam(speaker)
    }


    /**
     * Joins the shared engine resource and the xiaoyan voice resource from assets with a
     * semicolon, the format used for tts_res_path.
     */
    private fun getResourcePath(): String {
        val tempBuffer = StringBuffer()
        // 合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"))
        tempBuffer.append(";")
        // 发音人资源
        tempBuffer.append(ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "tts/" + "xiaoyan" + ".jet"))
        return tempBuffer.toString()
    }

    /** * 语音播报
     * @param text
     */
    fun speech(text: String?) {
        if (text == null) {
            return
        }
        speechTxt(text)
    }

    /**
     * 循环播放
     * @param text
     * @param interval 间隔 单位 毫秒
     */
    fun speechRepeat(text: String?, interval: Long) {
        // While a timer exists, further calls are ignored, so the text and interval of the first
        // call stay in effect until cancelRepeat. A delay of 0 speaks at once; with interval
        // 20000, later runs fire every 20 s, and a run that lands mid-speech is skipped by
        // speechTxt.
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Log.d("SpeechHelper", "20秒循环播放中, timer: $timer")
                    speech(text)
                }
            }, 0, interval)
        }

    }

    /**
     * 取消循环播放
     */
    fun cancelRepeat() {
        Log.d("SpeechHelper", "取消循环播放")
        // Cancelling stops future runs only; speech already started plays to its end.
        timer?.cancel()
        timer = null
    }

    /**
     * 是否已播报完毕
     * @return
     */
    fun isSpeechComplete(): Boolean {
        // Returns true only when the engine reports it is not speaking and no synthesis started
        // here is still waiting for onCompleted.
        return !speaker.isSpeaking && !isPlaying.get()
    }


    private fun speechTxt(text: String?) {

        text?.run {
            // Busy time makes the call a no-op, so the text is lost rather than queued.
            if (!speaker.isSpeaking && !isPlaying.get()) {
                // 进行语音合成。
                Log.d(TAG, "开始语音播报  text=$text")
                isPlaying.set(true)
                val code = speaker.startSpeaking(text, object : SynthesizerListener {

                    override fun onSpeakBegin() {
                        Log.d(TAG, "语音播报开始  text=$text")
                    }

                    override fun onBufferProgress(progress: Int, beginPos: Int, endPos: Int, info: String?) {
                        Log.d(TAG, "onBufferProgress")
                    }

                    override fun onSpeakPaused() {
                        Log.d(TAG, "onSpeakPaused")
                    }

                    override fun onSpeakResumed() {
                        Log.d(TAG, "onSpeakResumed")
                    }

                    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                        Log.d(TAG, "onSpeakProgress")
                    }

                    // Clears the flag whether the run finished normally or with an error; error is
                    // not inspected.
                    override fun onCompleted(error: SpeechError?) {
                        Log.d(TAG, "语音播报结束 text=$text")
                        isPlaying.set(false)
                    }

                    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                        Log.d(TAG, "onEvent")

                    }

                })

                // A nonzero return means synthesis did not start, so the flag is cleared here to
                // let the next call through.
                if (code != 0) {
                    Log.e(TAG, "语音合成失败,错误码: $code")
                    isPlaying.set(false)
                }

            }
        }
    }


    /**
     * Clears earlier parameters with params=null, then sets the engine and voice, followed by
     * speed, pitch and volume. It plays on the music stream with audio focus requested, and saves
     * each synthesized result as a WAV file under the msc folder of the external cache directory.
     */
    private fun setParam(mTts: SpeechSynthesizer) {
        // 清空参数
        mTts.setParameter("params", null)
        // 根据合成引擎设置相应参数
        val mEngineType = "cloud"
        if (mEngineType == "cloud") {
            mTts.setParameter("engine_type", "cloud")
            // 设置在线合成发音人
            mTts.setParameter("voice_name", "aisbabyxu")
        } else {
            mTts.setParameter("engine_type", "local")
            // 设置发音人资源路径
            mTts.setParameter("tts_res_path", getResourcePath())
            // 设置本地合成发音人 voice_name。
            mTts.setParameter("voice_name", "xiaoyan")
        }
        // 设置合成语速、音调、音量
        mTts.setParameter("speed", "50")
        mTts.setParameter("pitch", "50")
        mTts.setParameter("volume", "80")
        // 设置播放器音频流类型
        mTts.setParameter(
            "stream_type",
            AudioManager.STREAM_MUSIC.toString()
        )
        // 设置播放合成音频时请求音频焦点
        mTts.setParameter("request_audio_focus", "true")

        //合成的语音audio_path,请在onCompleted回调后,加载
        val audioPath =
            "${context.externalCacheDir}/msc/voice.wav"
        mTts.setParameter("audio_format", "wav")
        mTts.setParameter("tts_audio_path", audioPath)
    }


    private fun showTip(tip: String) {
    }
}
