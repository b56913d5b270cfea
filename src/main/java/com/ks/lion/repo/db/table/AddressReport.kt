/*
 * Describes one address report for an order, where two reports are equal when their shop ids
 * match.
 */
package com.ks.lion.repo.db.table

class AddressReport() {
    var name: String? = null
    var orderCode: String? = null

    /**
     * 上报类型
     */
    var report=0

    /**
     * 门店id
     */
    var corMerRepairShopId: Int? = null

    var reportId = 0

    override fun equals(other: Any?): Boolean {
        return if (other is AddressReport) {
            other.corMerRepairShopId == corMerRepairShopId
        } else
            false
    }

    /**
     * Hash follows the shop id alone, matching equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return corMerRepairShopId.hashCode()
    }
}
