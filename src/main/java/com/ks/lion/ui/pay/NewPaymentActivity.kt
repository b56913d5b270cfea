/*
 * Shows a payment screen for one order, built from intent extras that hold the order fields and a
 * list of payment channels. initView turns that list into one page (a single channel) or two pages
 * (collection at index 0, freight at index 1) in a ViewPager with tabs. An EventBus
 * PaySuccessEvent makes the activity ask each page's PaymentStatusInterface whether it is paid,
 * then either show the success card or move to the unpaid page. The back button runs the same
 * status check and warns when only one of the two payments is done.
 */
package com.ks.lion.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.data.CollectionChannelResult
import com.ks.lion.ui.pay.event.PaySuccessEvent
import com.ks.lion.ui.pay.extent.PaymentStatusInterface
import com.ks.lion.utils.DialogUtil
import com.ks.lion.setVisible
import com.ks.lion.setVisibleOrInvisible
import kotlinx.android.synthetic.main.activity_new_payment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支付启动页
 */
class NewPaymentActivity : BaseActivity() {

    /**
     * Filled by initData from the intent; each stays null when its extra is missing, because
     * getStringExtra returns null.
     */
    var orderNo: String? = ""
    var senderName: String? = ""
    var phone: String? = ""
    var merchantCode: String? = ""
    /**
     * Null when the extra is absent. In that case initView adds no pages and the pager stays
     * empty.
     */
    var paymentChannels: ArrayList<CollectionChannelResult.PaymentChannelInfo>? = arrayListOf()
    var paymentType = -1
    /**
     * titles and fragments are parallel lists: titles[i] labels fragments[i]. The adapter takes
     * its count from titles, so both lists must always grow together.
     */
    var titles = arrayListOf<String>()
    var fragments = arrayListOf<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_new_payment)
        // Registration works only because this class has a @Subscribe method, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        // initData must run first, since initView reads the fields it fills.
        initData()
        initView()
    }

    private fun initData() {
        intent?.run {
            orderNo = getStringExtra(EXTRA_ORDER_NO)
            senderName = getStringExtra(EXTRA_SENDER_NAME)
            phone = getStringExtra(EXTRA_PHONE)
            merchantCode = getStringExtra(EXTRA_MERCHANT_CODE)
            paymentChannels =
                getSerializableExtra(EXTRA_PAYMENT_CHANNELS) as ArrayList<CollectionChannelResult.PaymentChannelInfo>?
        }
    }

    /**
     * Runs on the main thread because the handler changes views. With one page, any event counts
     * as full success; with two pages, both must report paid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(payEvent: PaySuccessEvent?) {
        payEvent?.run {
            if (fragments.size == 1) {
                paymentSuccess()
            } else if (fragments.size == 2) {
                val isPayCollectionSuccess =
                    (fragments[0] as PaymentStatusInterface).isPaymentSuccess()
                val isPayFreightSuccess =
                    (fragments[1] as PaymentStatusInterface).isPaymentSuccess()
                // Example: collection paid and freight unpaid gives no success card, and the pager
                // moves to page 1. With both paid, the success card shows and the pager still
                // moves to page 1 behind it.
                if (isPayCollectionSuccess && isPayFreightSuccess) paymentSuccess()
                autoSwitchPayment(isPayCollectionSuccess, isPayFreightSuccess)
            }
        }
    }

    /**
     * Swaps the content for the success card. Confirm goes through onBackPressed, which closes at
     * once here because every page is paid.
     */
    private fun paymentSuccess() {
        cvSuccess.setVisibleOrInvisible(true)
        llContent.setVisibleOrInvisible(false)
        tvConfirm.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        toolbar.init(this)
        toolbar.setTitle("小狮快送专属收款码")
        // With one channel, its amountTypeList picks the single page and the tabs are hidden. With
        // two or more channels, only the first two are used.
        paymentChannels?.apply {
            if (this.size == 1) {
                val amountTypes = arrayListOf<String>()
                this[0].amountTypeList?.run { amountTypes.addAll(this) }
                // A channel carrying both types gets one collection page. If it carries neither
                // type, nothing is added and the pager has no pages.
                if ("cod_fee" in amountTypes && "freight_fee" in amountTypes) {
                    titles.add("代收货款&支付运费")
                    tabLayout.setVisible(false)
                    fragments.add(
                        PaymentCollectionFragment.createInstance(
                            orderNo,
                            senderName,
                            phone,
                            merchantCode,
                            this[0]
                        )
                    )
                } else if ("cod_fee" in amountTypes) {
                    titles.add("代收货款")
                    tabLayout.setVisible(false)
                    fragments.add(
                        PaymentCollectionFragment.createInstance(
                            orderNo,
                            senderName,
                            phone,
                            merchantCode,
                            this[0]
                        )
                    )
                } else if ("freight_fee" in amountTypes) {
                    titles.add("支付运费")
                    tabLayout.setVisible(false)
                    fragments.add(PaymentFreightFragment.createInstance(orderNo, senderName, this[0]))
                }
            } else if (this.size >= 2) {
                val firstChannel = this[0]
                val secondChannel = this[1]
                titles.add("代收货款")
                titles.add("支付运费")
                // Example: if the first channel lists only "freight_fee", collection uses the
                // second channel and freight uses the first. If the first lists both, both pages
                // use the first. If its list is null, both use the second.
                val channelCollection:CollectionChannelResult.PaymentChannelInfo =
                    if (firstChannel.amountTypeList != null && firstChannel.amountTypeList!!.contains("cod_fee")) {
                        firstChannel
                    } else {
                        secondChannel
                    }
                val channelFreight:CollectionChannelResult.PaymentChannelInfo =
                    if (firstChannel.amountTypeList != null && firstChannel.amountTypeList!!.contains("freight_fee")) {
                        firstChannel
                    } else {
                        secondChannel
                    }
                // Collection must stay at index 0 and freight at index 1. onMessageEvent,
                // onBackPressed and autoSwitchPayment all depend on this order.
                fragments.add(
                    PaymentCollectionFragment.createInstance(
                        orderNo,
                        senderName,
                        phone,
                        merchantCode,
                        channelCollection
                    )
                )
                fragments.add(
                    PaymentFreightFragment.createInstance(
                        orderNo,
                        merchantCode,
                        channelFreight
                    )
                )
            }
        }
        // Built after both lists are filled; the inner adapter reads the activity's lists
        // directly.
        view_pager.setAdapter(
            PaymentPageAdapter(supportFragmentManager)
        );
        tabLayout.setViewPager(view_pager);
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the two-page case is guarded. If exactly one page is paid, a dialog offers to jump to
     * the unpaid page (confirm) or leave (cancel).
     */
    override fun onBackPressed() {
        if (fragments.size == 2) {
            val isPayCollectionSuccess =
                (fragments[0] as PaymentStatusInterface).isPaymentSuccess()
            val isPayFreightSuccess =
                (fragments[1] as PaymentStatusInterface).isPaymentSuccess()
            if (isPayCollectionSuccess && isPayFreightSuccess) {
                super.onBackPressed()
            } else if (isPayCollectionSuccess || isPayFreightSuccess) {
                DialogUtil.showCommon(
                    this,
                    "该维修厂还有一笔费用未付款， 请及时收款",
                    "去收款",
                    "暂不收取",
                    confirm = {
                        autoSwitchPayment(isPayCollectionSuccess, isPayFreightSuccess)
                    }, cancel = {
                        super.onBackPressed()
                    })
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Goes to page 0 whenever collection is unpaid, otherwise to page 1, even when freight is also
     * paid.
     */
    private fun autoSwitchPayment(
        isPayCollectionSuccess: Boolean,
        isPayFreightSuccess: Boolean
    ) {
        if (!isPayCollectionSuccess) {
            view_pager.setCurrentItem(0)
        } else {
            view_pager.setCurrentItem(1)
        }
    }


    inner class PaymentPageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * If the superclass call throws, the stack trace is printed and the fragment from the list
         * is returned as-is, without being added through the fragment manager.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            try {
                return super.instantiateItem(container, position)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return getItem(position)
        }

    }


    companion object {
        /**
         * Extra keys shared by start and initData; the names in both places must match.
         */
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_ORDER_NO = "extra_order_no"
        private const val EXTRA_SENDER_NAME = "extra_sender_name"
        private const val EXTRA_PAYMENT_CHANNELS = "extra_payment_channels"
        private const val EXTRA_MERCHANT_CODE = "extra_merchant_code"
        const val REQUEST_CODE = 11
        const val TAG = "PaymentActivity"
        const val ACTION_PAYMENT_RECEIVER = "com.ks.lion.MainActivity.ACTION_PAYMENT_RECEIVER"

        /**
         * 跳转支付页
         * @param code 订单编号
         */
        fun start(
            context: Activity?,
            code: String,
            senderName: String,
            phone: String,
            merchant_code: String,
            channels: ArrayList<CollectionChannelResult.PaymentChannelInfo>
        ) {
            // A null context still builds the intent, but no activity starts. The result comes
            // back to the caller with REQUEST_CODE.
            val intent = Intent(context, NewPaymentActivity::class.java)
            intent.putExtra(EXTRA_ORDER_NO, code)
            intent.putExtra(EXTRA_SENDER_NAME, senderName)
            intent.putExtra(EXTRA_PHONE, phone)
            intent.putExtra(EXTRA_MERCHANT_CODE, merchant_code)
            intent.putExtra(EXTRA_PAYMENT_CHANNELS, channels)
            context?.startActivityForResult(intent, REQUEST_CODE)
        }

        const val CHANGE_ORDER_RESULT_CODE = 301
    }
}
