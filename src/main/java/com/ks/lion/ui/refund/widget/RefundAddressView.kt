/*
 * Draws one stop of a refund route as a horizontal row: a circular point label, a weighted column
 * with a bold name above an address, and an optional phone icon that opens the dialer. Style
 * attributes are read first in init, because initView needs isHavePhone. After the views are
 * built, isMain picks their sizes and colours. Callers fill the row through setStartContent,
 * setEndContent or setContent, which also store the number that callPhone dials.
 */
package com.ks.lion.ui.refund.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.lion.getColorKt
import com.ks.lion.R
import com.scwang.smartrefresh.layout.util.DensityUtil

class RefundAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = "RefundAddressView"

    private val dp_30 = DensityUtil.dp2px(30f)
    private val dp_27 = DensityUtil.dp2px(27f)
    private val dp_4 = DensityUtil.dp2px(4f)
    private val dp_15 = DensityUtil.dp2px(15f)

    /**
     * These flags are set only from XML attributes in init and are never changed afterwards.
     */
    private var isMain = false
    private var isHavePhone = false
    private var phoneNumber : String = ""
    private var hasColour = false

    private lateinit var pointView : TextView
    private lateinit var nameView : TextView
    private lateinit var addressView : TextView

    /**
     * Assigned only when isHavePhone is true; otherwise the field stays uninitialised.
     */
    private lateinit var phoneView : ImageView

    init {
        // Must run before initView, which reads isHavePhone to decide whether to build the phone
        // button.
        val array = context.theme?.obtainStyledAttributes(attrs, R.styleable.RefundAddressView, 0, 0)
        array?.apply {
            isMain = getBoolean(R.styleable.RefundAddressView_isMain, false)
            isHavePhone = getBoolean(R.styleable.RefundAddressView_isHavePhone, false)
            hasColour = getBoolean(R.styleable.RefundAddressView_hasColour, false)
        }

        initView()
        // isMain gives an 18sp name in its own colour; otherwise the name is 16sp and both lines
        // use the same colour value.
        if (isMain) {
            nameView.textSize = 18f
            nameView.typeface = Typeface.DEFAULT_BOLD
            nameView.setTextColor(Color.parseColor("#403D46"))

            addressView.textSize = 14f
            addressView.setTextColor(Color.parseColor("#736F7F"))

        } else {
            nameView.textSize = 16f
            nameView.typeface = Typeface.DEFAULT_BOLD
            nameView.setTextColor(Color.parseColor("#9894A5"))

            addressView.textSize = 14f
            addressView.setTextColor(Color.parseColor("#9894A5"))

        }
        // Recycled only after all attributes are read; the ?. skips it when no theme was
        // available.
        array?.recycle()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Starts with the start label and the stroke circle; setContent replaces the text and,
        // when hasColour is set, the background.
        pointView = TextView(context).also {
            it.text = "起"
            it.setBackgroundResource(R.drawable.shape_circle_stroke_736f7f)
            it.gravity = Gravity.CENTER
        }

        nameView = TextView(context).also {
            it.text = ""
        }

        addressView = TextView(context).also {
            it.text = ""
        }

        // These are LinearLayout.LayoutParams, which fix the circle at 30dp square.
        LayoutParams(dp_30, dp_30).apply {
            pointView.layoutParams = this
        }

        addView(pointView)


        LinearLayout(context).also {
            it.orientation = VERTICAL
            it.gravity = Gravity.CENTER_VERTICAL
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = dp_4
                nameView.layoutParams = this
            }

            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addressView.layoutParams = this
            }

            it.addView(nameView)
            it.addView(addressView)
            // Zero width with weight 1 makes the column take all the width left after the point
            // label and the optional phone icon.
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dp_15
                width = 0
                weight = 1f
                it.layoutParams = this
            }
            addView(it)
        }

        if (isHavePhone) {
            phoneView = ImageView(context).also {
                it.setImageResource(R.mipmap.ic_call)
            }
            LayoutParams(dp_27, dp_27).apply {
                marginStart = dp_27
                phoneView.layoutParams = this
            }
            phoneView.setOnClickListener {
                callPhone()
            }
            addView(phoneView)
        }
    }

    private fun callPhone() {
        // When isTextEmpty reports no number, a toast is shown instead of opening the dialer.
        if (phoneNumber.isTextEmpty()) {
            CommonUtils.showShortToast("暂无电话号码")
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        Intent(Intent.ACTION_DIAL).also {
            it.data = Uri.parse("tel:$phoneNumber")
            context.startActivity(it)
        }
    }

    /**
     * 设置起点内容
     */
    fun setStartContent(address:String?, addressDetail:String?, phone:String? = "") {
        // Null arguments become empty strings so setContent always gets non-null text; an explicit
        // null phone is cleared the same way.
        setContent("起", address?:"", addressDetail?:"", phone?:"")
    }

    /**
     * 设置终点内容
     */
    fun setEndContent(shopName:String?, addressDetail:String?, phone:String? = "") {
        // For example, setEndContent("Shop", null) calls setContent with the end label, "Shop", ""
        // and "", which leaves the address line blank.
        setContent("终", shopName?:"", addressDetail?:"", phone?:"")
    }

    fun setContent(pointStr:String, pointName:String, pointAddress:String, phoneNumber: String = "") {
        if (hasColour) {
            pointView.text = pointStr
            nameView.text = pointName
            addressView.text = pointAddress
            this.phoneNumber = phoneNumber
            pointView.setTextColor(context.getColorKt(R.color.white))
            // Any label other than "起" gets the end background, so setEndContent and custom labels
            // share that background.
            if (pointStr == "起") {
                pointView.setBackgroundResource(R.drawable.shape_bg_text_start)
            } else {
                pointView.setBackgroundResource(R.drawable.shape_bg_text_end)
            }
        } else {
            // Without hasColour, the point keeps the stroke circle set in initView and its default
            // text colour.
            pointView.text = pointStr
            nameView.text = pointName
            addressView.text = pointAddress
            this.phoneNumber = phoneNumber
        }
    }
}
