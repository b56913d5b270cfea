/*
 * Room DAO over t_user_info: insertItem replaces any row with a conflicting key, findItem observes
 * the table as LiveData, and delete clears every row.
 */
package com.ks.lion.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ks.lion.repo.db.table.UserInfo

@Dao
abstract class UserInfoDao {

    @Query("SELECT * FROM t_user_info")
    abstract fun findItem(): LiveData<UserInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItem(data: UserInfo)

    @Query("DELETE FROM t_user_info")
    abstract fun delete()
}
