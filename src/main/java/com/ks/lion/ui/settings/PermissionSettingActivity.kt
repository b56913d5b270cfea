/*
 * Shows a permission settings screen that explains the device's battery strategy and links out to
 * system settings. DeviceUtil supplies the tip text, and it opens the battery strategy screen and
 * the settings manager from the two clickable text views.
 */
package com.ks.lion.ui.settings

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.widgets.XToolbar
import javax.inject.Inject

class PermissionSettingActivity : BaseActivity() {
  lateinit var viewModel: SettingsViewModel
  @Inject lateinit var viewModelFactory: AppViewModelFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemUtils.setDarkStatusBar(window)
    setContentView(R.layout.activity_permission_setting)
    viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    findViewById<XToolbar>(R.id.toolbar).init(this).setTitle(getString(R.string.str_permission_setting))
    // The tip text is set once here in onCreate, before either button can be pressed.
    findViewById<TextView>(R.id.tv_batterystrategytip).also {
      it.text = DeviceUtil.getBatteryStrategyTipStr(this)
    }
    // Each handler passes this Activity to DeviceUtil so it can launch the target screen from it.
    findViewById<TextView>(R.id.tv_gobatterystrategy).setOnClickListener {
      DeviceUtil.startBatteryStrategyActivity(this)
    }
    findViewById<TextView>(R.id.settings_running).setOnClickListener {
       DeviceUtil.launchSettingManager(this)
    }

  }
}
