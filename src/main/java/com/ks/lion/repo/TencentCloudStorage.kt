/*
 * Uploads local files to a Tencent COS bucket under the taiyuan/ folder, fetching temporary
 * credentials from a server before each upload. The constructor makes a tencent-cloud folder in
 * the external cache directory, against which relative names passed to set are resolved. Each
 * upload runs on an IO thread: it fetches credential JSON with OkHttp, builds a CosXmlService from
 * those session keys, and starts a TransferManager upload whose outcome is posted to the
 * activity's UI thread. The companion's src turns a stored name into a full URL.
 */
package com.ks.lion.repo

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.ks.common.utils.RxSchedulerHelper
import com.ks.lion.ternaryOperator
import com.ks.lion.repo.data.TencentCredential
import com.ks.re_common.HttpConstants
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class TencentCloudStorage @Inject constructor(
    private val context: Context,
    private val bucket: String = "demo-bucket-1000000000",
    private val region: String = "ap-guangzhou",
    private val tempServerUrl: String = HttpConstants.TENCENT_CLOUD_STORAGE_SECRET_URL,
    val client: OkHttpClient
) {
    
    /**
     * Prefix of every object key, so a file named a.jpg is uploaded as taiyuan/a.jpg.
     */
    private val cosSubPath = "taiyuan/"
    private var cachePathName = ""
    
    init {
        val cachePath = File(context.externalCacheDir, "tencent-cloud")
        if (!cachePath.exists()) {
            cachePath.mkdir()
        }
        // Relative names given to the first set overload are resolved against this absolute path.
        cachePathName = cachePath.absolutePath
    }
    
    // 相对路径
    fun set(activity: Activity?, fileName: String, success: () -> Unit, failure: (String) -> Unit) {
        // For example, set(activity, "x.jpg", ...) uploads <cache>/tencent-cloud/x.jpg to key
        // taiyuan/x.jpg.
        uploadFile(activity, File(cachePathName, fileName), success, failure)
    }
    
    // 本地绝对路径
    fun set(activity: Activity?, f: File, success: () -> Unit, failure: (String) -> Unit) {
        uploadFile(activity, f, success, failure)
    }
    
    // 上传文件
    fun uploadFile(activity: Activity?, f: File, success: () -> Unit, failure: (String) -> Unit) {
        // A missing file fails at once on the caller's thread, without the UI-thread hop the other
        // failure paths use.
        if (!f.exists()) {
            failure("上传失败：${f.name} 本地文件不存在")
            Timber.e("${f.name} 本地文件不存在")
            return
        }
        RxSchedulerHelper.runOnIOThread {
            try {
                val request: Request = Request.Builder()
                    .url(tempServerUrl)
                    .build()
                // execute() blocks until the response arrives, which is why this runs inside
                // runOnIOThread; the body is then parsed as TencentCredential.
                val response = client.newCall(request).execute()
                val gson = Gson()
                val credential = gson.fromJson(
                    response.body?.string(),
                    TencentCredential::class.java
                )
                // The provider hands the SDK the temporary id, key, session token and the start
                // and expiry times taken from this one response.
                val credentialProvider: QCloudCredentialProvider = object :
                    BasicLifecycleCredentialProvider() {
                    override fun fetchNewCredentials(): QCloudLifecycleCredentials =
                        SessionQCloudCredentials(
                            credential.data.credentials.tmpSecretId,
                            credential.data.credentials.tmpSecretKey,
                            credential.data.credentials.sessionToken,
                            credential.data.startTime.toLong(),
                            credential.data.expiredTime.toLong()
                        )
                }
                // A new service and transfer manager are built for every upload, each tied to the
                // credentials just fetched.
                val cosXmlService = CosXmlService(context, serviceConfig, credentialProvider)
                val transferConfig: TransferConfig = TransferConfig.Builder().build()
                val transferManager = TransferManager(cosXmlService, transferConfig)
                // The object key is cosSubPath plus the file name only, so two files with the same
                // name map to the same key.
                transferManager.upload(bucket, cosSubPath + f.name, f.absolutePath, null)
                    .setCosXmlResultListener(object : CosXmlResultListener {
                        override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                            // Callbacks are posted only when an activity was passed; with a null
                            // activity neither success nor failure is ever invoked.
                            activity?.runOnUiThread {
                                success()
                            }
                        }
                        
                        override fun onFail(
                            request: CosXmlRequest,
                            clientException: CosXmlClientException?,
                            serviceException: CosXmlServiceException?
                        ) {
                            activity?.runOnUiThread {
                                // Reports the client exception text first, then the service
                                // exception message, then a fixed fallback.
                                failure.invoke(
                                    clientException?.toString() ?: (serviceException?.message
                                        ?: "未知错误")
                                )
                            }
                        }
                    })
            } catch (e: Exception) {
                // Failures while fetching or parsing credentials or setting up the service land
                // here, all reported with one fixed message.
                activity?.runOnUiThread {
                    failure.invoke("存储认证获取失败")
                }
                e.printStackTrace()
            }
        }
    }
    
    companion object {
        
        const val STATIC_PREFIX = "https://demo-bucket.cos.example/taiyuan"
        
        fun src(name: String?): String =
            if (name?.startsWith("http") == true) name else ternaryOperator(
                name.isNullOrEmpty(), "", "$STATIC_PREFIX/$name"
            )
        
    }
    
    /**
     * Initialized after the init block, in declaration order; it is read only inside uploadFile,
     * so it is set before any upload starts.
     */
    private val serviceConfig: CosXmlServiceConfig = CosXmlServiceConfig.Builder()
        .setRegion(region)
        .isHttps(true)
        .setDebuggable(true)
        .builder()
    
}
