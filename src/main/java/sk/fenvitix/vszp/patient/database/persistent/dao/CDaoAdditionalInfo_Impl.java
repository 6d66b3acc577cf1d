/*
 * Implements the additional-info DAO on a RoomDatabase. It binds each record's fields into one
 * prepared INSERT OR REPLACE and maps the rows of a full-table cursor back into new objects. The
 * insertion adapter built in the constructor is shared by both insert overloads, and each overload
 * wraps its work in its own transaction. The read path acquires a pooled query, walks the cursor
 * and releases both in a finally block.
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

import sk.fenvitix.vszp.patient.database.persistent.model.CAdditionalInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoAdditionalInfo_Impl implements CDaoAdditionalInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CAdditionalInfo> __insertionAdapterOfCAdditionalInfo;

  public CDaoAdditionalInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCAdditionalInfo = new EntityInsertionAdapter<CAdditionalInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a record whose id was never set is not stored
        // with key 0. With REPLACE, a row that already has the given key is deleted and the new
        // one takes its place.
        return "INSERT OR REPLACE INTO `t_additional_info` (`_id`,`c_title`,`c_note`,`c_fk_id_branch`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CAdditionalInfo value) {
        // Bind positions follow the column list in the query: 1 _id, 2 title, 3 note, 4 branch id.
        // Null strings are bound as SQL NULL rather than passed to bindString.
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
        stmt.bindLong(4, value.getIdBranch());
      }
    };
  }

  @Override
  public void addAdditionalInfo(final CAdditionalInfo additionalInfoData) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCAdditionalInfo.insert(additionalInfoData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAdditionalInfo(final List<CAdditionalInfo> additionalInfoData) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so either every element is stored or, on an
    // exception, none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCAdditionalInfo.insert(additionalInfoData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CAdditionalInfo> getAdditionalInfo() {
    final String _sql = "SELECT * FROM t_additional_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "c_title");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "c_note");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_id_branch");
      final List<CAdditionalInfo> _result = new ArrayList<CAdditionalInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CAdditionalInfo _item;
        _item = new CAdditionalInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final long _tmpIdBranch;
        _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
        _item.setIdBranch(_tmpIdBranch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
