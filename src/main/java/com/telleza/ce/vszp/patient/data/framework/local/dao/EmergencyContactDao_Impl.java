/*
 * Holds emergency contacts in the emergency_contacts table, grouped by insured_id, with the same
 * shape as the doctor contacts but without an expertise column. The constructor builds an insert
 * adapter and a shared delete-by-insured_id statement. insertAll, loadByInsurerId and
 * deleteByUserVszpId each run as a Callable through CoroutinesRoom.execute, with writes in a
 * transaction and reads under a cancellation signal.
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.EmergencyContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `emergency_contacts` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmergencyContactDao_Impl implements EmergencyContactDao {
  private final RoomDatabase __db;

  // Prepared once per DAO and reused for every insert call.
  private final EntityInsertionAdapter<EmergencyContactEntity> __insertionAdapterOfEmergencyContactEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserVszpId;

  public EmergencyContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmergencyContactEntity = new EntityInsertionAdapter<EmergencyContactEntity>(__db) {
      @Override
      public String createQuery() {
        // A stored id of 0 turns into NULL through nullif so SQLite can assign the row id; a row
        // that breaks a constraint is dropped by OR IGNORE and the rest of the batch still goes
        // in.
        return "INSERT OR IGNORE INTO `emergency_contacts` (`id`,`insured_id`,`name`,`phone`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyContactEntity value) {
        // id and insured_id are bound with no null check, while name and phone may be stored as
        // NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInsuredId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserVszpId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emergency_contacts WHERE insured_id = ?";
        return _query;
      }
    };
  }

  // One transaction covers the whole list, so a thrown exception rolls back every row already
  // inserted by this call; an empty list just opens and commits.
  @Override
  public Object insertAll(final List<EmergencyContactEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmergencyContactEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadByInsurerId(final long insurerId, final Continuation<? super List<EmergencyContactEntity>> continuation) {
    // Rows sort by name with NULL names first, the SQLite default for ascending order.
    final String _sql = "SELECT * FROM emergency_contacts WHERE insured_id = ? ORDER BY name";
    // The query object comes from a shared pool and goes back to it through release once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, insurerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmergencyContactEntity>>() {
      @Override
      public List<EmergencyContactEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_insured_id = CursorUtil.getColumnIndexOrThrow(_cursor, "insured_id");
          final int _cursorIndexOf_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOf_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final List<EmergencyContactEntity> _result = new ArrayList<EmergencyContactEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row and a result with
          // no rows gives an empty list.
          while(_cursor.moveToNext()) {
            final EmergencyContactEntity _item;
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            final long _tmp_insured_id;
            _tmp_insured_id = _cursor.getLong(_cursorIndexOf_insured_id);
            final String _tmp_name;
            if (_cursor.isNull(_cursorIndexOf_name)) {
              _tmp_name = null;
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOf_name);
            }
            final String _tmp_phone;
            if (_cursor.isNull(_cursorIndexOf_phone)) {
              _tmp_phone = null;
            } else {
              _tmp_phone = _cursor.getString(_cursorIndexOf_phone);
            }
            // Argument order must match the entity constructor: id, insured id, name, phone.
            _item = new EmergencyContactEntity(_tmp_id,_tmp_insured_id,_tmp_name,_tmp_phone);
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

  // Deletes only the rows whose insured_id equals insurerId; rows with other insured_id values
  // stay.
  @Override
  public Object deleteByUserVszpId(final long insurerId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserVszpId.acquire();
        // Bound before beginTransaction and released in the finally block after endTransaction, so
        // the statement returns to the shared slot even on failure.
        _stmt.bindLong(1, insurerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUserVszpId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
