/*
 * Stores and reads branch_flag rows, each pairing a sign type and description with a branch
 * through the text column fk_id_branch. Every method passes its work to CoroutinesRoom.execute, so
 * callers suspend until the result is ready. The loader runs without a transaction, while
 * insertAll and deleteAll open one. The insertion adapter and the shared delete statement are
 * built once in the constructor and reused by every call.
 */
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
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchFlagEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `branch_flag` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchFlagDao_Impl implements BranchFlagDao {
  private final RoomDatabase __db;

  // Created once and reused by each insertAll; it binds one BranchFlagEntity per execution of its
  // INSERT.
  private final EntityInsertionAdapter<BranchFlagEntity> __insertionAdapterOfBranchFlagEntity;

  // Shared DELETE that must be released after each acquire so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranchFlagEntity = new EntityInsertionAdapter<BranchFlagEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for an id of 0 so SQLite picks the key, and OR ABORT makes a
        // clash with an existing row throw.
        return "INSERT OR ABORT INTO `branch_flag` (`_id`,`sign_type`,`description`,`fk_id_branch`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchFlagEntity value) {
        stmt.bindLong(1, value.getId());
        // The entity's branchFlag value is stored in sign_type, and the loader passes sign_type
        // back as the second constructor argument.
        if (value.getBranchFlag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchFlag());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every flag of every branch is removed.
        final String _query = "DELETE FROM branch_flag";
        return _query;
      }
    };
  }

  // Returns the flags whose fk_id_branch equals branchId, with no fixed order. A null branchId
  // binds NULL, which = never matches in SQL, so it returns an empty list.
  @Override
  public Object loadByBranchId(final String branchId, final Continuation<? super List<BranchFlagEntity>> continuation) {
    final String _sql = "SELECT * FROM branch_flag WHERE fk_id_branch = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (branchId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, branchId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BranchFlagEntity>>() {
      @Override
      public List<BranchFlagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, and a missing column throws before any row is read.
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_sign_type = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
          final int _cursorIndexOf_description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOf_fk_id_branch = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_branch");
          // No matching rows give an empty list rather than null.
          final List<BranchFlagEntity> _result = new ArrayList<BranchFlagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BranchFlagEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final String _tmp_sign_type;
            // isNull is checked before getString so that SQL NULL reaches the entity as null.
            if (_cursor.isNull(_cursorIndexOf_sign_type)) {
              _tmp_sign_type = null;
            } else {
              _tmp_sign_type = _cursor.getString(_cursorIndexOf_sign_type);
            }
            final String _tmp_description;
            if (_cursor.isNull(_cursorIndexOf_description)) {
              _tmp_description = null;
            } else {
              _tmp_description = _cursor.getString(_cursorIndexOf_description);
            }
            final String _tmp_fk_id_branch;
            if (_cursor.isNull(_cursorIndexOf_fk_id_branch)) {
              _tmp_fk_id_branch = null;
            } else {
              _tmp_fk_id_branch = _cursor.getString(_cursorIndexOf_fk_id_branch);
            }
            _item = new BranchFlagEntity(_tmp__id,_tmp_sign_type,_tmp_description,_tmp_fk_id_branch);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Run even when reading throws, so neither the cursor nor the pooled query is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Inserts every entity in a single transaction and returns the new row ids in input order.
  @Override
  public Object insertAll(final List<BranchFlagEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBranchFlagEntity.insertAndReturnIdsList(entities);
          // If any insert throws first, this is skipped and endTransaction rolls back the entire
          // batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released in finally after the transaction ends, so the shared statement returns even
        // when the delete fails.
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

  // No type converters are needed because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
