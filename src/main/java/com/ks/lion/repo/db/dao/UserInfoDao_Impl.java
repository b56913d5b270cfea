/*
 * Stores and reads user records in the t_user_info table through Room. insertItem writes one
 * UserInfo with INSERT OR REPLACE inside its own transaction, delete empties the table, and
 * findItem returns LiveData holding the first row the query returns. The insertion adapter and the
 * delete statement are built once in the constructor and reused on every call, and all three
 * operations run against the same RoomDatabase. The column order in the INSERT text must match the
 * bind indices, and the column names read in findItem must exist in the table, or the read throws.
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

import com.ks.lion.repo.db.table.UserInfo;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl extends UserInfoDao {
  // The database that all three operations run on; it owns the transactions and the invalidation
  // tracker that findItem observes.
  private final RoomDatabase __db;

  // Compiles the INSERT once and, on each insert, binds one UserInfo's fields to its 24
  // placeholders.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Reusable delete statement; each acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert overwrite the existing row instead of failing.
        // Placeholder positions 1 to 24 follow this column list, and bind must use the same order.
        return "INSERT OR REPLACE INTO `t_user_info` (`id`,`city_id`,`unionid`,`avatar`,`driver_type`,`plate_no`,`access_token`,`nonWorking`,`name`,`phone`,`nickname`,`realname`,`token_key`,`vehicle_mode`,`jpush_alias`,`hasBindWechat`,`version_key`,`w_level`,`w_type`,`startAcceptOrder`,`batch_id`,`phone_map`,`station_id`,`token_expire`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // id has no null check, and neither do startAcceptOrder and batch_id at positions 20 and
        // 21.
        stmt.bindLong(1, value.getId());
        // Nullable fields bind SQL NULL when the getter returns null instead of calling bindLong
        // or bindString. findItem reads numeric columns back with isNull checks and string columns
        // with getString, so null round-trips as null.
        if (value.getCity_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCity_id());
        }
        if (value.getUnionid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnionid());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getDriver_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDriver_type());
        }
        if (value.getPlate_no() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlate_no());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccess_token());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. findItem turns any
        // non-zero value back into true.
        _tmp = value.getNonWorking() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNickname());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRealname());
        }
        if (value.getToken_key() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToken_key());
        }
        if (value.getVehicle_mode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVehicle_mode());
        }
        if (value.getJpush_alias() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJpush_alias());
        }
        final int _tmp_1;
        _tmp_1 = value.getHasBindWechat() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getVersion_key() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersion_key());
        }
        if (value.getW_level() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getW_level());
        }
        if (value.getW_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getW_type());
        }
        stmt.bindLong(20, value.getStartAcceptOrder());
        stmt.bindLong(21, value.getBatch_id());
        if (value.getPhone_map() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhone_map());
        }
        if (value.getStation_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStation_id());
        }
        if (value.getToken_expire() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getToken_expire());
        }
      }
    };
    // The statement has no WHERE clause, so delete removes every row in the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_user_info";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final UserInfo item) {
    // Fails before any work starts if this blocking call is made while a suspending transaction is
    // active on this database.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so the
    // table is left unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<UserInfo> findItem() {
    final String _sql = "SELECT * FROM t_user_info";
    // Zero arguments, because the SQL has no placeholders. The same query object serves every
    // re-run of call() and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to t_user_info, including insertItem and delete, makes observers re-run call() and
    // receive the new row. The false argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_user_info"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, and a column missing from the
          // table makes the lookup throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "unionid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_type");
          final int _cursorIndexOfPlateNo = CursorUtil.getColumnIndexOrThrow(_cursor, "plate_no");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfNonWorking = CursorUtil.getColumnIndexOrThrow(_cursor, "nonWorking");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
          final int _cursorIndexOfTokenKey = CursorUtil.getColumnIndexOrThrow(_cursor, "token_key");
          final int _cursorIndexOfVehicleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_mode");
          final int _cursorIndexOfJpushAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "jpush_alias");
          final int _cursorIndexOfHasBindWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBindWechat");
          final int _cursorIndexOfVersionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "version_key");
          final int _cursorIndexOfWLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "w_level");
          final int _cursorIndexOfWType = CursorUtil.getColumnIndexOrThrow(_cursor, "w_type");
          final int _cursorIndexOfStartAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "startAcceptOrder");
          final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
          final int _cursorIndexOfPhoneMap = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_map");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfTokenExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "token_expire");
          final UserInfo _result;
          // Only the first row is mapped. An empty table yields null, so observers receive null
          // after delete, and any rows after the first are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            // Numeric nullable columns are checked with isNull because getLong gives 0 for NULL.
            // For example, a NULL city_id becomes null rather than 0L.
            _result.setCity_id(_cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getLong(_cursorIndexOfCityId));
            // getString returns null for a NULL column, so string fields need no isNull check.
            _result.setUnionid(_cursor.getString(_cursorIndexOfUnionid));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setDriver_type(_cursor.isNull(_cursorIndexOfDriverType) ? null : _cursor.getInt(_cursorIndexOfDriverType));
            _result.setPlate_no(_cursor.getString(_cursorIndexOfPlateNo));
            _result.setAccess_token(_cursor.getString(_cursorIndexOfAccessToken));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNonWorking);
            // Any non-zero value maps to true. A stored 1 gives true, and so would a stored 2.
            _result.setNonWorking(_tmp != 0);
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _result.setRealname(_cursor.getString(_cursorIndexOfRealname));
            _result.setToken_key(_cursor.getString(_cursorIndexOfTokenKey));
            _result.setVehicle_mode(_cursor.getString(_cursorIndexOfVehicleMode));
            _result.setJpush_alias(_cursor.getString(_cursorIndexOfJpushAlias));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasBindWechat);
            _result.setHasBindWechat(_tmp_1 != 0);
            _result.setVersion_key(_cursor.getString(_cursorIndexOfVersionKey));
            _result.setW_level(_cursor.getString(_cursorIndexOfWLevel));
            _result.setW_type(_cursor.getString(_cursorIndexOfWType));
            _result.setStartAcceptOrder(_cursor.getInt(_cursorIndexOfStartAcceptOrder));
            _result.setBatch_id(_cursor.getInt(_cursorIndexOfBatchId));
            _result.setPhone_map(_cursor.getString(_cursorIndexOfPhoneMap));
            _result.setStation_id(_cursor.isNull(_cursorIndexOfStationId) ? null : _cursor.getLong(_cursorIndexOfStationId));
            _result.setToken_expire(_cursor.isNull(_cursorIndexOfTokenExpire) ? null : _cursor.getLong(_cursorIndexOfTokenExpire));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or getter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this Callable is garbage-collected, because every
        // invalidation re-runs call() with the same statement.
        _statement.release();
      }
    });
  }
}
