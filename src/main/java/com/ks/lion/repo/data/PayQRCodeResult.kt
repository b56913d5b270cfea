/*
 * Wraps the payment QR code response; setData copies a CassPayQRCodeResult.Data plus sender name
 * and phone into this shape.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class PayQRCodeResult : BaseResult() {
    var data: Data? = null

    class Data {
        var code_url: String? = null
        var pay_code: String? = null
        var coll_fee: Int = 0

        // 发货人信息
        var warehouse_name: String = ""
        var supplier_phone: String = ""
    }

    /**
     * Leaves the receiver untouched and returns a new instance, so callers must use the return
     * value. If result is null, code_url and pay_code stay null and coll_fee is 0; a null name or
     * phone becomes an empty string.
     */
    fun setData(
        result: CassPayQRCodeResult.Data?,
        senderName: String?,
        phone: String?
    ): PayQRCodeResult {
        val payQRCodeResult: PayQRCodeResult = PayQRCodeResult()
        val data: Data = Data()
        data.code_url = result?.codeUrl
        data.pay_code = result?.payCode
        data.coll_fee = result?.collFee ?: 0
        data.warehouse_name = senderName?:""
        data.supplier_phone = phone?:""
        payQRCodeResult.data = data
        return payQRCodeResult
    }
}
