/*
 * Lets the user pick which business module to work in, then switches the app to it. initData reads
 * the stored businessType and the cached menu tree from SettingsViewModel.prefs() to decide which
 * radio buttons show and which one starts checked. On confirm, getSelectBusiness turns the checked
 * button into a business type. launchMainPage then closes the screen if nothing changed. Otherwise
 * it starts the JPush unbind, saves the new type and launches that module through LionConstants.
 */
package com.ks.lion.ui.settings

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.setVisible
import com.ks.lion.utils.JPushUtil
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.activity_role_settings.*
import javax.inject.Inject

class RoleSettingsActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Assigned in initData during onCreate, so it is set before the confirm click listener can
     * run.
     */
    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_role_settings)
        toolbar.init(this).setTitle("身份切换")

        initToolbar()
        initData()
    }

    private fun initToolbar() {
        // The confirm button is the only trigger for a role switch; the checked radio button is
        // read at click time.
        toolbar.confirmButton().text = "确认"
        toolbar.confirmButton().setOnClickListener {
            launchMainPage(getSelectBusiness())
        }
    }

    private fun initData() {
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(SettingsViewModel::class.java)

        val businessType = viewModel.prefs().businessType
        val menuTreeList = viewModel.prefs().getMenuTreeList()

        // With no cached menu tree, only the button that matches the current businessType is
        // shown. For example, a stored BUSINESS_TYPE_TRUNK shows only rbTrunkDriver.
        if(menuTreeList == null){
            rbLionMan.setVisible(businessType == LionConstants.BUSINESS_TYPE_BRANCH)//狮悟
            rbLionScheduling.setVisible( businessType == LionConstants.BUSINESS_TYPE_SCHEDULING)//狮调
            rbTrunkDriver.setVisible(businessType == LionConstants.BUSINESS_TYPE_TRUNK)//干线
            rbCollectDriver.setVisible(businessType ==LionConstants.BUSINESS_TYPE_COLLECT)//集配
        }else{
            // Each menu entry whose menuCode is InstantRider, EndBusRider, BusRider or
            // CollectRider shows its button. Buttons with no matching entry keep their layout
            // visibility. Duplicate entries just repeat the same call, and an empty list shows
            // none.
            menuTreeList!!.forEach {
                if (it.menuCode == "InstantRider") {
                    rbLionMan.setVisible(true)//狮悟
                }
                if (it.menuCode == "EndBusRider") {
                    rbLionScheduling.setVisible(true)//狮调
                }
                if (it.menuCode == "BusRider") {
                    rbTrunkDriver.setVisible(true)//干线
                }
                if (it.menuCode == "CollectRider") {
                    rbCollectDriver.setVisible(true)//集配
                }
            }
        }

        // The button for the current type is checked in both branches, even if the menu tree did
        // not make it visible.
        rbLionMan.isChecked = businessType == LionConstants.BUSINESS_TYPE_BRANCH//狮悟
        rbLionScheduling.isChecked = businessType == LionConstants.BUSINESS_TYPE_SCHEDULING//狮调
        rbTrunkDriver.isChecked = businessType == LionConstants.BUSINESS_TYPE_TRUNK//干线
        rbCollectDriver.isChecked = businessType == LionConstants.BUSINESS_TYPE_COLLECT//集配
    }

    private fun launchMainPage(businessType: Int) {
        // Picking the type already stored only closes the screen; no unbind, no save and no
        // launch.
        if (businessType == viewModel.prefs().businessType) {
            finish()
            return
        }

        // Runs before the prefs are overwritten, so it receives the type being left.
        changeRole(viewModel.prefs().businessType)

        // The new type is written to businessType and also saved through saveCacheUserBusinessType
        // before the module is launched. On this path the activity does not call finish itself.
        viewModel.prefs().businessType = businessType
        viewModel.prefs().saveCacheUserBusinessType(businessType)

        LionConstants.launchBusinessModule(
                businessType, this,
                viewModel.prefs().getScopeMatchMode()
        )

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }


    /**
     * If no button is checked, RadioGroup reports -1 and the else branch falls back to
     * BUSINESS_TYPE_BRANCH.
     */
    private fun getSelectBusiness(): Int {
        return when (rgRole.getCheckedRadioButtonId()) {
            R.id.rbLionMan -> LionConstants.BUSINESS_TYPE_BRANCH//狮悟
            R.id.rbLionScheduling -> LionConstants.BUSINESS_TYPE_SCHEDULING//狮调
            R.id.rbTrunkDriver -> LionConstants.BUSINESS_TYPE_TRUNK//干线
            R.id.rbCollectDriver -> LionConstants.BUSINESS_TYPE_COLLECT//集配
            else -> LionConstants.BUSINESS_TYPE_BRANCH
        }
    }


    private fun changeRole(currentBusinessType: Int) {
        requestUnbindJPush()
    }

    /**
     * The unbind request uses the device's JPush registration ID. The result comes back through
     * LiveData tied to this activity's lifecycle, so it may arrive after the new module has been
     * launched.
     */
    private fun requestUnbindJPush() {
        viewModel.unbindJPush(JPushUtil.getRegistrationID(this))
                .observe(
                        this,
                        Observer { commonResultResource ->
                            when {
                                // The status is checked in this order: SUCCESS, then LOADING, then
                                // everything else.
                                commonResultResource.status === Status.SUCCESS -> {
                                    if ((commonResultResource.data != null && commonResultResource.data!!.code == 0) || (commonResultResource.data != null && commonResultResource.data!!.code == 200)) {
                                        if (commonResultResource.data != null) {}
                                    } else {
                                        // Result is read but not used; a missing body is skipped here
                                        commonResultResource.data?.msgText
                                        commonResultResource.data?.code
                                        if ((commonResultResource.data != null && commonResultResource.data!!.code == 201)
                                                || (commonResultResource.data != null && commonResultResource.data!!.code == 401)
                                                || (commonResultResource.data != null && commonResultResource.data!!.code == 402)) {
                                            val interval = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                            if (interval >= 3000) {
                                            }
                                        }
                                    }
                                }
                                commonResultResource.status === Status.LOADING -> {
                                }
                                else -> {
                                }
                            }
                        }
                )
    }

    private fun changeWorkOff() {

    }
}
