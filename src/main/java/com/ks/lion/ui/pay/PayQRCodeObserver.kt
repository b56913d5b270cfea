/*
 * Observes the request for a payment QR code and fills the payment screen from it. Every update
 * first passes its status to the network state layout. On success with code 0 or 200, the
 * fragment's payment channel decides the result's concrete type. The screen then shows the amount,
 * contact and name, a new QRCodeTask renders the QR content, and requestPayResultByInterval starts
 * asking for the payment result. Any other code cancels the timer, shows a dialog or a toast, and
 * sets the layout to its error state.
 */
package com.ks.lion.ui.pay

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.R
import com.ks.lion.repo.data.CassPayQRCodeResult
import com.ks.lion.repo.data.PayQRCodeResult
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.scheduling.data.result.OrderPayQRCodeResult
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.http.BaseResult

class PayQRCodeObserver(val fragment: PaymentCollectionFragment) : Observer<Resource<BaseResult>> {
    override fun onChanged(resource: Resource<BaseResult>?) {
        val activity = fragment.activity
        fragment.requireView().findViewById<NetworkStateLayout>(R.id.network_layoutt)?.apply {
            networkStatus(resource?.status)
        }
        when (resource?.status) {
            Status.LOADING -> {
                if (activity is Activity && !activity.isFinishing && !activity.isDestroyed) {
                }
            }
            Status.SUCCESS -> {
                if (resource.data?.code == 0 || resource.data?.code == 200) {
                    var result: PayQRCodeResult? = null
                    resource.data?.let { data ->
                        if (TextUtils.equals(fragment.paymentChannel?.channel, "pay_center")
                            || TextUtils.equals(fragment.paymentChannel?.channel, "merge_pay_center")
                        ) {
                            // For pay_center and merge_pay_center the data must be an
                            // OrderPayQRCodeResult, or this cast throws. This path also shows the
                            // freight and stores the batch number.
                            val orderResult = data as OrderPayQRCodeResult
                            fragment.isRefresh = true
                            fragment.requireView().findViewById<TextView>(R.id.tv_pay_amount).text =
                                "代收金额：¥" + (orderResult.data?.let { entity -> entity.codAmount.toYuan() })
                            fragment.requireView().findViewById<TextView>(R.id.tvFreight).text =
                                "运费：¥" + (orderResult.data?.let { entity -> entity.freightAmount.toYuan() })
                            // The call icon keeps the phone number in its tag. It comes from the
                            // fragment here and from supplier_phone on the other path.
                            fragment.requireView().findViewById<ImageView>(R.id.ivCall).tag = fragment.phone
                            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvName).text = fragment.senderName
                            fragment.batchNo = orderResult.data?.batchNo ?: ""
                            fragment.task = fragment.QRCodeTask()
                            fragment.task?.execute(orderResult.data?.payQrCode)
                            fragment.requestPayResultByInterval()
                        } else {
                            if (fragment.paymentChannel?.channel != null) {
                                // allinpay responses arrive as CassPayQRCodeResult and are
                                // translated into a PayQRCodeResult using the fragment's sender
                                // name and phone. Any other channel, or no channel, is cast to
                                // PayQRCodeResult directly.
                                result = when (fragment.paymentChannel?.channel) {
                                    "allinpay" -> {
                                        (data as CassPayQRCodeResult).translate(fragment.senderName, fragment.phone)
                                    }
                                    else -> {
                                        data as PayQRCodeResult
                                    }
                                }
                            } else {
                                result = data as PayQRCodeResult
                            }
                            fragment.isRefresh = true
                            fragment.requireView().findViewById<TextView>(R.id.tv_pay_amount).text =
                                "代收金额：¥" + (result?.data?.let { payData -> payData.coll_fee.toYuan() })
                            fragment.requireView().findViewById<ImageView>(R.id.ivCall).tag = result?.data?.supplier_phone
                            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvName).text =
                                result?.data?.warehouse_name.toString()
                            // payCode stays empty when the response carries no pay_code, so refresh ticks do not poll.
                            fragment.payCode = result?.data?.pay_code?.toString().orEmpty()
                            fragment.task = fragment.QRCodeTask()
                            fragment.task?.execute(result?.data?.code_url)
                            fragment.requestPayResultByInterval()
                        }

                    }
                    resource.data
                } else {
                    val msg = resource.data?.msgText.orEmpty()
                    // A response with null data yields a null code.
                    val code = resource.data?.code
                    // Every non-success code cancels the fragment's timer before any message is
                    // shown.
                    fragment.cancelTimer()
                    // Code 60001 hides the payment content and shows a dialog whose button goes
                    // back. Any other code, a null one included, toasts the message, which may be
                    // empty.
                    if (code == 60001) {
                        fragment.requireView().findViewById<NestedScrollView>(R.id.svPayment).visibility = View.GONE
                        DialogUtil.showCommon(fragment.activity, "无需代收货款", "我知道了", null, false) {
                            fragment.activity?.onBackPressed()
                        }
                    } else {
                        CommonUtils.showToast(fragment.activity, msg)
                    }
                    // The error state is set after the layout was already given the SUCCESS status
                    // above.
                    fragment.requireView().findViewById<NetworkStateLayout>(R.id.network_layoutt)?.error()
                }
            }
            // An ERROR status is shown only through networkStatus above.
            Status.ERROR -> {
            }
            null -> {
            }
        }
    }
}
