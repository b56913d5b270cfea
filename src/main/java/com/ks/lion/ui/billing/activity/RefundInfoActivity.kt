/*
 * Collects a refund address and returns it to the caller of start() as an Observable. An optional
 * existing RefundAddressInfo and an address point go through the intent into RefundInfoFragment.
 * Whatever the fragment reports through setOnRefundInputMessageListener is pushed into the shared
 * resultHelper, and so reaches the subject that start() returned.
 */
package com.ks.lion.ui.billing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.billing.data.RefundAddressInfo
import com.ks.lion.ui.billing.fragment.RefundInfoFragment
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable
import java.io.Serializable

class RefundInfoActivity : BaseActivity() {
    companion object {
        const val KEY_INTENT_ORIGIN_ADDRESS = "_key_intent_origin_address"
        const val KEY_ADDRESS_POINT = "_key_address_point"
        // Delivers the entered refund address to whoever called start()
        internal val resultHelper = ResultSubjectHelper<RefundAddressInfo>()
        fun start(
            context: Context?,
            addressPoint: Int = 0,
            originAddress: RefundAddressInfo? = null
        ): Observable<RefundAddressInfo> {
            // With a null context no screen opens, yet the subject is still created and returned.
            context?.apply {
                val intent = Intent(context, RefundInfoActivity::class.java)
                intent.putExtra(KEY_INTENT_ORIGIN_ADDRESS, originAddress as Serializable?)
                intent.putExtra(KEY_ADDRESS_POINT, addressPoint)
                startActivity(intent)

            }
            return resultHelper.createSubject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)

        setContentView(R.layout.fragment_container_common)
        // getInt already defaults to 0 for a missing key; the elvis covers a missing intent or
        // missing extras.
        val point = (intent?.extras?.getInt(KEY_ADDRESS_POINT, 0)
                ?: 0)
        // Null when no origin address was passed, and the fragment receives it as is.
        val refundAddressInfo = intent?.extras?.getSerializable(KEY_INTENT_ORIGIN_ADDRESS) as RefundAddressInfo?
        val fragment = RefundInfoFragment.newInstance(point, refundAddressInfo).apply {
            setOnRefundInputMessageListener = {
                resultHelper.notifyNext(it)
            }
        }
        replaceFragment(fragment, R.id.fragment_container)
    }
}
