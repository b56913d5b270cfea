/*
 * Shows the signed-in user's profile page, with a toolbar, setting rows that open other screens,
 * avatar and phone number loading, an app-update check and a logout flow. Profile data is reloaded
 * when the fragment becomes visible, when a refresh is requested while initialized, and whenever
 * the host activity notifies it as a java.util.Observer. Logout runs as a chain: confirm dialog,
 * push unbind request, logout request, then forceLogout, with each step started from the previous
 * step's observer. The view model is created in onCreateView, and the update delegate and loading
 * dialog are created in onViewCreated, so the click handlers and loaders depend on that order.
 */
package com.ks.lion.ui.trunk

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.request.RequestOptions
import com.ks.common.di.AppViewModelFactory
import com.ks.common.update.UpdateDelegate
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.dialog.InvitationQRCodeDialogFragment
import com.ks.lion.BaseActivity
import com.ks.lion.BaseFragment
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity
import com.ks.lion.ui.branch.profile.AvatarActivity
import com.ks.lion.ui.settings.PasswordModifyActivity
import com.ks.lion.ui.settings.PermissionSettingActivity
import com.ks.lion.ui.settings.RoleSettingsActivity
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.getUserRole
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivity
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.LionApplication

import kotlinx.android.synthetic.main.fragment_driver_profile.view.*

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

class TrunkProfileFragment : BaseFragment(), Observer {

    /**
     * Contract the host activity must implement. The fragment registers itself for reload
     * notifications through it and removes itself again on detach.
     */
    interface OnFragmentInteractiveListener {
        fun subscribeMainActivity(frag: Observer)
        fun unsubscribeMainActivity(frag: Observer)
        fun getTrunkRootPage(): TrunkFragment?
    }

    private var listener: OnFragmentInteractiveListener? = null

