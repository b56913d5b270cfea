/*
 * Shows a picker of navigation map apps and reports the chosen one to mapSelectListener as a
 * string key, then dismisses. setMapVisible fills mapArray, which convertView applies to the first
 * three map views. The lion view and the cancel view keep the visibility from the layout.
 */
package com.ks.lion.widgets.dialog

import android.view.View
import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R
import com.ks.lion.ternaryOperator

/**
 * @ Description: 导航地图选择对话框
 */
class NavMapSelectDialog : BaseDialog() {

    /**
     * Visibility values for the baidu, amap and qq views, in that order. The starting 0 equals
     * View.VISIBLE, so all three show unless setMapVisible changes them.
     */
    val mapArray = intArrayOf(0, 0, 0)

    /**
     * The click handlers read this at click time, so replacing it after the view is built still
     * takes effect.
     */
    var mapSelectListener :(String) -> Unit = {}

    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
        setMargin(65)

        val baiduMap = holder?.getView<View>(R.id.navigation_baidu)
        val gaodeMap = holder?.getView<View>(R.id.navigation_amap)
        val tencentMap = holder?.getView<View>(R.id.navigation_qq)
        // lionMap has no slot in mapArray, so only the layout decides whether it shows.
        val lionMap = holder?.getView<View>(R.id.navigation_lion)

        baiduMap?.visibility = mapArray[0]
        gaodeMap?.visibility = mapArray[1]
        tencentMap?.visibility = mapArray[2]

        baiduMap?.setOnClickListener {
            mapSelectListener("baidu")
            dismiss()
        }

        gaodeMap?.setOnClickListener {
            mapSelectListener("gaode")
            dismiss()
        }

        tencentMap?.setOnClickListener {
            mapSelectListener("tencent")
            dismiss()
        }

        lionMap?.setOnClickListener {
            mapSelectListener("lion")
            dismiss()
        }

        holder?.setOnClickListener(R.id.navigation_cancel) {
            dismiss()
        }

    }

    /**
     * The public var already gives a JVM setter setMapSelectListener with the same parameter type,
     * so this method needs another JVM name. Kotlin callers still use setMapSelectListener.
     */
    @JvmName("setMapSelectListener_2")
    fun setMapSelectListener(listener :(String) -> Unit) : NavMapSelectDialog {
        mapSelectListener = listener
        return this
    }

    fun setMapVisible(isShowBaidu: Boolean,isShowGaoDe: Boolean,isShowTencent: Boolean) : NavMapSelectDialog {
        // For each flag, ternaryOperator gets 0 (View.VISIBLE) and View.GONE as its two choices.
        mapArray[0] = ternaryOperator(isShowBaidu, 0, View.GONE)
        mapArray[1] = ternaryOperator(isShowGaoDe, 0, View.GONE)
        mapArray[2] = ternaryOperator(isShowTencent, 0, View.GONE)
        return this
    }

    override fun setUpLayoutId(): Int = R.layout.dialog_navigation

}
