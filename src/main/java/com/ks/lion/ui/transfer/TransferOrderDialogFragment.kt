/*
 * Shows a non-cancelable dialog that reassigns a waybill to another worker, found by a phone code
 * the user types. show() packs the waybill id and remaining transfer count into arguments, which
 * onCreate reads back. onCreateView binds the activity-scoped view model, and onViewCreated wires
 * listeners before observers. A completed code triggers a worker query, and the result fills a
 * selector with its first worker preselected. Confirm sends that worker's unionid, and a new
 * success posts LoadMessageEvent and closes the dialog.
 */
package com.ks.lion.ui.transfer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.event.LoadMessageEvent
import com.ks.lion.repo.data.transfer.LionInfo
import com.ks.lion.widgets.WorkerInfoItem
import com.ks.lion.widgets.WorkerPopupWindow
import kotlinx.android.synthetic.main.dialog_fragment_transfer_order.*
import org.greenrobot.eventbus.EventBus

class TransferOrderDialogFragment : DialogFragment() {

    private lateinit var viewModel: TransferOrderViewModel

    /**
     * Stays "0" if the argument is missing or null.
     */
    private var waybillId: String = "0"

    /**
     * Used only for the remaining-transfers label.
     */
    private var driverLeaveTransferOrderTimes = 0

    /**
     * Set by the workers observer or by a popup item; when null, confirm sends an empty unionid.
     */
    var selectedLionWorker: LionInfo? = null

