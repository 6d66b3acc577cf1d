/*
 * Stores and reads additional_info rows, each with a title and note and keyed to a branch or a
 * health service through the text columns fk_id_branch and fk_id_health_service. Every method
 * passes its work to CoroutinesRoom.execute, so callers suspend until the result is ready; the two
 * loaders run without a transaction, while insertAll and the two deletes open one. The insertion
 * adapter and the two shared delete statements are built once in the constructor and reused by
 * every call. Each read returns its pooled query, and each delete returns its shared statement, in
 * a finally block.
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
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AdditionalInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `additional_info` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdditionalInfoDao_Impl implements AdditionalInfoDao {
  // Database that every query runs against and whose transactions insertAll and the deletes open.
  private final RoomDatabase __db;

  // Created once and reused by each insertAll; it binds one AdditionalInfoEntity per execution of
  // its INSERT.
  private final EntityInsertionAdapter<AdditionalInfoEntity> __insertionAdapterOfAdditionalInfoEntity;

  // Shared DELETE handed out by acquire and taken back by release, so every use must pair the two
  // as deleteAllBranches does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBranches;

  // Follows the same acquire and release rule as the branch delete, for rows keyed to a health
  // service.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHealthServices;

  public AdditionalInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdditionalInfoEntity = new EntityInsertionAdapter<AdditionalInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, the usual Room way to let SQLite pick the
        // key, so id 0 gets a fresh _id and id 7 is stored as 7. OR ABORT makes a clash with an
        // existing row throw instead of replacing it.
        return "INSERT OR ABORT INTO `additional_info` (`_id`,`title`,`note`,`fk_id_branch`,`fk_id_health_service`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdditionalInfoEntity value) {
        // Placeholders 1 to 5 follow the column order in createQuery, so reordering one requires
        // the same change in the other. Each absent string is bound as SQL NULL because bindString
        // does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchId());
        }
        if (value.getHealthServiceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHealthServiceId());
        }
      }
    };
    // Removes every row with a branch key, whatever its health service key. A row with both keys
    // set goes with either delete, and a row with neither key survives both.
    this.__preparedStmtOfDeleteAllBranches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM additional_info WHERE fk_id_branch IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHealthServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM additional_info WHERE fk_id_health_service IS NOT NULL";
        return _query;
      }
    };
  }

  // Returns the rows whose fk_id_branch equals branchId, in the order SQLite yields them, since
  // the query has no ORDER BY. A null branchId binds NULL, and fk_id_branch = NULL is never true
  // in SQL, so the result is an empty list rather than the rows that have no branch.
  @Override
  public Object loadByBranchId(final String branchId, final Continuation<? super List<AdditionalInfoEntity>> continuation) {
    final String _sql = "SELECT * FROM additional_info WHERE fk_id_branch = ?";
    // The query object comes from Room's pool with room for one argument, and it must be released
    // after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (branchId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, branchId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdditionalInfoEntity>>() {
      @Override
      public List<AdditionalInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the loop does not depend on
          // the column order of SELECT *, and a missing column throws.
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOf_note = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOf_fk_id_branch = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          final int _cursorIndexOf_fk_id_health_service = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_health_service");
          // The list is sized from the row count, and no matching rows give an empty list rather
          // than null.
          final List<AdditionalInfoEntity> _result = new ArrayList<AdditionalInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdditionalInfoEntity _item;
            final long _tmp__id;
            // _id is read without a null check because the entity takes a primitive long.
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final String _tmp_title;
            // Each text column is checked with isNull first, so a SQL NULL becomes a null field.
            if (_cursor.isNull(_cursorIndexOf_title)) {
              _tmp_title = null;
            } else {
              _tmp_title = _cursor.getString(_cursorIndexOf_title);
            }
            final String _tmp_note;
            if (_cursor.isNull(_cursorIndexOf_note)) {
              _tmp_note = null;
            } else {
              _tmp_note = _cursor.getString(_cursorIndexOf_note);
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
            // Constructor arguments follow the table's column order: id, title, note, branch key,
            // health service key.
            _item = new AdditionalInfoEntity(_tmp__id,_tmp_title,_tmp_note,_tmp_fk_id_branch,_tmp_fk_id_health_service);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Run even when reading throws, so the cursor is closed and the pooled query goes back
          // to Room.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Works like loadByBranchId but filters on fk_id_health_service, and a null id likewise matches
  // no row.
  @Override
  public Object loadByHealthServiceId(final String id, final Continuation<? super List<AdditionalInfoEntity>> continuation) {
    final String _sql = "SELECT * FROM additional_info WHERE fk_id_health_service = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdditionalInfoEntity>>() {
      @Override
      public List<AdditionalInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOf_note = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOf_fk_id_branch = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          final int _cursorIndexOf_fk_id_health_service = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_health_service");
          final List<AdditionalInfoEntity> _result = new ArrayList<AdditionalInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdditionalInfoEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final String _tmp_title;
            if (_cursor.isNull(_cursorIndexOf_title)) {
              _tmp_title = null;
            } else {
              _tmp_title = _cursor.getString(_cursorIndexOf_title);
            }
            final String _tmp_note;
            if (_cursor.isNull(_cursorIndexOf_note)) {
              _tmp_note = null;
            } else {
              _tmp_note = _cursor.getString(_cursorIndexOf_note);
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
            _item = new AdditionalInfoEntity(_tmp__id,_tmp_title,_tmp_note,_tmp_fk_id_branch,_tmp_fk_id_health_service);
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

  // Inserts every entity in a single transaction and returns the new row ids in input order, one
  // per entity.
  @Override
  public Object insertAll(final List<AdditionalInfoEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    // true tells Room that the callable opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAdditionalInfoEntity.insertAndReturnIdsList(entities);
          // Reached only when every insert succeeds. If one throws, such as on an OR ABORT
          // conflict, endTransaction rolls back the whole batch, so no partial insert stays.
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
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBranches.acquire();

        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, and the caller only learns that the delete
          // completed.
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

  // Removes every row with a health service key, including rows that also carry a branch key.
  @Override
  public Object deleteAllHealthServices(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // No type converters are needed because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
