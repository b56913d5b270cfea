/*
 * Screen that shows the print details: it sets a dark status bar, inflates its layout, titles the
 * toolbar and then gets a PrintViewModel through the injected factory. Injection must have filled
 * viewModelFactory before onCreate uses it.
 */
package com.ks.lion.ui.Printing.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel
import com.ks.lion.widgets.XToolbar

import javax.inject.Inject

class PrintDetailsActivity : BaseActivity() {

    private lateinit var viewModel : PrintViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(this.window)
        setContentView(R.layout.activity_print_details)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("打印运单")
        // viewModelFactory is lateinit, so this line throws UninitializedPropertyAccessException
        // if injection has not set it by now.
        viewModel = ViewModelProvider(this,viewModelFactory).get(PrintViewModel::class.java)

        loadData()
    }

    private fun loadData() {
    }
}
