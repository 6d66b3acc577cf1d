/*
 * Implements the branch-sign DAO on a RoomDatabase. The constructor builds a single insertion
 * adapter that maps a CBranchSign's id, sign type, description and branch id onto a prepared
 * INSERT OR REPLACE. Both addBranchSign overloads run that adapter, each in its own transaction.
 * getBranchSign reads all of t_branch_sign through a pooled query and fills a new object per row
 * with setters.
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

import sk.fenvitix.vszp.patient.database.persistent.model.CBranchSign;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoBranchSign_Impl implements CDaoBranchSign {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CBranchSign> __insertionAdapterOfCBranchSign;

  public CDaoBranchSign_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCBranchSign = new EntityInsertionAdapter<CBranchSign>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so the key is not literally 0. REPLACE means
        // that inserting a sign whose key already exists first deletes the old row.
        return "INSERT OR REPLACE INTO `t_branch_sign` (`_id`,`c_sign_type`,`c_description`,`c_fk_id_branch`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CBranchSign value) {
        stmt.bindLong(1, value.getId());
        // A null sign type or description is bound with bindNull, so bindString is never given
        // null.
        if (value.getSignType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSignType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getIdBranch());
      }
    };
  }

  @Override
  public void addBranchSign(final CBranchSign data) {
    __db.assertNotSuspendingTransaction();
    // The transaction is committed only if insert returns normally; otherwise endTransaction rolls
    // it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCBranchSign.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBranchSign(final List<CBranchSign> contactData) {
    __db.assertNotSuspendingTransaction();
    // Using one transaction for the list means all signs are committed together or none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCBranchSign.insert(contactData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CBranchSign> getBranchSign() {
    final String _sql = "SELECT * FROM t_branch_sign";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal. Closing the cursor and releasing the pooled
    // statement happen in finally, including when a row fails to map.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "c_sign_type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_id_branch");
      // Capacity comes from the row count: for example, 3 rows give an ArrayList of capacity 3 and
      // three loop passes.
      final List<CBranchSign> _result = new ArrayList<CBranchSign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CBranchSign _item;
        _item = new CBranchSign();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSignType;
        if (_cursor.isNull(_cursorIndexOfSignType)) {
          _tmpSignType = null;
        } else {
          _tmpSignType = _cursor.getString(_cursorIndexOfSignType);
        }
        _item.setSignType(_tmpSignType);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final long _tmpIdBranch;
        // Read with getLong without a null check, unlike the two string columns.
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
