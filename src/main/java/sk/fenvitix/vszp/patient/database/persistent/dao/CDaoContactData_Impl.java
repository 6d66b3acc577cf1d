/*
 * Implements the contact-data DAO over a RoomDatabase. One insertion adapter is created in the
 * constructor and reused by both add overloads, each call running in its own transaction. The
 * adapter binds name, value and branch id into an INSERT OR REPLACE. getKontaktneUdaje reads the
 * whole table through a pooled query and copies every cursor row into a fresh CContactData via its
 * setters.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CContactData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoContactData_Impl implements CDaoContactData {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CContactData> __insertionAdapterOfCContactData;

  public CDaoContactData_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCContactData = new EntityInsertionAdapter<CContactData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is passed through nullif and stored as NULL, which lets SQLite pick the key
        // when the column is an integer primary key. A nonzero id that already exists replaces
        // that row.
        return "INSERT OR REPLACE INTO `t_contact_data` (`_id`,`c_name`,`c_value`,`c_fk_id_branch`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CContactData value) {
        // Bind positions match the column list: _id, c_name, c_value, c_fk_id_branch. Name and
        // value may be null, and then bind SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getIdBranch());
      }
    };
  }

  @Override
  public void addContactData(final CContactData contactData) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction in the finally block rolls back, which is
    // what happens when insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCContactData.insert(contactData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addContactData(final List<CContactData> contactData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go through the same compiled statement within one transaction, so a failure
      // part-way leaves none of them stored.
      __insertionAdapterOfCContactData.insert(contactData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CContactData> getKontaktneUdaje() {
    final String _sql = "SELECT * FROM t_contact_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "c_value");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_id_branch");
      // moveToNext first moves onto row 0, so a table with no rows returns an empty list, never
      // null.
      final List<CContactData> _result = new ArrayList<CContactData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CContactData _item;
        _item = new CContactData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final long _tmpIdBranch;
        _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
        _item.setIdBranch(_tmpIdBranch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to Room's pool only after the cursor is closed, whether mapping
      // finished or threw.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
