/*
 * Collects a shop report (two photos, a picked address, shop name, house number, remark and
 * business type) into one cached GoldForm, then saves it or submits it. onCreate reads the intent
 * extras into fields and builds cacheForm. For detail and edit pages it loads an existing record,
 * which fills the views and, when editing, cacheForm as well. The photo and address screens return
 * through onActivityResult under one request code and are told apart by result code. Submitting
 * runs validation, a confirm dialog and a repeat-address check; a repeat waits for an EventBus
 * continue or stop event. Images upload before the form is posted, and every exit reports through
 * the shared companion resultHelper.
 */
package com.ks.lion.ui.branch.profile.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.amap.api.services.core.LatLonPoint
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.event.ContinueUploadGoldInfoEvent
import com.ks.lion.event.StopUploadGoldInfoEvent
import com.ks.lion.getColorKt
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.GoldForm
import com.ks.lion.repo.data.GoldRecordItem
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivity
import com.ks.lion.ui.map.AddressSelectActivity
import com.ks.lion.ui.map.PoiAddress
import com.ks.lion.ui.photo.TakePhotoGoldDelegate
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.PicturePreviewUtil
import com.ks.lion.utils.ResultSubjectHelper
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_gold_form.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with EventBus from the end of onCreate until onDestroy, so the continue and stop
 * upload events reach this screen only while it exists.
 */
class GoldFormActivity : BaseActivity() {

  /**
   * 门店经营类型
   * repair:维修门店
   * merchant:商家
   */
  private var businessType = REPAIR_ADDRESS_TYPE

  companion object {
    private const val EXTRA_IS_LAUNCH_REFUND_PAGE = "GoldFormActivity.EXTRA_IS_LAUNCH_REFUND_PAGE"
    private const val EXTRA_ORDER_ID = "com.ks.lion.GoldFormActivity.EXTRA_ORDER_ID"
    const val EXTRA_PAGE_TYPE = "com.ks.lion.GoldFormActivity.EXTRA_PAGE_TYPE"
    private const val EXTRA_REPAIR_SHOP_ID = "GoldFormActivity.EXTRA_REPAIR_SHOP_ID"
    private const val EXTRA_REPAIR_SHOP_NAME = "GoldFormActivity.EXTRA_REPAIR_SHOP_NAME"
    private const val EXTRA_REPORT_ID = "GoldFormActivity.EXTRA_REPORT_ID"
    private const val EXTRA_SOURCE = "GoldFormActivity.EXTRA_SOURCE"
    private const val EXTRA_WAYBILL_CODE = "GoldFormActivity.EXTRA_WAYBILL_CODE"
    /**
     * The photo screen and the address screen both use this one request code; onActivityResult
     * distinguishes them only by their result codes.
     */
    private const val REQUEST_CODE = 1
    const val TYPE_FORM = 0     // 表单 (新增表单)
    const val TYPE_DETAIL = 1   // 详情
    const val TYPE_EDIT = 2     // 编辑
    /**
     * These strings are written into cacheForm.businessType by displayBusinessType and compared
     * there to pick the highlighted button.
     */
    const val REPAIR_ADDRESS_TYPE = "repair"
    const val MERCHANT_ADDRESS_TYPE = "merchant"

    /**
     * Held in the companion, so the Observable returned by start and the notifyResult calls made
     * inside the activity go through the same helper instance.
     */
    private val resultHelper = ResultSubjectHelper<Boolean>()
    internal fun getResultHelper(): ResultSubjectHelper<Boolean> = resultHelper

    /**
     * Launches the screen and returns an Observable fed by resultHelper. With a null context
     * nothing starts, but a subject is still created. A null orderId stores a null extra, so
     * onCreate reads the default -1.
     */
    fun start(
      context: Context?, type: Int, orderId: Int?, shopId: Int? = 0, source: Int? = 0,
      shopName: String? = null, isLaunchRefundPage: Boolean = false, waybillCode: String, reportId: Int
    ): Observable<Boolean> {
      val intent = Intent(context, GoldFormActivity::class.java)
          .putExtra("GoldFormActivity.EXTRA_IS_LAUNCH_REFUND_PAGE", isLaunchRefundPage)
          .putExtra("GoldFormActivity.EXTRA_REPAIR_SHOP_NAME", shopName)
          .putExtra("GoldFormActivity.EXTRA_REPAIR_SHOP_ID", shopId)
          .putExtra(EXTRA_ORDER_ID, orderId)
          .putExtra(EXTRA_PAGE_TYPE, type)
          .putExtra("GoldFormActivity.EXTRA_SOURCE", source)
          .putExtra("GoldFormActivity.EXTRA_WAYBILL_CODE", waybillCode)
          .putExtra("GoldFormActivity.EXTRA_REPORT_ID", reportId)
      context?.startActivity(intent)
      return resultHelper.createSubject()
    }
  }

