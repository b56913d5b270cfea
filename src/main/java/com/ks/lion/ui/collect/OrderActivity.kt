/*
 * Shows the detail of one collected waybill, fetched by order code, and lets the courier reject
 * it. start passes the code as an intent extra, and onCreate reads it before the first load.
 * Pull-to-refresh and the auto-login update() callback repeat that load. A successful response
 * fills the views in showOrderDetail, which also wires the call, SMS and reject buttons. Rejecting
 * asks for a reason, tries one location fix, saves the address in prefs and posts the rejection,
 * and the screen closes on success.
 */
package com.ks.lion.ui.collect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.LocationListener
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.setVisible
import com.ks.lion.ui.collect.bean.CollectOrderDetailInfo
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.RefreshLayoutHelper
import kotlinx.android.synthetic.main.activity_order.*
import java.math.BigDecimal
import javax.inject.Inject

class OrderActivity : BaseActivity(), AutoLoginListener {
  private lateinit var viewModel: CollectViewModel
  /**
   * Must be set before onCreate builds the view model, or the lateinit access throws.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var photoManager: PhotoManager
  /**
   * Stays empty if the launching intent carried no extra, and the empty code is still sent to the
   * query.
   */
  private var orderCode: String = ""
  /**
   * Called through AutoLoginListener, so details are fetched again after an automatic re-login.
   */
  override fun update() {
    loadData()
  }

  companion object {
    private const val _EXTRA_ORDER_CODE = "_EXTRA_ORDER_CODE"
    /**
     * A null context builds the intent but starts nothing.
     */
    fun start(context: Context?, orderCode: String) {
      val intent = Intent(context, OrderActivity::class.java)
      intent.putExtra(_EXTRA_ORDER_CODE, orderCode)
      context?.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_order)
    SystemUtils.setDarkStatusBar(window)
    viewModel = ViewModelProvider(this, viewModelFactory).get(CollectViewModel::class.java)
    toolbar.init(this).setTitle("运单详情")

    orderCode = intent.getStringExtra(_EXTRA_ORDER_CODE) ?: ""

    loadData()

    // Each refresh calls loadData again, which observes the query's result anew with this activity
    // as lifecycle owner.
    RefreshLayoutHelper.init(refresh_layout, this) {
      loadData()
    }
  }

  private fun loadData() {
    viewModel.queryCollectWaybillDetail(orderCode).observe(this, Observer {
      when {
        it.status == Status.SUCCESS -> {
          //完成
          when {
            // Both 0 and 200 count as success; the refresh indicator is closed as successful
            // before the views are filled.
            it.data?.code == 0 || it.data?.code == 200 -> {
              //返回数据
              it.data?.also { result ->
                refresh_layout.finishRefresh(true)
                showOrderDetail(result.data)
              }
              it.data?.data ?: run {
              }
            }
            else -> {
              // 登录失效类错误码在 3 秒内只提示一次，其余错误码直接提示
              val code = it.data!!.code
              refresh_layout.finishRefresh(false)
              // Example: after a tip at t=0, a 401 at t=1 s is silent and only stops the refresh,
              // while one at t=4 s shows a toast. Any non-success code, not only login codes,
              // resets the shared timestamp, so a login error within 3 s of another error toast is
              // also silent.
              if ((code == 201 || code == 401 || code == 402) &&
                System.currentTimeMillis() - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3_000
              ) {
                return@Observer
              }
              this.also { context ->
                LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                CommonUtils.showToast(context, it.data?.msgText)
              }
            }
          }
        }
        it.status == Status.LOADING -> {
          // Loading currently does nothing beyond checking the activity is still alive.
          this.takeUnless { it.isFinishing || it.isDestroyed }?.also {
          }
        }
        it.status == Status.ERROR -> {
          // A failed request only stops the refresh indicator and shows no message.
          refresh_layout.finishRefresh(false)
        }
      }
    })
  }

