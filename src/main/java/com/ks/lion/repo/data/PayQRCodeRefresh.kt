/*
 * Response whose data tells whether a payment QR code has been scanned.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class PayQRCodeRefresh : BaseResult() {
    val data: Data? = null

    class Data {
        val hasScanned: Boolean? //  如果有扫码：true
                = false
    }
}
