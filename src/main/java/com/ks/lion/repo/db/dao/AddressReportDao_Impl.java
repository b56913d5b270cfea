/*
 * Maps AddressReport objects to and from rows of t_address_report through Room. The constructor
 * builds one insertion adapter and one shared delete statement, and the write methods reuse them.
 * saveAddressReportInfo and deleteAddressReportById each run one statement inside its own
 * transaction. The two read methods bind their query once and give a Callable to the invalidation
 * tracker, so the same row-to-object mapping runs again after each write to the table. The
 * waybillCode column is carried as the orderCode property on both the write and the read paths.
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

import com.ks.lion.repo.db.table.AddressReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the t_address_report table. Writes run in their own transaction on the calling thread,
 * and reads come back as LiveData that re-query whenever t_address_report changes.
 */
@SuppressWarnings("unchecked")
public final class AddressReportDao_Impl extends AddressReportDao {
  private final RoomDatabase __db;

  /**
   * Built once for this DAO and reused by every save, so the INSERT is prepared only once.
   */
  private final EntityInsertionAdapter<AddressReport> __insertionAdapterOfAddressReport;

  /**
   * One DELETE statement shared across calls; deleteAddressReportById gets it with acquire and
   * hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressReportById;

  public AddressReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressReport = new EntityInsertionAdapter<AddressReport>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a uniqueness constraint on the table
        // removes the old row instead of failing.
        return "INSERT OR REPLACE INTO `t_address_report` (`report`,`name`,`corMerRepairShopId`,`waybillCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressReport value) {
        // Placeholders are 1-based and follow the column order in the INSERT above; report is a
        // primitive, so it always binds a number and never NULL.
        stmt.bindLong(1, value.getReport());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCorMerRepairShopId() == null) {
          stmt.bindNull(3);
        } else {
          // The null check above keeps a missing shop id stored as NULL instead of unboxing null
          // into a long.
          stmt.bindLong(3, value.getCorMerRepairShopId());
        }
        // The orderCode property is stored in the column named waybillCode.
        if (value.getOrderCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAddressReportById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_address_report where waybillCode =?";
        return _query;
      }
    };
  }

  @Override
  public long saveAddressReportInfo(AddressReport info) {
    // Room's check that this blocking write is not called from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfAddressReport.insertAndReturnId(info);
      // Without this mark, endTransaction in the finally block rolls the insert back, so an
      // exception from the insert leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAddressReportById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressReportById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and waybillCode = NULL never matches, so nothing is deleted and 0 is
    // returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows whose waybillCode equals id, which is 0 when none match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAddressReportById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AddressReport>> getAddressReports() {
    final String _sql = "SELECT * FROM t_address_report";
    // Takes a pooled query object with 0 bind arguments; it stays held until finalize below,
    // because the LiveData may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever t_address_report is invalidated. The false argument means each
    // query runs without an enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_address_report"}, false, new Callable<List<AddressReport>>() {
      @Override
      public List<AddressReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; if a column is missing this
          // throws, so a schema mismatch fails on the first emission.
          final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCorMerRepairShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "corMerRepairShopId");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillCode");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<AddressReport> _result = new ArrayList<AddressReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressReport _item;
            _item = new AddressReport();
            final int _tmpReport;
            _tmpReport = _cursor.getInt(_cursorIndexOfReport);
            _item.setReport(_tmpReport);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpCorMerRepairShopId;
            // Cursor.getInt returns 0 for a NULL column, so the isNull check is what keeps null
            // apart from 0 for the Integer property.
            if (_cursor.isNull(_cursorIndexOfCorMerRepairShopId)) {
              _tmpCorMerRepairShopId = null;
            } else {
              _tmpCorMerRepairShopId = _cursor.getInt(_cursorIndexOfCorMerRepairShopId);
            }
            _item.setCorMerRepairShopId(_tmpCorMerRepairShopId);
            final String _tmpOrderCode;
            _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
            _item.setOrderCode(_tmpOrderCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable itself is garbage-collected, because
        // each invalidation re-runs the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AddressReport> getAddressReportById(String id) {
    final String _sql = "SELECT * FROM t_address_report where waybillCode = ?";
    // id is bound once here, so this LiveData follows the same waybillCode for its whole life; for
    // a null id no row matches and every emission is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_address_report"}, false, new Callable<AddressReport>() {
      @Override
      public AddressReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCorMerRepairShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "corMerRepairShopId");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillCode");
          final AddressReport _result;
          // Only the first matching row is mapped. Any other rows with the same waybillCode are
          // ignored, and no match emits null.
          if(_cursor.moveToFirst()) {
            _result = new AddressReport();
            final int _tmpReport;
            _tmpReport = _cursor.getInt(_cursorIndexOfReport);
            _result.setReport(_tmpReport);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final Integer _tmpCorMerRepairShopId;
            if (_cursor.isNull(_cursorIndexOfCorMerRepairShopId)) {
              _tmpCorMerRepairShopId = null;
            } else {
              _tmpCorMerRepairShopId = _cursor.getInt(_cursorIndexOfCorMerRepairShopId);
            }
            _result.setCorMerRepairShopId(_tmpCorMerRepairShopId);
            final String _tmpOrderCode;
            _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
            _result.setOrderCode(_tmpOrderCode);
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
        // Same release rule as in getAddressReports: the bound query is kept until the callable is
        // collected.
        _statement.release();
      }
    });
  }
}
