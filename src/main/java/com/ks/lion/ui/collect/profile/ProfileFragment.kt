/*
 * Shows the signed-in driver's profile page: name, phone and avatar, plus rows that open password,
 * permission, role, printer and avatar screens, an invitation QR code, a version row and logout.
 * The host activity must implement OnFragmentInteractiveListener, which registers this fragment as
 * a java.util.Observer so that update() reloads the profile. Each LiveData result from the view
 * model is checked for status, then for a response code of 0 or 200. Logout is a chain: unbind the
 * push registration, call logout, then stop services, clear the login cache and open the login
 * screen. The chain reaches that last step whether or not the server calls succeed.
 */
package com.ks.lion.ui.collect.profile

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
import com.ks.lion.getUserRole
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivity
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity
import com.ks.lion.ui.branch.profile.AvatarActivity
import com.ks.lion.ui.collect.CollectViewModel
import com.ks.lion.ui.settings.PasswordModifyActivity
import com.ks.lion.ui.settings.PermissionSettingActivity
import com.ks.lion.ui.settings.RoleSettingsActivity
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.LionApplication
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_driver_profile.*
import kotlinx.android.synthetic.main.fragment_driver_profile.view.*
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * Also acts as a java.util.Observer, so the host activity can trigger a profile reload by
 * notifying it.
 */
class ProfileFragment : BaseFragment(), Observer {
    companion object {
        fun newInstance() = ProfileFragment()
    }

    /**
     * Set in onViewCreated. Only appUpdateCheck uses it; the logout chain uses the activity's own
     * loading dialog instead.
     */
    private lateinit var loadingDialog: AlertDialog
    private var listener: OnFragmentInteractiveListener? = null

    /**
     * Must be injected before onCreateView runs, or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: CollectViewModel

    /**
     * A host that does not implement the listener makes the cast fail. Any exception from the
     * subscribe call is also turned into the same IllegalStateException.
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
     * Unsubscribes before the reference is cleared, so the activity no longer notifies a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment and created before the view exists, because onViewCreated reads
        // viewModel.prefs() straight away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CollectViewModel::class.java)

        return inflater.inflate(R.layout.fragment_driver_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("我的")
        toolbar.setTitleColor(R.color.white)
        toolbar.messageContainer()?.setVisible(false)
        val activity = requireActivity()
        // Needs to exist before the version row can be clicked, since appUpdateCheck calls
        // downloadApk on it.
        updateDelegate = UpdateDelegate(activity)

        loadingDialog = DialogUtil.createLoadingDialog(requireActivity())

        widget_password_modify.setOnSettingClickListener {
            startPlainActivity(PasswordModifyActivity::class.java)
        }
        widget_setting.setOnSettingClickListener {
            startPlainActivity(PermissionSettingActivity::class.java)
        }



        // Shows the role label derived from the stored businessType.
        widget_role_switch.setDetail(getUserRole(viewModel.prefs().businessType))

        widget_role_switch.setOnSettingClickListener {
            startPlainActivity(RoleSettingsActivity::class.java)
        }


        widget_invitation_qr_code.setOnSettingClickListener {
            // The QR content is the registration URL with the stored user id added as the uinionId
            // query parameter. The activity!! call throws if the fragment is no longer attached.
            InvitationQRCodeDialogFragment.show(this@ProfileFragment.activity!!, HttpConstants.INVITATION_REGISTER_URL + "?uinionId=" + viewModel.prefs().getUserId())
        }
        widget_version.setDetail(resources.getString(R.string.label_app_version, "1.65.0"))
        widget_version.setOnSettingClickListener {
            appUpdateCheck()
        }

        widget_printer.setOnSettingClickListener {
            startPlainActivity(PrinterManagerActivity::class.java)
        }



        // After the user confirms, the activity's loading dialog is shown and the unbind, logout
        // and forceLogout chain starts.
        btn_logout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                DialogUtil.showCommon(requireContext(), "确定退出?") {
                    val baseActivity = requireActivity() as BaseActivity
                    baseActivity.loadingDialog.show()
                    requestUnbindJPush {
                        forceLogout()
                    }
                }
            }
        })

        GlideApp.with(this)
            .load(R.mipmap.ic_profile_avatar_bg)
            .centerCrop()
            .into(iv_avatar_bg)

        OnceClickStrategy.onceClick(requireView().findViewById<CircleImageView>(R.id.iv_avatar)) {
            startPlainActivity(AvatarActivity::class.java)
        }

        // The invitation row is hidden only when the stored scope match mode equals "binding", and
        // shown for every other value.
        if (viewModel.prefs().getScopeMatchMode() == "binding"){
            requireView().widget_invitation_qr_code.setVisible(false)
        } else {
            requireView().widget_invitation_qr_code.setVisible(true)
        }

    }

    /**
     * Runs only when the fragment becomes visible. It restores the status bar style and refetches
     * the profile. It throws if the fragment has no activity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SystemUtils.clearDarkStatusBar(activity!!.window!!)
            loadData()
        }
    }

    /**
     * Skips the reload until isInitialized() reports true, so a refresh cannot run before setup.
     */
    override fun onStartRefresh() {
        if (isInitialized()) {
            loadData()
        }
    }

