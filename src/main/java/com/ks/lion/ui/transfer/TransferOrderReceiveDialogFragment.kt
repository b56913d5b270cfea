/*
 * Shows a dialog that cannot be dismissed by the user, in which the user accepts or refuses a
 * transfer order. The companion show() packs the waybill id and the oDriver phone and real name
 * into arguments, and onViewCreated reads them back before wiring the buttons and the view-model
 * observers. Each onStart sizes the window and requests the order detail, and the detail observer
 * fills in addresses, route distances, fee and goods counts. Refuse, receive and status-code
 * results all close the dialog, and a successful accept reopens MainActivity with a refresh type
 * taken from the order status.
 */
package com.ks.lion.ui.transfer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ks.common.utils.CommonUtils
import com.ks.lion.R
import com.ks.lion.event.LoadMessageEvent
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.widgets.AddressView
import com.ks.re_common.user.UserManager
import com.ks.lion.setVisible
import com.ks.lion.toYuan

import org.greenrobot.eventbus.EventBus

/**
 * 转单接收页面
 */
class TransferOrderReceiveDialogFragment : DialogFragment() {

    companion object {
        /**
         * The same tag is used to add the dialog and to find it again in dismiss(), so the two
         * must stay in step.
         */
        private val TAG = TransferOrderReceiveDialogFragment::class.java.canonicalName

        fun show(
            activity: FragmentActivity,
            waybillId: String,
            phone: String,
            realName: String
        ) {
            val dialogFragment = TransferOrderReceiveDialogFragment()
            val bundle = Bundle().apply {
                // These three keys must match the ones read in onViewCreated, or the fields fall
                // back to null or "".
                putString("_key_waybill_id", waybillId)
                putString("_key_o_driver_phone", phone)
                putString("_key_o_driver_real_name", realName)
            }
            dialogFragment.arguments = bundle
            dialogFragment.show(activity.supportFragmentManager, TAG)
        }

        fun dismiss(activity: FragmentActivity) {
            // If no fragment carries the tag, the safe cast yields null and nothing happens.
            val dialogFragment = activity.supportFragmentManager.findFragmentByTag(TAG)
            (dialogFragment as? DialogFragment)?.dismiss()
        }
    }

