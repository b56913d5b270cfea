package com.ks.lion.ui.trunk.entrucking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable

/**
 * Lets the user type a package number and sends it back through the shared ResultSubjectHelper.
 * start() launches the screen and returns the Observable from createSubject. The keyboard's Done
 * action passes the text to notifyNext and closes the screen, while Cancel closes it without
 * sending anything.
 */
class PackageInputActivity : AppCompatActivity() {

    companion object {
        /**
         * Lives in the companion object, so every start() call and every instance of this screen
         * use the same helper.
         */
        internal val resultHelper = ResultSubjectHelper<String>()

        /**
         * The Observable is returned even when context is null and no screen is launched.
         */
        fun start(context: Context?): Observable<String> {
            if (context != null) {
                val intent = Intent(context, PackageInputActivity::class.java)
                context.startActivity(intent)
            }
            return resultHelper.createSubject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_package_input)
        findViewById<EditText>(R.id.edtAddPackageNumber).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val packageNumber = v.text.toString()
                resultHelper.notifyNext(packageNumber)
                finish()
            }
            false
        }

        // Closes without calling notifyNext, so the subscriber gets no value from this screen.
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            finish()

        }
    }
}
