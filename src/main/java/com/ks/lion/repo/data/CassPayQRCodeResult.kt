/*
 * Payment QR code response with a pay code, a code url and a collected fee.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class CassPayQRCodeResult : BaseResult() {
    var data: Data? = null
        private set

    class Data {
        val payCode = ""
        val codeUrl = ""
        var collFee = 0
            private set
    }

    /**
     * Passes data, which may be null, to PayQRCodeResult.setData along with the sender details,
     * and returns whatever setData returns.
     */
    fun translate(senderName: String?, phone: String?): PayQRCodeResult {
        return PayQRCodeResult().setData(data, senderName, phone)
    }
}
