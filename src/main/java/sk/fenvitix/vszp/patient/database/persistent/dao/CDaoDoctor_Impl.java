/*
 * Implements the doctor DAO, whose rows are keyed by a UUID stored as text through
 * CTypeConverterUuid. The constructor prepares four statements: an insertion adapter, delete and
 * update adapters that locate a row by that key, and a shared DELETE by emergency id. Each write
 * method runs one of these inside a transaction. getAll rebuilds doctors from a cursor through the
 * CDoctor constructor.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import sk.fenvitix.vszp.patient.database.CTypeConverterUuid;
import sk.fenvitix.vszp.patient.database.persistent.model.CDoctor;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoDoctor_Impl implements CDaoDoctor {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CDoctor> __insertionAdapterOfCDoctor;

  private final EntityDeletionOrUpdateAdapter<CDoctor> __deletionAdapterOfCDoctor;

  private final EntityDeletionOrUpdateAdapter<CDoctor> __updateAdapterOfCDoctor;

  // A reusable compiled DELETE for deleteAll; it is acquired for each call and must be released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CDaoDoctor_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCDoctor = new EntityInsertionAdapter<CDoctor>(__db) {
      @Override
      public String createQuery() {
        // Unlike the long-keyed tables there is no nullif here: the UUID key is bound as text, so
        // the caller supplies it. REPLACE swaps out any row with the same key.
        return "INSERT OR REPLACE INTO `t_doctor` (`_id`,`c_fk_emergency_id`,`c_name`,`c_expertise`,`c_phone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDoctor value) {
        final String _tmp;
        // The UUID is converted to text before binding; a null conversion result binds SQL NULL in
        // position 1.
        _tmp = CTypeConverterUuid.toUuidString(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getEmergencyId());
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
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
      }
    };
    this.__deletionAdapterOfCDoctor = new EntityDeletionOrUpdateAdapter<CDoctor>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed doctor do not affect which row
        // is removed.
        return "DELETE FROM `t_doctor` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDoctor value) {
        final String _tmp;
        _tmp = CTypeConverterUuid.toUuidString(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfCDoctor = new EntityDeletionOrUpdateAdapter<CDoctor>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice, as position 1 in SET and position 6 in WHERE, so the bind below
        // converts it twice. OR ABORT makes a constraint failure throw, and the surrounding
        // transaction then rolls back.
        return "UPDATE OR ABORT `t_doctor` SET `_id` = ?,`c_fk_emergency_id` = ?,`c_name` = ?,`c_expertise` = ?,`c_phone` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDoctor value) {
        final String _tmp;
        _tmp = CTypeConverterUuid.toUuidString(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getEmergencyId());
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
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        // Position 6 feeds the WHERE clause with the same key, so the row is rewritten in place.
        final String _tmp_1;
        _tmp_1 = CTypeConverterUuid.toUuidString(value.getId());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from T_DOCTOR where c_fk_emergency_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addDoctors(final List<CDoctor> doctors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCDoctor.insert(doctors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDoctor(final CDoctor doctor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCDoctor.insert(doctor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDoctor(final CDoctor doctorId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped. A doctor with no
      // matching key changes nothing and raises no error.
      __deletionAdapterOfCDoctor.handle(doctorId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDoctor(final CDoctor doctor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an unmatched key updates zero rows without an error.
      __updateAdapterOfCDoctor.handle(doctor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Long emergencyId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally after the
    // transaction ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null emergencyId binds NULL, and since c_fk_emergency_id = NULL is never true in SQL,
    // nothing is deleted in that case.
    if (emergencyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, emergencyId);
    }
    __db.beginTransaction();
    try {
      // Removes every doctor of that emergency: for example, emergencyId 7 removes all rows whose
      // c_fk_emergency_id is 7.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CDoctor> getAll() {
    final String _sql = "select * from T_DOCTOR";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once; a result without one of these columns throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfEmergencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_emergency_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
      final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expertise");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
      final List<CDoctor> _result = new ArrayList<CDoctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CDoctor _item;
        final UUID _tmpId;
        final String _tmp;
        // A NULL key column yields a null string, which is passed to toUuid as is.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _tmpId = CTypeConverterUuid.toUuid(_tmp);
        final long _tmpEmergencyId;
        _tmpEmergencyId = _cursor.getLong(_cursorIndexOfEmergencyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpExpertise;
        if (_cursor.isNull(_cursorIndexOfExpertise)) {
          _tmpExpertise = null;
        } else {
          _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // All fields are read first because CDoctor is built through its constructor, with values
        // in the order id, emergency id, name, expertise, phone.
        _item = new CDoctor(_tmpId,_tmpEmergencyId,_tmpName,_tmpExpertise,_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter instances are required, because UUID conversion here goes through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