  /**
   * Image keys of the loaded record, filled by prepareFormData; getUploadImages skips these so
   * that an edit uploads only newly taken photos.
   */
  private val historyImages = ArrayList<String>()
  private var corMerRepairShopId = 0
  /**
   * Sent back as the result on every exit: back, successful save, successful submit and the stop
   * event.
   */
  private var isLaunchRefundPage = false
  private var pageType = TYPE_FORM
  /**
   * Set from the latest successful repeat-check response and passed only by non-error submits; it
   * stays 0 if checkRepeat never succeeded.
   */
  private var aiCheckRepeatLogId = 0

  /**
   * Holds -1 when the intent carried no order id; onCreate then leaves cacheForm.id null.
   */
  private var orderId: Int? = null

  /**
   * The value 1 selects the error-report flow; see isErrorType.
   */
  private var source = 0
  private var waybillCode: String? = null
  /**
   * reportAddressLog does nothing while this is 0 or below.
   */
  private var reportId: Int = 0

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  @Inject
  lateinit var photoManager: PhotoManager

  lateinit var viewModel: GoldViewModel

  /**
   * The single mutable form shared by every handler. It is built in onCreate and filled by the
   * photo and address results, prepareFormData and saveDataToFormData. It is cleared after a
   * successful submit.
   */
  private var cacheForm: GoldForm? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemUtils.setDarkStatusBar(window)
    setContentView(R.layout.activity_gold_form)

    // viewModel must be assigned before loadDetail and the click handlers below call it.
    viewModel = ViewModelProvider(this, viewModelFactory).get(GoldViewModel::class.java)
    corMerRepairShopId = intent.getIntExtra(EXTRA_REPAIR_SHOP_ID, 0)
    isLaunchRefundPage = intent.getBooleanExtra(EXTRA_IS_LAUNCH_REFUND_PAGE, false)
    pageType = intent.getIntExtra(EXTRA_PAGE_TYPE, TYPE_FORM)
    // Example: no extra gives -1, so cacheForm.id below is null; an order id of 12 stays 12 and
    // becomes the form id.
    orderId = intent.getIntExtra(EXTRA_ORDER_ID, -1)
    source = intent.getIntExtra(EXTRA_SOURCE, 0)
    waybillCode = intent.getStringExtra(EXTRA_WAYBILL_CODE)
    reportId = intent.getIntExtra(EXTRA_REPORT_ID, 0)
    val pageTitle = when (pageType) {
      TYPE_EDIT -> "编辑"
      TYPE_DETAIL -> "详情"
      else -> "小狮淘金"
    }
    toolbar.setTitle(pageTitle)
    // Does the same as onBackPressed: notify the caller, log operation 2, then close.
    toolbar.backButton.setOnClickListener {
      resultHelper.notifyResult(isLaunchRefundPage)
      reportAddressLog(2)
      finish()
    }

    // Images start as an empty list, so isValidForm counts 0 until photos arrive.
    cacheForm = GoldForm()
    cacheForm?.images = ArrayList()
    cacheForm?.id = if (orderId != -1) orderId else null
    cacheForm?.corMerRepairShopId = corMerRepairShopId

    // loadDetail is asynchronous. Its result arrives later and overwrites the views, and for edit
    // pages also cacheForm, including its images.
    if (pageType == TYPE_DETAIL || pageType == TYPE_EDIT) {
      loadDetail(orderId)
    }

    // 添加照片
    btn_add_photo.setOnClickListener {
      // 拍照
      TakePhotoGoldDelegate.start(this@GoldFormActivity, REQUEST_CODE, cacheForm?.images)
    }

    // No handler in this class makes these delete buttons visible again.
    btn_first_img_delete.visibility = View.GONE
    btn_second_img_delete.visibility = View.GONE

    // 获取维修门店名称简称
    val shortName = intent.getStringExtra(EXTRA_REPAIR_SHOP_NAME)
    // The short name is only displayed; saveDataToFormData and prepareFormData both set
    // repairShopShortName to null.
    if (shortName != null) {
      edt_gold_repair_short_name.setText(shortName)
    }

