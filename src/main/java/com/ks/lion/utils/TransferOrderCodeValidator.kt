/*
 * Validates an entered code by passing it to onCompleteInput with two callbacks, one for an error
 * message and one for the returned members, then builds the worker picker from those members. The
 * state lives in the Ref holders it shares with its caller. They hold the selected worker, the
 * popup-shown flag and the popup itself, and the callbacks and click listeners installed here read
 * and write them. Whoever holds those Refs therefore sees the latest choice. The confirm button's
 * selected state signals whether a worker is chosen.
 */
package com.ks.lion.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.repo.data.transfer.LionInfo
import com.ks.lion.setVisible
import com.ks.lion.widgets.PhoneCodeView
import com.ks.lion.widgets.WorkerInfoItem
import com.ks.lion.widgets.WorkerPopupWindow
import kotlin.jvm.internal.Ref

/**
 * 验证码验证规则
 */
internal class TransferOrderCodeValidator(
    private val onCompleteInput: (String, (String)->Unit,  (ArrayList<LionInfo>?)->Unit)->String,
    private val context: Context,
    private val phoneCodeView: PhoneCodeView,
    private val selectedLionWorker: Ref.ObjectRef<LionInfo>,
    private val tvLionWorker: TextView,
    private val btnConfirmTransfer: TextView,
    private val selectorLionWorker: ImageView,
    private val shownDriverPopup: Ref.BooleanRef,
    private val driverPopup:  Ref.ObjectRef<WorkerPopupWindow>,
    private val v: View,
): (String) -> Boolean {
    /**
     * Returns true only when onCompleteInput returns an empty string. The resets after that call
     * run once it has returned, so they apply after any callback it invoked while running.
     */
    override fun invoke(code: String): Boolean {
        val errorMsg = onCompleteInput(code, { errorMsg ->
            SystemUtils.hideSoftKeyboard(
                context,
                phoneCodeView.backgroundInputView()
            )
            phoneCodeView.setError(errorMsg)
        }, { members ->
            if (members.isNullOrEmpty()) {
                // With no members, the selection is cleared, so the confirm button below ends up
                // unselected.
                selectedLionWorker.element = null
                tvLionWorker.text = ""
            } else {
                // The first member is preselected. For example, with three members the first is
                // shown and the arrow becomes visible, because three is more than one.
                selectedLionWorker.element = members[0]
                phoneCodeView.setNumBackground(true, 0)
                tvLionWorker.text = members[0].realname + "\n(" + members[0].phone + ")"
            }
            btnConfirmTransfer.isSelected = selectedLionWorker.element != null
            selectorLionWorker.setVisible((members?.size ?: 0) > 1)
            SystemUtils.hideSoftKeyboard(
                context,
                phoneCodeView.backgroundInputView()
            )

            // Choosing an item makes it the selection, enables confirm, clears the shown flag,
            // rotates the arrow back and shows that worker's name and phone.
            val driverItems: ArrayList<WorkerInfoItem> = ArrayList()
            members?.forEach {
                driverItems.add(WorkerInfoItem(it) {
                    selectedLionWorker.element = it
                    // 可以提交了
                    btnConfirmTransfer.isSelected = true
                    shownDriverPopup.element = false
                    DialogUtil.iconRotation(selectorLionWorker, shownDriverPopup.element)
                    tvLionWorker.text = it.realname + "\n(" + it.phone + ")"
                })
            }

            // Each members callback puts a new popup into the Ref, and the listeners read the Ref
            // when clicked, so they act on the latest list.
            driverPopup.element = WorkerPopupWindow(context, driverItems)
            driverPopup.element?.setOnDismissListener {
                // Closing the popup, including by an outside touch, clears the shown flag and turns
                // the arrow to match.
                shownDriverPopup.element = false
                DialogUtil.iconRotation(selectorLionWorker, shownDriverPopup.element)
            }
            // Tapping the name toggles the popup only when there is more than one choice. The
            // arrow icon's listener toggles without that check.
            tvLionWorker.setOnClickListener {
                if (driverItems.size > 1) {
                    shownDriverPopup.element = !shownDriverPopup.element
                    if (shownDriverPopup.element) {
                        DialogUtil.iconRotation(selectorLionWorker, shownDriverPopup.element)
                        // The popup is anchored below the tv_fee view found in v, shifted 15 dp
                        // down and centered horizontally.
                        driverPopup.element?.showAsDropDown(
                            v.findViewById<TextView>(R.id.tv_fee), 0, ResourceUtils.convertDpToPixel(15f, context).toInt(),
                            Gravity.CENTER_HORIZONTAL
                        );
                    } else {
                        driverPopup.element?.dismiss()
                    }
                }
            }

            selectorLionWorker.setOnClickListener {
                shownDriverPopup.element = !shownDriverPopup.element
                if (shownDriverPopup.element) {
                    DialogUtil.iconRotation(selectorLionWorker, shownDriverPopup.element)
                    driverPopup.element?.showAsDropDown(
                        v.findViewById<TextView>(R.id.tv_fee), 0, ResourceUtils.convertDpToPixel(15f, context).toInt(),
                        Gravity.CENTER_HORIZONTAL
                    );
                } else {
                    driverPopup.element?.dismiss()
                }
            }

        })

        btnConfirmTransfer.isSelected = false
        phoneCodeView.setError(errorMsg)
        tvLionWorker.text = ""

        return errorMsg.isEmpty()
    }

}
