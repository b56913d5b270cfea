/*
 * Binds DriverAddressBean items into a numbered list, showing each address's shop name and address
 * text.
 */
package com.ks.lion.ui.branch.driverinfo.adater

import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.branch.driverinfo.bean.DriverAddressBean
import java.util.ArrayList

class DriverAddressItemAdapter(items: ArrayList<DriverAddressBean>) :
    CommonListAdapter<DriverAddressBean>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.fragment_layout_driver_address_item
    }

    override fun bindView(v: View, item: DriverAddressBean, position: Int) {
        val tvAddressTitle = v.findViewById<TextView>(R.id.tvAddressTitle)
        val tvAddressDetail = v.findViewById<TextView>(R.id.tvAddressDetail)
        val tvIndex = v.findViewById<TextView>(R.id.tvIndex)
        // A null receAddrDetail leaves both the title and the detail text null, so the row shows
        // blank instead of failing.
        tvAddressTitle.text = item.receAddrDetail?.shopName
        tvAddressDetail.text = item.receAddrDetail?.address
        // position is zero-based, so the first row shows 1.
        tvIndex.text = (position + 1).toString()
    }

}
