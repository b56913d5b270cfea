/*
 * Builds a configurable confirm dialog. Callers chain setters on an instance from newInstance;
 * each setter stores a text, flag or callback in a field and returns the same dialog. convertView
 * reads those fields to fill the layout, show or hide the title, cancel button and exit-app view,
 * and wire clicks. Every click runs its callback and then calls dismiss(). Setters called after
 * convertView has run change only the fields, not the views already filled.
 */
package com.ks.lion.widgets.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.setVisible

class CommonDialog : BaseDialog() {


    /**
     * Set only through isLeftBtnHighLight(), and nothing switches it back off.
     */
    private var isLeftBtnHighLight = false
    private var isShowExit = false

    /**
     * Callbacks default to no-ops, so a button with no listener set only dismisses the dialog.
     */
    private var confirmClick: () -> Unit = {}
    private var cancelClick: () -> Unit = {}
    private var exitAppListener: () -> Unit = {}


    /**
     * Any layout passed to setLayoutId must hold the same view ids that convertView looks up,
     * including dialog_title_text, dialog_cancel_btn and tvExitApp.
     */
    private var layoutId: Int = R.layout.dialog_common_confirm

    private var isShowCancelBtn: Boolean = true

    private var contentText: CharSequence = ""
    private var title: String = ""
    private var cancelText = "取消"
    private var confirmText = "确定"

    companion object {
        fun newInstance() = CommonDialog()
    }


    override fun setUpLayoutId(): Int = layoutId

    override fun convertView(holder: DialogViewHolder, dialog: BaseDialog?) {
        setMargin(42)
        holder.setText(R.id.dialog_content_text, contentText)

        holder.setText(R.id.dialog_confirm_btn, confirmText)

        val titleTextView = holder.getView<TextView>(R.id.dialog_title_text)

        // An empty title hides the title view, so a dialog built without setTitle shows only the
        // content and buttons.
        if (TextUtils.isEmpty(title)) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.VISIBLE
            titleTextView?.text = title
        }

        // Swaps the usual emphasis: cancel gets white text on the filled background and confirm
        // gets dark text on the outlined one.
        if (isLeftBtnHighLight) {
            // The colours need a Context, so if there is none the layout's default button styles
            // stay.
            context?.let {
                holder.getView<TextView>(R.id.dialog_cancel_btn).apply {
                    setTextColor(it.getColorKt(R.color.white))
                    setBackgroundResource(R.drawable.uikit_shape_rect_50_ff9000)
                }
                holder.getView<TextView>(R.id.dialog_confirm_btn).apply {
                    setTextColor(it.getColorKt(R.color.color_222222))
                    setBackgroundResource(R.drawable.uikit_shape_rect_50_black_20_stroke)
                }
            }
        }

        // When hidden, the cancel button gets neither its text nor a click listener.
        if (isShowCancelBtn) {
            holder.setText(R.id.dialog_cancel_btn, cancelText)
            holder.setOnClickListener(R.id.dialog_cancel_btn) {
                cancelClick.invoke()
                dismiss()
            }
        } else {
            holder.getView<TextView>(R.id.dialog_cancel_btn).setVisible(false)
        }

        // The callback runs before dismiss() is called, for confirm as for the other buttons.
        holder.setOnClickListener(R.id.dialog_confirm_btn) {
            confirmClick.invoke()
            dismiss()
        }

        // The exit-app view stays GONE unless isShowExit(true) was called.
        if (isShowExit) {
            val tvExitApp = holder.getView<TextView>(R.id.tvExitApp)
            tvExitApp.visibility = View.VISIBLE
            holder.setOnClickListener(R.id.tvExitApp) {
                exitAppListener.invoke()
                dismiss()
            }
        } else {
            holder.getView<TextView>(R.id.tvExitApp).visibility = View.GONE
        }
    }

    fun setConfirmClickListener(click: () -> Unit): CommonDialog {
        confirmClick = click
        return this
    }

    fun setCancelClickListener(click: () -> Unit): CommonDialog {
        cancelClick = click
        return this
    }

    fun setOnExitAppListener(mExitListener: () -> Unit): CommonDialog {
        exitAppListener = mExitListener
        return this
    }


    fun setContent(content: CharSequence): CommonDialog {
        contentText = content
        return this
    }


    /**
     * Sets both labels at once, so calling it with no arguments restores the default cancel and
     * confirm texts.
     */
    fun setBtnText(left: String = "取消", right: String = "确定"): CommonDialog {
        cancelText = left
        confirmText = right
        return this
    }

    fun isLeftBtnHighLight(): CommonDialog {
        isLeftBtnHighLight = true
        return this
    }

    fun hideCancelBtn(): CommonDialog {
        isShowCancelBtn = false
        return this
    }

    fun isShowExit(isShow: Boolean): CommonDialog {
        isShowExit = isShow
        return this
    }

    fun setTitle(title: String): CommonDialog {
        this.title = title
        return this
    }

    fun setLayoutId(id: Int): CommonDialog {
        this.layoutId = id
        return this
    }

    fun setConfirmText(confirm: String): CommonDialog {
        confirmText = confirm
        return this
    }

    fun setCancelText(cancel: String): CommonDialog {
        cancelText = cancel
        return this
    }


}
