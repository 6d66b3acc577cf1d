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
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfficeHourEntity> __insertionAdapterOfOfficeHourEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfficeHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfficeHourEntity = new EntityInsertionAdapter<OfficeHourEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `office_hours` (`_id`,`day`,`day_short`,`time_from`,`time_to`,`fk_id_branch`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfficeHourEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getDay());
        if (value.getDayShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDayShort());
        }
        stmt.bindString(4, value.getTimeFrom());
        stmt.bindString(5, value.getTimeTo());
        stmt.bindString(6, value.getBranchId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM office_hours";
      }
    };
  }

  @Override
  public Object insertAll(final List<OfficeHourEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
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
  public Object loadByBranchId(final String branchId, final Continuation<? super List<OfficeHourEntity>> continuation) {
    final String _sql = "SELECT * FROM office_hours WHERE fk_id_branch = ?";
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDayShort = CursorUtil.getColumnIndexOrThrow(_cursor, "day_short");
          final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
          final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          final List<OfficeHourEntity> _result = new ArrayList<OfficeHourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDay = _cursor.getString(_cursorIndexOfDay);
            final String _tmpDayShort = _cursor.isNull(_cursorIndexOfDayShort) ? null : _cursor.getString(_cursorIndexOfDayShort);
            final String _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
            final String _tmpTimeTo = _cursor.getString(_cursorIndexOfTimeTo);
            final String _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
            _result.add(new OfficeHourEntity(_tmpId,_tmpDay,_tmpDayShort,_tmpTimeFrom,_tmpTimeTo,_tmpBranchId));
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
    return Collections.emptyList();
  }
}