    // 选取地址
    tv_gold_address.setOnClickListener {
      // A shop name is required here because, when no address has been picked yet, the typed name
      // is passed to the address screen as the address.
      val name = edt_gold_repair_name.text
      if (name.isEmpty()) {
        CommonUtils.showToast(this, "客户门店名称不能为空")
        return@setOnClickListener
      }
      val location = cacheForm?.location?.let { location ->
        LatLonPoint(location.lat, location.lng)
      }
      // Example: on the first pick cacheForm.address is null, so the typed name "ABC" is passed
      // with isShowLocation false; after a pick, the stored address and its point are passed with
      // isShowLocation true.
      var address = cacheForm?.address
      var isShowLocation = true
      if (address.isNullOrEmpty()) {
        address = edt_gold_repair_name.text.toString()
        isShowLocation = false
      }
      AddressSelectActivity.start(this, location, address, REQUEST_CODE, isShowLocation)
    }

    // 保存
    btn_save.setOnClickListener {
      // save returns silently when validation fails, so operation 3 is logged even when nothing is
      // saved.
      save()
      reportAddressLog(3)
    }

    // 提交
    btn_submit.text = if (isErrorType()) "异常上报" else "上报审核"
    btn_submit.setOnClickListener {
      // As with save, operation 1 is logged whether or not submit passed validation.
      submit()
      reportAddressLog(1)
    }

    // 查看示例
    btn_image_example.setOnClickListener {
      startPlainActivity(GoldExampleActivity::class.java)
    }

    edt_gold_remark.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Example: 12 typed characters show "12/50". The 50 is only displayed; nothing in this
        // listener limits the length.
        tv_remark_count.text = "${s?.length ?: 0}/50"
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    // cacheForm already exists, so this also writes "repair" into cacheForm.businessType for a new
    // form. prepareFormView later calls it again with the loaded record's type.
    displayBusinessType(businessType)
    btn_repair.setOnClickListener {
      businessType = REPAIR_ADDRESS_TYPE
      displayBusinessType(businessType)
    }
    btn_merchant.setOnClickListener {
      businessType = MERCHANT_ADDRESS_TYPE
      displayBusinessType(businessType)
    }

    // The detail page shows the commission and hides both actions. Inputs are locked later by
    // disableFormView, once the record has loaded.
    if (pageType == TYPE_DETAIL) {
      tv_gold_commission_container.visibility = View.VISIBLE
      tv_split_line_commisson.visibility = View.VISIBLE
      btn_save.visibility = View.GONE
      btn_submit.visibility = View.GONE
    }

    // Registers last in onCreate; the matching unregister is in onDestroy.
    EventBus.getDefault().register(this)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Both branches below test the same request code and differ only by result code.
    super.onActivityResult(requestCode, resultCode, data)
    // 拍照返回
    if (requestCode == REQUEST_CODE && resultCode == TakePhotoGoldDelegate.RESULT_CODE_GOLD) {
      // Photo screen result: each image name arrives as an extra and is null when missing.
      val firstImg = data?.getStringExtra("EXTRA_DATA_FIRST_IMAGE")
      val secondImg = data?.getStringExtra("EXTRA_DATA_SECOND_IMAGE")

      // 每张照片对应的位置信息
      cacheForm?.imgsLocation =
        data?.getSerializableExtra("EXTRA_DATA_IMAGE_LOCATIONS") as ArrayList<Location>?

      // 获取照片缓存路径地址
      cacheForm?.images?.clear()
      // images is cleared and rebuilt with the first photo and then the second. If only one came
      // back, the size is 1 and isValidForm rejects the form.
      if (firstImg != null) {
        displayFirstImageView(true)
        cacheForm?.images?.add(firstImg)
      }
      if (secondImg != null) {
        displaySecondImageView(true)
        cacheForm?.images?.add(secondImg)
      }
      // Both previews receive the same two-element path list, built from names resolved under
      // photoManager.photoPath. They differ only by index 0 or 1.
      PicturePreviewUtil.createPreviewPictures(
        this, iv_first, 0, arrayListOf(
          File(photoManager.photoPath, firstImg).toString(),
          File(photoManager.photoPath, secondImg).toString()
        )
      ) {}
      PicturePreviewUtil.createPreviewPictures(
        this, iv_second, 1, arrayListOf(
          File(photoManager.photoPath, firstImg).toString(),
          File(photoManager.photoPath, secondImg).toString()
        )
      ) {}
    }

