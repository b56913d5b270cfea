/*
 * Lets a signed-in user change their password. The button handler checks the three InputView
 * fields, then modifyPwd sends MD5 digests of the old and new passwords, with the stored user id,
 * through SettingsViewModel and observes the result. On a success code it shows a toast and calls
 * requestLogout with forceLogout as the callback. So the server logout runs first, and only then
 * are local services stopped, the login cache cleared and the login screen opened. The shared
 * timestamp LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime throttles repeated error
 * toasts for codes 201, 401 and 402.
 */
package com.ks.lion.ui.settings

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.CryptoUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.repo.data.request.PwdModifyRequest
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.utils.LionUtil
import com.ks.lion.widgets.InputView
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import javax.inject.Inject

class PasswordModifyActivity : BaseActivity() {

  lateinit var viewModel: SettingsViewModel

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemUtils.setDarkStatusBar(window)
    setContentView(R.layout.activity_password_modify)
    // Must be assigned before any click can reach modifyPwd, requestLogout or forceLogout, all of
    // which read viewModel.
    viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]

    findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("修改密码")
    findViewById<InputView>(R.id.edt_pwd_origin).configPassword(R.string.hint_change_pwd_origin)
    findViewById<InputView>(R.id.edt_pwd_new).configPassword(R.string.hint_change_pwd_new)
    findViewById<InputView>(R.id.edt_pwd_new_confirm)
      .configPassword(R.string.hint_change_pwd_confirm)
    findViewById<InputView>(R.id.edt_pwd_origin).setInputViewName("原密码：")
    findViewById<InputView>(R.id.edt_pwd_new).setInputViewName("新密码：")
    findViewById<InputView>(R.id.edt_pwd_new_confirm).setInputViewName("确认新密码：")
    findViewById<TextView>(R.id.btn_modify_pwd).setOnClickListener {
      findViewById<InputView>(R.id.edt_pwd_origin).removeFocus()
      findViewById<InputView>(R.id.edt_pwd_new).removeFocus()
      findViewById<InputView>(R.id.edt_pwd_new_confirm).removeFocus()
      val pwdOrigin = findViewById<InputView>(R.id.edt_pwd_origin).getValue()
      val pwdNew = findViewById<InputView>(R.id.edt_pwd_new).getValue()
      // The mismatch check runs before valid(), so a mismatch shows only its own toast and sends
      // nothing; modifyPwd runs only when both new values match and every field's valid() returns
      // true.
      if (pwdNew != findViewById<InputView>(R.id.edt_pwd_new_confirm).getValue()) {
        CommonUtils.showToast(this, "两次输入的新密码不一致")
      } else if (findViewById<InputView>(R.id.edt_pwd_origin).valid() &&
          findViewById<InputView>(R.id.edt_pwd_new).valid() &&
          findViewById<InputView>(R.id.edt_pwd_new_confirm).valid()
      ) {
        modifyPwd(pwdOrigin, pwdNew)
      }
    }
  }

  private fun modifyPwd(pwdOrigin: String, pwdNew: String) {
    // The request carries MD5 digests of both passwords rather than the typed text, plus the user
    // id read from the view model's prefs.
    val pwdOriginMd5 = CryptoUtil.encryptToMD5(pwdOrigin)
    val pwdNewMd5 = CryptoUtil.encryptToMD5(pwdNew)
    val userId = viewModel.prefs().getUserId()
    val request =
      PwdModifyRequest(
        pwdOriginMd5,
        pwdNewMd5,
        userId
      )
    viewModel.passwordModify(request).observe(this) {
      when (it.status) {
        Status.SUCCESS -> {
          // Codes 0 and 200 both count as success; the user is then logged out through
          // requestLogout, and forceLogout runs once that call settles.
          if (it.data?.code == 0 || it.data?.code == 200) {
            it.data?.let { result ->
              CommonUtils.showToast(this, "修改成功")
              requestLogout { forceLogout() }
            }
            return@observe
          }
          val code = it.data!!.code

          // For 201, 401 or 402, a toast within 3000 ms of the last one is skipped: if the last
          // showed at t=10000, one at t=12000 is dropped (2000 < 3000), while one at t=13500 shows
          // and moves the timestamp to 13500.
          if (code in listOf(201, 401, 402)) {
            // Suppress repeated login-invalid tips within 3 seconds
            if (System.currentTimeMillis() -
                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
              return@observe
            }
          }
          // Any other non-success code also stamps the shared time before showing the server's
          // msgText.
          LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
          CommonUtils.showToast(this, it.data?.msgText)
        }

        Status.LOADING -> {
          if (this is Activity) {
            if (this.isFinishing || this.isDestroyed) {
              return@observe
            }
          }
        }

        Status.ERROR -> {}
      }
    }
  }

  /**
   * Runs loginOut on SUCCESS whatever the returned code, and also on ERROR, so the local logout
   * still happens when the server call fails; LOADING does nothing. On SUCCESS and ERROR, the
   * inherited loadingDialog is dismissed if present.
   */
  internal fun requestLogout(loginOut: () -> Unit) {
    viewModel.logout().observe(this) {
      val loadingDialog = this.loadingDialog
      when (it.status) {
        Status.SUCCESS -> {
          loadingDialog?.dismiss()
          if (it.data?.code == 0 || it.data?.code == 200) {
            it.data?.let { _ ->
              loginOut()
            }
            return@observe
          }
          val code = it.data?.code
          loginOut()

          if (code in listOf(201, 401, 402)) {
            if (System.currentTimeMillis() -
                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
              return@observe
            }
          }
        }

        Status.LOADING -> {}

        Status.ERROR -> {
          // 异常直接退出
          loadingDialog?.setCanceledOnTouchOutside(true)
          loadingDialog?.dismiss()
          loginOut()
        }
      }
    }
  }

  /**
   * Stops the location and electricity services, clears the cached login data through the view
   * model, then opens the login screen via LionUtil.gotoLogin with true.
   */
  internal fun forceLogout() {
    LocationService.stopLocationService(this)
      ElectricityService.stopElectricityService(this)
    viewModel.clearLoginCache()
    LionUtil.gotoLogin(this, true)
  }
}
