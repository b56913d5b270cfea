/*
 * Room data access for cached upload tasks: inserts replace rows on conflict, reads return
 * LiveData that refreshes when the table changes, and deletes filter by operation type and
 * optionally by order code.
 */
package com.ks.lion.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ks.lion.repo.db.table.UploadCacheTask

@Dao
abstract class UploadCacheTaskDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveUploadCacheTask(data: UploadCacheTask?): Long


    @Query("SELECT * FROM UploadCacheTask")
    abstract fun getAllUploadCacheTasks(): LiveData<List<UploadCacheTask>>


    /**
     * Yields a single task; the LiveData holds null when no row matches.
     */
    @Query("SELECT * FROM UploadCacheTask where operation_type=:operationType and order_code=:orderCode")
    abstract fun getUploadCacheTasksByOrderCodeAndType(orderCode: String?, operationType: Int): LiveData<UploadCacheTask>

    @Query("SELECT * FROM UploadCacheTask where order_code=:orderCode")
    abstract fun getUploadCacheTasksByOrderCode( orderCode: String?): LiveData<List<UploadCacheTask>>

    /**
     * Returns the number of deleted rows; arguments come as order code, then type.
     */
    @Query("DELETE FROM UploadCacheTask WHERE operation_type = :operationType AND order_code = :orderCode")
    abstract fun deleteUploadCacheTaskByOrderIdAndType( orderCode: String?,operationType: Int): Int

    @Query("DELETE FROM UploadCacheTask WHERE operation_type = :operationType")
    abstract fun deleteUploadCacheTaskByType(operationType: Int): Int
}
