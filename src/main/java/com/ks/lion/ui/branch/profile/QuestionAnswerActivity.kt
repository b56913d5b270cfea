/*
 * Shows a static help page with a dark status bar and a toolbar set up with this activity and a
 * fixed title.
 */
package com.ks.lion.ui.branch.profile

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar

class QuestionAnswerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_question_answer)
        findViewById<XToolbar>(R.id.toolbar).init(this)
                .setTitle("接单小窍门")
    }
}
