/*
 * Holds one batch record whose setters are private, so other code only reads the fields. Two
 * instances count as the same batch when their ids match, which lets them sit in sets and map keys
 * by id alone. Status text is turned into a numeric code on request.
 */
package com.ks.lion.repo.data.trunk

class BatchInfo {
    var batchNo: String? = null
        private set
    var waybillTotal: Int? = null
        private set
    var cityId: Int? = null
        private set
    var updatedTime: String? = null
        private set
    var vehicleMode: String? = null
        private set
    var cityName: String? = null
        private set
    var createdTime: String? = null
        private set
    var shiftId: Int? = null
        private set
    var driverId: Int? = null
        private set
    var id: Int? = null
        private set
    var lineName: String? = null
        private set
    var plateNo: String? = null
        private set
    var lineId: Int? = null
        private set
    var shiftName: String? = null
        private set
    var driverName: String? = null
        private set
    val status = ""
    val orderCodes = arrayListOf<String>()

    /**
     * Only id is compared, so two batches that both have a null id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BatchInfo) {
            return other.id == this.id
        }
        return false
    }

    /**
     * Matches equals by hashing only id, with 0 for a null id.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * cancelled gives 2 and completed gives 3; any other text, including the initial empty status,
     * gives -1.
     */
    fun getIntStatus(): Int {
        return when (this.status) {
            "cancelled" -> 2
            "completed" -> 3
            else -> -1
        }
    }
}
