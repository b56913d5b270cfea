/*
 * Hosts RefundBillingFragment for an optional order code and decides where the back key leads. The
 * order code travels from start() through the intent into the fragment. The activity also gets a
 * RefundBillingViewModel from the injected factory, and uses it only to read the business type
 * from prefs when back is pressed.
 */
package com.ks.lion.ui.billing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.billing.RefundBillingViewModel
import com.ks.lion.ui.billing.fragment.RefundBillingFragment
import javax.inject.Inject

class RefundBillingActivity : BaseActivity() {
    lateinit var viewModel: RefundBillingViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    companion object {
        const val KEY_INTENT_ORDER_CODE = "_key_intent_order_code"

        fun start(context: Context?, orderCode: String? = null) {
            context?.apply {
                val intent = Intent(context, RefundBillingActivity::class.java)
                intent.putExtra(KEY_INTENT_ORDER_CODE, orderCode)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setStatusBarColor(this, window, R.color.color_31294B)
        setContentView(R.layout.activity_refund_billing)
        // Must run before any back press, because onBackPressed reads the lateinit viewModel; the
        // factory must already be injected at this point.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundBillingViewModel::class.java)

        val orderCode = intent?.extras?.getString(KEY_INTENT_ORDER_CODE)
        replaceFragment(RefundBillingFragment.newInstance(orderCode), R.id.fragment_container)
    }

    override fun onBackPressed() {
        // Business type 0 returns to the collect main screen in a new task
        if (viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_BRANCH) {
            CollectMainActivity.startInNewTask(this, true)
        } else {
            // Neither path calls super.onBackPressed, so here only finish() closes the screen.
            finish()
        }
    }
}
