/*
 * Shows the driver's own page and keeps it current. loadData starts three ViewModel requests: the
 * profile header, the day's order count with pay and unpaid bills, and the customer service
 * number. Each result is drawn by an observer bound to the view's lifecycle. loadData runs when
 * the view is created, each time the fragment is shown again, on onStartRefresh, and when the host
 * activity calls update(). The host registers the fragment as an Observer in onAttach and drops it
 * in onDetach. Failures go through showFailure, which shares its last-shown time with the rest of
 * the app through LionApplication.
 */
package com.ks.lion.ui.branch.profile

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.RequestOptions
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.keep2
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.event.RefreshUnpaidOrderNumEvent
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivity
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity
import com.ks.lion.ui.branch.profile.gold.GoldActivity
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity
import com.ks.lion.ui.branch.profile.honor.HonorActivity
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity
import com.ks.lion.ui.settings.SettingsActivity
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.fragment_profile.*
import org.greenrobot.eventbus.EventBus
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * 我的: the driver's header, today's order count and pay, and the entries to wallet, history,
 * bills, honor, gold hunting, tips, customer service and settings.
 */
class ProfileFragment : BaseFragment(), Observer {
    /**
     * Takes no arguments; everything the page shows is fetched after its view exists.
     */
    companion object {
        fun newInstance() = ProfileFragment()
    }

    /**
     * Kept from onAttach to onDetach, so that onDetach unsubscribes from the same host it
     * subscribed to.
     */
    private var listener: OnFragmentInteractiveListener? = null

    /**
     * ProfileFragment_MembersInjector must set this before onCreateView reads it; reading the
     * lateinit earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Obtained in onCreateView with this fragment as owner, so a recreated view gets the same
     * instance back.
     */
    lateinit var viewModel: ProfileViewModel

    /**
     * Customer service number from customerInfo; empty until that request succeeds, and the call
     * entry does nothing while it is empty.
     */
    private var customerPhone = ""

    /**
     * The host must implement OnFragmentInteractiveListener; it notifies this fragment through
     * update() after an automatic re-login.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any exception in this block is rethrown as the same IllegalStateException, whether it
        // comes from the cast or from subscribeMainActivity itself.
        try {
            listener = context as OnFragmentInteractiveListener
            listener?.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unsubscribes with the same instance that onAttach subscribed, then drops the reference.
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel is obtained before inflation because onViewCreated reads isScheduleDriver
        // from it straight away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_avatar.setOnClickListener { startPlainActivity(AvatarActivity::class.java) }
        layout_day_order_num.setOnClickListener { startPlainActivity(DayOrderNumActivity::class.java) }
        layout_day_performance.setOnClickListener { startPlainActivity(AchievementsListActivity::class.java) }
        layout_unpaid_num.setOnClickListener { PushBillActivity.start(requireContext()) }
        widget_wallet.setOnSettingClickListener { startPlainActivity(WalletActivity::class.java) }
        widget_history_order.setOnSettingClickListener { startPlainActivity(HistoryOrderActivity::class.java) }
        widget_push_bill.setOnSettingClickListener { PushBillActivity.start(requireContext()) }
        widget_honor.setOnSettingClickListener { startPlainActivity(HonorActivity::class.java) }
        widget_gold.setOnSettingClickListener { startPlainActivity(GoldActivity::class.java) }
        widget_question_answer.setOnSettingClickListener { startPlainActivity(QuestionAnswerActivity::class.java) }
        widget_customer_service.setOnSettingClickListener {
            if (customerPhone.isNotEmpty()) {
                SystemUtils.call(requireContext(), customerPhone)
            }
        }
        widget_settings.setOnSettingClickListener { startPlainActivity(SettingsActivity::class.java) }

        // Gold hunting (reporting shop addresses) belongs to the branch drivers; scheduling
        // drivers do not see it.
        widget_gold.setVisible(!viewModel.isScheduleDriver())
        loadData()
    }

    /**
     * Each time the page is shown again its figures are fetched fresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SystemUtils.clearDarkStatusBar(requireActivity().window)
            loadData()
        }
    }

    override fun onStartRefresh() {
        // The views exist only between onViewCreated and onDestroyView.
        if (view != null) {
            loadData()
        }
    }

    /**
     * The host subscribes the fragment in onAttach, before any view exists, so it can notify at a
     * time when the view is null; the same view check as onStartRefresh applies.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (view != null) {
            loadData()
        }
    }

    /**
     * Decided only by isHidden: true while this fragment is not hidden.
     */
    override fun currentPageIsMe(): Boolean = !isHidden

