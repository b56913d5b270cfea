/*
 * Holds one waybill's batch, order and package counts, and builds two display strings: a size
 * breakdown from the four goods counts and a dash-prefixed list of unscanned package numbers.
 */
package com.ks.lion.repo.data.trunk

data class WaybillItemBean(
    val batchId: String,
    val batchNo: String,
    val orderId: String,
    val orderNo: String,
    val recvRealName: String,
    val scanPackageNum: Int,
    val sender: String,
    val totalPackageNum: Int,
    val bigGoodsNum: Int,
    val extraInfo: String,
    val isScanCouplet: Int,
    val middleGoodsNum: Int,
    val smallGoodsNum: Int,
    val supberBigGoodsNum: Int,
    val time: String,
    val unScanPackage: ArrayList<Int>,
    /*物流产品*/
    val logisticsProduct: String? = "",
    val logisticsProductName: String? = ""
) {
    /*货物尺寸信息*/
    fun getCargoSizeText(): String {
        val stringBuilder = StringBuilder()
        // Counts appear in the order supberBigGoodsNum, bigGoodsNum, middleGoodsNum,
        // smallGoodsNum, and only those above zero are shown; counts 2, 0, 1, 0 give "2超大  1中  ",
        // keeping the trailing spaces.
        if (supberBigGoodsNum > 0)
            stringBuilder.append("$supberBigGoodsNum").append("超大").append("  ")
        if (bigGoodsNum > 0)
            stringBuilder.append("$bigGoodsNum").append("大").append("  ")
        if (middleGoodsNum > 0)
            stringBuilder.append("$middleGoodsNum").append("中").append("  ")
        if (smallGoodsNum > 0)
            stringBuilder.append("$smallGoodsNum").append("小").append("  ")

        return stringBuilder.toString()
    }

    /*未扫描箱号信息*/
    fun getUnScanPackageText(): String {
        // Returning early stops deleteCharAt below from running on an empty builder, where index
        // -1 would throw.
        if(unScanPackage.isEmpty()) return ""
        val stringBuilder = StringBuilder()
        unScanPackage.forEach {
            stringBuilder.append("-${it}").append(",")
        }
        // Only the final comma is removed, so [3, 7] yields "-3,-7".
        stringBuilder.deleteCharAt(stringBuilder.length - 1)

        return stringBuilder.toString()
    }
}
