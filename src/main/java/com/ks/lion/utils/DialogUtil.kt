package com.ks.lion.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.repo.data.transfer.LionInfo
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult
import com.ks.lion.setVisible
import com.ks.lion.widgets.PhoneCodeView
import com.ks.lion.widgets.WorkerPopupWindow
import kotlin.jvm.internal.Ref

/**
 * The app's dialogs. Each button runs through one of the click helpers beside this file; callbacks
 * left out fall back to the helpers' no-op objects.
 */
object DialogUtil {

    /**
     * A dialog with only a progress indicator. It is returned unshown; a touch outside does not
     * close it, the back key does.
     */
    fun createLoadingDialog(context: Context): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_loading, null)
        view.findViewById<TextView>(R.id.tv_loading_text).setVisible(false)
        return AlertDialog.Builder(context)
            .setView(view)
            .create().apply {
                setCanceledOnTouchOutside(false)
            }
    }

    /**
     * Like createLoadingDialog, with a line telling that printing is under way.
     */
    fun createPrintLoadingDialog(context: Context): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_loading, null)
        view.findViewById<TextView>(R.id.tv_loading_text).text = "正在打印..."
        return AlertDialog.Builder(context)
            .setView(view)
            .create().apply {
                setCanceledOnTouchOutside(false)
            }
    }

    /**
     * The common confirm dialog. Without a cancel button (showCancel false or cancelText null) the
     * dialog can only be left through confirm unless cancelable is set. boldMsg is an extra line under msg, drawn bold
     * in msgColor (a colour resource, 0 for the default) and msgSize (sp, 0 for the default).
     * Returns null when there is no live context to show it in.
     */
    fun showCommon(
        context: Context?,
        msg: String? = null,
        confirmText: String? = "确定",
        cancelText: String? = "取消",
        showCancel: Boolean = true,
        title: String? = null,
        msgBold: Boolean = false,
        boldMsg: String? = null,
        msgColor: Int = 0,
        msgSize: Float = 0f,
        cancelable: Boolean = false,
        cancel: (() -> Unit)? = CommonCancelNoOp,
        confirm: () -> Unit = CommonConfirmNoOp
    ): AlertDialog? {
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) {
            return null
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(cancelable || (showCancel && cancelText != null))
            .create()
        view.findViewById<TextView>(R.id.tv_dialog_title).apply {
            setVisible(!TextUtils.isEmpty(title))
            text = title
        }
        view.findViewById<TextView>(R.id.tv_dialog_msg).apply {
            setVisible(!TextUtils.isEmpty(msg))
            text = msg
            if (msgBold) {
                typeface = Typeface.DEFAULT_BOLD
            }
        }
        view.findViewById<TextView>(R.id.tv_dialog_bold_msg).apply {
            setVisible(!TextUtils.isEmpty(boldMsg))
            text = boldMsg
            if (msgColor != 0) {
                setTextColor(context.getColorKt(msgColor))
            }
            if (msgSize > 0) {
                textSize = msgSize
            }
        }
        view.findViewById<TextView>(R.id.btn_dialog_cancel).apply {
            // A null cancelText leaves the button out just like showCancel false.
            setVisible(showCancel && cancelText != null)
            text = cancelText
            setOnClickListener(CommonCancelClick(dialog, cancel ?: CommonCancelNoOp))
        }
        view.findViewById<TextView>(R.id.btn_dialog_confirm).apply {
            text = confirmText ?: "确定"
            setOnClickListener(CommonConfirmClick(dialog, confirm))
        }
        dialog.show()
        return dialog
    }

    /**
     * showCommon for callers that name the confirm action okListener1.
     */
    fun showCommon(context: Context?, msg: String?, okListener1: () -> Unit): AlertDialog? =
        showCommon(context, msg, confirm = okListener1)

    /**
     * showCommon for callers that name the cancel action negativeCallback.
     */
    fun showCommon(
        context: Context?,
        msg: String?,
        confirmText: String?,
        cancelText: String?,
        negativeCallback: () -> Unit,
        confirm: () -> Unit
    ): AlertDialog? = showCommon(context, msg, confirmText, cancelText, cancel = negativeCallback, confirm = confirm)

    /**
     * Asks before connecting a printer that is bound elsewhere: msgText is the question,
     * tipViewText and currentConnectPrintName name the printer.
     */
    fun showBindPrintDialog(
        context: Context,
        msgText: String?,
        tipViewText: String?,
        currentConnectPrintName: String?,
        cancel: () -> Unit = BindPrintCancelNoOp,
        onConfirm: () -> Unit = BindPrintConfirmNoOp
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        view.findViewById<TextView>(R.id.tv_dialog_title).text = msgText
        view.findViewById<TextView>(R.id.tv_dialog_msg).text = tipViewText
        view.findViewById<TextView>(R.id.tv_dialog_bold_msg).apply {
            setVisible(!TextUtils.isEmpty(currentConnectPrintName))
            text = currentConnectPrintName
        }
        view.findViewById<TextView>(R.id.btn_dialog_cancel).setOnClickListener(BindPrintCancelClick(dialog, cancel))
        view.findViewById<TextView>(R.id.btn_dialog_confirm).setOnClickListener(BindPrintConfirmClick(dialog, onConfirm))
        dialog.show()
        return dialog
    }

    /**
     * Lists the packages still unscanned ("waybill,package" each) before a forced collect
     * completion.
     */
    fun forceCollectCompleteDialog(
        context: Context,
        forceRemarks: ArrayList<String>,
        cancel: () -> Unit = ForceCollectCompleteCancelNoOp,
        confirm: () -> Unit = ForceCollectCompleteConfirmNoOp
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        view.findViewById<TextView>(R.id.tv_dialog_title).text = "以下包裹未扫描，确认强制完成揽收？"
        view.findViewById<TextView>(R.id.tv_dialog_msg).text = forceRemarks.joinToString("\n")
        view.findViewById<TextView>(R.id.tv_dialog_bold_msg).setVisible(false)
        view.findViewById<TextView>(R.id.btn_dialog_cancel).setOnClickListener(ForceCollectCompleteCancelClick(dialog, cancel))
        view.findViewById<TextView>(R.id.btn_dialog_confirm).apply {
            text = "强制完成"
            setOnClickListener(ForceCollectCompleteConfirmClick(dialog, confirm))
        }
        dialog.show()
        return dialog
    }

    /**
     * Asks whether a parcel that does not belong here should be scanned in anyway. Confirm gets
     * the dialog and closes it itself once the forced scan succeeded.
     */
    fun forceScancodeDialog(
        context: Context,
        cancel: () -> Unit = ForceScancodeCancelNoOp,
        confirm: (AlertDialog) -> Unit = ForceScancodeConfirmNoOp,
        msg: String?
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        view.findViewById<TextView>(R.id.tv_dialog_title).setVisible(false)
        view.findViewById<TextView>(R.id.tv_dialog_msg).text = msg
        view.findViewById<TextView>(R.id.tv_dialog_bold_msg).setVisible(false)
        view.findViewById<TextView>(R.id.btn_dialog_cancel).setOnClickListener(ForceScancodeCancelClick(dialog, cancel))
        view.findViewById<TextView>(R.id.btn_dialog_confirm).apply {
            text = "确认扫入"
            setOnClickListener(ForceScancodeConfirmClick(confirm, dialog))
        }
        dialog.show()
        return dialog
    }

    /**
     * Bottom sheet listing what is still unscanned before a batch is completed: packages per
     * waybill, and in "fence" mode the waybills whose couplet was not scanned.
     */
    fun showBottomDialogManifestInformation(
        context: Context,
        batchMode: String?,
        noScanPackageNo: ArrayList<DriverCheckOrderResult.Item>?,
        noScanCoupletOrderNo: ArrayList<String>?,
        confirm: () -> Unit,
        cancel: () -> Unit
    ): BottomSheetDialog {
        val bottomDialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_manifest_information, null)
        bottomDialog.setContentView(view)
        bottomDialog.setCancelable(false)
        val packages = noScanPackageNo.orEmpty().joinToString("\n") { it.orderNo + it.getUnScanPackageText() }
        view.findViewById<View>(R.id.layout_no_scan_package).setVisible(packages.isNotEmpty())
        view.findViewById<TextView>(R.id.tv_no_scan_package).text = packages
        val couplets = if (batchMode == "fence") noScanCoupletOrderNo.orEmpty().joinToString("\n") else ""
        view.findViewById<View>(R.id.layout_no_scan_couplet).setVisible(couplets.isNotEmpty())
        view.findViewById<TextView>(R.id.tv_no_scan_couplet).text = couplets
        view.findViewById<TextView>(R.id.btn_manifest_cancel).setOnClickListener(ManifestInformationCancelClick(bottomDialog, cancel))
        view.findViewById<TextView>(R.id.btn_manifest_confirm).setOnClickListener(ManifestInformationConfirmClick(bottomDialog, confirm))
        bottomDialog.show()
        return bottomDialog
    }

    /**
     * Bottom sheet asking for the reason a parcel is refused; the keyboard opens with it and an
     * empty reason is not accepted.
     */
    fun showRejectNewSignDialog(
        context: Context,
        cancel: () -> Unit = RejectNewSignCancelNoOp,
        listener: (String) -> Unit
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_reject_sign, null)
        dialog.setContentView(view)
        val edtReason = view.findViewById<EditText>(R.id.edt_reason)
        val edtCount = view.findViewById<TextView>(R.id.edt_count)
        edtReason.addTextChangedListener(RejectNewSignTextWatcher(edtCount))
        view.findViewById<TextView>(R.id.btn_reject_cancel).setOnClickListener(RejectNewSignCancelClick(dialog, cancel))
        view.findViewById<TextView>(R.id.btn_reject_confirm).setOnClickListener(RejectNewSignConfirmClick(edtReason, context, dialog, listener))
        dialog.show()
        // The sheet must be laid out before the field can take the keyboard.
        edtReason.postDelayed(RejectNewSignOpenKeyboard(context, edtReason), 200)
        return dialog
    }

    /**
     * Asks for the reason a parcel is refused; an empty reason is not accepted.
     */
    fun showRejectSignDialog(
        context: Context,
        cancel: () -> Unit = RejectSignCancelNoOp,
        confirm: (String) -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_util_reject_sign, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        val edtReason = view.findViewById<EditText>(R.id.edt_reason)
        edtReason.addTextChangedListener(RejectSignTextWatcher(view.findViewById(R.id.edt_count)))
        view.findViewById<TextView>(R.id.btn_reject_cancel).setOnClickListener(RejectSignCancelClick(dialog, cancel))
        view.findViewById<TextView>(R.id.btn_reject_confirm).setOnClickListener(RejectSignConfirmClick(edtReason, context, dialog, confirm))
        dialog.show()
        return dialog
    }

    /**
     * Transfers a waybill to another worker found by the last four digits of the phone number.
     * onCompleteInput looks the workers up and returns an error text ("" when the code passed);
     * callback gets the chosen worker, position and a function that closes the dialog.
     */
    fun showTransferOrderDialog(
        context: Context?,
        driverLeaveCancelTimes: Int,
        onCompleteInput: (String, (String) -> Unit, (ArrayList<LionInfo>?) -> Unit) -> String,
        position: Int,
        callback: (LionInfo?, Int, () -> Unit) -> Unit
    ): AlertDialog? {
        if (context == null) {
            return null
        }
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_util_transfer_order, null)
        val dialog = AlertDialog.Builder(context)
            .setView(v)
            .create()
        val phoneCodeView = v.findViewById<PhoneCodeView>(R.id.phone_code_view)
        val tvLionWorker = v.findViewById<TextView>(R.id.tv_lion_worker)
        val btnConfirmTransfer = v.findViewById<TextView>(R.id.btn_confirm_transfer)
        val selectorLionWorker = v.findViewById<ImageView>(R.id.iv_selector_lion_worker)
        val selectedLionWorker = Ref.ObjectRef<LionInfo>()
        val shownDriverPopup = Ref.BooleanRef()
        val driverPopup = Ref.ObjectRef<WorkerPopupWindow>()
        v.findViewById<TextView>(R.id.tv_fee).text = "剩余转单次数：${driverLeaveCancelTimes}次"
        selectorLionWorker.setVisible(false)
        btnConfirmTransfer.isSelected = false
        phoneCodeView.setOnCodeChangedListener(TransferOrderInputCallback(btnConfirmTransfer, selectorLionWorker, tvLionWorker))
        phoneCodeView.setCompleteListener(
            TransferOrderCodeValidator(
                onCompleteInput, context, phoneCodeView, selectedLionWorker, tvLionWorker,
                btnConfirmTransfer, selectorLionWorker, shownDriverPopup, driverPopup, v
            )
        )
        v.findViewById<TextView>(R.id.btn_cancel_transfer).setOnClickListener(TransferOrderCancelListener(TransferOrderEmptyAction, dialog))
        btnConfirmTransfer.setOnClickListener(
            TransferOrderConfirmListener(btnConfirmTransfer, callback, selectedLionWorker, position, dialog)
        )
        dialog.show()
        return dialog
    }

    /**
     * Turns the dropdown arrow up while the list is shown and back down when it is not.
     */
    fun iconRotation(view: ImageView, shown: Boolean) {
        view.animate().rotation(if (shown) 180f else 0f).setDuration(200).start()
    }
}
