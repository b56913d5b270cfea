/*
 * Lets the user choose a default navigation provider from a radio group and save that choice. On
 * create, it checks the radio button that matches the stored preference. The toolbar confirm
 * button turns the checked button into a provider key and passes it to the view model's saveMap.
 * It then observes the status stream that saveMap returns. Loading shows the activity's loading
 * dialog, and error dismisses it. Success with code 0 or 200 and non-null data stores the key,
 * toasts if the key changed, and goes back. Any other code toasts the server message.
 */
package com.ks.lion.ui.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.repo.data.request.MapRequest
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.activity_navigation_settings.*
import javax.inject.Inject

class NavigationSettingsActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_navigation_settings)
        toolbar.init(this)
                .setTitle("切换默认导航")
        // viewModelFactory is lateinit, so it must be injected before this line runs or the access
        // throws.
        viewModel = ViewModelProvider(this@NavigationSettingsActivity, viewModelFactory).get(SettingsViewModel::class.java)
        toolbar.confirmButton().text = "确定"
        toolbar.confirmButton().setOnClickListener {
            val selectMapId = getSelectedMap()
            // Each click registers a new observer on the LiveData that saveMap returns, bound to
            // this activity's lifecycle.
            viewModel.saveMap(MapRequest(selectMapId)).observe(this@NavigationSettingsActivity, Observer {
                val context: Context? = this@NavigationSettingsActivity
                val loadingDialog = this@NavigationSettingsActivity.loadingDialog
                if (it.status == Status.SUCCESS) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss()
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        if (it.data?.data != null) {
                            // The comparison uses the stored value before it is overwritten below.
                            // Choosing "gaode" over a stored "baidu" shows the Gaode label, while
                            // confirming the same choice again skips the toast but still saves and
                            // leaves.
                            if (!TextUtils.equals(selectMapId, viewModel.prefs().navigation)) {
                                CommonUtils.showToast(context, "已切换至" + when (selectMapId) {
                                    "gaode" -> "高德导航"
                                    "lion" -> "小狮导航"
                                    "baidu" -> "百度导航"
                                    "tencent" -> "腾讯导航"
                                    else -> {
                                        "无"
                                    }
                                })
                            }
                            viewModel.prefs().navigation = selectMapId
                            this@NavigationSettingsActivity.onBackPressed()
                        }
                        // With a success code but null data, nothing is saved and the screen stays
                        // open.
                        return@Observer
                    } else {
                        // 登录信息失效（201/401/402）时，3 秒内不重复提示
                        val msgText = it.data?.msgText
                        val code = it.data!!.code
                        // Codes other than 201, 401 and 402 always reach the toast. For those
                        // three, the toast is skipped if less than 3000 ms have passed since the
                        // shared timestamp in LionApplication.
                        if (code != 201 &&
                                code != 401 &&
                                code != 402) {

                        } else {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3 * 1000) {
                                return@Observer
                            }
                        }

                        if (context != null) {

                            // The timestamp is updated for every code that reaches this point, so
                            // a non-login error also suppresses a login-invalid toast that follows
                            // within 3 seconds.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                        return@Observer
                    }

                } else if (it.status == Status.LOADING) {
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed, so it never attaches to a dead window.
                    if (context != null && context is Activity) {
                        val activity: Activity = context
                        if (!activity.isFinishing && !activity.isDestroyed && loadingDialog != null) {
                            loadingDialog.show()
                        }
                    }
                } else if (it.status == Status.ERROR) {
                    // On error the dialog is closed and no message is shown.
                    if (loadingDialog != null)
                        loadingDialog.setCanceledOnTouchOutside(true)
                    if (loadingDialog != null)
                        loadingDialog.dismiss()
                }
            })
        }
        // An empty preference checks rbNo, and an unrecognised value leaves the group's layout
        // default.
        when (viewModel.prefs().navigation) {
            "baidu" -> rbBd.isChecked = true
            "lion" -> rbLion.isChecked = true
            "gaode" -> rbGd.isChecked = true
            "tencent" -> rbTx.isChecked = true
            "" -> rbNo.isChecked = true
        }
    }

    /**
     * When rbNo is checked or nothing is selected, this returns "". On the next open, "" checks
     * rbNo again, and it produces the "无" toast label.
     */
    private fun getSelectedMap(): String {
        when (rgNavigation.checkedRadioButtonId) {
            R.id.rbBd -> return "baidu"
            R.id.rbLion -> return "lion"
            R.id.rbGd -> return "gaode"
            R.id.rbTx -> return "tencent"
        }
        return ""
    }
}
