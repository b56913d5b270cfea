/*
 * Room database holding only the upload cache task table at schema version 1, with its DAO
 * accessor generated by Room.
 */
package com.ks.lion.repo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ks.lion.repo.db.dao.UploadCacheTaskDao
import com.ks.lion.repo.db.table.UploadCacheTask

@Database(entities = [UploadCacheTask::class], version = 1, exportSchema = false)
abstract class CacheDB : RoomDatabase() {
    abstract fun uploadCacheTaskDao(): UploadCacheTaskDao

}