    private var waybillId: String? = null
    private var oDriverPhone: String? = null
    private var oDriverRealName = ""
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(TransferOrderViewModel::class.java)
    }
    private var orderStatus = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_fragment_transfer_order_receiver,
            container,
            false
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        // The commit goes through commitAllowingStateLoss, so showing after the host has saved its
        // state does not throw, but the add is not part of the saved state.
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waybillId = arguments?.getString("_key_waybill_id")
        oDriverPhone = arguments?.getString("_key_o_driver_phone")
        oDriverRealName = arguments?.getString("_key_o_driver_real_name") ?: ""
        initView()
        addObservers()
        // Back presses and outside touches are ignored, so only the observers below close the
        // dialog.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        adjustDialogSize()
        // This runs on every start, so coming back from OrderDetailActivity fetches the detail
        // again. A missing id is sent as "".
        viewModel.branchQueryOrderDetail(waybillId ?: "")
    }

    private fun initView() {
        // The root view is already set when this runs from onViewCreated, so these lookups find
        // the buttons.
        view?.findViewById<CardView>(R.id.container_transfer_order_help)?.setOnClickListener {
            OrderDetailActivity.start(requireActivity(), waybillId ?: "")
        }
        view?.findViewById<TextView>(R.id.btn_reject)?.setOnClickListener {
            viewModel.refuseTransferOrder(waybillId ?: "")
        }
        view?.findViewById<TextView>(R.id.btn_receive)?.setOnClickListener {
            viewModel.receiveTransferOrder(waybillId ?: "")
        }
    }

    private fun initDataView(it: OrderItem?) {
        // A null item leaves the views unchanged.
        it?.apply {
            view?.findViewById<AddressView>(R.id.address_view)?.setAddress(
                sender_title, LionUtil.shopAddress(this),
                recv_shop_title, LionUtil.repairShopAddress(this), false, false
            )

            val isBusDirectOrder =
                order_type == "bus_direct" || order_type == "bus_non_direct"
            // For non-bus orders the start indicator switches to TYPE3 once the distance from the
            // current location to the start point is known. Bus orders keep TYPE2 with no distance
            // lookup.
            if (!isBusDirectOrder) {
                MapUtil.calculateRouteDistanceAsyn(
                    context,
                    LionUtil.routeMode(vehicle_mode),
                    UserManager.get().location!!,
                    LionUtil.startPointForLatLngPoint(this)
                ) { distance, _ ->
                    view?.findViewById<AddressView>(R.id.address_view)
                        ?.setAddressIndicatorTypeStart(AddressView.IndicatorType.TYPE3)
                    view?.findViewById<AddressView>(R.id.address_view)
                        ?.setAddressIndicatorType3Start(distance)
                    view?.findViewById<AddressView>(R.id.address_view)?.fitType3ToType2()
                }
            } else {
                view?.findViewById<AddressView>(R.id.address_view)
                    ?.setAddressIndicatorTypeStart(AddressView.IndicatorType.TYPE2)
                view?.findViewById<AddressView>(R.id.address_view)
                    ?.fitType2ToType3()
            }
            // The end distance is computed for every order type.
            MapUtil.calculateRouteDistanceAsyn(
                context,
                LionUtil.routeMode(vehicle_mode),
                UserManager.get().location!!,
                LionUtil.endPointForLatLngPoint(this)
            ) { distance, _ ->
                view?.findViewById<AddressView>(R.id.address_view)
                    ?.setAddressIndicatorType3End(distance)
            }

            // These stored distances are shown at once. If the route callbacks fire later, their
            // results overwrite them.
            view?.findViewById<AddressView>(R.id.address_view)
                ?.setAddressIndicatorType3Start(viewStartDistance)
            view?.findViewById<AddressView>(R.id.address_view)
                ?.setAddressIndicatorType3End(viewEndDistance)
            view?.findViewById<TextView>(R.id.tv_fee)?.text = "代收货款：¥${coll_fee.toYuan()}"
            view?.findViewById<TextView>(R.id.tv_lion_info)?.text =
                oDriverRealName + (if (oDriverRealName.length >= 10) "\n" else "") + "(${oDriverPhone})"
            view?.findViewById<TextView>(R.id.tv_order_send_type)?.text = when (order_type) {
                "bus_direct", "bus_non_direct" -> "班车"
                "instant" -> "专送"
                "downwind" -> "拼单"
                else -> ""
            }
            view?.findViewById<TextView>(R.id.tv_order_send_type)?.setBackgroundResource(
                LionUtil.sendTypeNewOrderBackground(order_type)
            )
            // 班车单才显示包裹数
            val needShowPackageNum =
                (if (order_type == "bus_direct" || order_type == "bus_non_direct") "班车" else if (order_type == "instant") "专送" else if (order_type == "downwind") "拼单" else "") == "班车"
            view?.findViewById<LinearLayout>(R.id.layout_package_num)?.setVisible(needShowPackageNum)
            // The exception row is shown only when exc_goods_num is above zero.
            view?.findViewById<LinearLayout>(R.id.layout_error_goods_num)
                ?.setVisible(exc_goods_num > 0)
            view?.findViewById<TextView>(R.id.tvGoodsNumber)?.text = "货物件数：" + goods_total + "件"
            view?.findViewById<TextView>(R.id.tvSendNumber)?.text =
                "配送件数：" + (goods_total - exc_goods_num) + " 件"
            view?.findViewById<TextView>(R.id.tvErrorGoodsNumber)?.text =
                "异常件数：" + exc_goods_num + "件"
            view?.findViewById<TextView>(R.id.tvErrorReason)?.text =
                "异常原因：" + (bus_exc_reason ?: "")
        }
    }

    private fun addObservers() {
        viewModel.run {
            orderItem.observe(viewLifecycleOwner, Observer {
                // The status is kept for startNewMainActivity. If no detail has arrived, it stays
                // "" and the refresh type becomes 0.
                orderStatus = it.status ?: ""
                initDataView(it)
            })
            // A detail request that fails on the way shows its error; the dialog stays open.
            getErrorMessage().observe(viewLifecycleOwner, Observer {
                CommonUtils.showToast(requireActivity(), it)
            })
            isRefuseSuccess.observe(viewLifecycleOwner, Observer {
                // The dialog closes whether or not the refusal succeeded. Only success posts
                // LoadMessageEvent and shows the toast.
                if (it) {
                    EventBus.getDefault().post(LoadMessageEvent())
                    CommonUtils.showToast(requireActivity(), "已拒绝该转单")
                }
                dismiss()
            })
            isReceiveSuccess.observe(viewLifecycleOwner, Observer {
                // As with refusal, a failed accept still closes the dialog, but without restarting
                // MainActivity.
                if (it) {
                    CommonUtils.showToast(requireActivity(), "已接受该转单")
                    startNewMainActivity()
                }
                dismiss()
            })
            transferOrderStatusCode.observe(viewLifecycleOwner, Observer {
                // Any status code closes the dialog. A code of -1 also shows the order-ended
                // dialog.
                dismiss()
                if (it != null && it == -1) {
                    TransferOrderManager.showTransferOrderEndDialog()
                }
            })
        }
    }

    private fun startNewMainActivity() {
        val newOrderIntent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers the
        // intent to it, removing activities above it, instead of stacking a new copy.
        newOrderIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        newOrderIntent.putExtra("EXTRA_DATA_REFRESH_PAGE", true)
        // The refresh type is 1 for arrived or deliverying orders and 0 for any other status.
        newOrderIntent.putExtra(
            "extra_data_refresh_page_type",
            if (TextUtils.equals(
                    orderStatus,
                    "arrived"
                ) || TextUtils.equals(orderStatus, "deliverying")
            ) 1 else 0
        )
        requireActivity().startActivity(newOrderIntent)
    }

    private fun adjustDialogSize() {
        val dm = DisplayMetrics()
        // This runs from onStart, when the dialog window exists, so the layout change applies to
        // the shown window.
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        // The width is 90% of the screen width, for example 972 px on a 1080 px screen. The height
        // follows the content.
        dialog?.window!!.setLayout(
            (dm.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