    // 选取地址返回
    if (requestCode == REQUEST_CODE && resultCode == AddressSelectActivity.RESULT_CODE) {
      // Address screen result: the picked PoiAddress fills the label and every address field of
      // cacheForm.
      val address = data?.getParcelableExtra<PoiAddress>("com.ks.lion.AddressSelectActivity.EXTRA_ADDRESS")
      val mapurl = address?.photoStr ?: ""
      val pname =
        if (address?.provinceCode == "") "" else "${address?.provinceName}${address?.cityName}${address?.districtName}"
      // Example: province A, city B, district C, address D and building E display as "ABCD   E";
      // any null part becomes an empty string.
      tv_gold_address.text =
        "${address?.provinceName ?: ""}${address?.cityName ?: ""}${address?.districtName ?: ""}${address?.address
            ?: ""}   ${address?.buildingName ?: ""}"
      // The constructor takes longitude then latitude, the same order prepareFormData uses. A
      // missing geo gives 0.0, 0.0, which still passes isValidForm's null check.
      cacheForm?.location = Location(
        address?.geo?.longitude ?: 0.0,
        address?.geo?.latitude ?: 0.0
      )
      cacheForm?.address = address?.address
      cacheForm?.provinceName = address?.provinceName
      cacheForm?.provinceCode = address?.provinceCode
      cacheForm?.cityName = address?.cityName
      cacheForm?.cityCode = address?.cityCode
      cacheForm?.districtName = address?.districtName
      cacheForm?.districtCode = address?.districtCode
      cacheForm?.buildingName = address?.buildingName
      cacheForm?.mapSource = address?.mapSource
      cacheForm?.mapId = address?.mapId
      cacheForm?.mapTypeCode = address?.mapTypeCode
      cacheForm?.mapType = address?.mapType
      // 地址带有地图截图时替换第一张照片
      if (mapurl.isNotEmpty()) {
        // When a map screenshot comes back, the location list is reset to the single picked point,
        // and image 0 is replaced below.
        cacheForm?.imgsLocation =
          arrayListOf(
            Location(
                address?.geo?.longitude ?: 0.0,
                address?.geo?.latitude ?: 0.0
            )
          )
        displayFirstImageView(true)
        // Example: images [a, b] becomes [shot, b] with size 2, and both previews are rebuilt.
        // Empty images becomes [shot] with size 1, and only the first preview is set, using the
        // URL itself.
        if ((cacheForm?.images?.size ?: 0) > 0) cacheForm?.images?.removeAt(
          0
        )
        cacheForm?.images?.add(0, mapurl)
        if (cacheForm?.images?.size == 1) PicturePreviewUtil.createPreviewPictures(
          this, iv_first, 0, arrayListOf(mapurl)
        ) {} else if (cacheForm?.images?.size == 2) {
          PicturePreviewUtil.createPreviewPictures(
            this, iv_first, 0, arrayListOf(
              File(photoManager.photoPath, cacheForm?.images?.get(0)).toString(),
              File(photoManager.photoPath, cacheForm?.images?.get(1)).toString()
            )
          ) {}
          PicturePreviewUtil.createPreviewPictures(
            this, iv_second, 1, arrayListOf(
              File(photoManager.photoPath, cacheForm?.images?.get(0)).toString(),
              File(photoManager.photoPath, cacheForm?.images?.get(1)).toString()
            )
          ) {}
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with the register call at the end of onCreate.
    EventBus.getDefault().unregister(this)
  }

  /**
   * 继续上传小狮淘金信息事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: ContinueUploadGoldInfoEvent?) {
    // Sets repeat to 1 so the posted form carries the repeat flag, then uploads and submits.
    // cacheForm already holds the view input, because checkRepeat saved it before the repeat
    // dialog appeared.
    if (event != null) {
      cacheForm!!.repeat = 1
      postGoldForm()
      reportAddressLog(4)
    }
  }

  /**
   * 放弃上传小狮淘金信息事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: StopUploadGoldInfoEvent?) {
    // Leaves the screen without posting, returning isLaunchRefundPage and logging operation 5.
    if (event != null) {
      resultHelper.notifyResult(isLaunchRefundPage)
      reportAddressLog(5)
      finish()
    }
  }

  /**
   * 提交
   */
  private fun submit() {
    // The error-report flow skips both the confirm dialog and the repeat check and posts with
    // repeat 0. The normal flow confirms first, then runs checkRepeat.
    if (!isValidForm()) return
    if (isErrorType()) {
      saveDataToFormData()
      cacheForm!!.repeat = 0
      postGoldForm()
      return
    }
    DialogUtil.showCommon(this, "上报至平台，审核通过后获得相应小狮金币", "确认上报") {
      checkRepeat()
    }
  }

  private fun isValidForm(): Boolean {
    // Exactly two images are required. Example: a lone map screenshot on an empty list gives size
    // 1 and fails here.
    if (cacheForm == null || cacheForm?.images == null || cacheForm?.images?.size != 2) {
      CommonUtils.showToast(this, "请拍够两张照片")
      return false
    }
    //检查上传位置
    if (cacheForm?.location == null) {
      CommonUtils.showToast(this, "请选择地址")
      return false
    }
    if (edt_gold_repair_name.text.isEmpty()) {
      CommonUtils.showToast(this, "客户门店名称不能为空")
      return false
    }
    return true
  }

  private fun postGoldForm() {
    // Edit pages upload only images missing from historyImages, and submit directly when there are
    // none. New forms upload every entry in images.
    if (pageType == TYPE_EDIT) {
      val newImages = getUploadImages()
      if (newImages.isNotEmpty()) {
        uploadImgAndSubmitGold(newImages)
      } else {
        requestSubmitGoldForm(cacheForm)
      }
    } else {
      cacheForm?.images?.let { uploadImgAndSubmitGold(it) }
    }
  }

  private fun uploadImgAndSubmitGold(imgs: ArrayList<String>) {
    // The loading dialog is shown before uploading. On an upload error only the dialog is
    // dismissed and nothing is submitted; on success cacheForm is submitted as it stands.
    loadingDialog.show()
    viewModel.uploadImages(this, imgs) { hasError, list ->
      if (!hasError) {
        requestSubmitGoldForm(cacheForm)
      } else {
        loadingDialog.dismiss()
      }
    }
  }

  private fun checkRepeat() {
    // Copies the view input into cacheForm first, so both the check and any later post use the
    // current input. Only SUCCESS responses are handled; loading and error do nothing.
    saveDataToFormData()
    viewModel.checkGoldAddressRepeat(cacheForm)
        .observe(this, Observer {
          when (it.status) {
            Status.SUCCESS -> {
              when (it.data?.code) {
                200, 0 -> {
                  it.data?.let { result->
                    result.data?.let { repeatData ->
                      aiCheckRepeatLogId = repeatData.aiCheckRepeatLogId
                      // isRepeat 1 shows the matching record and waits for a continue or stop
                      // event; any other value posts immediately with repeat 0.
                      if (repeatData.isRepeat == 1) {
                        GoldInfoDialogFragment.show(
                            this, repeatData.repeat_item?.repairShopName
                            ?: "", repeatData.repeat_item?.address
                            ?: "", repeatData.repeat_item?.imgs ?: arrayListOf()
                        )
                      } else {
                        cacheForm!!.repeat = 0
                        postGoldForm()
                      }
                    }
                  }
                }
                401, 402, 201 -> {
                  // 登录失效提示3秒内只显示一次
                  if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(this, it.data?.msgText)
                  }
                }
                else -> {
                  // Any other code always shows its message and also resets the shared timestamp,
                  // which mutes login tips for the next 3 seconds.
                  LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                  CommonUtils.showToast(this, it.data?.msgText)
                }
              }
            }
            else -> {
            }
          }
        })
  }

