/*
 * Shows a start and an end address, each as a title line and a detail line, inside a layout
 * inflated from widget_address_input. setStartAddress and setEndAddress fill the rows and put
 * string resources in place of null or empty text. onStartEnable and onEndEnable each store a flag
 * and show or hide one ImageView. The click listeners read that flag on every tap, so a disabled
 * row ignores clicks. Call isShowEditHint before the address setters, because only those setters
 * read it.
 */
package com.ks.lion.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.utils.OnceClickStrategy
import com.ks.lion.R
import com.ks.lion.setVisible

class AddressInputView : FrameLayout {

    /**
     * Read at click time rather than when the listener is registered, so toggling it after
     * setOnStartClickListener still takes effect.
     */
    private var  onStartEnable:Boolean = true
    private var onEndEnable:Boolean = true

    /**
     * Read only when a setter writes an empty detail, so changing it afterwards leaves text
     * already shown untouched.
     */
    private var isShowEditHint:Boolean = true

    constructor(context: Context) : this(context, null)

    /**
     * Inflates the layout (the one-argument constructor comes here too); the setters and listeners
     * look up its child views, so they depend on it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_address_input, this)
    }

    fun setStartAddress(
        startTitle: String? = null,
        startDetail: String? = null,
        isTitleSingleLine: Boolean = false,
        isDetailSingleLine: Boolean = false
    ) {
        findViewById<TextView>(R.id.tv_start_address).text =
            if (startTitle.isNullOrEmpty()) context.getString(R.string.string_start_address) else startTitle

        // A null or empty detail becomes the edit hint, or a blank string when hints are off.
        if(startDetail.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_start_address_detail).text =  if (isShowEditHint)
                        context.getString(R.string.string_edit_start_address) else ""
        }else{
            findViewById<TextView>(R.id.tv_start_address_detail).text = startDetail
        }

        // Single-line mode is only ever switched on here, so a later call passing false does not
        // undo an earlier true.
        if (isTitleSingleLine) {
            findViewById<TextView>(R.id.tv_start_address).setSingleLine(true)
            findViewById<TextView>(R.id.tv_start_address).ellipsize =TextUtils.TruncateAt.END
        }
        if (isDetailSingleLine) {
            findViewById<TextView>(R.id.tv_start_address_detail).setSingleLine(true)
            findViewById<TextView>(R.id.tv_start_address_detail).ellipsize =
                TextUtils.TruncateAt.END
        }
    }

    fun setEndAddress(
        endTitle: String? = null,
        endDetail: String? = null,
        isTitleSingleLine: Boolean = false,
        isDetailSingleLine: Boolean = false
    ) {
        findViewById<TextView>(R.id.tv_end_address).text =
            if (endTitle.isNullOrEmpty()) context.getString(R.string.string_end_address) else endTitle

        if(endDetail.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_end_address_detail).text =  if (isShowEditHint)
                context.getString(R.string.string_edit_end_address) else ""
        }else{
            findViewById<TextView>(R.id.tv_end_address_detail).text = endDetail
        }

        if (isTitleSingleLine) {
            findViewById<TextView>(R.id.tv_end_address).setSingleLine(true)
            findViewById<TextView>(R.id.tv_end_address).ellipsize =TextUtils.TruncateAt.END
        }
        if (isDetailSingleLine) {
            findViewById<TextView>(R.id.tv_end_address_detail).setSingleLine(true)
            findViewById<TextView>(R.id.tv_end_address_detail).ellipsize =
                TextUtils.TruncateAt.END
        }
    }

    /**
     * Hides btn_launch_to_address_select_page when false; the row stays visible but its taps are
     * ignored.
     */
    fun onStartEnable(enable:Boolean){
        onStartEnable = enable
        findViewById<ImageView>(R.id.btn_launch_to_address_select_page).setVisible(enable)
    }

    /**
     * The end row uses ivReceiverCall as its indicator.
     */
    fun onEndEnable(enable:Boolean){
        onEndEnable = enable
        findViewById<ImageView>(R.id.ivReceiverCall).setVisible(enable)
    }
    fun isShowEditHint(isShow:Boolean){
        isShowEditHint = isShow
    }

    fun setOnStartClickListener(listener: () -> Unit) {
        OnceClickStrategy.onceClick(findViewById<LinearLayout>(R.id.layout_start_address)) {
            // A disabled row drops the tap here without calling listener.
            if(!onStartEnable){
                return@onceClick
            }
            listener.invoke()
        }
    }

    fun setOnEndClickListener(listener: () -> Unit) {
        OnceClickStrategy.onceClick(findViewById<LinearLayout>(R.id.layout_end_address)) {
            if(!onEndEnable){
                return@onceClick
            }
            listener.invoke()
        }
    }

}
