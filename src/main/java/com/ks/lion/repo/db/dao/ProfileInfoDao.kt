/*
 * Room DAO over t_user_profile: insertItem replaces any row with a conflicting key, findItem
 * observes the table as LiveData, and delete clears every row.
 */
package com.ks.lion.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ks.lion.repo.db.table.ProfileInfo

@Dao
abstract class ProfileInfoDao {

    @Query("SELECT * FROM t_user_profile")
    abstract fun findItem(): LiveData<ProfileInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItem(data: ProfileInfo)

    @Query("DELETE FROM t_user_profile")
    abstract fun delete()
}
