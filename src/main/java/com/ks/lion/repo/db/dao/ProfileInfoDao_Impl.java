/*
 * Keeps a user profile in t_user_profile through Room. insertItem writes a ProfileInfo, delete
 * empties the table, and findItem observes it. Writes reuse a prepared insert adapter and a shared
 * DELETE statement, and each write runs in its own transaction on the calling thread. findItem
 * gives a Callable to the invalidation tracker, so after insertItem or delete the first row is
 * mapped again and sent to observers. Nullable String and Integer fields are written as NULL and
 * read back as null. id, balance and freeze_amount are primitives.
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

import com.ks.lion.repo.db.table.ProfileInfo;

import java.util.concurrent.Callable;

/**
 * Room DAO for the t_user_profile table. The table is read as a single profile: findItem takes the
 * first row and delete() clears every row.
 */
@SuppressWarnings("unchecked")
public final class ProfileInfoDao_Impl extends ProfileInfoDao {
  private final RoomDatabase __db;

  /**
   * Built once for this DAO; its SQL names 11 columns, and bind must fill the placeholders in that
   * same order.
   */
  private final EntityInsertionAdapter<ProfileInfo> __insertionAdapterOfProfileInfo;

  /**
   * Shared DELETE statement, taken with acquire and returned with release in delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ProfileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileInfo = new EntityInsertionAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that clashes with a uniqueness constraint replaces the stored
        // row instead of failing.
        return "INSERT OR REPLACE INTO `t_user_profile` (`id`,`avatar`,`balance`,`freeze_amount`,`nickname`,`phone`,`realname`,`reason`,`vehicle_mode`,`name`,`city_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // id, balance and freeze_amount are primitives and always bind a number; every other
        // column binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        stmt.bindLong(3, value.getBalance());
        stmt.bindLong(4, value.getFreeze_amount());
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRealname());
        }
        if (value.getReason() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReason());
        }
        if (value.getVehicle_mode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicle_mode());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // city_id is an Integer, and this check stores an unknown city as NULL instead of unboxing
        // null into a long.
        if (value.getCity_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCity_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_user_profile";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(ProfileInfo profileInfo) {
    // Room's check that this blocking write is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insertAndReturnId, insert drops the new row id, so callers get nothing back.
      __insertionAdapterOfProfileInfo.insert(profileInfo);
      // If the insert throws, this line is skipped and endTransaction rolls back, so no partial
      // write is left.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored; on an empty table this deletes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<ProfileInfo> findItem() {
    final String _sql = "SELECT * FROM t_user_profile";
    // No bind arguments. The pooled query stays held until finalize releases it, since the
    // LiveData may re-run it after every write.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh result each time t_user_profile is invalidated, including null right
    // after delete().
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_user_profile"}, false, new Callable<ProfileInfo>() {
      @Override
      public ProfileInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 11 column positions are looked up by name on each run; a missing column throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfFreezeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze_amount");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfVehicleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_mode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final ProfileInfo _result;
          // The SELECT has no ORDER BY, so with several rows the one SQLite returns first is used;
          // an empty table gives null.
          if(_cursor.moveToFirst()) {
            _result = new ProfileInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final int _tmpBalance;
            _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
            _result.setBalance(_tmpBalance);
            final int _tmpFreeze_amount;
            _tmpFreeze_amount = _cursor.getInt(_cursorIndexOfFreezeAmount);
            _result.setFreeze_amount(_tmpFreeze_amount);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result.setNickname(_tmpNickname);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpRealname;
            _tmpRealname = _cursor.getString(_cursorIndexOfRealname);
            _result.setRealname(_tmpRealname);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _result.setReason(_tmpReason);
            final String _tmpVehicle_mode;
            _tmpVehicle_mode = _cursor.getString(_cursorIndexOfVehicleMode);
            _result.setVehicle_mode(_tmpVehicle_mode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final Integer _tmpCity_id;
            // getInt would turn NULL into 0, so isNull keeps a missing city_id as null in the
            // Integer field.
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCity_id = null;
            } else {
              _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.setCity_id(_tmpCity_id);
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
        // Hands the pooled query back only when the callable is garbage-collected, after the
        // LiveData can no longer re-run it.
        _statement.release();
      }
    });
  }
}
