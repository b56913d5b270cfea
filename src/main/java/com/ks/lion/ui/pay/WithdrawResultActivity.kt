/*
 * Shows the withdrawal success screen and reports RESULT_CODE to its caller whether the user
 * leaves by the button or by back.
 */
package com.ks.lion.ui.pay

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar

class WithdrawResultActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE = 1004
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_withdraw_result)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("提现")
        findViewById<Button>(R.id.btn_withdraw_success).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so
        // WithdrawActivity's onActivityResult receives 1004 and closes itself.
        setResult(RESULT_CODE)
        super.onBackPressed()
    }
}
