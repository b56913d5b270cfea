/*
 * Shows a list of drivers in DriverIndexInfoFragment. start puts the list into the Intent as a
 * Serializable extra. onCreate casts it back and hands it to the fragment inside the shared
 * container layout.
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
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import com.ks.lion.utils.ResultSubjectHelper
import java.util.ArrayList

class DriverIndexInfoActivity : BaseActivity() {
    companion object {
        internal val resultHelper = ResultSubjectHelper<RefundAddressInfo>()
        const val EXT_DRIVER_LIST = "ext_driver_list"

        fun start(
            context: Context?,
            drivers: ArrayList<DriverIndexResult.DriverInfo>
                  ) {
            context ?: return
            val intent = Intent(context, DriverIndexInfoActivity::class.java)
            // Passing an ArrayList picks the Serializable overload of putExtra, so every element
            // must also be serializable for the Intent to carry it.
            intent.putExtra(EXT_DRIVER_LIST, drivers)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.fragment_container_common)
        @Suppress("UNCHECKED_CAST")
        val driverList =
            intent.getSerializableExtra(EXT_DRIVER_LIST) as ArrayList<DriverIndexResult.DriverInfo>
        replaceFragment(
            this,
            DriverIndexInfoFragment.createInstance(driverList),
            R.id.fragment_container
        )
    }
}