    override fun update(o: Observable, arg: Any?) {
        loadData()
    }

    /**
     * Each call observes a new LiveData from branchDriverProfile(true), with this fragment as
     * lifecycle owner. The header is filled in from SUCCESS, and also from LOADING when that
     * result already carries data with code 0 or 200. The two branches repeat the same fill code,
     * so a change must be made in both.
     */
    private fun loadData() {
        viewModel.branchDriverProfile(true).observe(this, androidx.lifecycle.Observer { driverProfileResult ->
            val ctx = context
            if (driverProfileResult.status == Status.SUCCESS) {
                // On SUCCESS, the code must be 0 or 200 before the header is filled. Any other
                // code falls through to a toast of msgText, shown only if the fragment still has a
                // context.
                if (driverProfileResult.data?.code == 0 || driverProfileResult.data?.code == 200) {
                    val result = driverProfileResult.data ?: return@Observer

                    val defaultAvatar = R.mipmap.ic_default_avatar
                    // The username comes from the saved login result, not from this response. Only
                    // the phone number and avatar come from the server profile.
                    tv_username.text = viewModel.prefs().getLoginResult()?.userInfo?.username
                    tv_phone_number.text = result.data?.user?.cellphone
                    // An empty or null avatar path loads the bundled default image. Otherwise
                    // TencentCloudStorage.src builds the image source from the stored path.
                    if (TextUtils.isEmpty(result.data?.user?.avatar)) {
                        GlideApp.with(activity!!)
                            .load(defaultAvatar)
                            .apply(RequestOptions.circleCropTransform())
                            .into(iv_avatar)
                    } else {
                        GlideApp.with(activity!!)
                            .load(TencentCloudStorage.src(result.data?.user?.avatar!!))
                            .placeholder(resources.getDrawable(R.drawable.bg_placeholder_avatar))
                            .apply(RequestOptions.circleCropTransform())
                            .into(iv_avatar)
                    }
                    return@Observer
                }

                if (ctx != null) {
                    CommonUtils.showToast(ctx, driverProfileResult.data?.msgText)
                }
            } else if (driverProfileResult.status === Status.LOADING) {
                if (driverProfileResult.data?.code == 0 || driverProfileResult.data?.code == 200) {
                    val result = driverProfileResult.data ?: return@Observer

                    val defaultAvatar = R.mipmap.ic_default_avatar
                    tv_username.text = viewModel.prefs().getLoginResult()?.userInfo?.username
                    tv_phone_number.text = result.data?.user?.cellphone
                    if (TextUtils.isEmpty(result.data?.user?.avatar)) {
                        GlideApp.with(activity!!)
                            .load(defaultAvatar)
                            .apply(RequestOptions.circleCropTransform())
                            .into(iv_avatar)
                    } else {
                        GlideApp.with(activity!!)
                            .load(TencentCloudStorage.src(result.data?.user?.avatar!!))
                            .placeholder(resources.getDrawable(R.drawable.bg_placeholder_avatar))
                            .apply(RequestOptions.circleCropTransform())
                            .into(iv_avatar)
                    }
                }

            } else if (driverProfileResult.status === Status.ERROR) {

            }
        })
    }

