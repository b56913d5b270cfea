/*
 * Lists drivers with their name, queue number and load status. Each row is coloured by comparing
 * its unionid with currentUnionid, and a tap reports the driver back through onItemClick.
 * currentUnionid is a var that is read inside bindView, so changing it affects a row the next time
 * that row is bound.
 */
package com.ks.lion.ui.branch.driverinfo.adater

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.utils.ResourceUtils
import com.ks.lion.R
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import java.util.ArrayList

/**
 * Rows whose unionid equals currentUnionid are highlighted. onItemClick receives the tapped row's
 * unionid and real_name.
 */
class DriverItemAdapter(
    items: ArrayList<DriverIndexResult.DriverInfo>,
    var currentUnionid: String,
    var onItemClick: (unionid: String, realName: String) -> Unit
) :
    CommonListAdapter<DriverIndexResult.DriverInfo>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.dialog_layout_driver_item
    }

    override fun bindView(v: View, item: DriverIndexResult.DriverInfo, position: Int) {
        val tvDriverName = v.findViewById<TextView>(R.id.tvDriverName)
        val tvLineUpNo = v.findViewById<TextView>(R.id.tvLineUpNo)
        val tvStatus = v.findViewById<TextView>(R.id.tvStatus)
        val ivArrow = v.findViewById<ImageView>(R.id.ivArrow)

        tvDriverName.text = item.real_name
        // seq_no is turned into a String so that setText shows it as text and does not treat it as
        // a string resource id.
        tvLineUpNo.text = item.seq_no.toString()
        tvStatus.text = item.getLoadAndLimitStr()
        // TextUtils.equals does not throw on null and treats two nulls as equal, so this highlight
        // test works for any unionid values.
        val textColor =
            if (TextUtils.equals(currentUnionid, item.unionid)) ResourceUtils.getColor(
                v.context,
                R.color.color_FF9000
            ) else ResourceUtils.getColor(
                v.context, R.color.color_black_60)
        tvDriverName.setTextColor(textColor)
        tvLineUpNo.setTextColor(textColor)
        tvStatus.setTextColor(textColor)
        ivArrow.setBackgroundResource(if (TextUtils.equals(currentUnionid, item.unionid)) R.mipmap.ic_my_more_yellow else R.mipmap.ic_my_more)
        v.setOnClickListener {
            onItemClick(item.unionid, item.real_name)
        }
    }

}
