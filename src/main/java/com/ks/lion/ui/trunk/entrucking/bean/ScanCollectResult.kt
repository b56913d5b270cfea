/*
 * Models a scan reply whose optional data carries the batch, a completion flag, and validation and
 * voice texts; data can only be assigned inside this class.
 */
package com.ks.lion.ui.trunk.entrucking.bean

import com.ks.re_common.http.BaseResult

class ScanCollectResult: BaseResult() {
    var data: Data? = null
        private set
    val successAndNotNull: Boolean? = false

    data class Data(
        val batchNo: String,
        val completeFlag: Boolean,
        val validCode: String,
        val validMessage: String,
        val validPackageNo: String,
        val voiceMessage: String
    )
}