  private fun showOrderDetail(detail: CollectOrderDetailInfo?) {
    if (detail == null) return
    val typedValue = TypedValue()
    // Resolves the theme's ripple drawable so the address block gives touch feedback.
    theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    container_order_address.setBackgroundResource(typedValue.resourceId)

    new_order_code.text = detail.orderCode.toString()

    // 代收货款
    val proxyPay = SpannableString("代收货款: ¥${detail.collFee.toString()}")
    // Colours from index 5 to the end, covering the space and the amount after the label.
    proxyPay.setSpan(
      foregroundColorSpan,
      5,
      proxyPay.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tv_proxy_pay.text = proxyPay

    // 佣金
    val fee = SpannableString("佣金：¥${(detail.collCharge ?: BigDecimal("0.00"))}")
    // Index 3 is the ¥ sign after the three-character label; a null commission is shown as ¥0.00.
    fee.setSpan(foregroundColorSpan, 3, fee.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    new_order_fee.text = fee

    new_order_remark.text = detail.remark
    // The send type is always shown as 班车 with the bus_direct background, whatever the order
    // holds.
    tvSendType.text = "班车"
    tvSendType.setBackgroundResource(
      LionUtil.sendTypeNewOrderBackground("bus_direct")
    )

    new_order_send.title()?.text = detail.senderRealname
    new_order_send.content()?.text = detail.senderContactPhone
    new_order_send.callButton()?.setOnClickListener {
      call(detail.senderContactPhone)
    }
    new_order_send.smsButton()?.setOnClickListener {
      sendSMS(detail.senderContactPhone)
    }

    new_order_receive.title()?.text = detail.addresseeRealname
    new_order_receive.content()?.text = detail.addresseeContactPhone
    new_order_receive.callButton()?.setOnClickListener {
      call(detail.addresseeContactPhone)
    }
    new_order_receive.smsButton()?.setOnClickListener {
      sendSMS(detail.addresseeContactPhone)
    }

    order_start_address_1.text = detail.senderTitle
    order_end_address_1.text = detail.addresseeTitle
    order_start_address_2.text = detail.senderAddress
    order_end_address_2.text = detail.addresseeAddress
    tv_order_status.text = detail.statusName

    tv_order_create_time.text = DateUtil.toTime(detail.createTime).toString()

    // The location result only decides which address goes with the rejection, and the reason comes
    // from the dialog.
    btn_reject_sign.setOnClickListener {
      // 拒绝
      DialogUtil.showRejectSignDialog(this@OrderActivity) { reason ->
        val context: Context? = this@OrderActivity
        // On a fresh fix the address is saved to prefs first, so later failures can reuse it.
        val callback: (UserAddress) -> Unit = { userAddress ->
          viewModel.prefs().userAddress = userAddress
          rejectSign(reason, userAddress)
        }
        // Without a fix the last saved address is used, which may be null.
        val onError: () -> Unit = {
          rejectSign(reason, viewModel.prefs().userAddress)
        }
        if (context == null) {
          onError()
        } else {
          val locationOption = AMapLocationClientOption()
          // A single fix is requested rather than continuous updates.
          locationOption.isOnceLocation = true

          val aMapLocationClient = AMapLocationClient(context.applicationContext).apply {
            setLocationOption(locationOption)
            setLocationListener(LocationListener(callback, onError, this))
          }
          // start location
          aMapLocationClient.startLocation()
        }
      }
    }

    // 货物件数
    lineGoodsNumber.setVisible(detail.orderType == "班车")
    tvGoodsNumber.text = "货物件数：${detail.goodsTotal}件"
    tvSendNumber.text = "配送件数：${detail.deliveryTotal}件"

    // A null abnormal count is treated as 0 and hides the abnormal section.
    if ((detail.excGoodsTotal ?: 0) > 0) {
      tvErrorGoodsNumber.text = "异常件数：${detail.excGoodsTotal}件"
      layout_error_goods_num.setVisible(true)
      tvErrorGoodsNumber.setVisible(true)
      // The reason text is set but its visibility is left unchanged here.
      tvErrorReason.text = detail.excRemark
    } else {
      tvErrorGoodsNumber.setVisible(false)
      layout_error_goods_num.setVisible(false)
    }
  }

  /**
   * Each read builds a new span, so the fee and commission strings never share one span object.
   */
  private val foregroundColorSpan: ForegroundColorSpan
    get() = ForegroundColorSpan(
      ResourceUtils.getColor(this, R.color.color_403D46)
    )

  /**
   * Posts the rejection for the current order code and drives the activity's loading dialog from
   * the request status.
   */
  fun rejectSign(reason: String, userAddress: UserAddress?) {
    viewModel.branchOrderSignReject(orderCode, reason, userAddress).observe(this, Observer {
      this.also { context ->
        val loadingDialog = context.loadingDialog
        when {
          it.status == Status.SUCCESS -> {
            // 成功
            loadingDialog?.dismiss()
            when {
              // On success the user is told the order was rejected, and the screen is closed via
              // onBackPressed.
              it.data?.code == 0 || it.data?.code == 200 -> {
                it.data?.also {
                  CommonUtils.showToast(this, "已拒收")

                  onBackPressed()
                }
                it.data ?: run {
                }
              }
              else -> {
                // 登录失效类错误码在 3 秒内只提示一次，其余错误码直接提示
                val code = it.data!!.code
                // Uses the same 3-second rule and shared timestamp as loadData.
                if ((code == 201 || code == 401 || code == 402) &&
                  System.currentTimeMillis() - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3_000
                ) {
                  return@Observer
                }
                LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                CommonUtils.showToast(context, it.data?.msgText)
              }
            }
          }
          it.status == Status.LOADING -> {
            if (context is Activity) {
              // The dialog is shown only while the activity is alive and a dialog exists.
              if (!context.isFinishing && !context.isDestroyed && loadingDialog != null) {
                loadingDialog.show()
              }
            }
          }
          // On error the dialog is made cancelable and then dismissed, with no message shown.
          it.status == Status.ERROR -> {
            loadingDialog?.also {
              it.setCanceledOnTouchOutside(true)
            }
            loadingDialog?.let(AlertDialog::dismiss)
          }
        }
      }
    })
  }

  // 拨打电话
  private fun call(phone: String) {
    // Passes the number to SystemUtils, which performs the call.
    SystemUtils.call(this, phone)
  }

  // 发短信
  private fun sendSMS(phone: String) {
    // The message body is the delivery_sms string resource.
    SystemUtils.sms(
      this, phone, resources.getString(
        R.string.delivery_sms
      )
    )
  }

}
