/*
 * Keeps doctor ratings in the doctor_rating table, each row linked to a health service through the
 * text column fk_health_service_id. The constructor prepares an insert adapter and a shared
 * statement that empties the table. insertAll, loadByHealthServiceId and deleteAll run through
 * CoroutinesRoom.execute: writes inside a transaction, reads with a cancellation signal. Unlike
 * the contact tables, insertAll reports the row id given to each entity.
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorRatingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `doctor_rating` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorRatingDao_Impl implements DoctorRatingDao {
  private final RoomDatabase __db;

  // Binds six columns per entity and runs the insert once per list element.
  private final EntityInsertionAdapter<DoctorRatingEntity> __insertionAdapterOfDoctorRatingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DoctorRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorRatingEntity = new EntityInsertionAdapter<DoctorRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only an id of 0 becomes NULL through nullif and gets a new row id from SQLite for an
        // integer primary key; OR IGNORE turns a conflicting row into a skipped insert rather than
        // an error.
        return "INSERT OR IGNORE INTO `doctor_rating` (`_id`,`rating`,`name`,`expertise`,`count`,`fk_health_service_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorRatingEntity value) {
        stmt.bindLong(1, value.getId());
        // rating and count are bound without a null check, unlike the text columns around them.
        stmt.bindDouble(2, value.getRating());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getExpertise() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpertise());
        }
        stmt.bindLong(5, value.getCount());
        // A null health service id is stored as NULL, which loadByHealthServiceId can never match.
        if (value.getHealthServiceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHealthServiceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_rating";
        return _query;
      }
    };
  }

  // Returns one id per entity in list order, and a row skipped by OR IGNORE yields -1, so
  // inserting new, duplicate, new gives ids like 7, -1, 8. Any thrown exception rolls back the
  // whole list because setTransactionSuccessful is never reached.
  @Override
  public Object insertAll(final List<DoctorRatingEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDoctorRatingEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The column is compared with =, and in SQL NULL = NULL is not true, so a null id returns an
  // empty list rather than the rows with a NULL service id. With no ORDER BY, rows come back in
  // whatever order SQLite produces.
  @Override
  public Object loadByHealthServiceId(final String id, final Continuation<? super List<DoctorRatingEntity>> continuation) {
    final String _sql = "SELECT * FROM doctor_rating WHERE fk_health_service_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DoctorRatingEntity>>() {
      @Override
      public List<DoctorRatingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_rating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOf_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOf_expertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOf_count = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOf_fk_health_service_id = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_health_service_id");
          // Capacity comes from the cursor's row count, so the list need not grow while filling.
          final List<DoctorRatingEntity> _result = new ArrayList<DoctorRatingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoctorRatingEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final double _tmp_rating;
            _tmp_rating = _cursor.getDouble(_cursorIndexOf_rating);
            final String _tmp_name;
            if (_cursor.isNull(_cursorIndexOf_name)) {
              _tmp_name = null;
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOf_name);
            }
            final String _tmp_expertise;
            if (_cursor.isNull(_cursorIndexOf_expertise)) {
              _tmp_expertise = null;
            } else {
              _tmp_expertise = _cursor.getString(_cursorIndexOf_expertise);
            }
            final int _tmp_count;
            _tmp_count = _cursor.getInt(_cursorIndexOf_count);
            final String _tmp_fk_health_service_id;
            if (_cursor.isNull(_cursorIndexOf_fk_health_service_id)) {
              _tmp_fk_health_service_id = null;
            } else {
              _tmp_fk_health_service_id = _cursor.getString(_cursorIndexOf_fk_health_service_id);
            }
            _item = new DoctorRatingEntity(_tmp__id,_tmp_rating,_tmp_name,_tmp_expertise,_tmp_count,_tmp_fk_health_service_id);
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

  // Empties the whole table in one transaction; the statement takes no arguments, so nothing is
  // bound before running it.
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
          // Release follows endTransaction in the finally block, so the shared statement is
          // returned even when the delete fails.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because all columns map to long, double, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
