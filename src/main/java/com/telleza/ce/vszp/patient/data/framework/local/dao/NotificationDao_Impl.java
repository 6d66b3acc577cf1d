/*
 * Keeps rows of the notifications table, each holding an id, an optional last sync time and an
 * optional token, through the RoomDatabase given to the constructor. insert writes one entity in a
 * transaction of its own with a reused INSERT OR IGNORE adapter, loadLastRecord reads back the row
 * with the greatest last_sync_time, and deleteAll empties the table with a reused shared
 * statement. Each operation suspends and resumes through its Continuation.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao;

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
import com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `notifications` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // Built once and reused by insert; it binds an entity's three fields into the INSERT text.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  // One compiled DELETE, borrowed by deleteAll and handed back after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a literal 0 is never written as the key; any other
        // id is stored as given, and a row that conflicts with one already present is skipped by
        // OR IGNORE without an error.
        return "INSERT OR IGNORE INTO `notifications` (`_id`,`last_sync_time`,`token`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getId());
        // lastSyncTime is a nullable Long, so a missing time is stored as NULL rather than 0.
        if (value.getLastSyncTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastSyncTime());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NotificationEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A skipped conflicting row does not throw, so the transaction still commits.
          __insertionAdapterOfNotificationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadLastRecord(final Continuation<? super NotificationEntity> continuation) {
    // SQLite sorts NULL below every number, so with DESC a row with no last_sync_time is returned
    // only when no row has one; for times 100, 250 and NULL the 250 row comes back. When two rows
    // share the top time, which one comes back is not fixed.
    final String _sql = "SELECT * FROM notifications ORDER BY last_sync_time DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      public NotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_last_sync_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_time");
          final int _cursorIndexOf_token = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final NotificationEntity _result;
          // An empty table gives null.
          if(_cursor.moveToFirst()) {
            final NotificationEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final Long _tmp_last_sync_time;
            if (_cursor.isNull(_cursorIndexOf_last_sync_time)) {
              _tmp_last_sync_time = null;
            } else {
              _tmp_last_sync_time = _cursor.getLong(_cursorIndexOf_last_sync_time);
            }
            final String _tmp_token;
            if (_cursor.isNull(_cursorIndexOf_token)) {
              _tmp_token = null;
            } else {
              _tmp_token = _cursor.getString(_cursorIndexOf_token);
            }
            _item = new NotificationEntity(_tmp__id,_tmp_last_sync_time,_tmp_token);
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction and released in finally after it ends,
        // so the next deleteAll reuses it.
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

  public static List<Class<?>> getRequiredConverters() {
    // The columns are long, Long and String, so no type converters are listed.
    return Collections.emptyList();
  }
}