    companion object {
        private val TAG: String = TransferOrderDialogFragment::class.java.canonicalName
        private const val KEY_WAYBILL_ID = "_key_waybill_id"

        private const val KEY_DRIVE_LEAVE_TRANSFER_ORDER_TIMES = "_key_driver_leave_transfer_order_times"

        /**
         * Arguments go in a Bundle so the fragment manager can restore them on recreation; the tag
         * TAG lets dismiss() find this instance.
         */
        fun show(activity: FragmentActivity, waybillId: String, driverLeaveTransferOrderTimes: Int) {
            val fragment = TransferOrderDialogFragment()
            val args = Bundle()
            args.putString(KEY_WAYBILL_ID, waybillId)
            args.putInt(KEY_DRIVE_LEAVE_TRANSFER_ORDER_TIMES, driverLeaveTransferOrderTimes)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Does nothing when no fragment with TAG is attached.
         */
        fun dismiss(activity: FragmentActivity) {
            val fragment: DialogFragment? = activity.supportFragmentManager.findFragmentByTag(TAG) as DialogFragment?
            fragment?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            waybillId = it.getString(KEY_WAYBILL_ID) ?: "0"
            // getInt yields 0 when the key is absent.
            driverLeaveTransferOrderTimes = it.getInt(KEY_DRIVE_LEAVE_TRANSFER_ORDER_TIMES)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so LiveData values outlive this dialog; addObservers accounts
        // for that.
        viewModel = ViewModelProvider(requireActivity()).get(TransferOrderViewModel::class.java)
        return inflater.inflate(R.layout.dialog_fragment_transfer_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObservers()
        // Closing is left to the cancel button or a successful transfer.
        isCancelable = false

        SystemUtils.openSoftKeyboard(requireContext())
    }

    private fun initView() {
        tv_transfer_left_time.text = "今日转单剩余${driverLeaveTransferOrderTimes}次"
        // The confirm button is marked selected only while a worker is chosen.
        btn_confirm_transfer.isSelected = false

        // Any code shorter than 4 characters clears the shown worker, the selected look and the
        // selector arrow.
        phone_code_view.setOnCodeChangedListener { code ->
            if (code.length < 4) {
                btn_confirm_transfer.isSelected = false
                btn_selector_lion_worker.setVisible(false)
                spinner_lion_worker.text = ""
            }
        }

        // The query result arrives through getWorkers(), observed below.
        phone_code_view.setCompleteListener { code ->
            viewModel.queryReassignWorkers(code)
            true
        }

        btn_cancel.setOnClickListener {
            dismiss()
        }

        btn_confirm_transfer.setOnClickListener {
            viewModel.reassignWaybill(waybillId, selectedLionWorker?.unionid ?: "")
        }
    }

    private fun addObservers() {

        // A success stored by an earlier dialog would be redelivered on observe, so that first
        // callback is skipped; otherwise a newly shown dialog would post the event and close at
        // once.
        var skipStoredSuccess = viewModel.isTransferSuccess().value == true
        viewModel.isTransferSuccess().observe(viewLifecycleOwner, Observer { isSuccess ->
            if (skipStoredSuccess) {
                skipStoredSuccess = false
                return@Observer
            }
            if (isSuccess) {
                EventBus.getDefault().post(LoadMessageEvent())
                dismiss()
            }
        })

        // Each error hides the keyboard and shows the message on the code view.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { msg ->
            SystemUtils.hideSoftKeyboard(context, phone_code_view.backgroundInputView())
            phone_code_view.setError(msg)
        })

        viewModel.getWorkers().observe(viewLifecycleOwner, Observer { spinnerItems ->
            if (spinnerItems == null || spinnerItems.isEmpty()) {
                selectedLionWorker = null
                spinner_lion_worker.text = ""
            } else {
                // The first worker is preselected; with 3 results, it is shown, the arrow appears,
                // and the popup lists all 3.
                selectedLionWorker = spinnerItems[0]
                phone_code_view.setNumBackground(true, 0)
                spinner_lion_worker.text = "${spinnerItems[0].realname}\n(${spinnerItems[0].phone})"
            }

            btn_confirm_transfer.isSelected = selectedLionWorker != null

            // The arrow appears only when there is more than one worker to choose from.
            btn_selector_lion_worker.setVisible((spinnerItems?.size ?: 0) > 1)

            SystemUtils.hideSoftKeyboard(context, phone_code_view.backgroundInputView())

            // Local to this emission and shared by the closures below; each new worker list builds
            // a new popup and replaces both click listeners.
            var selectorIsOpen = false
            val spinnerWorkers = ArrayList<WorkerInfoItem>()

            spinnerItems?.forEach {
                // Choosing an item selects that worker, marks confirm ready and resets the open
                // flag and arrow.
                val runnable = {
                    selectedLionWorker = it
                    btn_confirm_transfer.isSelected = true
                    selectorIsOpen = false
                    iconRotation(btn_selector_lion_worker, selectorIsOpen)
                    spinner_lion_worker.text = "${it.realname}\n(${it.phone})"
                }
                spinnerWorkers.add(WorkerInfoItem(it, runnable))
            }
            val popupMenu =
                WorkerPopupWindow(requireContext(), spinnerWorkers)
            // Any dismissal, including a tap outside the popup, clears the open flag and re-syncs
            // the arrow rotation.
            popupMenu.setOnDismissListener { selectorIsOpen = false;iconRotation(btn_selector_lion_worker, selectorIsOpen) }
            spinner_lion_worker.setOnClickListener {
                // Tapping the name opens the popup only with more than one worker; the arrow
                // button toggles without this check.
                if (spinnerWorkers.size > 1) {
                    selectorIsOpen = !selectorIsOpen
                    if (selectorIsOpen) {
                        iconRotation(btn_selector_lion_worker, selectorIsOpen)
                        // Dropped below tv_fee, offset 15dp converted to pixels.
                        popupMenu.showAsDropDown(tv_fee, 0, ResourceUtils.convertDpToPixel(15f, context).toInt(), Gravity.CENTER_HORIZONTAL)
                    } else {
                        // The dismiss listener above then resets the flag and arrow.
                        popupMenu.dismiss()
                    }
                }
            }
            btn_selector_lion_worker.setOnClickListener {
                selectorIsOpen = !selectorIsOpen
                if (selectorIsOpen) {
                    iconRotation(btn_selector_lion_worker, selectorIsOpen)
                    popupMenu.showAsDropDown(tv_fee, 0, ResourceUtils.convertDpToPixel(15f, context).toInt(), Gravity.CENTER_HORIZONTAL)
                } else {
                    popupMenu.dismiss()
                }
            }
        })
    }

    /**
     * 180 degrees flips the arrow while the selector is open; 0 restores it.
     */
    fun iconRotation(imageView: ImageView, selectorIsOpen: Boolean) {
        imageView.setRotation(if (selectorIsOpen) 180F else 0F)
    }
}
