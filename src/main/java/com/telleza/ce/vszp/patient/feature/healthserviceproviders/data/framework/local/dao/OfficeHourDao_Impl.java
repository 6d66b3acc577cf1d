/*
 * Reads and writes rows of the office_hours table through one RoomDatabase handle. The constructor
 * builds an insertion adapter and a DELETE statement once, and every later call reuses them. Each
 * DAO method wraps its SQL in a Callable that CoroutinesRoom.execute runs with the caller's
 * Continuation. That is how a Kotlin suspend function looks from Java, so the returned Object is
 * either the result or the suspension marker. Writes commit only when the whole batch or delete
 * succeeds, and reads turn each cursor row back into an OfficeHourEntity.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OfficeHourEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `office_hours` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfficeHourDao_Impl implements OfficeHourDao {
  // Every query, statement and transaction in this class runs against this handle.
  private final RoomDatabase __db;

  // Holds one compiled INSERT and writes entities one row at a time; only insertAll uses it.
  private final EntityInsertionAdapter<OfficeHourEntity> __insertionAdapterOfOfficeHourEntity;

  // Handed out through acquire and release: it reuses one compiled statement while that statement
  // is free and compiles a fresh one when it is already in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfficeHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfficeHourEntity = new EntityInsertionAdapter<OfficeHourEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so when _id is an integer primary key SQLite
        // assigns the row id; any other id is stored as given. OR ABORT makes a duplicate _id
        // throw.
        return "INSERT OR ABORT INTO `office_hours` (`_id`,`day`,`day_short`,`time_from`,`time_to`,`fk_id_branch`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfficeHourEntity value) {
        // Parameter indexes 1 to 6 follow the column list in createQuery, so reordering only one
        // side puts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL because bindString cannot take null.
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getDayShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDayShort());
        }
        if (value.getTimeFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeFrom());
        }
        if (value.getTimeTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeTo());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the whole table, whatever branch a row belongs to.
        final String _query = "DELETE FROM office_hours";
        return _query;
      }
    };
  }

  @Override
  public Object loadByBranchId(final String branchId, final Continuation<? super List<OfficeHourEntity>> continuation) {
    // For a null branchId, fk_id_branch = NULL is never true in SQL, so the result is empty rather
    // than the rows that have no branch.
    final String _sql = "SELECT * FROM office_hours WHERE fk_id_branch = ?";
    // Takes a pooled query object with one argument slot; the finally block below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (branchId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, branchId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfficeHourEntity>>() {
      @Override
      public List<OfficeHourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop; a missing column throws here
          // instead of failing on each row.
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_day = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOf_day_short = CursorUtil.getColumnIndexOrThrow(_cursor, "day_short");
          final int _cursorIndexOf_time_from = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
          final int _cursorIndexOf_time_to = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
          final int _cursorIndexOf_fk_id_branch = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          // Sized to the row count; with no matching rows the result is an empty list, not null.
          final List<OfficeHourEntity> _result = new ArrayList<OfficeHourEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfficeHourEntity _item;
            final long _tmp__id;
            // _id is read as a primitive long with no null check, unlike the String columns below.
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final String _tmp_day;
            if (_cursor.isNull(_cursorIndexOf_day)) {
              _tmp_day = null;
            } else {
              _tmp_day = _cursor.getString(_cursorIndexOf_day);
            }
            final String _tmp_day_short;
            if (_cursor.isNull(_cursorIndexOf_day_short)) {
              _tmp_day_short = null;
            } else {
              _tmp_day_short = _cursor.getString(_cursorIndexOf_day_short);
            }
            final String _tmp_time_from;
            if (_cursor.isNull(_cursorIndexOf_time_from)) {
              _tmp_time_from = null;
            } else {
              _tmp_time_from = _cursor.getString(_cursorIndexOf_time_from);
            }
            final String _tmp_time_to;
            if (_cursor.isNull(_cursorIndexOf_time_to)) {
              _tmp_time_to = null;
            } else {
              _tmp_time_to = _cursor.getString(_cursorIndexOf_time_to);
            }
            final String _tmp_fk_id_branch;
            if (_cursor.isNull(_cursorIndexOf_fk_id_branch)) {
              _tmp_fk_id_branch = null;
            } else {
              _tmp_fk_id_branch = _cursor.getString(_cursorIndexOf_fk_id_branch);
            }
            _item = new OfficeHourEntity(_tmp__id,_tmp_day,_tmp_day_short,_tmp_time_from,_tmp_time_to,_tmp_fk_id_branch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<OfficeHourEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    // true routes the call through Room's transaction dispatcher; the begin/end pair below is the
    // transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in input order. If any insert aborts, the exception
          // skips setTransactionSuccessful and endTransaction rolls back the whole batch. For
          // example, three entities with a duplicate id in the third leave none stored, and an
          // empty list returns an empty list.
          final List<Long> _result = __insertionAdapterOfOfficeHourEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally after it ends, so the shared
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
