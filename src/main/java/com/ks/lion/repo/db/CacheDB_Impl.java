/*
 * Builds the SQLite open helper and the invalidation tracker for a one-table database of
 * UploadCacheTask rows, and hands out a single lazily created DAO for it. createOpenHelper wraps a
 * RoomOpenHelper delegate at schema version 1. On a new file the delegate creates the table and
 * writes the identity hash. On each open it stores the database and starts the invalidation
 * tracker before the registered callbacks run, and it checks that an existing table matches the
 * expected columns. clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.ks.lion.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.ks.lion.repo.db.dao.UploadCacheTaskDao;
import com.ks.lion.repo.db.dao.UploadCacheTaskDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDB_Impl extends CacheDB {
  // volatile, so the double-checked creation in uploadCacheTaskDao hands a fully built DAO to
  // other threads.
  private volatile UploadCacheTaskDao _uploadCacheTaskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two hash strings passed at the end must equal the one
    // written into room_master_table below: if the table changes without all three copies
    // changing, an existing file fails the identity check when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite does not reuse an id after its row is deleted; images is the
        // only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadCacheTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_code` TEXT NOT NULL, `operation_type` INTEGER NOT NULL, `images` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row holding the hash, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f6d8192ea263d84d366ecc7e1cd90e1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the schema is rebuilt rather than migrated, so every cached task is lost; each
        // registered callback is then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `UploadCacheTask`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, because the tracker and the DAO queries run
        // against it; user onOpen callbacks come last, so they see a database that is ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This schema defines no full-text tables, so this finds no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // An existing table must match the entity column for column, or opening the database
        // fails.
        final HashMap<String, TableInfo.Column> _columnsUploadCacheTask = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type, NOT NULL, position in the primary key (1 for id, 0 for the
        // rest) and default value.
        _columnsUploadCacheTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCacheTask.put("order_code", new TableInfo.Column("order_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCacheTask.put("operation_type", new TableInfo.Column("operation_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCacheTask.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadCacheTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadCacheTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadCacheTask = new TableInfo("UploadCacheTask", _columnsUploadCacheTask, _foreignKeysUploadCacheTask, _indicesUploadCacheTask);
        final TableInfo _existingUploadCacheTask = TableInfo.read(_db, "UploadCacheTask");
        // Any difference, such as images declared NOT NULL in an existing file, gives a failed
        // result that carries both table descriptions.
        if (! _infoUploadCacheTask.equals(_existingUploadCacheTask)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadCacheTask(com.ks.lion.repo.db.table.UploadCacheTask).\n"
                  + " Expected:\n" + _infoUploadCacheTask + "\n"
                  + " Found:\n" + _existingUploadCacheTask);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f6d8192ea263d84d366ecc7e1cd90e1", "0f6d8192ea263d84d366ecc7e1cd90e1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // UploadCacheTask is the only table watched; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UploadCacheTask");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UploadCacheTask`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM shrink the file; VACUUM
      // is skipped while an outer transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UploadCacheTaskDao uploadCacheTaskDao() {
    // Once the DAO exists this returns without locking; the re-check inside the lock makes sure
    // concurrent first calls build only one instance.
    if (_uploadCacheTaskDao != null) {
      return _uploadCacheTaskDao;
    } else {
      synchronized(this) {
        if(_uploadCacheTaskDao == null) {
          _uploadCacheTaskDao = new UploadCacheTaskDao_Impl(this);
        }
        return _uploadCacheTaskDao;
      }
    }
  }
}