    /**
     * If the context does not implement the listener, the failed cast is caught and rethrown as
     * IllegalStateException, so attaching to a wrong host fails at once. Subscribing here makes
     * update() fire from the activity for as long as the fragment stays attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnFragmentInteractiveListener
            listener?.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }

    }

    /**
     * Unsubscribes before clearing the reference, so the activity keeps no reference to a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: TrunkViewModel

    private lateinit var updateDelegate: UpdateDelegate
    private lateinit var loadingDialog: AlertDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Needs viewModelFactory to be injected by this point, or the lateinit access throws. The
        // view model is created before the view, so onViewCreated can read prefs from it.
        viewModel = ViewModelProvider(this, viewModelFactory)[TrunkViewModel::class.java]
        return inflater.inflate(R.layout.fragment_driver_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = "我的"
        requireView().toolbar.setTitle(title)
        requireView().toolbar.setTitleColor(R.color.white)
        requireView().toolbar.messageContainer()?.setVisible(false)
        // These two lateinit fields are only set here, and appUpdateCheck uses both, so the
        // version row must not trigger a check before the view exists.
        updateDelegate = UpdateDelegate(requireActivity())
        loadingDialog = DialogUtil.createLoadingDialog(requireActivity())

        requireView().widget_password_modify.setOnSettingClickListener {
            startPlainActivity(PasswordModifyActivity::class.java)
        }

        requireView().widget_setting.setOnSettingClickListener {
            startPlainActivity(PermissionSettingActivity::class.java)
        }

        // The role row detail comes from the stored business type and is set only once, when the
        // view is created.
        requireView().widget_role_switch.setDetail(getUserRole(viewModel.prefs().businessType))
        requireView().widget_role_switch.setOnSettingClickListener {
            startPlainActivity(RoleSettingsActivity::class.java)
        }

        requireView().widget_printer.setOnSettingClickListener {
            startPlainActivity(PrinterManagerActivity::class.java)
        }

        requireView().widget_invitation_qr_code.setOnSettingClickListener { //显示二维码
            // Builds the invitation link from the register URL plus the stored user id as a query
            // parameter. This throws if the fragment is not attached to an activity.
            InvitationQRCodeDialogFragment.show(activity!!, HttpConstants.INVITATION_REGISTER_URL + "?uinionId=" + viewModel.prefs().getUserId())
        }

        requireView().widget_version.setDetail(resources.getString(R.string.label_app_version, "1.65.0"))
        requireView().widget_version.setOnSettingClickListener {
            appUpdateCheck()
        }

        requireView().btn_logout.setOnClickListener {
            // After confirmation, the host activity's loading dialog stays shown until
            // requestLogout dismisses it. forceLogout is passed down as the callback that runs at
            // the end of the chain.
            DialogUtil.showCommon(requireContext(), "确定退出?") {
                (requireActivity() as BaseActivity).loadingDialog.show()
                requestUnbindJPush {
                    forceLogout()
                }
            }
        }

        GlideApp.with(this).load(R.mipmap.ic_profile_avatar_bg).centerCrop().into(requireView().iv_avatar_bg)
        // OnceClickStrategy wraps the avatar click, so repeated taps go through its click handling
        // and not a plain listener.
        OnceClickStrategy.onceClick(requireView().iv_avatar) {
            startPlainActivity(AvatarActivity::class.java)
        }

        // The invitation QR row is hidden only when the scope match mode is exactly "binding" and
        // shown for any other value, including null.
        if (viewModel.prefs().getScopeMatchMode() == "binding"){
            requireView().widget_invitation_qr_code.setVisible(false)
        } else{
            requireView().widget_invitation_qr_code.setVisible(true)
        }
    }

    /**
     * Runs when the fragment is switched to in a container that hides and shows fragments. It
     * resets the status bar style and refreshes the data each time the page becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SystemUtils.clearDarkStatusBar(activity!!.window)
            loadData()
        }
    }

    override fun onStartRefresh() {
        // Refreshes only once isInitialized() reports true, so an early refresh request does
        // nothing.
        if (isInitialized()) {
            loadData()
        }
    }

    /**
     * Called by the host activity through the subscription made in onAttach. The Observable and
     * its argument are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadData()
    }

    /**
     * Each call observes a fresh LiveData from branchDriverProfile(false), using the fragment as
     * lifecycle owner. The username comes from the cached login result, while the phone and avatar
     * come from the response. An empty avatar falls back to the default image, and both paths are
     * circle-cropped.
     */
    private fun loadData() {
        val liveData = viewModel.branchDriverProfile(false)
        liveData.observe(this, androidx.lifecycle.Observer { response ->
            val context = context
            when (response?.status) {
                Status.SUCCESS -> {
                    if (response.data?.code == 0 || response.data?.code == 200) {
                        response.data?.let {
                            requireView().tv_username.text = viewModel.prefs().getLoginResult()?.userInfo?.username
                            requireView().tv_phone_number.text = it.data?.user?.cellphone
                            if (!TextUtils.isEmpty(it.data?.user?.avatar)) {
                                GlideApp.with(activity ?: throw NullPointerException())
                                    .load(TencentCloudStorage.src(it.data?.user?.avatar
                                        ?: throw NullPointerException()))
                                    .placeholder(resources.getDrawable(R.drawable.bg_placeholder_avatar)).apply(RequestOptions.circleCropTransform()).into(requireView().iv_avatar)
                            } else {
                                GlideApp.with(activity ?: throw NullPointerException())
                                    .load(R.mipmap.ic_default_avatar).apply(RequestOptions.circleCropTransform()).into(requireView().iv_avatar)
                            }
                        }
                    } else {
                        // On success with a code other than 0 or 200, the server message is shown
                        // as a toast, but only while a context is still available.
                        if (context != null) {
                            CommonUtils.showToast(context, response.data?.msgText)
                        }
                    }
                }
                // Data already present during loading is rendered with the same rules as success,
                // so the page can fill in before the request finishes. ERROR and a null status
                // leave the current views unchanged.
                Status.LOADING -> {
                    // 加载中时先显示已有的数据
                    if (response.data?.code == 0 || response.data?.code == 200) {
                        response.data?.let {
                            requireView().tv_username.text = viewModel.prefs().getLoginResult()?.userInfo?.username
                            requireView().tv_phone_number.text = it.data?.user?.cellphone
                            if (!TextUtils.isEmpty(it.data?.user?.avatar)) {
                                GlideApp.with(activity ?: throw NullPointerException())
                                    .load(TencentCloudStorage.src(it.data?.user?.avatar
                                        ?: throw NullPointerException()))
                                    .placeholder(resources.getDrawable(R.drawable.bg_placeholder_avatar)).apply(RequestOptions.circleCropTransform()).into(requireView().iv_avatar)
                            } else {
                                GlideApp.with(activity ?: throw NullPointerException())
                                    .load(R.mipmap.ic_default_avatar).apply(RequestOptions.circleCropTransform()).into(requireView().iv_avatar)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                }
                null -> {
                }
            }
        })
    }

    /**
     * The logout observer uses the activity as lifecycle owner, so it can still run after the
     * fragment's view is gone. On SUCCESS, loginOut runs whatever the response code is. On ERROR,
     * the dialog is made cancelable, dismissed, and loginOut still runs, so the user is always
     * logged out locally.
     */
    private fun requestLogout(loginOut: () -> Unit) {
        viewModel.logout().observe(requireActivity(), androidx.lifecycle.Observer { response ->
            val loadingDialog = (requireActivity() as BaseActivity).loadingDialog
            when (response?.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    if (response.data?.code == 0 || response.data?.code == 200) {

                        loginOut()
                    } else {
                        response.data
                        loginOut()
                    }
                    if (response.data?.code == 201
                        || response.data?.code == 401
                        || response.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                }
                Status.LOADING -> {
                }

                Status.ERROR -> {
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                    loginOut()
                }
                null -> {
                }
            }
        })
    }

    /**
     * The request sends the current push registration id. Both SUCCESS (with any code) and ERROR
     * continue to requestLogout, so a failed unbind never blocks logout. LOADING and a null status
     * do nothing.
     */
    internal fun requestUnbindJPush(loginOut: () -> Unit) {

        viewModel.unbindJPush(JPushUtil.getRegistrationID(requireContext())).observe(requireActivity(), androidx.lifecycle.Observer { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    if (response.data?.code == 0 || response.data?.code == 200) {
                    } else {
                        response.data
                    }
                    requestLogout(loginOut)
                    if (response.data?.code == 201
                        || response.data?.code == 401
                        || response.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                }
                Status.ERROR -> {
                    requestLogout(loginOut)
                }
                Status.LOADING -> {
                }
                null -> {
                }
            }
        })
    }

    /**
     * Stops the location and electricity services first, then clears the cached login and goes to
     * the login screen. The true flag passed to gotoLogin is handled inside LionUtil.
     */
    internal fun forceLogout() {
        LocationService.stopLocationService(requireContext())
        ElectricityService.stopElectricityService(requireContext())
        viewModel.clearLoginCache()
        LionUtil.gotoLogin(requireContext(), true)
    }


    /**
     * Observes the version check with the activity as owner. LOADING shows the fragment's loading
     * dialog, but only if the context is an Activity that is not finishing or destroyed. SUCCESS
     * and ERROR dismiss the dialog.
     */
    private fun appUpdateCheck() {
        val liveData = viewModel.appVersionCheck()
        liveData.observe(requireActivity(), androidx.lifecycle.Observer { response ->
            val context = requireContext()
            when (response?.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    if (response.data?.code == 0 || response.data?.code == 200) {
                        response.data?.let { result ->
                            var versionCode = result.data?.latest_v_code ?: 0
                            if (versionCode > 361) {
                                // The download URL is the server's relative url joined to a fixed
                                // base. The callback exits the process when it receives true, and
                                // throws if it receives null.
                                updateDelegate.downloadApk("https://app-updates.example/taiyuan/" + result.data?.url, result.data?.latest_v_name, result.data?.desc_zh, result.data?.isForceUpdate) {
                                    if (it ?: throw NullPointerException()) System.exit(0)
                                }
                            } else {
                                CommonUtils.showToast(requireContext(), "无新版本")
                            }
                        }
                    } else {
                        // With codes 201, 401 or 402, the toast is skipped if another tip was
                        // shown less than 3000 ms ago. For example, a 401 arriving 1200 ms after
                        // the last tip is dropped silently, and at 3500 ms it is shown. Other
                        // codes are always shown.
                        if (response.data?.code == 201
                            || response.data?.code == 401
                            || response.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            // Records when the toast was shown, so the shared 3000 ms window also
                            // suppresses repeated invalid-login tips elsewhere.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, response.data?.msgText)
                        }
                    }
                }
                Status.LOADING -> {
                    if (context is Activity && !(context.isFinishing || context.isDestroyed) && loadingDialog != null) {
                        loadingDialog.show()
                    }
                }
                Status.ERROR -> {
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
                null -> {
                }
            }
        })
    }

    /**
     * Always reports false to the base fragment.
     */
    override fun currentPageIsMe() = false


    companion object {

        /**
         * Factory with no arguments. The fragment reads no bundle arguments, so a plain
         * constructor call is enough.
         */
        fun newInstance(): TrunkProfileFragment {
            return TrunkProfileFragment()
        }
    }
}
