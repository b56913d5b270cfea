/*
 * Room DAO for t_address_report: a save replaces any row with a conflicting key, reads come back
 * as LiveData, and lookups and deletes match on waybillCode.
 */
package com.ks.lion.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ks.lion.repo.db.table.AddressReport

@Dao
abstract class AddressReportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAddressReportInfo(data: AddressReport) : Long

    @Query("SELECT * FROM t_address_report")
    abstract fun getAddressReports(): LiveData<List<AddressReport>>
    @Query("DELETE FROM t_address_report WHERE waybillCode = :code")
    abstract fun deleteAddressReportById(code: String): Int

    @Query("SELECT * FROM t_address_report WHERE waybillCode = :code")
    abstract fun getAddressReportById(code: String): LiveData<AddressReport>
}
