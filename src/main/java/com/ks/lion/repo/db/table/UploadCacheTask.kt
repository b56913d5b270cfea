package com.ks.lion.repo.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ks.lion.repo.db.converter.StringTypeConverter

/**
 * A photo action (pick-up, arrival, sign, return ...) whose images are not yet on the server. It is
 * saved before the upload starts and deleted once the upload and the confirm call succeed, so a
 * failed upload stays in the table and is started again from the cache later.
 */
@Entity
@TypeConverters(StringTypeConverter::class)
data class UploadCacheTask(
    /**
     * Row id; 0 until saved, then set from the id the insert returns.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var order_code: String = "",
    /**
     * Which confirm call the images belong to (OPERATION_* of TakePhotoTaskDelegate).
     */
    var operation_type: Int = 0,
    /**
     * Local image file names, kept as JSON text in one column.
     */
    var images: ArrayList<String>? = null
) {
    /**
     * Key in UploadingTasks.uploadingTaskMap: one running upload per order and operation.
     */
    val primaryKey: String
        get() = "${order_code}_$operation_type"
}
