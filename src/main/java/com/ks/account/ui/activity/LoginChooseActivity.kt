/*
 * Lets a signed-in driver pick one of four business roles and passes that choice to the view
 * model, which opens the matching module. On create, the menu tree saved in preferences decides
 * which of the four choice views are made visible. Each choice view's click sends its business
 * type and the stored scope match mode to launchMainPage. That method records the type in
 * preferences, in the preference cache and in the UserManager singleton before the view model
 * launches the module.
 */
package com.ks.account.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ks.account.R
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.account.viewmodel.LionLoginViewModel
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.JsonUtils
import com.ks.common.utils.SystemUtils
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.ext.setVisible
import com.ks.re_common.user.UserManager
import kotlinx.android.synthetic.main.acc_activity_login_choose.*
import java.util.ArrayList
import javax.inject.Inject

class LoginChooseActivity : CommonBaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var prefs: SharedPreferenceProvider

    private lateinit var viewModel: LionLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.acc_activity_login_choose)
        // The view model supplies both the repository preferences that hold the scope match mode
        // and launchBusinessModule, so it is created before any click listener can fire.
        viewModel = ViewModelProvider(this, viewModelFactory)[LionLoginViewModel::class.java]
        initUserMenuList()
        tvBranchLogin.setOnClickListener {
            //支线司机
            launchMainPage(0, viewModel.repo.mPrefs.getScopeMatchMode())
        }
        tvSchedulingLogin.setOnClickListener {
            //定时司机
            launchMainPage(3, viewModel.repo.mPrefs.getScopeMatchMode())
        }
        tvTrunkLogin.setOnClickListener {
            //干线司机
            launchMainPage(1, viewModel.repo.mPrefs.getScopeMatchMode())
        }
        tvCollectLogin.setOnClickListener {
            //快速揽件
            launchMainPage(2, viewModel.repo.mPrefs.getScopeMatchMode())
        }
    }

    override fun trackPageTitle(): String {
        return ""
    }

    private fun initUserMenuList() {
        // A missing menu tree string is parsed as an empty string. If parsing yields null, no
        // choice view is changed here.
        val menuTreeListStr = prefs.getMenuTreeList()
        val menuTreeList: ArrayList<UserMenuListResult.MenuTree>? = JsonUtils.parseToList(menuTreeListStr
                ?: "", UserMenuListResult.MenuTree::class.java)
        if (menuTreeList != null) {
            // Menu codes map to business types as BusRider to trunk (1), InstantRider to branch
            // (0), EndBusRider to scheduling (3) and CollectRider to collect (2). Views are only
            // made visible here, never hidden, and a duplicate code repeats the same call.
            for (menuTree in menuTreeList) {
                if (menuTree.menuCode == "BusRider") {//干线
                    tvTrunkLogin.setVisible(true)
                }
                if (menuTree.menuCode == "InstantRider") {
                    tvBranchLogin.setVisible(true)
                }

                if (menuTree.menuCode == "EndBusRider") {//定时
                    tvSchedulingLogin.setVisible(true)
                }

                if (menuTree.menuCode == "CollectRider") {//快速揽件
                    tvCollectLogin.setVisible(true)
                }
            }
        }

    }

    /**
     * @param businessType 0:支线，1:干线,2=快速揽件 3=定时
     */
    private fun launchMainPage(businessType: Int, scopeMatchMode: String?) {
        prefs.businessType = businessType
        prefs.saveCacheUserBusinessType(businessType)
        UserManager.get().businessType = businessType
        viewModel.launchBusinessModule(businessType, this, scopeMatchMode)
        // The fade transition is applied right after the launch, so the switch into the business
        // module fades in and out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {
        fun start(context: Context, clearTask: Boolean = false) {
            val intent = Intent(context, LoginChooseActivity::class.java)
            // A non-Activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there. Adding CLEAR_TASK makes the chooser the only activity
            // left in that task.
            if (clearTask || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
