/*
 * Stores and reads rows of the synchronization table, each a string key and a time in
 * milliseconds. Every method hands its work to CoroutinesRoom.execute and suspends until it
 * finishes. The two writes wrap their statement in a database transaction, and the one read
 * returns the first matching row or null. The insertion adapter and the delete statement are built
 * once in the constructor and reused on every call; the delete statement is acquired and released
 * around each use.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao;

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
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `synchronization` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SynchronizationDao_Impl extends SynchronizationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SynchronizationEntity> __insertionAdapterOfSynchronizationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SynchronizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynchronizationEntity = new EntityInsertionAdapter<SynchronizationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing key replaces it rather than aborting the
        // insert.
        return "INSERT OR REPLACE INTO `synchronization` (`_id`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynchronizationEntity value) {
        // Placeholders are 1-based; a null id binds SQL NULL instead of passing null to
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getTimeInMillis());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM synchronization";
        return _query;
      }
    };
  }

  @Override
  public Object loadById$patient(final String id, final Continuation<? super SynchronizationEntity> continuation) {
    // LIKE treats the id as a pattern, so % and _ in it act as wildcards, and SQLite's LIKE
    // ignores ASCII case; for example, id "a%" matches "abc".
    final String _sql = "SELECT * FROM synchronization where _id LIKE ?";
    // The query comes from a pool and is sized for one argument; the finally below releases it
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this read, and the cancellation signal lets a
    // cancelled coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SynchronizationEntity>() {
      @Override
      public SynchronizationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final SynchronizationEntity _result;
          // Only the first row is read: with no match the result is null, and with several matches
          // the rest are ignored.
          if(_cursor.moveToFirst()) {
            final SynchronizationEntity _item;
            final String _tmp__id;
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp__id = null;
            } else {
              _tmp__id = _cursor.getString(_cursorIndexOf__id);
            }
            final long _tmp_time;
            _tmp_time = _cursor.getLong(_cursorIndexOf_time);
            _item = new SynchronizationEntity(_tmp__id,_tmp_time);
            _result = _item;
          } else {
            _result = null;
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // This passes true because the work is a write; the explicit begin and end below still wrap
    // the statement itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        // setTransactionSuccessful is reached only if the delete does not throw; otherwise
        // endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hands the shared statement back so the next deleteAll can reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert$patient(final SynchronizationEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSynchronizationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are listed, because both columns map to a plain String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
