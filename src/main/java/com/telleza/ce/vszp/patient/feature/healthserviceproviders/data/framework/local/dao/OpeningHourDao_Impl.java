/*
 * Reads and writes rows of the opening_hours table. Each row can point to a branch, a health
 * service or both, through two nullable foreign-key columns. One load method filters on each
 * column, and one delete method clears the rows linked through each column. All of them share one
 * RoomDatabase handle and statements built once in the constructor. Every method runs its SQL in a
 * Callable passed to CoroutinesRoom.execute with the caller's Continuation, so the returned Object
 * is the result or the suspension marker.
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
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OpeningHourEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `opening_hours` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OpeningHourDao_Impl implements OpeningHourDao {
  // Every query, statement and transaction in this class runs against this handle.
  private final RoomDatabase __db;

  // Holds one compiled INSERT that insertAll reuses for each entity.
  private final EntityInsertionAdapter<OpeningHourEntity> __insertionAdapterOfOpeningHourEntity;

  // Handed out through acquire and release: it reuses the compiled DELETE while it is free and
  // compiles another while it is in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBranches;

  // Kept separate from the branch delete so that each filter has its own compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHealthServices;

  public OpeningHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpeningHourEntity = new EntityInsertionAdapter<OpeningHourEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so when _id is an integer primary key SQLite
        // assigns the row id. OR ABORT throws on a duplicate _id, and insertAll then rolls back
        // the batch.
        return "INSERT OR ABORT INTO `opening_hours` (`_id`,`day`,`day_short`,`time_from`,`time_to`,`fk_id_branch`,`fk_id_health_service`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpeningHourEntity value) {
        // Indexes 1 to 7 follow the column order in createQuery; the seventh slot carries the
        // health-service link.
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
        // A row can carry both links, one or neither, because each link is bound on its own.
        if (value.getHealthServiceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHealthServiceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBranches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows linked to a branch go whatever their health-service link is. A row with both links
        // set is removed by either delete, and a row with neither link is removed by neither.
        final String _query = "DELETE FROM opening_hours WHERE fk_id_branch IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHealthServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the branch delete on the other column; rows that only have fk_id_branch stay.
        final String _query = "DELETE FROM opening_hours WHERE fk_id_health_service IS NOT NULL";
        return _query;
      }
    };
  }

  @Override
  public Object loadByBranchId(final String branchId, final Continuation<? super List<OpeningHourEntity>> continuation) {
    // A null branchId matches nothing, because fk_id_branch = NULL is never true in SQL.
    final String _sql = "SELECT * FROM opening_hours WHERE fk_id_branch = ?";
    // Taken from a shared pool; released in the finally once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (branchId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, branchId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OpeningHourEntity>>() {
      @Override
      public List<OpeningHourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved once, before reading rows; if a column is missing, this throws
          // before any entity is built.
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_day = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOf_day_short = CursorUtil.getColumnIndexOrThrow(_cursor, "day_short");
          final int _cursorIndexOf_time_from = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
          final int _cursorIndexOf_time_to = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
          final int _cursorIndexOf_fk_id_branch = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          final int _cursorIndexOf_fk_id_health_service = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_health_service");
          // Sized from the row count; no matches give an empty list, never null.
          final List<OpeningHourEntity> _result = new ArrayList<OpeningHourEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OpeningHourEntity _item;
            final long _tmp__id;
            // _id is read as a primitive long with no null check.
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
            final String _tmp_fk_id_health_service;
            if (_cursor.isNull(_cursorIndexOf_fk_id_health_service)) {
              _tmp_fk_id_health_service = null;
            } else {
              _tmp_fk_id_health_service = _cursor.getString(_cursorIndexOf_fk_id_health_service);
            }
            // Argument order matches the reads above; a row with fk_id_branch B and a null
            // health-service link becomes an entity with only the branch link set.
            _item = new OpeningHourEntity(_tmp__id,_tmp_day,_tmp_day_short,_tmp_time_from,_tmp_time_to,_tmp_fk_id_branch,_tmp_fk_id_health_service);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exceptions, so the cursor is closed and the pooled query
          // returned either way.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadByHealthServiceId(final String id, final Continuation<? super List<OpeningHourEntity>> continuation) {
    // Same row mapping as loadByBranchId, filtered on the health-service column. A row linked to
    // both is returned by both loads.
    final String _sql = "SELECT * FROM opening_hours WHERE fk_id_health_service = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id matches no row, because fk_id_health_service = NULL is never true.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OpeningHourEntity>>() {
      @Override
      public List<OpeningHourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_day = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOf_day_short = CursorUtil.getColumnIndexOrThrow(_cursor, "day_short");
          final int _cursorIndexOf_time_from = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
          final int _cursorIndexOf_time_to = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
          final int _cursorIndexOf_fk_id_branch = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          final int _cursorIndexOf_fk_id_health_service = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_health_service");
          final List<OpeningHourEntity> _result = new ArrayList<OpeningHourEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OpeningHourEntity _item;
            final long _tmp__id;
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
            final String _tmp_fk_id_health_service;
            if (_cursor.isNull(_cursorIndexOf_fk_id_health_service)) {
              _tmp_fk_id_health_service = null;
            } else {
              _tmp_fk_id_health_service = _cursor.getString(_cursorIndexOf_fk_id_health_service);
            }
            _item = new OpeningHourEntity(_tmp__id,_tmp_day,_tmp_day_short,_tmp_time_from,_tmp_time_to,_tmp_fk_id_branch,_tmp_fk_id_health_service);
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
  public Object insertAll(final List<OpeningHourEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    // true runs the call on Room's transaction dispatcher; the begin/end pair below is the
    // transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns row ids in input order. If one insert aborts, setTransactionSuccessful is
          // skipped and endTransaction undoes every row inserted so far in the batch. An empty
          // list returns an empty list.
          final List<Long> _result = __insertionAdapterOfOpeningHourEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllBranches(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally after it ends, even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBranches.acquire();

        __db.beginTransaction();
        try {
          // The changed-row count is not used; the method returns Unit whether any rows matched or
          // not.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBranches.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllHealthServices(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deleteAllBranches, using the
        // health-service statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHealthServices.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllHealthServices.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because every column maps to a long or a String without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