  /**
   * 保存
   */
  private fun save() {
    // Uses the same validation as submit. The error-report flow saves without asking for
    // confirmation.
    if (!isValidForm()) return
    if (isErrorType()) {
      branchGoldFormSave()
      return
    }
    DialogUtil.showCommon(this, "保存至淘金记录，稍后查看", "确认保存") {
      branchGoldFormSave()
    }
  }

  /**
   * Example: historyImages [k1, k2] with images [k1, p3] returns [p3]; a brand-new form has empty
   * history, so every image is returned.
   */
  private fun getUploadImages(): ArrayList<String> {
    return ArrayList<String>().apply {
      cacheForm?.images?.forEach {
        if (!historyImages.contains(it)) {
          add(it)
        }
      }
    }
  }

  /**
   * Mirrors uploadImgAndSubmitGold but ends in requestSaveGoldForm instead of a submit.
   */
  private fun uploadImgAndSaveGold(imgs: ArrayList<String>) {
    loadingDialog.show()
    viewModel.uploadImages(this, imgs) { hasError, list ->
      if (!hasError) {
        requestSaveGoldForm(cacheForm)
      } else {
        loadingDialog.dismiss()
      }
    }
  }

  private fun branchGoldFormSave() {
    // Copies the typed fields first, then follows the same upload split as postGoldForm.
    saveDataToFormData()
    if (pageType == TYPE_EDIT) {
      val newImages = getUploadImages()
      if (newImages.size > 0) {
        uploadImgAndSaveGold(newImages)
      } else {
        requestSaveGoldForm(cacheForm)
      }
    } else {
      cacheForm?.images?.let { uploadImgAndSaveGold(it) }
    }
  }

