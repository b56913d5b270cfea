/*
 * Shows the refund success screen, plays a success sound and reports back through an
 * Observable<Boolean>. start() returns a subject from the shared resultHelper. The toolbar back
 * button and the btn_back view both emit true into it before finishing.
 */
package com.ks.lion.ui.billing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.ResultSubjectHelper
import com.ks.lion.widgets.XToolbar
import io.reactivex.Observable

class RefundResultActivity : BaseActivity() {
    companion object {
        // Tells the caller of start() that the result screen was left
        internal val resultHelper = ResultSubjectHelper<Boolean>()

        fun start(context: Context?): Observable<Boolean> {
            context?.apply {
                val intent = Intent(context, RefundResultActivity::class.java)
                startActivity(intent)
            }
            return resultHelper.createSubject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_refund_result)
        // Runs on every onCreate, so the sound plays again if the activity is recreated.
        MediaPlayerHelper.getInstance().play(R.raw.create_refund_order_successful)
        initView()
    }

    private fun initView() {
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle(getString(R.string.string_refund_successful))
        findViewById<XToolbar>(R.id.toolbar).setTitleColor(R.color.color_403D46)
        // The two exit buttons behave the same: each notifies first and then finishes, so the
        // caller sees true as the screen closes.
        findViewById<XToolbar>(R.id.toolbar).backButton.setOnClickListener {
            resultHelper.notifyResult(true)
            finish()
        }

        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            resultHelper.notifyResult(true)
            finish()
        }
    }
}