    /**
     * The observer is tied to the activity's lifecycle, so it keeps running after this fragment's
     * view is gone. loginOut runs on success, on any other response code and on ERROR. Only
     * LOADING leaves the user logged in.
     */
    private fun requestLogout(loginOut: () -> Unit) {
        viewModel.logout().observe(requireActivity(), androidx.lifecycle.Observer { result ->
            val loadingDialog = (requireActivity() as BaseActivity).loadingDialog
            if (result.status == Status.SUCCESS) {
                loadingDialog?.dismiss()
                if (result.data?.code == 0 || result.data?.code == 200) {
                    val data = result.data ?: return@Observer

                    loginOut()

                    return@Observer
                }

                val code = result.data?.code

                loginOut()

                if (code == 201 || code == 401 || code == 402) {


                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                        return@Observer
                    }
                }
            } else if (result.status === Status.LOADING) {

            } else if (result.status === Status.ERROR) {
                loadingDialog?.setCanceledOnTouchOutside(true)
                loadingDialog?.dismiss()
                loginOut()
            }
        })
    }

    /**
     * Sends the JPush registration id to be unbound. Every outcome except LOADING moves on to
     * requestLogout, so a failed unbind never blocks logout.
     */
    internal fun requestUnbindJPush(loginOut: () -> Unit) {
        viewModel.unbindJPush(JPushUtil.getRegistrationID(requireContext()))
            .observe(requireActivity(), androidx.lifecycle.Observer { result ->
                if (result.status == Status.SUCCESS) {
                    if (result.data?.code == 0 || result.data?.code == 200) {
                        val data = result.data ?: return@Observer

                        requestLogout(loginOut)
                        return@Observer
                    }

                    val code = result.data?.code

                    requestLogout(loginOut)

                    if (code == 201 || code == 401 || code == 402) {


                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                            return@Observer
                        }
                    }
                } else if (result.status === Status.LOADING) {

                } else if (result.status === Status.ERROR) {
                    requestLogout(loginOut)
                }
            })
    }

    /**
     * Stops the location and electricity services and clears the cached login before opening the
     * login screen, so no background work or stale session is left behind.
     */
    internal fun forceLogout() {
        LocationService.stopLocationService(requireContext())
        ElectricityService.stopElectricityService(requireContext())

        viewModel.clearLoginCache()

        LionUtil.gotoLogin(requireContext(), true)
    }

    /**
     * Always reports false for this page.
     */
    override fun currentPageIsMe(): Boolean {
        return false
    }

    private lateinit var updateDelegate: UpdateDelegate

    /**
     * Observes on the activity's lifecycle. LOADING shows this fragment's dialog only while the
     * activity is not finishing or destroyed. SUCCESS and ERROR both dismiss it.
     */
    private fun appUpdateCheck() {
        viewModel.appVersionCheck().observe(requireActivity(),
            androidx.lifecycle.Observer { resource ->
                val context = requireContext()
                val loadingDialog = loadingDialog
                if (resource?.status === Status.SUCCESS) {
                    loadingDialog.dismiss()
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        val result = resource.data ?: return@Observer
                        // A null latest_v_code counts as 0, so no download starts. Only a server
                        // code strictly above 361 leads to a download.
                        if ((result.data?.latest_v_code ?: 0) > 361) {
                            val url =
                                "https://updates.example/apk/${result.data?.url}"
                            // The APK address is built by adding the server's url field to a fixed
                            // base. When the callback reports a forced update, the process exits.
                            updateDelegate.downloadApk(
                                url,
                                result.data?.latest_v_name,
                                result.data?.desc_zh,
                                result.data?.isForceUpdate
                            ) { forceUpdate ->
                                if (forceUpdate!!) {
                                    System.exit(0)
                                }
                            }
                        } else {
                            CommonUtils.showToast(requireContext(), "无新版本")
                        }
                    } else {
                        // For example, a tip last shown at time T makes a 401 at T+2000 ms return
                        // silently. At T+3500 ms the toast shows and the timestamp becomes the
                        // current time. The timestamp is updated for any code other than 0 or 200,
                        // not just 201, 401 or 402.
                        val code = resource.data?.code
                        // Login-invalid tips are shown at most once every 3 seconds
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                                return@Observer
                            }
                        }

                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, resource.data?.msgText)
                        }
                    }

                } else if (resource?.status === Status.LOADING) {
                    if (context != null && context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed) {
                            loadingDialog.show()
                        }
                    }
                } else if (resource?.status === Status.ERROR) {
                    // Lets the user tap outside to dismiss the dialog before it closes after a
                    // failed check.
                    loadingDialog.setCanceledOnTouchOutside(true)
                    loadingDialog.dismiss()
                }
            })
    }

    /**
     * Implemented by the host activity, which keeps the registered Observers. Fragments subscribe
     * in onAttach and unsubscribe in onDetach.
     */
    interface OnFragmentInteractiveListener {
        fun subscribeMainActivity(frag: Observer)

        fun unsubscribeMainActivity(frag: Observer)
    }
}
