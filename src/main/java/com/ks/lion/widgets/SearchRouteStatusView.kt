/*
 * Shows either a loading indicator or an error panel whose message is chosen by a result code, and
 * dismiss() hides the whole view. init() must run after the children are inflated and before any
 * show call, because the lateinit views are looked up there.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.lion.R
import com.ks.lion.setVisible

class SearchRouteStatusView : FrameLayout {
    lateinit var errorLayout: LinearLayout
    lateinit var loadingImage: View

    lateinit var errorText: TextView
    val errMsg: Map<Int, String> = mutableMapOf(
        2 to "请检查网络是否通畅，稍候再试",
        3 to "请选择国内坐标点，确保经纬度格式正常。",
        10 to "没有找到通向起点的道路。",
        11 to "没有找到通向终点的道路。",
        12 to "没有找到通向途经点的道路。",
        19 to "未知错误。",
        20 to "路程过长\n建议采用其他出行方式"
    )

    fun init() {
        errorLayout = findViewById(R.id.error_layout)
        loadingImage = findViewById(R.id.loading_bar)
        errorText = findViewById(R.id.error_text)
    }


    /**
     * Codes missing from errMsg, such as 0 or 4, get a generic retry message rather than keeping
     * earlier text.
     */
    fun showErrorView(msgType: Int) {
        this.setVisible(true)
        loadingImage.setVisible(false)
        errorLayout.setVisible(true)
        if (errMsg.containsKey(msgType)) {
            errorText.text = errMsg[msgType]
        } else {
            errorText.text = "未知错误,请重新规划路线"
        }
    }

    fun showLoad() {
        this.setVisible(true)
        loadingImage.setVisible(true)
        errorLayout.setVisible(false)
    }

    fun dismiss() {
        this.setVisible(false)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
