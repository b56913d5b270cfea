/*
 * Runs the refund photo step for either a pickup or a sign-for. It tells the photo screen which
 * slots to show and how many photos are needed, gathers the captured file paths, uploads each one
 * through the view model's cloud storage, then sends a refund request and closes the activity.
 * onCreate must run before onSubmit: it reads the order number and operation type from the intent,
 * starts a one-shot location fix that stores the address in viewModel.userAddress, and sets the
 * slot titles and minimum count. After onSubmit, submitConfirm checks the photos and the address,
 * uploadAndSubmit uploads them, and takeOrderPhoto or signForOrder posts the request. imageList is
 * shared by these steps and is rebuilt on every submit.
 */
package com.ks.lion.ui.refund.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PermissionManager
import com.ks.common.vo.Status
import com.ks.lion.LocationListener
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.lion.ui.photo.TakePhotoActivity
import com.ks.lion.ui.photo.TakePhotoBusiness
import com.ks.lion.ui.refund.entity.request.RefundHandleOrderRequest
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.re_common.base.LionApplication
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

/**
 * loadingDialog is shown around the upload and the network request, and it is dismissed again from
 * the upload callbacks and the request observers.
 */
class RefundTakePhotoDelegate(private val activity: AppCompatActivity,
                              private val viewModel: RefundViewModel,
                              private val loadingDialog: AlertDialog) : TakePhotoBusiness {

    private var mOrderNo: String? = null // 订单编号，String
    /**
     * There are five slots; the empty names fill the unused ones, so the screen can take up to
     * five photos.
     */
    private var mTitles = arrayOf("货物", "销售单", "", "", "")
    private var mWaterMarks = arrayOf("货 物", "销 售 单", "", "", "")
    private var mOperationType = REFUND_TAKE_ORDER // 操作的类型 1 揽件 2 签收
    /**
     * The default of 2 fits pickup. onCreate lowers it to 1 for a sign-for.
     */
    private var mMinPhotoSize = 2
    /**
     * This is worked out once, at construction, from the five-element default array, so it is 5.
     * The arrays that onCreate assigns later also have five entries.
     */
    private val mMaxPhotoSize = mTitles.size

    /**
     * Holds the non-null photo paths from the last onSubmit. These paths are both the files that
     * get uploaded and the list sent in the request.
     */
    private var imageList = mutableListOf<String>() //提交的所有图片地址

    companion object {

        const val REFUND_ORDER_NO = "REFUND_ORDER_NO"
        const val REFUND_OPERATION_TYPE = "REFUND_OPERATION_TYPE" // 操作的类型
        const val REFUND_ORDER_POSITION = "REFUND_ORDER_POSITION"

        const val REFUND_TAKE_ORDER = 1   // 揽件
        const val REFUND_SIGN_FOR_ORDER = 2  // 签收

        // Only the order number, the operation type and the refund business type go into the
        // intent; onCreate reads the first two back. The activity is launched only from the
        // permission callback.
        fun start(context: Activity?, operationType: Int, photoNum: Int, orderPosition: Int, requestCode: Int, minPhotoNum: Int, orderNo: String?) {
            context ?: return
            permissionCheck(context) {
                val intent = Intent(context, TakePhotoActivity::class.java)
                intent.putExtra("com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_TYPE", TakePhotoActivity.BUSINESS_TYPE_REFUND)
                        .putExtra(REFUND_ORDER_NO, orderNo).putExtra(REFUND_OPERATION_TYPE, operationType)
                context.startActivityForResult(intent, requestCode)
            }
        }

        private fun permissionCheck(context: Activity?, granted: () -> Unit) {
            context ?: return
            // Asks for storage read/write and camera together, and runs granted from
            // PermissionManager's callback.
            PermissionManager.checkMulti(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), true, permissionName = "相机") {
                granted()
            }
        }
    }

    override fun getMaxPhotoNumber(): Int {
        return mMaxPhotoSize
    }

    override fun getMinPhotoNumber(): Int {
        return mMinPhotoSize
    }

    override fun getPhotoNames(): Array<String> {
        return mTitles
    }

    override fun getWatermarks(): Array<String> {
        return mWaterMarks
    }

    /**
     * Returns a new empty list, so no slot starts filled in.
     */
    override fun getDefaultPhotos(): ArrayList<String>? {
        return ArrayList()
    }

    override fun getTakePhotoPrompt(): String {
        return "拍照注意字迹清晰，物品拍全"
    }

    override fun getSubmitButtonName(): String {
        // Any type other than the two constants gets the generic arrival label.
        return when (mOperationType) {
            REFUND_TAKE_ORDER -> "确认揽件"
            REFUND_SIGN_FOR_ORDER -> "确认签收"
            else -> "确认到达"
        }
    }

    override fun onCreate(intent: Intent) {
        mOrderNo = intent.getStringExtra(REFUND_ORDER_NO)
        // When the extra is missing, the type falls back to pickup, which keeps the pickup titles
        // and minimum of 2.
        mOperationType = intent.getIntExtra(REFUND_OPERATION_TYPE, REFUND_TAKE_ORDER)
        // 启动定位
        val option = AMapLocationClientOption()
        option.setOnceLocation(true)
        val client = AMapLocationClient(activity.applicationContext)
        client.setLocationOption(option)
        // On success the address is stored in the view model for submitConfirm to use. The failure
        // handler does nothing here, so a missing fix is only noticed at submit time.
        client.setLocationListener(LocationListener({ userAddress: UserAddress ->
            viewModel.userAddress = userAddress
        }, {}, client))
        client.startLocation()
        // Pickup keeps the default watermarks. Sign-for replaces both the titles and the
        // watermarks so that the sales-order slot comes first.
        if (mOperationType == REFUND_TAKE_ORDER) {
            // 揽件
            mTitles = arrayOf("货物", "销售单", "", "", "")
            mMinPhotoSize = 2
        } else {
            // 签收
            mTitles = arrayOf("销售单", "", "", "", "")
            mWaterMarks = arrayOf("销 售 单", "", "", "", "")
            mMinPhotoSize = 1
        }
    }

    //  收集拍摄的图片并提交
    override fun onSubmit(firstImage: String?, secondImage: String?, thirdImage: String?,
                          fourthImage: String?, fifthImage: String?, imgLocations: ArrayList<Location>) {
        // Without this clear, pressing submit again would add the same paths a second time.
        imageList.clear() // 确保先清空
        if (firstImage != null) {
            imageList.add(firstImage)
        }
        if (secondImage != null) {
            imageList.add(secondImage)
        }
        if (thirdImage != null) {
            imageList.add(thirdImage)
        }
        if (fourthImage != null) {
            imageList.add(fourthImage)
        }
        if (fifthImage != null) {
            imageList.add(fifthImage)
        }
        submitConfirm()
    }

    //提交到服务器之前确认照片是否完整
    private fun submitConfirm() {
        // && binds tighter than ||, so each type is checked against its own minimum. Example: a
        // pickup with 1 photo is rejected, but a sign-for with 1 photo passes. Any other type
        // skips this check.
        if (mOperationType == REFUND_TAKE_ORDER && imageList.size < 2 || mOperationType == REFUND_SIGN_FOR_ORDER && imageList.size < 1) {
            CommonUtils.showToast(activity, "照片不完整，请重新拍照")
            return
        }
        // 获取地址空
        var areaInfo = viewModel.userAddress
        // No address has arrived yet, so another one-shot fix is requested. The submit continues
        // only from its success callback.
        if (areaInfo == null) {
            // 请求获取地址
            val option = AMapLocationClientOption()
            option.setOnceLocation(true)
            val client = AMapLocationClient(activity.applicationContext)
            client.setLocationOption(option)
            // The listener runs after startLocation returns, so the upload is started from the
            // listener once the address arrives.
            client.setLocationListener(LocationListener({ userAddress: UserAddress ->
                areaInfo = userAddress
                viewModel.userAddress = userAddress
                uploadAndSubmit(userAddress)
            }, {
                CommonUtils.showToast(activity, "缺少位置信息")
            }, client))
            client.startLocation()
            return
        }

        // Reached only when an address was already cached.
        areaInfo?.also {
            uploadAndSubmit(it)
        }
    }

    private fun uploadAndSubmit(userAddress: UserAddress) {
        run {
            loadingDialog.show()
            // 图片上传到服务器
            uploadImage ({
                // The pickup path reads viewModel.userAddress itself, while the sign-for path is
                // given the address directly.
                when (mOperationType) {
                    REFUND_TAKE_ORDER -> takeOrderPhoto()
                    else -> signForOrder(userAddress)
                }
                // The dismiss happens once the request has been started. The request observers
                // show the dialog again on LOADING and dismiss it on SUCCESS or ERROR.
                loadingDialog.dismiss()
            }, {
                loadingDialog.dismiss()
                CommonUtils.showShortToast("图片上传失败,请重试")
                CrashReport.postCatchedException(Throwable("修改揽件图片上传失败"))
            })
        }
    }

    //上传图片成功与失败结果回调
    private fun uploadImage(success: () -> Unit, fail: () -> Unit) {

        // Both the success and the failure callbacks increase count, so the outcome is decided on
        // whichever callback comes last. Example: with 3 images where the 2nd fails, haveFailed
        // becomes true and the 3rd callback brings count to 3, which calls fail().
        var count = 0
        var haveFailed = false

        for (url in this.imageList) {
            // Starts one upload per path, all of them without waiting for the others to finish.
            viewModel.tencentCloudStorage().set(activity, url, {
                count++
                if (count == imageList.size) {
                    if (haveFailed) fail() else success()
                }
            }, { _ ->
                count++
                haveFailed = true
                if (count == imageList.size) {
                    fail()
                }
            })
        }
    }

    //签收逻辑
    private fun signForOrder(areaInfo: UserAddress) {
        // A missing order number is sent as an empty string.
        val request = RefundHandleOrderRequest(mOrderNo ?: "", imageList, areaInfo)
        viewModel.signForRefundOrder(request).observe(activity, Observer {
            when {
                it.status === Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    when {
                        // Only codes 0 and 200 count as success. Every other code still closes the
                        // screen, through successConfirm(false).
                        it.data?.code == 0 || it.data?.code == 200 -> {
                            it.data?.let { data -> successConfirm(true) }
                        }
                        else -> {
                            successConfirm(false)
                            // 登录失效提示3秒内不重复显示
                            if ((it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402)
                                    && System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                            // The tip timestamp is refreshed whenever the message is shown, for
                            // any code that is not a success, and not just for the login codes.
                            activity?.let { context ->
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(context, it?.data?.msgText)
                            }
                        }
                    }
                }
                it.status === Status.LOADING -> {
                    // The dialog is shown only while the activity is alive, which avoids showing
                    // it on a finishing window.
                    if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                        loadingDialog?.show()
                    }
                }
                it.status === Status.ERROR -> {
                    // After an error the dialog is made cancelable by tapping outside it before it
                    // is dismissed.
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
            }
        })
    }

    //揽件逻辑，只更新揽件信息
    private fun takeOrderPhoto() {
        // This repeats the pickup minimum of 2 after the upload, because this method reads
        // imageList directly.
        if (imageList.size < 2) {
            CommonUtils.showToast(activity, "照片不完整，请重新拍照")
            return
        }
        Log.i("打印上传成功图片", "takeOrderPhoto: ${imageList.toTypedArray().contentToString()}")
        // The address comes from the view model, which uploadAndSubmit has already filled in
        // before this method runs.
        val request = RefundHandleOrderRequest(mOrderNo ?: "", imageList, viewModel.userAddress)
        viewModel.takeRefundOrderPhoto(request).observe(activity, Observer {
            when {
                it.status === Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    when {
                        it.data?.code == 0 || it.data?.code == 200 -> it.data?.let { data -> successConfirm(true) }
                        else -> {
                            successConfirm(false)
                            // 登录失效提示3秒内不重复显示
                            if ((it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402)
                                    && System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                            activity?.let { context ->
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(context, it?.data?.msgText)
                            }
                        }
                    }
                }
                it.status === Status.LOADING -> {
                    if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                        loadingDialog?.show()
                    }
                }
                it.status === Status.ERROR -> {
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
            }

        })
    }

    /**
     * A non-negative value posted to resultLiveData is taken as the new row id and stored in the
     * task. result is given true for values of 0 or more and false for negative ones.
     */
    private fun saveUploadCacheTask(uploadCacheTask: UploadCacheTask, result: (Boolean) -> Unit) {
        val resultLiveData = MutableLiveData<Long>()
        resultLiveData.observe(activity, Observer {
            if (it >= 0) {
                uploadCacheTask.id = it.toInt()
            }
            Timber.d("保存上传任务 task=$uploadCacheTask")
            result.invoke(it >= 0)
        })
        viewModel.saveUploadCacheTask(uploadCacheTask, resultLiveData)
    }

    private fun successConfirm(isSuccess: Boolean) {
        if (isSuccess) {
            when (mOperationType) {
                REFUND_TAKE_ORDER -> CommonUtils.showToast(activity, "揽件成功")
                REFUND_SIGN_FOR_ORDER -> CommonUtils.showToast(activity, "签收成功")
            }
        }
        // RESULT_OK is returned whether or not the request succeeded; only the toast depends on
        // isSuccess.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    override fun changeimgOnSubmit(firstImage: String?, secondImage: String?, thirdImage: String?, fourthImage: String?, fifthImage: String?) {
    }
}
