/*
 * Collects a refund address for either the start or the end point. The host creates the fragment
 * through newInstance, and the fields may be prefilled from a passed RefundAddressInfo. The
 * location itself comes back from RefundAddressActivity. A scope mode string, loaded off the main
 * thread, decides which name and door card fields are shown and what is sent to the picker. Every
 * edit reruns updateValidInputList, which fills a three-flag array that dims the confirm button;
 * confirm rechecks the same flags, copies the field values into the shared refundAddressInfo,
 * hands it to setOnRefundInputMessageListener and finishes the activity.
 */
package com.ks.lion.ui.billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ks.common.executor.LionExecutor
import com.ks.common.storage.LionStorage
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.isMobileNumber
import com.ks.lion.R
import com.ks.lion.safeToLocation
import com.ks.lion.setVisible
import com.ks.lion.ui.billing.activity.RefundAddressActivity
import com.ks.lion.ui.billing.data.PoiAddress
import com.ks.lion.ui.billing.data.RefundAddressInfo

import dagger.android.support.DaggerFragment

import kotlinx.android.synthetic.main.fragment_refund_info.*

class RefundInfoFragment : DaggerFragment() {

    companion object {

        /**
         * These are positions in validInputList: updateValidInputList writes each flag by these
         * indexes and confirm reads them, so the array size of 3 must match their count.
         */
        private const val INPUT_VALIDATE_INDEX_ADDRESS_TITLE = 0
        private const val INPUT_VALIDATE_INDEX_ADDRESS_DETAIL = 1
        private const val INPUT_VALIDATE_INDEX_CONTACT_PHONE = 2
        /**
         * These are the values for ARG_ADDRESS_POINT. START selects the start title and sender
         * wording, and any other value selects the end title and receiver wording.
         */
        const val START_ADDRESS_POINT = 0
        const val END_ADDRESS_POINT = 1

        const val ARG_ADDRESS_POINT = "_arg_address_point"
        const val ARG_ORIGIN_ADDRESS = "_arg_origin_address"

        /**
         * A null originAddress is stored as is, so initData reads back null and skips prefilling.
         */
        @JvmStatic
        fun newInstance(addressPoint: Int, originAddress: RefundAddressInfo? = null): RefundInfoFragment {
            return RefundInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ADDRESS_POINT, addressPoint)
                    putSerializable(ARG_ORIGIN_ADDRESS, originAddress)
                }
            }
        }

    }

    // Defaults to START_ADDRESS_POINT, both here and when the argument is missing.
    private var addressPoint = 0
    // Called once by confirm with the filled info, just before the activity finishes; if it is
    // unset, the result is dropped.
    var setOnRefundInputMessageListener: ((RefundAddressInfo) -> Unit)? = null
    // Receives the picked poiAddress and its codes as soon as they arrive, but receives the text
    // field values only at prefill and at confirm.
    private var refundAddressInfo: RefundAddressInfo = RefundAddressInfo()
    // Holds one flag per required input; all three must be true for the button to show at full
    // opacity.
    private val validInputList = BooleanArray(3)
    // Written by the background task in onCreate and read on the main thread; stays empty until
    // the cache read finishes, or if nothing is cached.
    @Volatile
    private var scopeMode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            addressPoint = it.getInt(ARG_ADDRESS_POINT, START_ADDRESS_POINT)
        }
        // The cache is read off the main thread, and the mode is applied here only if the view
        // already exists; otherwise initData applies it when the view is created, so either
        // finishing order ends with the loaded mode shown.
        LionExecutor.execute(0, Runnable {
            scopeMode = LionStorage.getCache("_storage_key_scope_mode") as String? ?: ""
            activity?.runOnUiThread {
                if (view != null) applyScopeMode()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_refund_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initToolbar()
        initData()

        // Name and phone edits only recompute validity; their values reach refundAddressInfo at
        // confirm.
        edit_shop_name.setOnAddressNameChangeListener { _ ->
            updateValidInputList()
        }

        edit_phone.setOnPhoneChangeListener { _ ->
            updateValidInputList()
        }
        edit_address_detail.setAddressDetailChooseListener {
            // The toast does not stop the picker, which still opens with an empty mode.
            if (scopeMode.isEmpty()) {
                CommonUtils.showShortToast("未获取营业模式")
            }
            val poiAddress = refundAddressInfo.poiAddress

            activity?.let {
                RefundAddressActivity.start(
                    it,
                    addressPoint,
                    scopeMode,
                    poiAddress?.citycode,
                    poiAddress?.cityname,
                    if (scopeMode == "binding") {
                        // In binding mode the picker is seeded with the warehouse name instead of
                        // the street address.
                        poiAddress?.warehouseName
                    } else {
                        poiAddress?.address
                    },
                    safeToLocation(poiAddress?.location).lat,
                    safeToLocation(poiAddress?.location).lng
                ).subscribe { address ->
                    edit_address_detail.setAddressDetail(getAddressDetail(address))
                    // Binding mode takes the door card, warehouse name and manager phone from the
                    // picked address, overwriting whatever was typed.
                    if (scopeMode == "binding"){
                        edit_door_card.inputName = address.door_card
                        edit_binding_shop_name.inputName = address.warehouseName
                        edit_phone.phone = address.managerPhone
                    }
                    // Setting poiAddress is what makes the address-detail flag true on the next
                    // validity check.
                    refundAddressInfo.poiAddress = address
                    refundAddressInfo.merchantCode = address.merchantCode
                    refundAddressInfo.warehouseCode = address.warehouseCode

                    updateValidInputList()
                }
            }
        }

        btn_confirm.setOnClickListener {
            confirm()
        }
    }

    private fun initToolbar() {
        activity?.let {
            toolbar.init(it).setTitle(
                getString(
                    if (addressPoint == START_ADDRESS_POINT) {
                        R.string.string_start_refund_address
                    } else {
                        R.string.string_end_refund_address
                    }
                )
            )
        }
        toolbar.setTitleColor(R.color.color_403D46)
        toolbar.backButton.setOnClickListener {
            activity?.finish()
        }
    }

    // Binding mode hides the editable shop name, shows the binding shop name and disables it and
    // the door card, since those come from the picker. Every other mode, including an empty one,
    // gets the editable layout.
    private fun applyScopeMode() {
        edit_door_card.setInputHint(if (scopeMode != "binding") getString(R.string.hint_input_door_card) else "")
        edit_shop_name.setInputHint(getString(R.string.hint_input_shop_name))
        edit_binding_shop_name.setInputHint("")
        edit_door_card.setEnable(scopeMode != "binding")
        edit_binding_shop_name.setEnable(scopeMode != "binding")
        edit_shop_name.setVisible( scopeMode != "binding")
        edit_binding_shop_name.setVisible( scopeMode == "binding")
    }

    private fun initData() {

        // Uses whatever scopeMode holds at this point; the callback from onCreate reapplies it if
        // the cache read finishes later.
        applyScopeMode()

        val titleTxtId = if (addressPoint == START_ADDRESS_POINT) {
            R.string.string_sender_phone
        } else {
            R.string.string_receiver_phone
        }
        val tellTitleTxtId = if (addressPoint == START_ADDRESS_POINT) {
            R.string.string_sender_tell
        } else {
            R.string.string_receiver_tell
        }
        val tipTxtId = if (addressPoint == START_ADDRESS_POINT) {
            R.string.hint_input_sender_phone
        } else {
            R.string.hint_input_receiver_phone
        }
        val tellTipTxtId = if (addressPoint == START_ADDRESS_POINT) {
            R.string.hint_input_sender_tell
        } else {
            R.string.hint_input_receiver_tell
        }

        edit_phone.setTitle(getString(titleTxtId))
        edit_phone.setPhoneHint(getString(tipTxtId))
        edit_tell.setTitle(getString(tellTitleTxtId))
        edit_tell.setTellHint(getString(tellTipTxtId))

        edit_tell.setOnTellChangeListener(addressPoint) { }

        // Prefill from the original address, if one was passed
        val originAddressInfo =
            arguments?.getSerializable(ARG_ORIGIN_ADDRESS) as RefundAddressInfo?
        originAddressInfo?.let { info ->
            edit_address_detail.setAddressDetail(getAddressDetail(info.poiAddress))
            // Both name fields get the same title, so the later addressTitle choice yields the
            // same value whichever mode has loaded.
            edit_binding_shop_name.inputName = info.addressTitle
            edit_shop_name.inputName = info.addressTitle
            edit_door_card.inputName = info.doorCard
            edit_phone.phone = info.phoneNumber

            info.tel?.let {
                // Splits the form that telString builds: "12345-010" gives tell "12345" and
                // areaCode "010".
                val telParts = it.split("-")
                if (telParts.size > 1) {
                    edit_tell.areaCode = telParts[1]
                }
                if (telParts.isNotEmpty()) {
                    edit_tell.tell = telParts[0]
                }
            }
            // update to "refundAddressInfo"
            refundAddressInfo.doorCard = edit_door_card.inputName
            refundAddressInfo.addressTitle =
                if (scopeMode == "binding") edit_binding_shop_name.inputName
                else edit_shop_name.inputName
            refundAddressInfo.phoneNumber = edit_phone.phone
            refundAddressInfo.tel = telString(
                edit_tell.tell,
                edit_tell.areaCode
            )
            refundAddressInfo.poiAddress = info.poiAddress
            refundAddressInfo.warehouseCode = info.warehouseCode
            refundAddressInfo.merchantCode = info.merchantCode

        }

        // Runs even without a prefill, so the button starts dimmed when the inputs are empty.
        updateValidInputList()
    }

    internal fun updateValidInputList() {
        // Either name field counts, including the one that is currently hidden.
        validInputList[INPUT_VALIDATE_INDEX_ADDRESS_TITLE] =
            edit_shop_name.inputName.orEmpty().isNotEmpty() || edit_binding_shop_name.inputName.orEmpty().isNotEmpty()
        validInputList[INPUT_VALIDATE_INDEX_ADDRESS_DETAIL] = refundAddressInfo.poiAddress != null
        // Only the mobile field is required; the landline in edit_tell is never validated.
        validInputList[INPUT_VALIDATE_INDEX_CONTACT_PHONE] =
            edit_phone.phone.isMobileNumber()

        updateSubmitButtonState()
    }

    private fun updateSubmitButtonState() {
        // reduce needs a nonempty list, which the fixed size of 3 provides; flags true, false,
        // true reduce to false, giving alpha 0.5.
        val valid = validInputList.toList().reduce { acc, b ->
            acc && b
        }
        btn_confirm.apply {
            // The button is never disabled, so the low alpha is only a visual cue, and confirm
            // repeats the checks.
            alpha = if (valid) {
                1.0f
            } else {
                0.5f
            }
        }
    }


    private fun confirm() {
        // The checks run in index order, and only the first failing one shows its toast.
        if (!validInputList[INPUT_VALIDATE_INDEX_ADDRESS_TITLE]) {
            CommonUtils.showToast(
                context,
                getString(R.string.hint_input_shop_name)
            )
            return
        }

        if (!validInputList[INPUT_VALIDATE_INDEX_ADDRESS_DETAIL]) {
            CommonUtils.showToast(
                context,
                getString(R.string.hint_input_address_detail)
            )
            return
        }

        if (!validInputList[INPUT_VALIDATE_INDEX_CONTACT_PHONE]) {
            CommonUtils.showToast(
                context,
                getString(R.string.hint_phone_verify)
            )
            return
        }

        // The text fields are copied only now, so the values reported are the ones on screen at
        // confirm, including any edits made after prefill.
        refundAddressInfo.doorCard = edit_door_card.inputName
        refundAddressInfo.addressTitle = if (scopeMode == "binding")
            edit_binding_shop_name.inputName else edit_shop_name.inputName
        refundAddressInfo.phoneNumber = edit_phone.phone
        refundAddressInfo.tel = telString(
            edit_tell.tell,
            edit_tell.areaCode
        )


        setOnRefundInputMessageListener?.invoke(refundAddressInfo)
        activity?.finish()

    }

    // Joins pname, cityname, adname and address with no separator, dropping null parts; a null
    // address yields an empty string.
    private fun getAddressDetail(address: PoiAddress?): String = buildString {
        append(address?.pname ?: "")
        append(address?.cityname ?: "")
        append(address?.adname ?: "")
        append(address?.address ?: "")
    }

    // A null or empty tel gives an empty string; with a nonempty telCode, "12345" and "010" give
    // "12345-010", the form that initData splits.
    private fun telString(tel: String?, telCode: String?): String =
        if (tel.isNullOrEmpty()) "" else {
            tel + (if (telCode.isNullOrEmpty()) "" else "-") + telCode
        }
}
