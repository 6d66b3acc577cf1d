/*
 * Keeps sos_card rows, each tied to an insured_id and carrying blood type, medications, allergies,
 * chronic diseases and a note as optional text. insert adds one card through a reused INSERT OR
 * IGNORE adapter, loadByInsurerId maps the first card whose insured_id matches, and
 * deleteByUserVszpId removes every card with that insured_id through a reused DELETE with one
 * parameter. The two writes each run in a transaction of their own. Reads and writes both suspend
 * through CoroutinesRoom and resume their Continuation.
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.SosCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `sos_card` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SosCardDao_Impl implements SosCardDao {
  private final RoomDatabase __db;

  // Built once and reused by insert; it binds an entity's seven fields in column order.
  private final EntityInsertionAdapter<SosCardEntity> __insertionAdapterOfSosCardEntity;

  // One compiled DELETE with a single placeholder, borrowed and bound on each deleteByUserVszpId
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserVszpId;

  public SosCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSosCardEntity = new EntityInsertionAdapter<SosCardEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new card is not written with a literal 0 key;
        // any other id is stored as given, and a conflicting row is skipped by OR IGNORE without
        // an error.
        return "INSERT OR IGNORE INTO `sos_card` (`id`,`insured_id`,`blood_type`,`medications`,`allergies`,`chronic_diseases`,`note`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosCardEntity value) {
        stmt.bindLong(1, value.getId());
        // insuredId is a long, so this column is never NULL; both the lookup and the delete match
        // on it.
        stmt.bindLong(2, value.getInsuredId());
        // The five text fields each turn null into SQL NULL through bindNull, because bindString
        // does not take null.
        if (value.getBloodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBloodType());
        }
        if (value.getMedications() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedications());
        }
        if (value.getAllergies() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAllergies());
        }
        if (value.getChronicDiseases() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChronicDiseases());
        }
        if (value.getNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNote());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserVszpId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sos_card WHERE insured_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SosCardEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When OR IGNORE skips a conflicting card, the stored row is left unchanged rather than
          // replaced.
          __insertionAdapterOfSosCardEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadByInsurerId(final long insurerId, final Continuation<? super SosCardEntity> continuation) {
    // insurerId is compared with the insured_id column, the same column that deleteByUserVszpId
    // filters on.
    final String _sql = "SELECT * FROM sos_card WHERE insured_id = ?";
    // Borrows a pooled query with one slot; it is released in finally once the read ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, insurerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SosCardEntity>() {
      @Override
      public SosCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_insured_id = CursorUtil.getColumnIndexOrThrow(_cursor, "insured_id");
          final int _cursorIndexOf_blood_type = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
          final int _cursorIndexOf_medications = CursorUtil.getColumnIndexOrThrow(_cursor, "medications");
          final int _cursorIndexOf_allergies = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
          final int _cursorIndexOf_chronic_diseases = CursorUtil.getColumnIndexOrThrow(_cursor, "chronic_diseases");
          final int _cursorIndexOf_note = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final SosCardEntity _result;
          // There is no ORDER BY, so when several cards share an insured_id, which one is mapped
          // is not fixed; no match gives null.
          if(_cursor.moveToFirst()) {
            final SosCardEntity _item;
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            final long _tmp_insured_id;
            _tmp_insured_id = _cursor.getLong(_cursorIndexOf_insured_id);
            final String _tmp_blood_type;
            if (_cursor.isNull(_cursorIndexOf_blood_type)) {
              _tmp_blood_type = null;
            } else {
              _tmp_blood_type = _cursor.getString(_cursorIndexOf_blood_type);
            }
            final String _tmp_medications;
            if (_cursor.isNull(_cursorIndexOf_medications)) {
              _tmp_medications = null;
            } else {
              _tmp_medications = _cursor.getString(_cursorIndexOf_medications);
            }
            final String _tmp_allergies;
            if (_cursor.isNull(_cursorIndexOf_allergies)) {
              _tmp_allergies = null;
            } else {
              _tmp_allergies = _cursor.getString(_cursorIndexOf_allergies);
            }
            final String _tmp_chronic_diseases;
            if (_cursor.isNull(_cursorIndexOf_chronic_diseases)) {
              _tmp_chronic_diseases = null;
            } else {
              _tmp_chronic_diseases = _cursor.getString(_cursorIndexOf_chronic_diseases);
            }
            final String _tmp_note;
            if (_cursor.isNull(_cursorIndexOf_note)) {
              _tmp_note = null;
            } else {
              _tmp_note = _cursor.getString(_cursorIndexOf_note);
            }
            // The seven values go into the constructor in column order, from id to note.
            _item = new SosCardEntity(_tmp_id,_tmp_insured_id,_tmp_blood_type,_tmp_medications,_tmp_allergies,_tmp_chronic_diseases,_tmp_note);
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
  public Object deleteByUserVszpId(final long insurerId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed and its one argument bound before the transaction, then
        // released in finally after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserVszpId.acquire();
        _stmt.bindLong(1, insurerId);
        __db.beginTransaction();
        try {
          // Every matching row is removed; an insured_id with no cards deletes nothing and the
          // transaction still commits.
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

  // Every column is long or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
