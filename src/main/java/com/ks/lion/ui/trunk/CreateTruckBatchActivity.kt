/*
 * Opens a screen whose toolbar asks the user to choose a route shift; the dark status bar is set
 * before super.onCreate, and the toolbar can only be found after setContentView inflates the
 * layout.
 */
package com.ks.lion.ui.trunk

import android.os.Bundle

import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar

class CreateTruckBatchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtils.setDarkStatusBar(window)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_truck_batch)

        findViewById<XToolbar>(R.id.toolbar).init(this)
            .setTitle("请选择路线班次")
    }
}
