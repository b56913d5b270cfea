/*
 * Hosts TemplateFragment: start launches this activity, and onCreate sets the
 * activity_test_fragment layout before setupFragment puts the fragment into its container.
 */
package com.ks.lion.test

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ks.lion.R

/**
 * 页面模板
 */
class TemplateFragmentActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TemplateFragmentActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_fragment)
        setupFragment()

    }

    private fun setupFragment() {
        // After recreation the fragment manager restores the earlier fragment itself, so this
        // check stops a second copy from being stacked on top.
        if (supportFragmentManager.findFragmentById(com.ks.account.R.id.fragment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(com.ks.account.R.id.fragment_container, TemplateFragment.newInstance())
                .commit()
        }
    }


}
