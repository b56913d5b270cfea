/*
 * Gathers manual test actions, each a public method that takes a View. They place a phone call,
 * start location tracking, play a ringtone, speak twenty messages, send a local broadcast and move
 * a file to and from Tencent Cloud Object Storage. The two storage methods build their own config,
 * credential provider, service and transfer manager on every call, and they report the outcome
 * only through log lines.
 */
package com.ks.lion.test

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.JPushReceiver
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.service.LocationService
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.ui.voice.VoicePlayHelper
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLDownloadTask
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionCredentialProvider
import com.tencent.qcloud.core.http.HttpRequest

import android.util.Log

import java.io.File
import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import timber.log.Timber

class TestActivity : BaseActivity(), LifecycleOwner {
    private val TAG = "TestActivity"
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * These are lateinit, so reading one before the injector fills it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var photoManager: PhotoManager

    @Inject
    lateinit var storage: TencentCloudStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Attaches the androidx reporting fragment, which dispatches lifecycle events to this
        // activity's Lifecycle, and does nothing if it is already attached.
        ReportFragment.injectIfNeededIn(this)
    }

    /**
     * The View parameter gives this method the public void(View) signature that an XML
     * android:onClick handler needs.
     */
    fun testHuaweiCall(v: View) {
        SystemUtils.call(this, "13900000000")
    }

    fun testlocation(v: View){
        LocationService.startLocationService(this)
    }


    fun createVoice(v: View) {
        var et = findViewById<EditText>(R.id.etVoiceText)
        val text = et.text.toString()
        // Text made only of spaces trims to empty and shows the fixed reminder toast; any other
        // text leads to no action.
        if (TextUtils.isEmpty(text.trim())) {
            CommonUtils.showToast(this,"您的小休时间即将结束，请尽快安排回岗位")
        }

    }

    fun playRingtone(v: View) {
        MediaPlayerHelper.getInstance().play(R.raw.new_order_notify)
    }

    fun playVoice(v: View) {
        // The range 1..20 is inclusive, so twenty messages numbered 1 to 20 are passed to
        // speechQueueMessage back to back.
        for (i in 1..20) {
            VoicePlayHelper.instance.speechQueueMessage("测试连续播放讯飞语音$i")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun testJPush(v: View) {
        val intent = Intent(this, JPushReceiver::class.java)
        intent.action = "com.ks.lion.TEST"
        intent.addCategory("com.ks.lion")
        // LocalBroadcastManager delivers only to receivers registered through it in this process
        // whose filter matches the action and category. The class set on the intent plays no part
        // in routing.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        Timber.tag("JPushReceiver").d("发送推送广播")
    }


    fun cosDownload(v: View) {
        val downloadfile = File(externalCacheDir, "/testb.png")
        // externalCacheDir is null when external storage is unavailable, so targetPath can be
        // null.
        val targetPath = externalCacheDir?.absolutePath

        // Requests go to the ap-guangzhou region over HTTPS with SDK debug logging turned on.
        val config = CosXmlServiceConfig.Builder()
            .setRegion("ap-guangzhou")
            .isHttps(true)
            .setDebuggable(true)
            .builder()

        var url: URL? = null
        // If parsing fails, the stack trace is only printed and url stays null when it reaches the
        // request builder.
        try {
            url = URL("https://api.example/common/get_auth")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }


        // The signing credentials come from a GET to the auth URL, which SessionCredentialProvider
        // makes.
        val credentialProvider = SessionCredentialProvider(
            HttpRequest.Builder<String>()
                .url(url)
                .method("GET")
                .build()
        )


        // 初始化 CosXmlService
        val cosXmlService = CosXmlService(
            this, config, credentialProvider
        )


        // 创建 TransferConfig，这里使用默认配置
        val transferConfig = TransferConfig.Builder().build()

// 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService, transferConfig)

        // Fetches the object taiyuan/testa.png into the cache directory as testb.png. The call
        // returns a task at once, and the listener fires when the transfer ends.
        transferManager.download(
            applicationContext,
            "example-pub-APP_ID",
            "taiyuan/testa.png",
            targetPath, "testb.png"
        ).setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                // The cast throws if result is null or is a different result type.
                val downloadResult = result as COSXMLDownloadTask.COSXMLDownloadTaskResult
                Log.d("TEST", "Success: " + downloadResult.printResult())

            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // The client error is logged first, and the service message only when there is no
                // client error. If both are null, the log reads "Failed: null".
                Log.d("TEST", "Failed: " + (clientException?.toString() ?: serviceException?.message))
            }
        })
    }

    fun cosUpload(v: View) {
        // File joins the leading-slash child onto the parent, so this resolves to testa.png inside
        // the cache directory.
        val uploadFile = File(externalCacheDir, "/testa.png")

        val config = CosXmlServiceConfig.Builder()
            .setRegion("ap-guangzhou")
            .isHttps(true)
            .setDebuggable(true)
            .builder()

        var url: URL? = null
        try {
            url = URL("https://api.example/common/get_auth")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }


        val credentialProvider = SessionCredentialProvider(
            HttpRequest.Builder<String>()
                .url(url)
                .method("GET")
                .build()
        )


        // 初始化 CosXmlService
        val cosXmlService = CosXmlService(
            applicationContext, config, credentialProvider
        )


        // 创建 TransferConfig，这里使用默认配置
        val transferConfig = TransferConfig.Builder().build()

// 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService, transferConfig)

        // Uploads to the same object key that cosDownload reads, so running the upload first gives
        // the download something to fetch.
        transferManager.upload(
            "example-pub-APP_ID",
            "taiyuan/testa.png",
            uploadFile.absolutePath,
            null
        ).setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                Log.d("TEST", "Success: " + uploadResult.printResult())

            }

            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // serviceException may be null on client errors, so its message is read with a
                // safe call.
                Log.d("TEST", "Failed: " + (clientException?.toString() ?: serviceException?.message))
            }
        })
    }

    fun loadImg(v: View){

    }

    fun loadImg2(v: View){

    }

}
