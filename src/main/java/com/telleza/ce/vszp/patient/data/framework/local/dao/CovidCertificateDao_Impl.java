/*
 * Stores and loads CovidCertificateEntity rows in the covid_certificates table through Room. The
 * constructor prepares one insertion adapter and two reusable delete statements on the database.
 * Each suspend method hands a Callable to CoroutinesRoom.execute, which suspends the caller until
 * the Callable finishes and then resumes the continuation with its result. Writes run inside a
 * transaction that commits only once setTransactionSuccessful is reached, so a thrown exception
 * rolls the change back. Reading maps each cursor row back into an entity column by column,
 * turning stored names into CovidCertificateType and 0/1 into Boolean.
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity;
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `covid_certificates` table, written as Room 2.6 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CovidCertificateDao_Impl implements CovidCertificateDao {
  // The database that every statement and transaction below runs against.
  private final RoomDatabase __db;

  // Holds the INSERT and binds one entity per call; only insert uses it.
  private final EntityInsertionAdapter<CovidCertificateEntity> __insertionAdapterOfCovidCertificateEntity;

  // Reusable DELETE filtered by user, acquired and released around each deleteAllByUserId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  // Reusable DELETE of every row, used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insert adapter and both delete statements once per DAO instance. Their SQL is
  // compiled on first use and then reused by later calls.
  public CovidCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCovidCertificateEntity = new EntityInsertionAdapter<CovidCertificateEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder order define bind indices 1 to 22 in bind below, so
        // adding a column means changing both. OR IGNORE drops a row that breaks a unique, primary
        // key or NOT NULL constraint without raising an error, and keeps any existing row.
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 does not take key
        // 0.
        return "INSERT OR IGNORE INTO `covid_certificates` (`_id`,`insured_user_id`,`name`,`surname`,`date_of_birth`,`certificate_id`,`certificate_type`,`is_valid`,`certificate_valid_from`,`certificate_valid_to`,`personal_birth_id`,`title_before_name`,`title_after_name`,`vaccination_order_number`,`vaccination_total_count`,`vaccination_date`,`vaccine_name`,`vaccine_type`,`overcome_valid_from`,`overcome_valid_to`,`test_type`,`test_collection_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidCertificateEntity value) {
        // Index 1 is _id; the check for 0 happens in the SQL, not here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInsuredUserId());
        // Nullable strings bind NULL explicitly, since bindString rejects a null value.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurname());
        }
        // Date of birth is a primitive long and is bound as is.
        stmt.bindLong(5, value.getDateOfBirth());
        if (value.getCertificateId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCertificateId());
        }
        if (value.getCertificateType() == null) {
          stmt.bindNull(7);
        } else {
          // Stored as the constant's name, for example "Recovery". loadByUserId reads it back with
          // valueOf, so renaming a constant breaks reading rows already stored.
          stmt.bindString(7, value.getCertificateType().name());
        }
        // Boolean? maps to three values: true binds 1, false binds 0, and null binds NULL.
        final Integer _tmp_8 = value.isValid() == null ? null : (value.isValid() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
        // The validity bounds are primitive longs and are bound for every row.
        stmt.bindLong(9, value.getCertValidFrom());
        stmt.bindLong(10, value.getCertValidTo());
        if (value.getPersonalBirthId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPersonalBirthId());
        }
        if (value.getTitleBeforeName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleBeforeName());
        }
        if (value.getTitleAfterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitleAfterName());
        }
        // The Integer counts are widened to long for binding, or bound as NULL.
        if (value.getVaccinationOrderNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVaccinationOrderNumber());
        }
        if (value.getVaccinationTotalCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVaccinationTotalCount());
        }
        // Date values are nullable Long, bound as integers or NULL.
        if (value.getVaccinationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getVaccinationDate());
        }
        if (value.getVaccineName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVaccineName());
        }
        if (value.getVaccineType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVaccineType());
        }
        if (value.getOvercomeValidFrom() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOvercomeValidFrom());
        }
        if (value.getOvercomeValidTo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOvercomeValidTo());
        }
        if (value.getTestType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTestType());
        }
        if (value.getCollectionDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCollectionDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM covid_certificates WHERE insured_user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM covid_certificates";
        return _query;
      }
    };
  }

  // The second argument true marks the call as a transaction. The explicit begin and end below
  // wrap the single insert, and Unit is the only result.
  @Override
  public Object insert(final CovidCertificateEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of OR IGNORE, a conflicting entity is skipped without any error reaching the
          // caller.
          __insertionAdapterOfCovidCertificateEntity.insert(entity);
          // Without this mark, endTransaction in the finally block rolls the insert back; an
          // exception skips straight there.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every certificate of one user in cursor order. A user with no rows yields an empty
  // list, not null.
  @Override
  public Object loadByUserId(final long userId, final Continuation<? super List<CovidCertificateEntity>> continuation) {
    final String _sql = "SELECT * FROM covid_certificates WHERE insured_user_id = ?";
    // Pooled query with one bind argument. It is released in the finally block after the cursor
    // closes, which returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Not a transaction: the read runs on Room's query path, with the cancellation signal handed
    // to execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CovidCertificateEntity>>() {
      @Override
      public List<CovidCertificateEntity> call() throws Exception {
        // Runs the bound query directly on the database, without copying the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per query. A missing column throws
          // IllegalArgumentException, so SELECT * must return all twenty-two columns.
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_insured_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "insured_user_id");
          final int _cursorIndexOf_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOf_surname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOf_date_of_birth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOf_certificate_id = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_id");
          final int _cursorIndexOf_certificate_type = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_type");
          final int _cursorIndexOf_is_valid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOf_certificate_valid_from = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_valid_from");
          final int _cursorIndexOf_certificate_valid_to = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_valid_to");
          final int _cursorIndexOf_personal_birth_id = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_birth_id");
          final int _cursorIndexOf_title_before_name = CursorUtil.getColumnIndexOrThrow(_cursor, "title_before_name");
          final int _cursorIndexOf_title_after_name = CursorUtil.getColumnIndexOrThrow(_cursor, "title_after_name");
          final int _cursorIndexOf_vaccination_order_number = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccination_order_number");
          final int _cursorIndexOf_vaccination_total_count = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccination_total_count");
          final int _cursorIndexOf_vaccination_date = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccination_date");
          final int _cursorIndexOf_vaccine_name = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_name");
          final int _cursorIndexOf_vaccine_type = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_type");
          final int _cursorIndexOf_overcome_valid_from = CursorUtil.getColumnIndexOrThrow(_cursor, "overcome_valid_from");
          final int _cursorIndexOf_overcome_valid_to = CursorUtil.getColumnIndexOrThrow(_cursor, "overcome_valid_to");
          final int _cursorIndexOf_test_type = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
          final int _cursorIndexOf_test_collection_date = CursorUtil.getColumnIndexOrThrow(_cursor, "test_collection_date");
          // Presized to the row count; the loop then adds one entity per row.
          final List<CovidCertificateEntity> _result = new ArrayList<CovidCertificateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CovidCertificateEntity _item;
            final long _tmp__id;
            // Non-null columns are read straight with getLong. Nullable ones check isNull first,
            // so NULL stays null instead of being read as a number.
            _tmp__id = _cursor.getLong(_cursorIndexOf__id);
            final long _tmp_insured_user_id;
            _tmp_insured_user_id = _cursor.getLong(_cursorIndexOf_insured_user_id);
            final String _tmp_name;
            if (_cursor.isNull(_cursorIndexOf_name)) {
              _tmp_name = null;
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOf_name);
            }
            final String _tmp_surname;
            if (_cursor.isNull(_cursorIndexOf_surname)) {
              _tmp_surname = null;
            } else {
              _tmp_surname = _cursor.getString(_cursorIndexOf_surname);
            }
            final long _tmp_date_of_birth;
            _tmp_date_of_birth = _cursor.getLong(_cursorIndexOf_date_of_birth);
            final String _tmp_certificate_id;
            if (_cursor.isNull(_cursorIndexOf_certificate_id)) {
              _tmp_certificate_id = null;
            } else {
              _tmp_certificate_id = _cursor.getString(_cursorIndexOf_certificate_id);
            }
            final CovidCertificateType _tmp_certificate_type;
            if (_cursor.isNull(_cursorIndexOf_certificate_type)) {
              _tmp_certificate_type = null;
            } else {
              // valueOf throws IllegalArgumentException for a stored name that matches no
              // constant, which fails the whole load.
              _tmp_certificate_type = CovidCertificateType.valueOf(_cursor.getString(_cursorIndexOf_certificate_type));
            }
            final Boolean _tmp_is_valid;
            if (_cursor.isNull(_cursorIndexOf_is_valid)) {
              _tmp_is_valid = null;
            } else {
              // Any non-zero integer reads as true, so 1 gives true and 0 gives false.
              _tmp_is_valid = _cursor.getInt(_cursorIndexOf_is_valid) != 0;
            }
            final long _tmp_certificate_valid_from;
            _tmp_certificate_valid_from = _cursor.getLong(_cursorIndexOf_certificate_valid_from);
            final long _tmp_certificate_valid_to;
            _tmp_certificate_valid_to = _cursor.getLong(_cursorIndexOf_certificate_valid_to);
            final String _tmp_personal_birth_id;
            if (_cursor.isNull(_cursorIndexOf_personal_birth_id)) {
              _tmp_personal_birth_id = null;
            } else {
              _tmp_personal_birth_id = _cursor.getString(_cursorIndexOf_personal_birth_id);
            }
            final String _tmp_title_before_name;
            if (_cursor.isNull(_cursorIndexOf_title_before_name)) {
              _tmp_title_before_name = null;
            } else {
              _tmp_title_before_name = _cursor.getString(_cursorIndexOf_title_before_name);
            }
            final String _tmp_title_after_name;
            if (_cursor.isNull(_cursorIndexOf_title_after_name)) {
              _tmp_title_after_name = null;
            } else {
              _tmp_title_after_name = _cursor.getString(_cursorIndexOf_title_after_name);
            }
            final Integer _tmp_vaccination_order_number;
            if (_cursor.isNull(_cursorIndexOf_vaccination_order_number)) {
              _tmp_vaccination_order_number = null;
            } else {
              // The order number and total count come back as Integer, which keeps NULL distinct
              // from 0.
              _tmp_vaccination_order_number = _cursor.getInt(_cursorIndexOf_vaccination_order_number);
            }
            final Integer _tmp_vaccination_total_count;
            if (_cursor.isNull(_cursorIndexOf_vaccination_total_count)) {
              _tmp_vaccination_total_count = null;
            } else {
              _tmp_vaccination_total_count = _cursor.getInt(_cursorIndexOf_vaccination_total_count);
            }
            final Long _tmp_vaccination_date;
            if (_cursor.isNull(_cursorIndexOf_vaccination_date)) {
              _tmp_vaccination_date = null;
            } else {
              _tmp_vaccination_date = _cursor.getLong(_cursorIndexOf_vaccination_date);
            }
            final String _tmp_vaccine_name;
            if (_cursor.isNull(_cursorIndexOf_vaccine_name)) {
              _tmp_vaccine_name = null;
            } else {
              _tmp_vaccine_name = _cursor.getString(_cursorIndexOf_vaccine_name);
            }
            final String _tmp_vaccine_type;
            if (_cursor.isNull(_cursorIndexOf_vaccine_type)) {
              _tmp_vaccine_type = null;
            } else {
              _tmp_vaccine_type = _cursor.getString(_cursorIndexOf_vaccine_type);
            }
            final Long _tmp_overcome_valid_from;
            if (_cursor.isNull(_cursorIndexOf_overcome_valid_from)) {
              _tmp_overcome_valid_from = null;
            } else {
              _tmp_overcome_valid_from = _cursor.getLong(_cursorIndexOf_overcome_valid_from);
            }
            final Long _tmp_overcome_valid_to;
            if (_cursor.isNull(_cursorIndexOf_overcome_valid_to)) {
              _tmp_overcome_valid_to = null;
            } else {
              _tmp_overcome_valid_to = _cursor.getLong(_cursorIndexOf_overcome_valid_to);
            }
            final String _tmp_test_type;
            if (_cursor.isNull(_cursorIndexOf_test_type)) {
              _tmp_test_type = null;
            } else {
              _tmp_test_type = _cursor.getString(_cursorIndexOf_test_type);
            }
            final Long _tmp_test_collection_date;
            if (_cursor.isNull(_cursorIndexOf_test_collection_date)) {
              _tmp_test_collection_date = null;
            } else {
              _tmp_test_collection_date = _cursor.getLong(_cursorIndexOf_test_collection_date);
            }
            // Positional constructor call: argument order must follow the entity's parameters, and
            // the types alone do not enforce that for the many String and Long arguments.
            _item = new CovidCertificateEntity(_tmp__id,_tmp_insured_user_id,_tmp_name,_tmp_surname,_tmp_date_of_birth,_tmp_certificate_id,_tmp_certificate_type,_tmp_is_valid,_tmp_certificate_valid_from,_tmp_certificate_valid_to,_tmp_personal_birth_id,_tmp_title_before_name,_tmp_title_after_name,_tmp_vaccination_order_number,_tmp_vaccination_total_count,_tmp_vaccination_date,_tmp_vaccine_name,_tmp_vaccine_type,_tmp_overcome_valid_from,_tmp_overcome_valid_to,_tmp_test_type,_tmp_test_collection_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement happens even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every certificate of one user in a transaction. The count of removed rows is
  // discarded, so a user with no rows is not an error.
  @Override
  public Object deleteAllByUserId(final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins; the finally block hands it back even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
        _stmt.bindLong(1, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction first, which rolls back unless it was marked successful, then
          // releases the statement for reuse.
          __db.endTransaction();
          __preparedStmtOfDeleteAllByUserId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the table for all users, with the same transaction and statement handling as
  // deleteAllByUserId but nothing to bind.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          // With no WHERE clause, every row of every user is removed.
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

  // No type converters are needed: the enum and the Boolean are converted inline in bind and
  // loadByUserId.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