  /**
   * The parameter shadows the field. Both branches handle responses identically and differ only in
   * the view model call. Codes 200 and 0 close the screen with isLaunchRefundPage; any other code
   * keeps it open.
   */
  private fun requestSaveGoldForm(cacheForm: GoldForm?) {
    if (isErrorType()) {
      viewModel.saveErrorGoldAddress(cacheForm)
          .observe(this, Observer<Resource<CommonResult>> {
            when (it.status) {
              Status.SUCCESS -> {
                loadingDialog.dismiss()
                when (it.data?.code) {
                  200, 0 -> {
                    it.data?.let { result->
                      CommonUtils.showToast(this, "已保存")
                      resultHelper.notifyResult(isLaunchRefundPage)
                      finish()
                    }
                  }
                  401, 402, 201 -> {
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                      LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                      CommonUtils.showToast(this, it.data?.msgText)
                    }
                  }
                  else -> {
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(this, it.data?.msgText)
                  }
                }
              }
              Status.LOADING -> {
                // LOADING shows the dialog only while the activity is still alive.
                if (!isFinishing && !isDestroyed) {
                  loadingDialog.show()
                }
              }
              Status.ERROR -> {
                // After an error the dialog is made cancelable by an outside touch before it is
                // dismissed.
                loadingDialog.setCanceledOnTouchOutside(true)
                loadingDialog.dismiss()
              }
            }
            if(it.status == Status.SUCCESS || it.status == Status.ERROR){
              this.loadingDialog.dismiss()
            }
          })
    } else {
      viewModel.saveGoldForm(cacheForm)
          .observe(this, Observer<Resource<CommonResult>> {
            when (it.status) {
              Status.SUCCESS -> {
                loadingDialog.dismiss()
                when (it.data?.code) {
                  200, 0 -> {
                    it.data?.let { result->
                      CommonUtils.showToast(this, "已保存")
                      resultHelper.notifyResult(isLaunchRefundPage)
                      finish()
                    }
                  }
                  401, 402, 201 -> {
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                      LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                      CommonUtils.showToast(this, it.data?.msgText)
                    }
                  }
                  else -> {
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(this, it.data?.msgText)
                  }
                }
              }
              Status.LOADING -> {
                if (!isFinishing && !isDestroyed) {
                  loadingDialog.show()
                }
              }
              Status.ERROR -> {
                loadingDialog.setCanceledOnTouchOutside(true)
                loadingDialog.dismiss()
              }
            }
            if(it.status == Status.SUCCESS || it.status == Status.ERROR){
              this.loadingDialog.dismiss()
            }
          })
    }
  }

  /**
   * Unlike save, LOADING does not show the dialog here; it is visible only if the upload step
   * opened it. Success clears the form before finishing.
   */
  private fun requestSubmitGoldForm(cacheForm: GoldForm?) {
    if (isErrorType()) {
      viewModel.submitErrorGoldForm(cacheForm)
          .observe(this, Observer<Resource<CommonResult>> {
            when (it.status) {
              Status.SUCCESS -> {
                when (it.data?.code) {
                  200, 0 -> {
                    it.data?.let { result->
                      clearForm()
                      CommonUtils.showToast(this, "上报成功")
                      resultHelper.notifyResult(isLaunchRefundPage)
                      finish()
                    }
                  }
                  401, 402, 201 -> {
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                      LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                      CommonUtils.showToast(this, it.data?.msgText)
                    }
                  }
                  else -> {
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(this, it.data?.msgText)
                  }
                }
              }
              Status.LOADING -> {
              }
              Status.ERROR -> {
              }
            }
            if(it.status == Status.SUCCESS || it.status == Status.ERROR){
              this.loadingDialog.dismiss()
            }
          })
    } else {
      // Only this path sends aiCheckRepeatLogId; the error-report path never runs checkRepeat.
      viewModel.submitGoldForm(cacheForm, aiCheckRepeatLogId)
          .observe(this, Observer<Resource<CommonResult>> {
            when (it.status) {
              Status.SUCCESS -> {
                when (it.data?.code) {
                  200, 0 -> {
                    it.data?.let { result->
                      clearForm()
                      CommonUtils.showToast(this, "上报成功")
                      resultHelper.notifyResult(isLaunchRefundPage)

                      finish()
                    }
                  }
                  401, 402, 201 -> {
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                      LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                      CommonUtils.showToast(this, it.data?.msgText)
                    }
                  }
                  else -> {
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(this, it.data?.msgText)
                  }
                }
              }
              Status.LOADING -> {
              }
              Status.ERROR -> {
              }
            }
            if(it.status == Status.SUCCESS || it.status == Status.ERROR){
              this.loadingDialog.dismiss()
            }
          })
    }
  }

  // 保存数据至formData对象
  private fun saveDataToFormData() {
    // Copies only the typed fields. Address, images and business type reach cacheForm through
    // their own handlers.
    cacheForm?.houseNumber = edt_gold_house_number.text.toString()
    cacheForm?.repairShopName = edt_gold_repair_name.text.toString()
    cacheForm?.repairShopShortName = null
    cacheForm?.remark = edt_gold_remark.text.toString()
    cacheForm?.waybillCode = waybillCode
  }

  private fun loadDetail(orderId: Int?) {
    // Returns early only for a null id. The -1 default from onCreate is not null and is passed on
    // unchanged.
    orderId ?: return
    if (isErrorType()) {
      // Both branches fill the views; only edit pages copy the record into cacheForm, and detail
      // pages lock the inputs instead. Non-success codes, loading and error leave the form
      // untouched.
      viewModel.queryErrorGoldDetail(orderId).observe(this, Observer {
        when (it.status) {
          Status.SUCCESS -> when (it.data?.code) {
            0, 200 -> it.data?.let { result->
              prepareFormView(result.data)
              if (pageType == TYPE_EDIT) prepareFormData(result.data)
              else disableFormView()
            }
            else -> {
              it.data?.code
            }
          }
          Status.LOADING -> {
          }
          Status.ERROR -> {
          }
        }
      })
    } else {
      viewModel.queryGoldDetail(orderId).observe(this, Observer {
        when (it.status) {
          Status.SUCCESS -> when (it.data?.code) {
            0, 200 -> it.data?.let { result->
              prepareFormView(result.data)
              if (pageType == TYPE_EDIT) prepareFormData(result.data)
              else disableFormView()
            }
            else -> {
              it.data?.code
            }
          }
          Status.LOADING -> {
          }
          Status.ERROR -> {
          }
        }
      })
    }
  }

  /**
   * Fills only the views. The commission shows "N个" only when status is "pass"; for example amount
   * 5 shows "5个", and any other status shows "-".
   */
  private fun prepareFormView(data: GoldRecordItem?) {
    if (data == null) return
    displayBusinessType(data.businessType)
    edt_gold_house_number.setText(data.door_card)
    edt_gold_repair_name.setText(data.repairShopName)
    edt_gold_repair_short_name.setText(data.shortName)
    edt_gold_remark.setText(data.remark)
    val isPass = data.status == "pass"
    tv_gold_commission.text = if (isPass) "${data.amount}个" else "-"
    val pname =
      if (data.pcode == "-") "" else "${data.pname}${data.cityName}${data.districtName}"
    tv_gold_address.text =
      "${data.pname ?: ""}${data.cityName ?: ""}${data.districtName ?: ""}${data.address ?: ""}   ${data.buildingName
        ?: ""}"
    // Images are resolved through TencentCloudStorage.src. Any count other than two hides both
    // image containers.
    if (data.imgs?.size == 2) {
      displayFirstImageView(true)
      displaySecondImageView(true)
      PicturePreviewUtil.createPreviewPictures(
        this, iv_first, 0, arrayListOf(
          TencentCloudStorage.src(
            data.imgs!![0]
          ), TencentCloudStorage.src(data.imgs!![1])
        )
      ) {}
      PicturePreviewUtil.createPreviewPictures(
        this, iv_second, 1, arrayListOf(
          TencentCloudStorage.src(
            data.imgs!![0]
          ), TencentCloudStorage.src(data.imgs!![1])
        )
      ) {}
    } else {
      displayFirstImageView(false)
      displaySecondImageView(false)
    }
  }

  /**
   * Runs after onCreate attached its listeners, so setting isClickable false here is not undone by
   * those setOnClickListener calls.
   */
  private fun disableFormView() {
    edt_gold_house_number.isEnabled = false
    edt_gold_house_number.hint = null
    edt_gold_repair_name.isEnabled = false
    edt_gold_repair_name.hint = null
    edt_gold_repair_short_name.isEnabled = false
    edt_gold_repair_short_name.hint = null
    edt_gold_remark.isEnabled = false
    edt_gold_remark.hint = null
    tv_gold_address.isClickable = false
    tv_gold_address.setCompoundDrawables(null, null, null, null)
    // The add-photo button and its icon become invisible but keep their space, while the example
    // link and remark counter are removed from the layout.
    btn_add_photo.isClickable = false
    btn_add_photo.visibility = View.INVISIBLE
    iv_add_photo.visibility = View.INVISIBLE
    btn_image_example.visibility = View.GONE
    tv_remark_count.visibility = View.GONE
    btn_repair.isEnabled = false
    btn_merchant.isEnabled = false
  }

  /**
   * Replaces images with the server list and records the same keys in historyImages, so an
   * unchanged edit uploads nothing. A missing location becomes 0.0, 0.0 and passes the null check.
   */
  private fun prepareFormData(data: GoldRecordItem?) {
    if (data == null) return
    cacheForm?.location = Location(
      data.location?.lng ?: 0.0, data.location?.lat ?: 0.0
    )
    cacheForm?.address = data.address
    cacheForm?.provinceName = data.pname
    cacheForm?.provinceCode = data.pcode
    cacheForm?.cityName = data.cityName
    cacheForm?.cityCode = data.cityCode
    cacheForm?.districtName = data.districtName
    cacheForm?.districtCode = data.districtCode
    cacheForm?.buildingName = data.buildingName
    cacheForm?.imgsLocation = data.imgsLocation
    cacheForm?.images = data.imgs
    cacheForm?.houseNumber = data.door_card
    cacheForm?.repairShopName = data.repairShopName
    cacheForm?.repairShopShortName = null
    cacheForm?.commission = "${data.amount}个"
    cacheForm?.remark = data.remark
    cacheForm?.waybillCode = waybillCode
    data.imgs?.let { historyImages.addAll(it) }
    cacheForm?.businessType = data.businessType
    cacheForm?.mapSource = data.mapSource
    cacheForm?.mapId = data.mapId
    cacheForm?.mapTypeCode = data.mapTypeCode
    cacheForm?.mapType = data.mapType
  }

  /**
   * Resets the address, photo, text and type fields plus the matching views. id,
   * corMerRepairShopId and waybillCode keep their values.
   */
  private fun clearForm() {
    cacheForm?.location = null
    cacheForm?.address = null
    cacheForm?.provinceName = null
    cacheForm?.provinceCode = null
    cacheForm?.cityName = null
    cacheForm?.cityCode = null
    cacheForm?.districtName = null
    cacheForm?.districtCode = null
    cacheForm?.buildingName = null
    cacheForm?.images = ArrayList()
    cacheForm?.houseNumber = null
    cacheForm?.repairShopName = null
    cacheForm?.repairShopShortName = null
    cacheForm?.commission = null
    cacheForm?.remark = null
    cacheForm?.repeat = 0
    cacheForm?.businessType = null
    cacheForm?.mapSource = null
    cacheForm?.mapId = null
    cacheForm?.mapTypeCode = null
    cacheForm?.mapType = null
    edt_gold_house_number.text.clear()
    edt_gold_repair_name.text.clear()
    edt_gold_repair_short_name.text.clear()
    edt_gold_remark.text.clear()
    tv_gold_commission.text = null
    tv_gold_address.text = null
    iv_first.setImageDrawable(null)
    iv_second.setImageDrawable(null)
    displayFirstImageView(false)
    displaySecondImageView(false)
  }

  /**
   * The first image container is toggled only through this helper and displaySecondImageView.
   */
  private fun displayFirstImageView(shownFirst: Boolean) {
    iv_first_container.setVisible(shownFirst)
  }

  private fun displaySecondImageView(shownSecond: Boolean) {
    iv_second_container.setVisible(shownSecond)
  }

  /**
   * Also writes cacheForm.businessType, so for new forms these buttons are the only source of the
   * type. A null or unknown type leaves both buttons unselected and black.
   */
  private fun displayBusinessType(businessType: String?) {
    cacheForm?.businessType = businessType
    btn_repair.isSelected = businessType == REPAIR_ADDRESS_TYPE
    btn_merchant.isSelected = businessType == MERCHANT_ADDRESS_TYPE
    btn_repair.setTextColor(
      if (businessType == REPAIR_ADDRESS_TYPE) getColorKt(
        R.color.color_FF9000
      ) else getColorKt(R.color.color_black_90)
    )
    btn_merchant.setTextColor(
      if (businessType == MERCHANT_ADDRESS_TYPE) getColorKt(
        R.color.color_FF9000
      ) else getColorKt(R.color.color_black_90)
    )
  }

  // 是否来自异常上报
  private fun isErrorType(): Boolean {
    // A source of 1 selects the error-report requests everywhere: detail loading, save and submit.
    return source == 1
  }

  /**
   * Notifies the caller and logs operation 2 before the default back handling closes the screen.
   */
  override fun onBackPressed() {
    resultHelper.notifyResult(isLaunchRefundPage)
    reportAddressLog(2)
    super.onBackPressed()
  }

  /**
   * Operation numbers come from the call sites: 1 submit, 2 back, 3 save, 4 continue, 5 stop. The
   * result is observed with an empty observer, so every response is ignored.
   */
  private fun reportAddressLog(operation: Int) {
    if (reportId <= 0) return
    val rid = reportId
    val commonLocation = viewModel.repo.prefs.commonLocation
    val params = ReportLogBody(rid, commonLocation, operation)

    val data = viewModel.reportAddressLog(params)
    data.observe(this, Observer {

    })
  }
}
