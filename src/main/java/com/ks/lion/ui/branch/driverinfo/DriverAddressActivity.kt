/*
 * Hosts DriverAddressFragment for one driver. start puts the driver's unionid and real name into
 * the launch Intent. onCreate reads them back and places the fragment in the shared container
 * layout.
 */
package com.ks.lion.ui.branch.driverinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.billing.data.RefundAddressInfo
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment
import com.ks.lion.utils.ResultSubjectHelper

class DriverAddressActivity : BaseActivity() {
    companion object {
        internal val resultHelper = ResultSubjectHelper<RefundAddressInfo>()
        const val EXT_UNIONID = "ext_unionid"
        const val EXT_REAL_NAME = "ext_real_name"

        fun start(
            context: Context?,
            unionid: String,
            realName: String
        ) {
            // A null context makes start do nothing instead of crashing.
            context ?: return
            val intent = Intent(context, DriverAddressActivity::class.java)
            intent.putExtra(EXT_UNIONID, unionid)
            intent.putExtra(EXT_REAL_NAME, realName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        // The fragment_container id used below comes from this layout, so setContentView has to
        // run before replaceFragment.
        setContentView(R.layout.fragment_container_common)
        // Missing extras fall back to empty strings, so the fragment is always created with
        // non-null arguments.
        val unionid = intent.getStringExtra(EXT_UNIONID) ?: ""
        val realName = intent.getStringExtra(EXT_REAL_NAME) ?: ""
        replaceFragment(
            this,
            DriverAddressFragment.createInstance(unionid, realName),
            R.id.fragment_container
        )

    }
}
