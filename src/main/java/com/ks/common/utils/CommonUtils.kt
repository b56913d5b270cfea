/*
 * Helpers for centered toasts. showToast and showMyScancodeToast return early when the context is
 * a destroyed or finishing Activity or the message is null or empty, then build a short toast with
 * ToastCompat. showShortToast needs no context and goes through ToastUtils instead. The scancode
 * variant replaces the default toast view with an inflated layout that holds the text and an
 * image.
 */
package com.ks.common.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.ks.common.R

class CommonUtils {

    companion object{

        /**
         * 显示Toast
         *
         * @param context 上下文
         * @param msg     内容
         */
        fun showToast(context: Context?, msg: String?) {
            // Only Activity contexts get the lifecycle check; any other context goes straight on
            // to the message check.
            if (context is Activity) {
                val activity = context
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
            }
            if (msg.isNullOrEmpty()) {
                return
            }
            val toast: Toast = ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        fun showShortToast(msg: String?){
            // Gravity is set on ToastUtils' shared default maker, so later callers that use that
            // maker also get centered toasts.
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
            ToastUtils.showShort(msg)
        }

        /**
         * 显示大Toast
         *
         * @param context 上下文
         * @param msg     内容
         */
        fun showMyScancodeToast(context: Context?, msg: String?, resourceId: Int) {
            if (context is Activity) {
                val activity = context
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
            }
            if (msg.isNullOrEmpty()) {
                return
            }
            val toast = ToastCompat.makeText(
                context, msg,
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            // With a null root, the layout root's layout_ attributes are not applied. The layout
            // must contain toast_message and toast_image for the lookups below to find views.
            val layout = LayoutInflater.from(context).inflate(R.layout.common_toast_scancode, null)
            val tv_message = layout.findViewById<TextView>(R.id.toast_message)
            val iv_image = layout.findViewById<ImageView>(R.id.toast_image)
            iv_image.setImageResource(resourceId)
            tv_message.setText(msg)
            toast.setView(layout)
            toast.show()
        }
    }
}
