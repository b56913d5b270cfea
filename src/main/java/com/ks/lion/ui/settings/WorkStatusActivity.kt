/*
 * Screen where the driver picks one of two states, working or on vacation, using two radio
 * buttons. onRadioButtonClicked keeps the isWorking field and both checked states in step. The
 * toolbar confirm button passes the current isWorking to changeWorkStatus. During onCreate the
 * ViewModel is created first and then the driver profile is requested and observed.
 */
package com.ks.lion.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.re_common.user.DriverProfileResult
import kotlinx.android.synthetic.main.activity_work_status.*
import javax.inject.Inject

class WorkStatusActivity : BaseActivity() {
    /**
     * Starts as false and only changes through onRadioButtonClicked.
     */
    private var isWorking: Boolean = false
    lateinit var viewModel: SettingsViewModel
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.activity_work_status)
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(SettingsViewModel::class.java)

        toolbar.init(this).setTitle("切换工作状态")
        // The lambda reads isWorking when the button is clicked, not when the listener is
        // registered, so it sees the latest radio choice.
        toolbar.confirmButton().setOnClickListener { changeWorkStatus(isWorking) }
       // Passes a color resource ID, not a resolved color value.
       toolbar.setTitleColor(android.R.color.white)
        loadWorkStatus()
    }

    /**
     * Public and takes a View, which is the signature Android expects for XML onClick handlers.
     * Views that are not RadioButtons, and unknown IDs, are ignored.
     */
    fun onRadioButtonClicked(v: View) {
        if (v is RadioButton) {
            when (v.id) {
                R.id.rb_status_working -> {
                    setWorkStatus(true);isWorking = true
                }
                R.id.rb_status_vocation -> {
                    setWorkStatus(false); isWorking = false
                }
            }
        }
    }

    private fun loadWorkStatus() {
        viewModel.loadWorkStatus().observe(
                this,
                Observer<Resource<DriverProfileResult>> {
                    when {
                        // && binds tighter than ||, so this reads as: data is non-null and code is
                        // 0, or data is non-null and code is 200.
                        it!!.status === Status.SUCCESS -> if (it.data != null && it.data!!.code == 0 || it.data != null && it.data!!.code == 200) {
                            if (it.data != null) {
                            }
                        }
                        it!!.status === Status.LOADING -> if (it.data != null && it.data!!.code == 0 || it.data != null && it.data!!.code == 200) {
                            if (it.data != null) {
                            }
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    /**
     * Sets both buttons so they always hold opposite states. For example, false unchecks
     * rb_status_working and checks rb_status_vocation.
     */
    private fun setWorkStatus(isWorking: Boolean) {
        rb_status_working.isChecked = isWorking
        rb_status_vocation.isChecked = !isWorking
    }

    private fun changeWorkStatus(isWorking: Boolean) {
    }
}
