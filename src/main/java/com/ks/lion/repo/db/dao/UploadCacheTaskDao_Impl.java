/*
 * Saves, deletes and watches UploadCacheTask rows, each of which pairs an order code and an
 * operation type with an optional list of images. Writes use one insert-or-replace adapter and two
 * reusable delete statements, and each runs in its own transaction on the shared RoomDatabase.
 * Reads return LiveData, which the database's invalidation tracker runs again after any change to
 * the table. The image list is turned into text on the way in and back into a list on the way out,
 * by one StringTypeConverter instance. Rows are found either by order code alone or by operation
 * type and order code together.
 */
package com.ks.lion.repo.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ks.lion.repo.db.converter.StringTypeConverter;
import com.ks.lion.repo.db.table.UploadCacheTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadCacheTaskDao_Impl extends UploadCacheTaskDao {
  // The database whose transactions and invalidation tracker every method here uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadCacheTask> __insertionAdapterOfUploadCacheTask;

  // One converter instance, shared by the insert adapter and all three readers.
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  // A SharedSQLiteStatement compiles its query once and hands the same statement out again while
  // it is free, so every acquire must be matched by a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadCacheTaskByOrderIdAndType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadCacheTaskByType;

  public UploadCacheTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadCacheTask = new EntityInsertionAdapter<UploadCacheTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): a task that was never saved (id 0) gets a new row id from SQLite.
        return "INSERT OR REPLACE INTO `UploadCacheTask` (`id`,`order_code`,`operation_type`,`images`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadCacheTask value) {
        // A nonzero id collides with the primary key and replaces that row: saving a task with id
        // 5 again overwrites row 5 rather than adding a row.
        stmt.bindLong(1, value.getId());
        // order_code is NOT NULL in the table, so a task with a null code fails the insert with a
        // constraint error.
        if (value.getOrder_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_code());
        }
        stmt.bindLong(3, value.getOperation_type());
        // The image list is stored as its JSON text.
        final String _tmp;
        _tmp = __stringTypeConverter.fromArrayList(value.getImages());
        // When the converter returns null, the images column is set to NULL.
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteUploadCacheTaskByOrderIdAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match: a row with the same order code but another type is kept.
        final String _query = "DELETE FROM UploadCacheTask WHERE operation_type = ? AND order_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadCacheTaskByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UploadCacheTask WHERE operation_type = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveUploadCacheTask(final UploadCacheTask data) {
    // This is a blocking call, and it throws if used inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that was inserted or replaced; for a task with id 0 this is the new id
      // that SQLite assigned.
      long _result = __insertionAdapterOfUploadCacheTask.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUploadCacheTaskByOrderIdAndType(final String orderCode, final int operationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadCacheTaskByOrderIdAndType.acquire();
    // Arguments bind in the order of the placeholders in the query: operation type, then order
    // code.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, operationType);
    _argIndex = 2;
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 when none matched; a null orderCode binds NULL, and
      // "order_code = NULL" matches no row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the next call can reuse the statement.
      __preparedStmtOfDeleteUploadCacheTaskByOrderIdAndType.release(_stmt);
    }
  }

  @Override
  public int deleteUploadCacheTaskByType(final int operationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadCacheTaskByType.acquire();
    int _argIndex = 1;
    // Deletes every task of this type, whatever its order code.
    _stmt.bindLong(_argIndex, operationType);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadCacheTaskByType.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UploadCacheTask>> getAllUploadCacheTasks() {
    final String _sql = "SELECT * FROM UploadCacheTask";
    // The query is released only in the callable's finalize, so it stays usable each time this
    // LiveData runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every save or delete on the table re-runs the query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UploadCacheTask"}, false, new Callable<List<UploadCacheTask>>() {
      @Override
      public List<UploadCacheTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "order_code");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          // The list is sized from the row count and is empty, not null, when the table has no
          // rows.
          final List<UploadCacheTask> _result = new ArrayList<UploadCacheTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadCacheTask _item;
            _item = new UploadCacheTask();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpOrder_code;
            _tmpOrder_code = _cursor.getString(_cursorIndexOfOrderCode);
            _item.setOrder_code(_tmpOrder_code);
            final int _tmpOperation_type;
            _tmpOperation_type = _cursor.getInt(_cursorIndexOfOperationType);
            _item.setOperation_type(_tmpOperation_type);
            final ArrayList<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            // The stored text is turned back into a list by the same converter that wrote it.
            _tmpImages = __stringTypeConverter.fromString(_tmp);
            _item.setImages(_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UploadCacheTask> getUploadCacheTasksByOrderCodeAndType(final String orderCode,
      final int operationType) {
    final String _sql = "SELECT * FROM UploadCacheTask where operation_type=? and order_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments are bound once here and reused on every later run, so watching another order
    // code or type needs a new call.
    _statement.bindLong(_argIndex, operationType);
    _argIndex = 2;
    if (orderCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"UploadCacheTask"}, false, new Callable<UploadCacheTask>() {
      @Override
      public UploadCacheTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "order_code");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final UploadCacheTask _result;
          // Only the first matching row is read; no match gives null.
          if(_cursor.moveToFirst()) {
            _result = new UploadCacheTask();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpOrder_code;
            _tmpOrder_code = _cursor.getString(_cursorIndexOfOrderCode);
            _result.setOrder_code(_tmpOrder_code);
            final int _tmpOperation_type;
            _tmpOperation_type = _cursor.getInt(_cursorIndexOfOperationType);
            _result.setOperation_type(_tmpOperation_type);
            final ArrayList<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __stringTypeConverter.fromString(_tmp);
            _result.setImages(_tmpImages);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UploadCacheTask>> getUploadCacheTasksByOrderCode(final String orderCode) {
    // There is no filter on operation type, so one order can return several tasks, one for each
    // type saved under it.
    final String _sql = "SELECT * FROM UploadCacheTask where order_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"UploadCacheTask"}, false, new Callable<List<UploadCacheTask>>() {
      @Override
      public List<UploadCacheTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "order_code");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final List<UploadCacheTask> _result = new ArrayList<UploadCacheTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadCacheTask _item;
            _item = new UploadCacheTask();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpOrder_code;
            _tmpOrder_code = _cursor.getString(_cursorIndexOfOrderCode);
            _item.setOrder_code(_tmpOrder_code);
            final int _tmpOperation_type;
            _tmpOperation_type = _cursor.getInt(_cursorIndexOfOperationType);
            _item.setOperation_type(_tmpOperation_type);
            final ArrayList<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __stringTypeConverter.fromString(_tmp);
            _item.setImages(_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when the callable is garbage-collected, which returns the query object to the
        // shared pool.
        _statement.release();
      }
    });
  }
}