    /**
     * The three requests start together and none waits for another, so they can finish in any
     * order.
     */
    private fun loadData() {
        loadProfile()
        loadOrdernumAndAchievements()
        loadCustomerInfo()
    }

    private fun loadProfile() {
        viewModel.branchDriverProfile().observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            // A LOADING result that already carries cached data is drawn as well, so the header
            // is not blank while the request runs.
            if (resource.status == Status.ERROR) {
                return@Observer
            }
            val result = resource.data ?: return@Observer
            // Both 0 and 200 count as success; any other code is a failure.
            if (result.code == 0 || result.code == 200) {
                // The username comes from the stored login result; phone and avatar from the
                // response.
                tv_username.text = viewModel.prefs().loginResult?.userInfo?.username
                tv_phone_number.text = result.data?.user?.cellphone
                tv_level.text = LionUtil.driverLevelTitle(result.data?.userInfo?.extra?.level)
                val avatar = result.data?.user?.avatar
                // isEmpty treats both null and "" as no avatar, so the bundled default image is
                // shown.
                if (TextUtils.isEmpty(avatar)) {
                    GlideApp.with(this)
                        .load(R.mipmap.ic_default_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(iv_avatar)
                } else {
                    // The placeholder shows while the remote image loads; both branches crop the
                    // image to a circle.
                    GlideApp.with(this)
                        .load(TencentCloudStorage.src(avatar))
                        .placeholder(R.drawable.bg_placeholder_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(iv_avatar)
                }
            } else if (resource.status == Status.SUCCESS) {
                // A failure is toasted only when the result is final. A cached LOADING result with
                // code 401 draws nothing, and the later SUCCESS result with 401 calls showFailure.
                showFailure(result.code, result.msgText)
            }
        })
    }

    private fun loadOrdernumAndAchievements() {
        viewModel.getOrdernumAndAchievements().observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            if (resource.status != Status.SUCCESS) {
                return@Observer
            }
            val result = resource.data ?: return@Observer
            if (result.code == 0 || result.code == 200) {
                val data = result.data
                // A missing data object or count shows 0; for example, a null dailyOrderCnt is
                // shown as "0".
                tv_day_order_num.text = "${data?.dailyOrderCnt ?: 0}"
                // The performance amount comes in yuan, shown with two decimals like the
                // achievements list.
                tv_day_performance.text = data?.dailyPerformanceAmount.keep2()
                val unpaid = data?.unpaidNums ?: 0
                tv_unpaid_num.text = "$unpaid"
                // The scheduling page's tab dot follows the same count.
                EventBus.getDefault().post(RefreshUnpaidOrderNumEvent(unpaid))
            } else {
                showFailure(result.code, result.msgText)
            }
        })
    }

    private fun loadCustomerInfo() {
        viewModel.customerInfo().observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            if (resource.status != Status.SUCCESS) {
                return@Observer
            }
            val result = resource.data ?: return@Observer
            if (result.code == 0 || result.code == 200) {
                // A success without a phone resets the number to "", which turns the call entry
                // off again.
                customerPhone = result.data?.customer_service?.phone ?: ""
                widget_customer_service.setDetail(customerPhone)
            }
        })
    }

    /**
     * Login-invalid codes (201, 401, 402) are shown at most once every 3 seconds app-wide; any
     * other failure always shows its message.
     */
    private fun showFailure(code: Int, msg: String?) {
        if (code == 201 || code == 401 || code == 402) {
            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                return
            }
        }
        // With no context the method returns before stamping the time, so the next login-invalid
        // code is not held back.
        val ctx = context ?: return
        // The time is stamped for every toast, not only login-invalid ones. A 500 toast at 0 ms
        // holds back a 401 arriving at 2000 ms, while a 401 at 3500 ms is shown.
        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
        CommonUtils.showToast(ctx, msg)
    }

    /**
     * Implemented by the host activity; onAttach and onDetach pass this fragment to it as a
     * java.util.Observer.
     */
    interface OnFragmentInteractiveListener {
        fun subscribeMainActivity(frag: Observer)

        fun unsubscribeMainActivity(frag: Observer)
    }
}
