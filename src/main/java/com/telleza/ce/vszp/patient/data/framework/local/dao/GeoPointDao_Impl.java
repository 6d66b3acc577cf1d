/*
 * Stores map coordinates in the geo_point table, each row tied to a health service through
 * fk_health_service_id. The constructor prepares an insert adapter and a shared delete-all
 * statement on one RoomDatabase, and insertAll, loadAll, loadByHealthServiceId and deleteAll then
 * run as Callables through CoroutinesRoom.execute. Unlike the other tables here, inserts use OR
 * REPLACE, so a conflicting point overwrites the stored one. One lookup returns a single entity or
 * null instead of a list.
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.GeoPointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `geo_point` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoPointDao_Impl implements GeoPointDao {
  private final RoomDatabase __db;

  // Replacing insert, prepared once and run per entity by insertAll.
  private final EntityInsertionAdapter<GeoPointEntity> __insertionAdapterOfGeoPointEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeoPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoPointEntity = new EntityInsertionAdapter<GeoPointEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary
        // key and then inserts the new one, so re-inserting id 5 swaps its coordinates. An id of 0
        // becomes NULL through nullif and receives a new row id for an integer primary key.
        return "INSERT OR REPLACE INTO `geo_point` (`_id`,`latitude`,`longitude`,`fk_health_service_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPointEntity value) {
        stmt.bindLong(1, value.getId());
        // Latitude and longitude are stored as REAL values exactly as the entity holds them;
        // nothing checks their range.
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getHealthServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHealthServiceId());
        }
      }
    };
    // The query has no WHERE clause, so running it removes every geo point regardless of health
    // service.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geo_point";
        return _query;
      }
    };
  }

  // Returns each entity's row id in list order; all inserts share one transaction that rolls back
  // completely if any insert throws.
  @Override
  public Object insertAll(final List<GeoPointEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGeoPointEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every row with no filter or ordering; an empty table yields an empty list.
  @Override
  public Object loadAll(final Continuation<? super List<GeoPointEntity>> continuation) {
    final String _sql = "SELECT * FROM geo_point";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // A new signal is created per call, so each query is cancelled together with its own
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GeoPointEntity>>() {
      @Override
      public List<GeoPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOf_longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOf_fk_health_service_id = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_health_service_id");
          // Sized to the row count, so the list is not regrown while filling.
          final List<GeoPointEntity> _result = new ArrayList<GeoPointEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeoPointEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final double _tmp_latitude;
            _tmp_latitude = _cursor.getDouble(_cursorIndexOf_latitude);
            final double _tmp_longitude;
            _tmp_longitude = _cursor.getDouble(_cursorIndexOf_longitude);
            final String _tmp_fk_health_service_id;
            if (_cursor.isNull(_cursorIndexOf_fk_health_service_id)) {
              _tmp_fk_health_service_id = null;
            } else {
              _tmp_fk_health_service_id = _cursor.getString(_cursorIndexOf_fk_health_service_id);
            }
            // Constructor arguments follow the entity's order: id, latitude, longitude, service
            // id.
            _item = new GeoPointEntity(_tmp__id,_tmp_latitude,_tmp_longitude,_tmp_fk_health_service_id);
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

  // Reads only the first matching row; if several rows share the service id, which one is returned
  // depends on SQLite's row order, since the query has no ORDER BY. No match, or a null id (which
  // = never matches), gives null.
  @Override
  public Object loadByHealthServiceId(final String id, final Continuation<? super GeoPointEntity> continuation) {
    final String _sql = "SELECT * FROM geo_point WHERE fk_health_service_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GeoPointEntity>() {
      @Override
      public GeoPointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOf_longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOf_fk_health_service_id = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_health_service_id");
          final GeoPointEntity _result;
          // moveToFirst returns false on an empty cursor, which selects the null branch.
          if(_cursor.moveToFirst()) {
            final GeoPointEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final double _tmp_latitude;
            _tmp_latitude = _cursor.getDouble(_cursorIndexOf_latitude);
            final double _tmp_longitude;
            _tmp_longitude = _cursor.getDouble(_cursorIndexOf_longitude);
            final String _tmp_fk_health_service_id;
            if (_cursor.isNull(_cursorIndexOf_fk_health_service_id)) {
              _tmp_fk_health_service_id = null;
            } else {
              _tmp_fk_health_service_id = _cursor.getString(_cursorIndexOf_fk_health_service_id);
            }
            _item = new GeoPointEntity(_tmp__id,_tmp_latitude,_tmp_longitude,_tmp_fk_health_service_id);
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

  // Empties the table in one write transaction; the shared statement is released after
  // endTransaction even if the delete throws.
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

  // Empty since every column maps to long, double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
