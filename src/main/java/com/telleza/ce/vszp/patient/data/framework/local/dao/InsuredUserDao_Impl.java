/*
 * Stores and reads rows of insured_user_entity through the RoomDatabase passed to the constructor,
 * with each operation suspending and resuming through its Continuation. The constructor builds two
 * write objects once, and they are reused on every call: an insertion adapter that binds an
 * entity's six fields into an INSERT OR IGNORE, and a shared DELETE statement. Reads borrow a
 * pooled query, map each cursor row back into an InsuredUserEntity column by column, and always
 * close the cursor and release the query in finally. Each write runs in a transaction of its own,
 * so a failing batch leaves the table as it was.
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `insured_user_entity` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InsuredUserDao_Impl implements InsuredUserDao {
  // Database that every statement here runs against; the adapter and the shared statement are tied
  // to it at construction.
  private final RoomDatabase __db;

  // Built once and reused by insertAll; it compiles the text from createQuery and calls bind once
  // per entity.
  private final EntityInsertionAdapter<InsuredUserEntity> __insertionAdapterOfInsuredUserEntity;

  // Holds one compiled DELETE that deleteAll borrows with acquire and must hand back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InsuredUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsuredUserEntity = new EntityInsertionAdapter<InsuredUserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness constraint, such as a repeated _id,
        // without an error, and the stored row keeps its old values; _id is bound as given, so an
        // id of 0 is stored as 0.
        return "INSERT OR IGNORE INTO `insured_user_entity` (`_id`,`is_insured`,`provided_insurance_state`,`provided_insurance_level_type`,`provided_insurance_level_text`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuredUserEntity value) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text, so
        // reordering one side without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // The boolean is stored as 1 or 0, and both loaders read any non-zero value back as true.
        final int _tmp_2 = value.isInsured() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        // A null string goes through bindNull because bindString does not take null; columns 4 and
        // 5 follow the same pattern, so a missing value is stored as SQL NULL.
        if (value.getProvidedInsuredState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProvidedInsuredState());
        }
        if (value.getProvidedInsuranceLevelType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvidedInsuranceLevelType());
        }
        if (value.getProvidedInsuranceLevelText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvidedInsuranceLevelText());
        }
        // updatedAt is a plain long, so this column is always written and never NULL.
        stmt.bindLong(6, value.getUpdatedAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM insured_user_entity";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<InsuredUserEntity> entities,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the block as a transaction; the call suspends until the block
    // ends and then resumes the continuation with Unit or with the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the list one unit: if the third of three inserts throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the first two. Ignored
        // conflicts do not throw, so they roll nothing back.
        __db.beginTransaction();
        try {
          // An empty list runs no insert and commits an empty transaction.
          __insertionAdapterOfInsuredUserEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadByUserId(final long userId, final Continuation<? super InsuredUserEntity> continuation) {
    final String _sql = "SELECT * FROM insured_user_entity WHERE _id = ?";
    // Borrows a pooled query with one argument slot; the finally block in call gives it back with
    // release, so it is used only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // The signal lets a cancelled calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InsuredUserEntity>() {
      @Override
      public InsuredUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of reading the wrong position.
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_is_insured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_insured");
          final int _cursorIndexOf_provided_insurance_state = CursorUtil.getColumnIndexOrThrow(_cursor, "provided_insurance_state");
          final int _cursorIndexOf_provided_insurance_level_type = CursorUtil.getColumnIndexOrThrow(_cursor, "provided_insurance_level_type");
          final int _cursorIndexOf_provided_insurance_level_text = CursorUtil.getColumnIndexOrThrow(_cursor, "provided_insurance_level_text");
          final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final InsuredUserEntity _result;
          // Only the first row is mapped; when no row has this userId the result is null, and any
          // further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final InsuredUserEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final boolean _tmp_is_insured;
            _tmp_is_insured = _cursor.getInt(_cursorIndexOf_is_insured) != 0;
            final String _tmp_provided_insurance_state;
            if (_cursor.isNull(_cursorIndexOf_provided_insurance_state)) {
              _tmp_provided_insurance_state = null;
            } else {
              _tmp_provided_insurance_state = _cursor.getString(_cursorIndexOf_provided_insurance_state);
            }
            final String _tmp_provided_insurance_level_type;
            if (_cursor.isNull(_cursorIndexOf_provided_insurance_level_type)) {
              _tmp_provided_insurance_level_type = null;
            } else {
              _tmp_provided_insurance_level_type = _cursor.getString(_cursorIndexOf_provided_insurance_level_type);
            }
            final String _tmp_provided_insurance_level_text;
            if (_cursor.isNull(_cursorIndexOf_provided_insurance_level_text)) {
              _tmp_provided_insurance_level_text = null;
            } else {
              _tmp_provided_insurance_level_text = _cursor.getString(_cursorIndexOf_provided_insurance_level_text);
            }
            final long _tmp_updated_at;
            _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
            // The six values go into the constructor in the order id, insured flag, the three
            // texts, then update time.
            _item = new InsuredUserEntity(_tmp__id,_tmp_is_insured,_tmp_provided_insurance_state,_tmp_provided_insurance_level_type,_tmp_provided_insurance_level_text,_tmp_updated_at);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws, so neither leaks
          // on a failed read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAll(final Continuation<? super List<InsuredUserEntity>> continuation) {
    final String _sql = "SELECT * FROM insured_user_entity";
    // The query has no arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InsuredUserEntity>>() {
      @Override
      public List<InsuredUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_is_insured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_insured");
          final int _cursorIndexOf_provided_insurance_state = CursorUtil.getColumnIndexOrThrow(_cursor, "provided_insurance_state");
          final int _cursorIndexOf_provided_insurance_level_type = CursorUtil.getColumnIndexOrThrow(_cursor, "provided_insurance_level_type");
          final int _cursorIndexOf_provided_insurance_level_text = CursorUtil.getColumnIndexOrThrow(_cursor, "provided_insurance_level_text");
          final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is sized from getCount to avoid growing it; an empty table gives an empty
          // list, never null.
          final List<InsuredUserEntity> _result = new ArrayList<InsuredUserEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once.
          while(_cursor.moveToNext()) {
            final InsuredUserEntity _item;
            final long _tmp__id;
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final boolean _tmp_is_insured;
            _tmp_is_insured = _cursor.getInt(_cursorIndexOf_is_insured) != 0;
            final String _tmp_provided_insurance_state;
            if (_cursor.isNull(_cursorIndexOf_provided_insurance_state)) {
              _tmp_provided_insurance_state = null;
            } else {
              _tmp_provided_insurance_state = _cursor.getString(_cursorIndexOf_provided_insurance_state);
            }
            final String _tmp_provided_insurance_level_type;
            if (_cursor.isNull(_cursorIndexOf_provided_insurance_level_type)) {
              _tmp_provided_insurance_level_type = null;
            } else {
              _tmp_provided_insurance_level_type = _cursor.getString(_cursorIndexOf_provided_insurance_level_type);
            }
            final String _tmp_provided_insurance_level_text;
            if (_cursor.isNull(_cursorIndexOf_provided_insurance_level_text)) {
              _tmp_provided_insurance_level_text = null;
            } else {
              _tmp_provided_insurance_level_text = _cursor.getString(_cursorIndexOf_provided_insurance_level_text);
            }
            final long _tmp_updated_at;
            _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
            _item = new InsuredUserEntity(_tmp__id,_tmp_is_insured,_tmp_provided_insurance_state,_tmp_provided_insurance_level_type,_tmp_provided_insurance_level_text,_tmp_updated_at);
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

  @Override
  public Object rowsCount(final Continuation<? super Integer> continuation) {
    // COUNT(*) always yields one non-null row, so an empty table gives 0 and the null branches are
    // not reached for this query.
    final String _sql = "SELECT COUNT(*) FROM insured_user_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE is borrowed before the transaction opens and given back in finally
        // after it ends, so the next deleteAll reuses the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          // The number of deleted rows is dropped; the caller only gets Unit.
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

  // Every column maps directly to long, boolean or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
