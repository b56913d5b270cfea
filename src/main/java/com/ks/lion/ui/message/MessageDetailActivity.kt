/*
 * Shows one message in full. Callers open it through start(), which puts the title, time, content
 * and signature into intent extras under private keys. onCreate reads the extras back and copies
 * each into its own text view.
 */
package com.ks.lion.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.setVisible
import kotlinx.android.synthetic.main.activity_message_detail.*

/**
 * desc   : 消息详情
 */

class MessageDetailActivity : AppCompatActivity() {

    // Each of these four fields stays null when its extra is missing or was passed as null.
    private var messageTitle: String? = null
    private var messageTime: String? = null
    private var messageContent: String? = null
    private var messageSignature: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUtils.setDarkStatusBar(window)

        setContentView(R.layout.activity_message_detail)
        toolbar.init(this).setTitle("内容详情")
        messageTitle = intent.getStringExtra(EXTRA_MESSAGE_TITLE)
        messageTime = intent.getStringExtra(EXTRA_MESSAGE_TIME)
        messageContent = intent.getStringExtra(EXTRA_MESSAGE_CONTENT)
        messageSignature = intent.getStringExtra(EXTRA_MESSAGE_SIGNATURE)

        tv_message_detail_title.text = messageTitle
        tv_message_detail_time.text = messageTime
        tv_message_detail_content.text = messageContent
        tv_message_detail_signature.text = messageSignature

        // Passes false only when the signature is exactly the empty string; a null signature gives
        // true.
        tv_message_detail_signature.setVisible(messageSignature != "")

    }

    companion object {

        /**
         * The keys are private, so start() is the only outside way to build an intent this screen
         * can read.
         */
        private const val EXTRA_MESSAGE_TITLE = "com.ks.lion.MessageDetailActivity.EXTRA_MESSAGE_TITLE"
        private const val EXTRA_MESSAGE_TIME = "com.ks.lion.MessageDetailActivity.EXTRA_MESSAGE_TIME"
        private const val EXTRA_MESSAGE_CONTENT = "com.ks.lion.MessageDetailActivity.EXTRA_MESSAGE_CONTENT"
        private const val EXTRA_MESSAGE_SIGNATURE = "com.ks.lion.MessageDetailActivity.EXTRA_MESSAGE_SIGNATURE"

        /**
         * Any null argument is stored as a null extra and read back as null in onCreate.
         */
        fun start(context: Context?, title: String?, time: String?, content: String?, signature: String?) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_TITLE, title)
            intent.putExtra(EXTRA_MESSAGE_TIME, time)
            intent.putExtra(EXTRA_MESSAGE_CONTENT, content)
            intent.putExtra(EXTRA_MESSAGE_SIGNATURE, signature)
            context?.startActivity(intent)
        }
    }
}
