/*
 * Lets a logged-in user pick one of four business modes and opens that mode's module. Each mode
 * has a fixed business-type number. On create, it shows only the buttons whose menu code appears
 * in the menu tree list cached in prefs. Tapping a button saves that number in prefs, in the
 * cached business type and in UserManager, then launches the module. prefs is a lateinit injected
 * field, so it must be set before onCreate reaches initUserMenuList, or the read throws.
 */
package com.ks.lion.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.setVisible
import com.ks.lion.utils.UserManager
import javax.inject.Inject

class LoginChooseActivity : BaseActivity() {
    @Inject
    lateinit var prefs: SharedPreferenceStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_login_choose)
        initUserMenuList()
        // Buttons map to types as branch 0, trunk 1, collect 2 and scheduling 3, the same numbers
        // LoginViewModel derives from menu codes.
        findViewById<TextView>(R.id.tvBranchLogin).setOnClickListener { launchMainPage(0) }
        findViewById<TextView>(R.id.tvSchedulingLogin).setOnClickListener { launchMainPage(3) }
        findViewById<TextView>(R.id.tvTrunkLogin).setOnClickListener { launchMainPage(1) }
        findViewById<TextView>(R.id.tvCollectLogin).setOnClickListener { launchMainPage(2) }
    }

    /**
     * Buttons whose code is not in the list keep the layout's visibility, and a null list reveals
     * none. A duplicate code just sets the same button visible again.
     */
    private fun initUserMenuList() {
        prefs.menuTreeList?.also {
            it.forEach {
                if (it.menuCode == USER_TYPE_BUS_RIDER) {
                    findViewById<TextView>(R.id.tvTrunkLogin).apply {
                        setVisible(true)
                    }
                }
                if (it.menuCode == USER_TYPE_INSTANT_RIDER) {
                    findViewById<TextView>(R.id.tvBranchLogin).apply {
                        setVisible(true)
                    }
                }
                if (it.menuCode == USER_TYPE_END_BUS_RIDER) {
                    findViewById<TextView>(R.id.tvSchedulingLogin).apply {
                        setVisible(true)
                    }
                }
                if (it.menuCode == USER_TYPE_COLLECT_RIDER) {
                    findViewById<TextView>(R.id.tvCollectLogin).apply {
                        setVisible(true)
                    }
                }
            }

        }
    }

    /**
     * The cached type written here is what LoginViewModel checks on the next login to skip this
     * screen when the user has several menus.
     */
    private fun launchMainPage(businessType: Int) {
        prefs.businessType = businessType
        prefs.saveCacheUserBusinessType(businessType)
        UserManager.get().businessType = businessType
        LionConstants.launchBusinessModule(businessType, this@LoginChooseActivity)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {

        /**
         * Each code is matched exactly against MenuTree.menuCode, both here and in
         * LoginViewModel.isExist.
         */
        const val USER_TYPE_INSTANT_RIDER = "InstantRider"
        const val USER_TYPE_INSTANT_RIDER_DESC = "末端小狮哥（即时送模式）"

        const val USER_TYPE_END_BUS_RIDER = "EndBusRider"
        const val USER_TYPE_END_BUS_RIDER_DESC = "末端小狮哥（排班模式）"

        const val USER_TYPE_BUS_RIDER = "BusRider"
        const val USER_TYPE_BUS_RIDER_DESC = "班车送小狮哥"

        const val USER_TYPE_COLLECT_RIDER = "CollectRider"
        const val USER_TYPE_COLLECT_RIDER_DESC = "揽件小狮哥"

        /**
         * A non-Activity context has no task to join, so NEW_TASK is needed there. Pairing it with
         * CLEAR_TASK also drops the earlier activities, so Back cannot return to them.
         */
        fun start(context: Context, clearTask: Boolean = false) {
            val starter = Intent(context, LoginChooseActivity::class.java)
            if (clearTask || context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(starter)
        }
    }
}
