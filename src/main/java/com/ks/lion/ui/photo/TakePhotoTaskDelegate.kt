/*
 * Runs a photo-taking screen for waybill operations. It reads the operation type, photo limits and
 * order code from the launching intent, then picks a title and a watermark for each photo slot. On
 * submit it packs the taken photo paths into an UploadCacheTask. A collect pickup uploads the
 * photos at once. Other operations get a one-shot location, save the task locally and call the
 * matching confirm endpoint, then finish the activity with an operation-specific result code. A
 * separate re-upload path sends the images of a saved task, optionally after checking waybill
 * progress on the server, and tracks running tasks in UploadingTasks.uploadingTaskMap.
 */
package com.ks.lion.ui.photo

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PermissionManager
import com.ks.common.vo.Status
import com.ks.lion.LionApp
import com.ks.lion.LocationListener
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.ArrivalsRequest
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.repo.data.upload.UploadingTasks
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.re_common.base.LionApplication.LoginInvalidTipsTime
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

/**
 * Holds the activity, its view model and one loading dialog. Every LiveData observer registered
 * here uses activity as its lifecycle owner, and the success helpers call activity.setResult and
 * then activity.finish.
 */
class TakePhotoTaskDelegate constructor(
    internal val activity: AppCompatActivity,
    internal val viewModel: TakePhotoViewModel,
    internal val loadingDialog: AlertDialog
) : TakePhotoBusiness {


    /**
     * Returns the same prompt text for every operation type; operationType plays no part.
     */
    override fun getTakePhotoPrompt(): String = "拍照注意字迹清晰，物品拍全"

    /**
     * The EXTRA_ keys must match between the launching side and onCreate, otherwise onCreate falls
     * back to its defaults for that value.
     */
    companion object {
        private const val EXTRA_OPERATION_TYPE = "com.ks.lion.TakePhotoActivity.EXTRA_OPERATION_TYPE"
        const val EXTRA_DEFAULT_PHOTOS = "EXTRA_DEFAULT_PHOTOS"
        const val EXTRA_DEFAULT_RESYLT_PHOTOS = "EXTRA_DEFAULT_RESYLT_PHOTOS"
        const val EXTRA_ORDER_CODE = "EXTRA_ORDER_CODE"
        const val EXTRA_ORDER_POSITION = "com.ks.lion.TakePhotoActivity.EXTRA_ORDER_POSITION"
        private const val EXTRA_PHOTO_NUM = "com.ks.lion.TakePhotoActivity.EXTRA_PHOTO_NUM"
        const val EXTRA_MIN_PHOTO_NUM = "extra_min_photo_num"
        const val TOOK = "TOOK"
        const val COLLECT = "COLLECT"
        const val ARRIVE = "ARRIVE"
        const val SIGNED = "SIGNED"
        const val CONFIRM = "CONFIRM"
        /**
         * Operation codes travel in the intent and in UploadCacheTask.operation_type.
         * getReUploadCacheType maps 1 to TOOK, 2 to SIGNED, 3 to ARRIVE, 4 to COLLECT and 5 to
         * CONFIRM, while 6 maps to an empty string.
         */
        const val OPERATION_RECEIVE = 1 // 接单
        const val OPERATION_SIGN = 2 // 签收
        const val OPERATION_ARRIVALS = 3 // 到达
        const val OPERATION_END_COLLECT_RECEIVE = 4 // 接单

        const val OPERATION_RETURNED = 5 // 回单
        const val OPERATION_COLLECT_RECEIVE = 6 // 揽件
        /**
         * The success helpers pass these result codes to activity.setResult. RESULT_CODE_CHANGEIMG
         * is used only by changeimgOnSubmit.
         */
        const val RESULT_CODE_ARRIVALS = 2003 // 到达确认

        const val RESULT_CODE_RECEIVE = 2001 // 揽件
        const val RESULT_CODE_RETURNED = 2004 // 回单
        const val RESULT_CODE_SIGN = 2002 // 签收
        const val RESULT_CODE_COLLECT_RECEIVE = 2005 // 揽件

        const val RESULT_CODE_CHANGEIMG = 3 // 修改照片
        /**
         * Both arrays are shared by all instances and replaced by onCreate according to operation
         * type. The initial entries survive only when the type matches none of its branches. Both
         * arrays keep five entries, so index i names slot i in both getPhotoNames and
         * getWatermarks.
         */
        private var titles = arrayOf("货物", "销售单", "", "", "")
        private var watermarkTexts = arrayOf("货 物", "销 售 单", "", "", "")
        /**
         * onCreate sets this from EXTRA_DEFAULT_PHOTOS and getDefaultPhotos returns it. It is null
         * when the intent carries no such list.
         */
        private var sharedDefaultPhotos: ArrayList<String>? = null

        //注意：底层写死了申请的拍照权限，在请求前回去判断有无拍照权限，有直接跳转，无则去请求，所以上层ui不需要自己处理
        fun start(
            context: Activity?,
            operationType: Int,
            photoNum: Int,
            orderPosition: Int,
            requestCode: Int,
            minPhotoNum: Int,
            orderCode: String?
        ) {
            // A null activity ends the call quietly, with no permission prompt and no screen
            // launch.
            context ?: return
            permissionCheck(
                context, StartTakePhotoAction(
                    context = context,
                    orderCode = orderCode,
                    operationType = operationType,
                    photoNum = photoNum,
                    minPhotoNum = minPhotoNum,
                    orderPosition = orderPosition,
                    requestCode = requestCode
                )
            )
        }


        //修改拍照
        fun changePhotoStart(
            context: Activity?,
            operationType: Int,
            photoNum: Int,
            orderPosition: Int,
            requestCode: Int,
            minPhotoNum: Int,
            orderCode: String?,
            defaultPhotos: ArrayList<String>? = null

        ) {
            context ?: return
            permissionCheck(
                context, ChangePhotoStartAction(
                context = context,
                orderCode = orderCode,
                operationType = operationType,
                photoNum = photoNum,
                minPhotoNum = minPhotoNum,
                orderPosition = orderPosition,
                requestCode = requestCode,
                defaultPhotos = defaultPhotos
            )
            )
        }

        /**
         * The granted lambda is wrapped and handed to PermissionManager along with the storage and
         * camera permissions. start and changePhotoStart launch the screen only through this
         * callback.
         */
        private fun permissionCheck(context: Activity?, granted: () -> Unit) {
            context ?: return
            PermissionManager.checkMulti(
                context,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                true,
                permissionName = "相机",
                granted = PermissionCheckAction(granted)
            )
        }


    }

    /**
     * Wherever this code goes into a task, a request or a result intent, null becomes an empty
     * string.
     */
    internal var orderCode: String? = null
    private var operationType = OPERATION_RECEIVE //操作类型
    /**
     * Starts at the size of the companion titles array, which is five at first. onCreate then
     * replaces it with EXTRA_PHOTO_NUM, using that same size as the default.
     */
    private var photoNum = titles.size
    private var minPhotoNum: Int = 1
    /**
     * Holds the order list position from EXTRA_ORDER_POSITION, or -1 when absent. It is sent back
     * in the result intents for receive and sign.
     */
    private var position = -1

    /**
     * Must run before the getters and the submit methods, because it sets the fields and the
     * shared arrays they read.
     */
    override fun onCreate(intent: Intent) {
        orderCode = intent.getStringExtra(EXTRA_ORDER_CODE)
        LionApp.setCurrentTakePhotoOrderCode(orderCode)
        // A missing type falls back to OPERATION_RECEIVE, so an intent without it behaves like a
        // pickup.
        this.operationType = intent.getIntExtra(EXTRA_OPERATION_TYPE, OPERATION_RECEIVE)
        this.photoNum = intent.getIntExtra(EXTRA_PHOTO_NUM, titles.size)
        this.minPhotoNum = intent.getIntExtra(EXTRA_MIN_PHOTO_NUM, 1)
        this.position = intent.getIntExtra(EXTRA_ORDER_POSITION, -1)
        // Pickup codes 1, 4 and 6 put the sales slip first and the goods second. Sign takes only a
        // sales slip, arrival only goods, and returned a generic photo with no watermark text.
        when (operationType) {
            OPERATION_RECEIVE, OPERATION_END_COLLECT_RECEIVE, OPERATION_COLLECT_RECEIVE -> {
                titles = arrayOf("销售单", "货物", "", "", "")
                watermarkTexts = arrayOf("销 售 单", "货 物", "", "", "")
            }
            OPERATION_SIGN -> {
                titles = arrayOf("销售单", "", "", "", "")
                watermarkTexts = arrayOf("销 售 单", "", "", "", "")
            }
            OPERATION_ARRIVALS -> {
                titles = arrayOf("货物", "", "", "", "")
                watermarkTexts = arrayOf("货 物", "", "", "", "")
            }
            OPERATION_RETURNED -> {
                titles = arrayOf("照片", "", "", "", "")
                watermarkTexts = arrayOf("", "", "", "", "")
            }
            else -> {
            }
        }

        // Only codes 1 to 4 start an early location. Its result goes to viewModel.setUserAddress,
        // so submitConfirm can fall back to it when its own location attempt fails. Codes 5 and 6
        // store no early address here.
        when (operationType) {
            OPERATION_RECEIVE, OPERATION_SIGN, OPERATION_ARRIVALS, OPERATION_END_COLLECT_RECEIVE -> {
                //单次定位，获取当前地址
                val onResult: (UserAddress) -> Unit = { userAddress ->
                    viewModel.setUserAddress(userAddress)
                }
                // setOnceLocation(true) asks for a single fix rather than continuous updates. The
                // client is also handed to LocationListener together with the callbacks.
                val option = AMapLocationClientOption()
                option.setOnceLocation(true)
                val client = AMapLocationClient(activity.applicationContext)
                client.setLocationOption(option)
                client.setLocationListener(LocationListener(onResult, onCreateNoOpCallback, client))
                client.startLocation()
            }
            else -> {
            }
        }
        //默认照片，去掉“修改照片”占位项
        sharedDefaultPhotos = intent.getStringArrayListExtra(EXTRA_DEFAULT_PHOTOS)
        // ArrayList.remove(Object) drops only the first matching entry. For ["a", "修改照片", "b"] the
        // list becomes ["a", "b"], but a second "修改照片" would stay.
        sharedDefaultPhotos?.remove("修改照片")
    }


    override fun getMaxPhotoNumber() = photoNum

    override fun getMinPhotoNumber() = minPhotoNum

    /**
     * Returns the shared array itself, so the caller sees whatever the latest onCreate set.
     */
    override fun getPhotoNames(): Array<String> {
        return titles
    }

    override fun getWatermarks(): Array<String> {
        return watermarkTexts
    }

    override fun getDefaultPhotos(): ArrayList<String>? {
        return sharedDefaultPhotos
    }

    /**
     * Unknown operation types get the arrival label, the same as code 3.
     */
    override fun getSubmitButtonName(): String {
        return when (operationType) {
            OPERATION_RECEIVE, OPERATION_END_COLLECT_RECEIVE, OPERATION_COLLECT_RECEIVE -> "确认揽件"
            OPERATION_SIGN -> "确认签收"
            OPERATION_ARRIVALS -> "确认到达"
            OPERATION_RETURNED -> "确认回单"
            else -> "确认到达"
        }
    }

    /**
     * Null slots are skipped, so the list is packed in slot order. With the first image null and
     * the second "b.jpg", images becomes ["b.jpg"] and its index no longer matches the slot.
     */
    override fun onSubmit(
        firstImage: String?,
        secondImage: String?,
        thirdImage: String?,
        fourthImage: String?,
        fifthImage: String?,
        imgLocations: ArrayList<Location>
    ) {
        val images = arrayListOf<String>()
        firstImage?.also { images.add(it) }
        secondImage?.also { images.add(it) }
        thirdImage?.also { images.add(it) }
        fourthImage?.also { images.add(it) }
        fifthImage?.also { images.add(it) }

        var taskOrderCode: String = if (orderCode == null) {
            ""
        } else {
            orderCode!!
        }

        // The task carries the order code (empty when null), the operation type and the packed
        // paths. submitConfirm rejects it when the path list is empty.
        val task = UploadCacheTask().apply {
            this.order_code = taskOrderCode
            this.operation_type = operationType
            this.images = images
        }
        submitConfirm(task)
    }

    /**
     * Packs the paths the same way as onSubmit, but goes straight to image upload without saving
     * the task or calling a confirm endpoint.
     */
    override fun changeimgOnSubmit(
        firstImage: String?,
        secondImage: String?,
        thirdImage: String?,
        fourthImage: String?,
        fifthImage: String?
    ) {

        // Shown before any work starts. Only the failure branch of handleChangeImageTask dismisses
        // it; the success branch finishes the activity instead.
        loadingDialog.show()

        val images = arrayListOf<String>()

        firstImage?.also { images.add(it) }
        secondImage?.also { images.add(it) }
        thirdImage?.also { images.add(it) }
        fourthImage?.also { images.add(it) }
        fifthImage?.also { images.add(it) }

        var taskOrderCode: String = if (orderCode == null) {
            ""
        } else {
            orderCode!!
        }


        val task = UploadCacheTask().apply {
            this.order_code = taskOrderCode
            this.operation_type = operationType
            this.images = images
        }

        handleChangeImageTask(
            orderCode = task.order_code,
            uploadCacheTask = task,
            images = task.images ?: arrayListOf()
        ) {
            Timber.d("修改揽件照片成功,返回OrderDetailActivity运单详情页面")
            CommonUtils.showToast(activity, "修改成功")

            val resultIntent = Intent()

            // The packed path list is returned to the caller under EXTRA_DEFAULT_RESYLT_PHOTOS,
            // with RESULT_CODE_CHANGEIMG as the result code.
            resultIntent.putExtra(EXTRA_DEFAULT_RESYLT_PHOTOS, task.images)

            activity.setResult(RESULT_CODE_CHANGEIMG, resultIntent)
            activity.finish()


        }

    }

    //重新上传任务
    fun startUploadTask(task: UploadCacheTask, hasSynchronizeWaybillStatus: Boolean) {
        // When the map already holds the task, a repeated call for a running upload returns at
        // once.
        if (UploadingTasks.uploadingTaskMap.contains(task)) {
            //正在上传
            return
        }
        Timber.d("启动上传任务-task=$task,hasSynchronizeWaybillStatus=$hasSynchronizeWaybillStatus")
        // The task is registered under its primaryKey before any async work. The
        // mismatched-progress, non-success-code and error paths below remove it again, so a later
        // call can retry it.
        UploadingTasks.uploadingTaskMap[task.primaryKey] = task


        // When true, the server's waybill progress decides whether the images are still uploaded;
        // when false, the upload starts directly.
        if (hasSynchronizeWaybillStatus) {
            viewModel.waybillStatus(orderCode = task.order_code).observe(activity, Observer { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        if ((result.data?.code == 0) || (result.data?.code == 200)) {
                            result.data?.data?.apply {
                                //照片类型
                                val type = getReUploadCacheType(task)
                                //根据运单进度与照片类型决定是否补传
                                when {
                                    // Branches are tried in order and the first match wins. A task
                                    // with operation_type 1 (TOOK) and a non-empty package_time
                                    // uploads through the first branch even if later times are
                                    // set. A code 2 task (SIGNED) needs a non-empty sign_time.
                                    // Code 6 maps to an empty type, so it always lands in the else
                                    // branch and only leaves the map.
                                    !package_time.isNullOrEmpty() && (TextUtils.equals(type, TOOK) || TextUtils.equals(type, COLLECT)) -> {
                                        handleUploadImageTask(
                                            orderCode = task.order_code,
                                            uploadCacheTask = task,
                                            images = task.images ?: arrayListOf(),
                                            confirm = startUploadTaskPackagedNoOp
                                        )
                                    }
                                    !end_time.isNullOrEmpty() && (TextUtils.equals(type, TOOK) || TextUtils.equals(type, COLLECT) || TextUtils.equals(
                                        type,
                                        ARRIVE
                                    )) -> {
                                        handleUploadImageTask(
                                            orderCode = task.order_code,
                                            uploadCacheTask = task,
                                            images = task.images ?: arrayListOf(),
                                            confirm = startUploadTaskArrivedNoOp
                                        )
                                    }
                                    !sign_time.isNullOrEmpty() && (TextUtils.equals(type, TOOK) || TextUtils.equals(type, COLLECT) || TextUtils.equals(
                                        type,
                                        SIGNED
                                    )) -> {
                                        handleUploadImageTask(
                                            orderCode = task.order_code,
                                            uploadCacheTask = task,
                                            images = task.images ?: arrayListOf(),
                                            confirm = startUploadTaskSignedNoOp
                                        )
                                    }
                                    !confirmTime.isNullOrEmpty() && (TextUtils.equals(type, TOOK) || TextUtils.equals(type, COLLECT) || TextUtils.equals(
                                        type,
                                        CONFIRM
                                    )) -> {
                                        handleUploadImageTask(
                                            orderCode = task.order_code,
                                            uploadCacheTask = task,
                                            images = task.images ?: arrayListOf(),
                                            confirm = startUploadTaskConfirmedNoOp
                                        )
                                    }
                                    else -> UploadingTasks.uploadingTaskMap.remove(task.primaryKey)
                                }
                            }
                        } else {
                            // For a non-success code the task is unregistered. If the message
                            // equals "小狮哥身上的订单不存在" exactly, the cached task is also deleted.
                            val msgText = result.data?.msgText ?: ""
                            val code = result.data?.code
                            UploadingTasks.uploadingTaskMap.remove(task.primaryKey)
                            if (TextUtils.equals("小狮哥身上的订单不存在", msgText)) {
                                deleteTask(task, startUploadTaskBooleanCallback)
                            }
                            if (code == 201 || code == 401 || code == 402) {
                                if (System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                                ) return@Observer
                            }
                        }
                    }
                    Status.LOADING -> {
                    }

                    // A failed request only unregisters the task and leaves it cached for a later
                    // attempt.
                    Status.ERROR -> UploadingTasks.uploadingTaskMap.remove(task.primaryKey)
                }
            })
        } else {
            // Uploads without checking waybill progress.
            handleUploadImageTask(
                orderCode = task.order_code,
                uploadCacheTask = task,
                images = task.images ?: arrayListOf(),
                confirm = startUploadTaskUnsyncedNoOp
            )
        }
    }

    //上传图片，全部返回结果后回调
    private fun batchUploadImage(images: List<String>?, success: () -> Unit, failure: (fileError: Boolean) -> Unit) {
        // Both callbacks capture these local counters: uploadingCount counts successes and
        // resultCount counts all replies. The outcome is decided once, by whichever reply comes
        // last. Example with three paths where one fails: after the third reply resultCount is 3
        // and uploadingCount is 2, so failure runs.
        var uploadingCount = 0
        var resultCount = 0
        var fileError = false
        // All uploads start at once, one per path. With a null or empty list nothing starts, and
        // neither success nor failure is invoked.
        images?.forEach { localPath ->
            viewModel.tencentCloudStorage().set(activity, localPath, {
                uploadingCount++
                resultCount++
                if (resultCount == images.size) {
                    // Success needs every reply to be a success. One failed path among five gives
                    // 4 against 5 and turns the whole batch into a failure.
                    if (uploadingCount == images.size) {
                        success.invoke()
                    } else {
                        failure.invoke(fileError)
                    }
                }
            }, {
                resultCount++
                if (it.contains("本地文件不存在")) {
                    // Once any failure message contains "本地文件不存在", fileError stays true for the
                    // batch, even if other failures had different causes.
                    fileError = true
                }
                if (resultCount == images.size) {
                    if (uploadingCount == images.size) {
                        success.invoke()
                    } else {
                        failure.invoke(fileError)
                    }
                }
            })
        }
    }

    //上传任务中的照片
    private fun handleUploadImageTask(orderCode: String?, uploadCacheTask: UploadCacheTask, images: List<String>, confirm: () -> Unit) {
        // Success and failure are handed to the two callback objects. The order code goes to the
        // success side unchanged and to the failure side as an empty string when null.
        batchUploadImage(images, HandleUploadImageAction(this, orderCode, images, uploadCacheTask, confirm), HandleUploadImageTaskCallback(this, uploadCacheTask, orderCode ?: "", confirm))
    }

    // 修改揽件图片上传
    private fun handleChangeImageTask(orderCode: String?, uploadCacheTask: UploadCacheTask, images: List<String>, confirm: () -> Unit) {
        // confirm is passed only to the success action. On failure the dialog is dismissed, the
        // failure is sent to CrashReport, and viewModel.uploadFailImage is observed for the order
        // code.
        batchUploadImage(images, HandleChangeImageAction(this, orderCode, images, uploadCacheTask, confirm), { fileError: Boolean ->
            CommonUtils.showToast(activity, "图片上传失败，请重试")
            dismissDialog()
            CrashReport.postCatchedException(Throwable("修改揽件图片上传失败 task=${uploadCacheTask}"))
            viewModel.uploadFailImage(orderCode ?: "").observe(activity, EmptyResourceObserver)
            if (fileError) {
                Timber.d("修改揽件图片文件丢失")
                CrashReport.postCatchedException(Throwable("修改揽件图片文件丢失 task=${uploadCacheTask}"))
            }
            dismissDialog()
        })
    }

    //揽件图片上传
    private fun handleCollectReceiveTask(uploadCacheTask: UploadCacheTask, confirm: () -> Unit) {
        // Used only for OPERATION_COLLECT_RECEIVE. On failure it shows a retry toast and dismisses
        // the dialog, while the confirm block from submitConfirm goes to the success action.
        batchUploadImage(uploadCacheTask.images, HandleCollectReceiveAction(this, uploadCacheTask, confirm), { fileError: Boolean ->
            dismissDialog()
            CommonUtils.showToast(activity, "图片上传失败，请重试")
            dismissDialog()
            if (fileError) {
                Timber.d("修改揽件图片文件丢失")
            }
        })
    }


    /**
     * Entry point after onSubmit. It rejects an empty image list, uploads collect pickups at once,
     * and for every other type asks for a fresh location before confirming.
     */
    private fun submitConfirm(uploadCacheTask: UploadCacheTask) {
        if (uploadCacheTask.images.isNullOrEmpty()) {
            CommonUtils.showToast(activity, "照片不完整，请重新拍照")
            return
        }
        // A collect pickup (code 6) neither saves the task nor calls a confirm endpoint here. On
        // success it finishes with RESULT_CODE_COLLECT_RECEIVE.
        if (operationType == OPERATION_COLLECT_RECEIVE) {
            loadingDialog.show()
            handleCollectReceiveTask(uploadCacheTask) {
                CommonUtils.showToast(activity, "揽件成功")
                activity.setResult(RESULT_CODE_COLLECT_RECEIVE)
                activity.finish()
            }
        } else {
            //定位失败时使用viewModel中的地址
            val onResult: (UserAddress) -> Unit = { userAddress ->
                handleGetAddress(userAddress, uploadCacheTask)
            }
            val onLocationFailed: () -> Unit = {
                handleGetAddress(viewModel.getUserAddress(), uploadCacheTask)
            }
            // Each submit creates a new one-shot client. The early fix from onCreate is used only
            // when this attempt fails.
            val option = AMapLocationClientOption()
            option.setOnceLocation(true)
            val client = AMapLocationClient(activity.applicationContext)
            client.setLocationOption(option)
            client.setLocationListener(LocationListener(onResult, onLocationFailed, client))
            client.startLocation()
        }
    }

    /**
     * A non-null address replaces the stored one. Codes 1 and 4 go to receiveConfirm, and codes 2,
     * 3 and 5 go to branchDeliveryConfirm, where the address goes into the arrival and sign
     * requests.
     */
    private fun handleGetAddress(userAddress: UserAddress?, uploadCacheTask: UploadCacheTask) {
        userAddress?.apply { viewModel.setUserAddress(this) }
        if (operationType == OPERATION_RECEIVE || operationType == OPERATION_END_COLLECT_RECEIVE) {
            receiveConfirm(uploadCacheTask)
        } else {
            branchDeliveryConfirm(orderCode = orderCode ?: "", userAddress = userAddress, uploadCacheTask = uploadCacheTask)
        }
    }

    //确认到达、确认回单、扫描签收
    private fun branchDeliveryConfirm(orderCode: String, userAddress: UserAddress?, uploadCacheTask: UploadCacheTask) {
        // The task is saved locally first, and the endpoint is called only after a successful
        // save. A failed save leaves the server untouched and shows a retry toast.
        loadingDialog.show()
        saveUploadCacheTask(uploadCacheTask) { taskSaved ->
            if (taskSaved) {
                when (operationType) {
                    OPERATION_ARRIVALS -> branchDeliveryConfirmArrived(orderCode, userAddress, uploadCacheTask) //确认到达
                    OPERATION_RETURNED -> branchReturned(orderCode, uploadCacheTask) //确认回单
                    OPERATION_SIGN -> branchDeliverySign(orderCode, userAddress, uploadCacheTask) //扫描签收
                }
            } else {
                dismissDialog()
                CommonUtils.showToast(activity, "图片上传任务保存失败，请重试~")
                CrashReport.postCatchedException(Throwable("图片上传任务保存失败 task=${uploadCacheTask}"))
            }
        }
    }

    //确认揽件
    private fun receiveConfirm(uploadCacheTask: UploadCacheTask) {
        // Pickup needs at least two photos. With one image the toast shows, and nothing is saved
        // or sent.
        if (uploadCacheTask.images.isNullOrEmpty()
            || uploadCacheTask.images!!.size < 2
        ) {
            CommonUtils.showToast(activity, "照片不完整，请重新拍照")
            return
        }

        loadingDialog.show()
        saveUploadCacheTask(uploadCacheTask, ReceiveConfirmCallback(this, uploadCacheTask))
    }

    private fun saveUploadCacheTask(uploadCacheTask: UploadCacheTask, result: (Boolean) -> Unit) {
        // Uses a fresh LiveData for each call, observed with the activity as owner. The view model
        // posts a Long into it, which SaveUploadCacheTaskObserver receives together with result.
        val uploadCacheTaskSaved = MutableLiveData<Long>().apply { observe(activity, SaveUploadCacheTaskObserver(uploadCacheTask, result)) }
        viewModel.saveUploadCacheTask(uploadCacheTask, uploadCacheTaskSaved)
    }

    //确认到达
    private fun branchDeliveryConfirmArrived(orderCode: String, userAddress: UserAddress?, uploadCacheTask: UploadCacheTask) {
        // The arrival request carries an empty image list, so the photos travel only in the saved
        // task.
        viewModel.branchDeliveryConfirmArrived(ArrivalsRequest(orderCode, emptyList(), userAddress)).observe(activity, Observer { result ->
            val context = activity
            val dialog = loadingDialog
            when (result.status) {
                Status.SUCCESS -> {
                    dialog?.dismiss()
                    // Codes 0 and 200 count as success. Any other code still calls successConfirm
                    // with false, which sets the result and finishes the activity without the
                    // success toast.
                    if ((result.data?.code == 0) || (result.data?.code == 200)) {
                        result.data?.apply {
                            successConfirm(uploadCacheTask, true)
                        }
                    } else {
                        val code = result.data?.code
                        successConfirm(uploadCacheTask, false)
                        //登录失效提示3秒内不重复弹出
                        if ((code == 201 || code == 401 || code == 402)
                            && System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                        ) return@Observer
                        // Codes 201, 401 and 402 are not shown again within 3000 ms of the last
                        // recorded time. A 401 coming 1200 ms after it is dropped quietly, while
                        // one coming 5000 ms after, or any other code, records the current time
                        // and shows the server message.
                        context?.run {
                            LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this, result.data?.msgText)
                        }
                    }
                }

                Status.LOADING -> {
                    // Shows the dialog again on LOADING, but only while the activity is neither
                    // finishing nor destroyed.
                    if (context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed
                        ) dialog?.show()
                    }
                }

                Status.ERROR -> {
                    // On error the dialog becomes cancelable by an outside touch and is dismissed.
                    // The activity stays open and the saved task remains.
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    //扫描签收
    private fun branchDeliverySign(orderCode: String, userAddress: UserAddress?, uploadCacheTask: UploadCacheTask) {
        // Follows the same flow as branchDeliveryConfirmArrived, with a SignRequest holding the
        // order code, an empty image list and the address. Success finishes with RESULT_CODE_SIGN.
        viewModel.branchDeliverySign(SignRequest(orderCode, emptyList(), userAddress)).observe(activity, Observer { result ->
            val context = activity
            val dialog = loadingDialog
            when (result.status) {
                Status.SUCCESS -> {
                    dialog?.dismiss()
                    if ((result.data?.code == 0) || (result.data?.code == 200)) {
                        result.data?.apply {
                            successConfirm(uploadCacheTask, true)
                        }
                    } else {
                        val code = result.data?.code
                        successConfirm(uploadCacheTask, false)
                        //登录失效提示3秒内不重复弹出
                        if ((code == 201 || code == 401 || code == 402)
                            && System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                        ) return@Observer
                        context?.run {
                            LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this, result.data?.msgText)
                        }
                    }
                }

                Status.LOADING -> {
                    if (context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed
                        ) dialog?.show()
                    }
                }

                Status.ERROR -> {
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    private fun branchReturned(orderCode: String, uploadCacheTask: UploadCacheTask) {
        // The returned-order confirm sends only the order code, with no address or images. Its
        // result handling matches the arrival and sign flows.
        viewModel.branchUnreceiptedConfirm(orderCode = orderCode).observe(activity, Observer { result ->
            val context = activity
            val dialog = loadingDialog

            when (result.status) {
                Status.SUCCESS -> {
                    dialog?.dismiss()
                    if ((result.data?.code == 0) || (result.data?.code == 200)) {
                        result.data?.apply {
                            successConfirm(uploadCacheTask, true)
                        }
                    } else {
                        val code = result.data?.code
                        successConfirm(uploadCacheTask, false)
                        //登录失效提示3秒内不重复弹出
                        if ((code == 201 || code == 401 || code == 402)
                            && System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                        ) return@Observer
                        context?.run {
                            LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this, result.data?.msgText)
                        }
                    }
                }

                Status.LOADING -> {
                    if (context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed
                        ) dialog?.show()
                    }
                }

                Status.ERROR -> {
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    internal fun deleteTask(task: UploadCacheTask, result: (deleted: Boolean) -> Unit) {
        // Deletes by order code and operation type rather than by primaryKey. The posted Int goes
        // to DeleteTaskObserver together with result.
        val taskDeleted = MutableLiveData<Int>().apply { observe(activity, DeleteTaskObserver(task, result)) }
        viewModel.deleteUploadCacheTask(task.order_code, task.operation_type, taskDeleted)
    }

    /**
     * Example: operation_type 3 gives ARRIVE. A null task or code 6 gives an empty string, which
     * matches no upload branch in startUploadTask.
     */
    internal fun getReUploadCacheType(uploadCacheTask: UploadCacheTask?): String {
        return when (uploadCacheTask?.operation_type) {
            OPERATION_RECEIVE -> TOOK
            OPERATION_END_COLLECT_RECEIVE -> COLLECT
            OPERATION_ARRIVALS -> ARRIVE
            OPERATION_SIGN -> SIGNED
            OPERATION_RETURNED -> CONFIRM
            else -> ""
        }
    }

    /**
     * For a null task or code 6 nothing happens, and the activity stays open.
     */
    internal fun successConfirm(uploadCacheTask: UploadCacheTask?, showToast: Boolean) {
        when (uploadCacheTask?.operation_type) {
            OPERATION_SIGN -> successBranchDeliverySign(showToast) //确认签收
            OPERATION_RECEIVE, OPERATION_END_COLLECT_RECEIVE -> successDriverReceiveConfirm(showToast) //确认接单
            OPERATION_ARRIVALS -> successDeliveryConfirmArrived(showToast) //确认到达
            OPERATION_RETURNED -> successReturned(showToast) //确认回单
            else -> {
            }
        }
    }

    //接单成功
    private fun successDriverReceiveConfirm(showToast: Boolean) {
        if (showToast) CommonUtils.showToast(activity, "揽件成功")
        // Receive results carry only the order position, arrival and returned results carry only
        // the order code, and sign results carry both.
        activity.setResult(RESULT_CODE_RECEIVE, Intent().apply { putExtra(EXTRA_ORDER_POSITION, position) })
        activity.finish()
    }

    //到达确认成功
    private fun successDeliveryConfirmArrived(showToast: Boolean) {
        if (showToast) CommonUtils.showToast(activity, "已确认到达")
        activity.setResult(RESULT_CODE_ARRIVALS, Intent().apply { putExtra(EXTRA_ORDER_CODE, orderCode ?: "") })
        activity.finish()
    }

    //回单确认成功
    private fun successReturned(showToast: Boolean) {
        if (showToast) CommonUtils.showToast(activity, "已确认回单")
        activity.setResult(RESULT_CODE_RETURNED, Intent().apply { putExtra(EXTRA_ORDER_CODE, orderCode ?: "") })
        activity.finish()
    }

    //签收成功
    private fun successBranchDeliverySign(showToast: Boolean) {
        if (showToast) CommonUtils.showToast(activity, "签收成功")

        activity.setResult(RESULT_CODE_SIGN, Intent().apply {
            putExtra(EXTRA_ORDER_CODE, orderCode ?: "")
            putExtra(EXTRA_ORDER_POSITION, position)
        })
        activity.finish()
    }

    /**
     * Dismisses only a dialog that is showing. When its base context is an Activity, it dismisses
     * only while that activity is neither finishing nor destroyed.
     */
    internal fun dismissDialog() {
        loadingDialog?.apply {
            // The cast requires the dialog's context to be a ContextWrapper; any other context
            // throws ClassCastException here.
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                if (!baseContext.isFinishing
                    && isShowing
                    && !baseContext.isDestroyed
                ) {
                    dismiss()
                }
            } else if (isShowing) {
                dismiss()
            }
        }
    }
}
