/*
 * Shows the driver's wallet: a toolbar, links to the bill and withdraw screens, and the amount
 * still under review. The data comes from ProfileViewModel.branchDriverProfile() each time the
 * activity starts or update() is called. The observer then does one of two things: it shows an
 * error toast, held back by a timestamp kept in LionApplication, or it writes the freeze amount
 * into tv_audit_amount.
 */
package com.ks.lion.ui.branch.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.startPlainActivity
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.profile.bill.BillActivity
import com.ks.lion.ui.pay.WithdrawActivity
import com.ks.lion.widgets.SettingsItemView
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.ks.re_common.user.DriverProfileResult

import javax.inject.Inject

class WalletActivity : BaseActivity(), AutoLoginListener {
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.activity_wallet)
        findViewById<XToolbar>(R.id.toolbar).init(this)
                .setTitle("我的钱包")
        findViewById<XToolbar>(R.id.toolbar).setTitleColor(android.R.color.white)
        findViewById<XToolbar>(R.id.toolbar).setBackButtonColor(this, R.color.white)
        // viewModelFactory is lateinit, so it must already be injected here; reading it before
        // that throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        findViewById<SettingsItemView>(R.id.btn_bill_detail).setOnSettingClickListener { startPlainActivity(this, BillActivity::class.java)}
        findViewById<TextView>(R.id.btn_withdraw).setOnClickListener {
            startPlainActivity(this, WithdrawActivity::class.java)
        }
    }

    /**
     * Loading in onStart refreshes the amount each time the screen becomes visible again, for
     * example on return from the withdraw screen.
     */
    override fun onStart() {
        super.onStart()
        loadData()
    }

    /**
     * Called through AutoLoginListener; it runs the same fetch as onStart.
     */
    override fun update() {
        loadData()
    }

    /**
     * Each call attaches another Observer tied to this activity's lifecycle, so results stop
     * arriving once the activity is destroyed.
     */
    private fun loadData() {
        viewModel.branchDriverProfile().observe(this, Observer {resource ->
            val context: Context = this@WalletActivity
            when (resource.status) {
                Status.SUCCESS -> {
                    // Any response code other than 0 or 200 counts as a failure, and so does a
                    // null body, whose code is null; either one leads to a toast.
                    if (resource.data?.code != 0 && resource.data?.code != 200) {
                        val msg: String? = resource.data?.msgText
                        val code = resource.data?.code
                        // For codes 201, 401 and 402 the toast is skipped if one was shown less
                        // than 3000 ms ago. Example: last shown at 10000 ms and now 12500 ms gives
                        // 2500, so the observer returns early.
                        if (resource.data != null && (
                                        resource.data!!.code == 201
                                                || resource.data!!.code == 401
                                                || resource.data!!.code == 402)) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer  // login-invalid tip was shown less than 3 seconds ago
                            }
                        }
                        if (context != null) {
                            // The timestamp is set for every error toast, not only the login
                            // codes, so any toast here also holds back a 201, 401 or 402 toast for
                            // the next 3 seconds.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, resource.data?.msgText)
                        }
                    } else if (resource.data != null) {
                        val driverProfileResult: DriverProfileResult = resource.data!!
                        // freezeAmount is converted with toYuan and shown after the label for the
                        // amount under review.
                        findViewById<TextView>(R.id.tv_audit_amount).text = "待审核金额：¥${driverProfileResult.data?.businessInfo?.freezeAmount?.toYuan()}"
                    }
                }

                Status.LOADING -> {
                    if (context is Activity) {
                        val activity = context
                        if (!activity.isFinishing) {
                            if (activity.isDestroyed) {
                                return@Observer
                            }
                        }
                    }
                }

                Status.ERROR -> {
                }
            }
        })
    }
}
