/*
 * Stores and reads a user's general-info row and the insurance-card detail rows tied to it, each
 * operation exposed as a coroutine suspend call that returns through the Continuation. Inserts go
 * through two insertion adapters that copy entity fields into INSERT OR REPLACE statements.
 * Deletes go through three shared prepared statements that are acquired and released around each
 * call. Loads bind an id into a pooled query, walk the cursor and rebuild entities column by
 * column. Every write runs in its own transaction, while reads run outside one and can be
 * cancelled. Gender is stored as its enum name by the two private helpers at the end, and card
 * code state and type pass through the Converters instance.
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

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.GenderResponse;
import com.telleza.ce.vszp.patient.data.framework.local.entity.Converters;
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardCodeStateEntity;
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardCodeTypeEntity;
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardDetailEntity;
import com.telleza.ce.vszp.patient.data.framework.local.entity.UserGeneralInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsuranceCardDao_Impl implements InsuranceCardDao {
  // Database that every adapter and shared statement below is bound to, and that each method uses
  // to open transactions and run cursors.
  private final RoomDatabase __db;

  // Writes one UserGeneralInfoEntity per call, replacing any existing row that clashes on a unique
  // or primary key instead of failing.
  private final EntityInsertionAdapter<UserGeneralInfoEntity> __insertionAdapterOfUserGeneralInfoEntity;

  // Writes one InsuranceCardDetailEntity per call, with the same replace-on-conflict behaviour as
  // the general-info adapter.
  private final EntityInsertionAdapter<InsuranceCardDetailEntity> __insertionAdapterOfInsuranceCardDetailEntity;

  // Reusable delete statement for one user_general_info row, matched on _id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGeneralInfoById;

  // Reusable delete statement that matches on vszp_id, so one call can remove several card rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInsuranceCardDetailById;

  // Reusable statement that empties the card table and takes no argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts card code state and type between entity values and the strings kept in the table, in
  // the card adapter and in the card load.
  private final Converters __converters = new Converters();

  // Only builds the adapters and statement holders; the SQL text is handed to the database when
  // each one is first used, not here.
  public InsuranceCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserGeneralInfoEntity = new EntityInsertionAdapter<UserGeneralInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The twenty column names line up one to one with bind indexes 1 to 20 in bind below, so
        // adding, removing or reordering a column means renumbering every bind after it.
        return "INSERT OR REPLACE INTO `user_general_info` (`_id`,`is_incompetent`,`date_of_birth`,`has_chip_in_id_card`,`citizen_identification_number`,`name`,`name_of_payer`,`registered_non_payer`,`id_of_payer`,`gender`,`insured_user_id`,`surname`,`personal_birth_id`,`birth_surname`,`state_of_insurance`,`subject_id`,`title_before_name`,`title_after_name`,`variable_symbol`,`has_claim_id_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGeneralInfoEntity value) {
        // The vszpId field is stored in the _id column, which is also the column that
        // deleteFromGeneralInfoById and loadGeneralInfoById match on.
        stmt.bindLong(1, value.getVszpId());
        final Integer _tmp;
        // A nullable Boolean is kept in three states: true becomes 1, false becomes 0 and null
        // becomes SQL NULL, so an unknown value stays distinct from false.
        if (value.isIncompetent() == null) {
          _tmp = null;
        } else {
          _tmp = value.isIncompetent() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Date of birth is a primitive long, so this column is always bound and never NULL.
        stmt.bindLong(3, value.getDateOfBirth());
        final Integer _tmp_1;
        if (value.getHasChipInIdCard() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasChipInIdCard() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCitizenIdentificationNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCitizenIdentificationNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getNameOfPayer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameOfPayer());
        }
        // Registered-as-not-paying is stored in the registered_non_payer column using the same 1,
        // 0 or NULL scheme as the other nullable flags.
        final Integer _tmp_2;
        if (value.isRegisteredAsNotPaying() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isRegisteredAsNotPaying() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // The payer id is a nullable Long, so a missing payer is stored as NULL rather than 0.
        if (value.getIdOfPayer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdOfPayer());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          // Gender is stored as the text returned by genderResponseToString, for example Female
          // becomes "Female", and a null gender has already been routed to NULL above.
          stmt.bindString(10, InsuranceCardDao_Impl.this.genderResponseToString(value.getGender()));
        }
        // Insured user id and subject id are primitive longs and are always written.
        stmt.bindLong(11, value.getInsuredUserId());
        if (value.getSurname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurname());
        }
        if (value.getPersonalBirthId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPersonalBirthId());
        }
        if (value.getBirthSurname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBirthSurname());
        }
        if (value.getStateOfInsurance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateOfInsurance());
        }
        stmt.bindLong(16, value.getSubjectId());
        if (value.getTitleBeforeName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBeforeName());
        }
        if (value.getTitleAfterName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTitleAfterName());
        }
        // The bank-connection variable symbol is written to the column named variable_symbol.
        if (value.getBankConnectionVariableSymbol() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBankConnectionVariableSymbol());
        }
        final int _tmp_3;
        // This flag is a primitive boolean, so it is always 1 or 0. It goes into
        // has_claim_id_card, and the load reads that same column back into the same field.
        _tmp_3 = value.getHasNotClaimForIdCard() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
      }
    };
    this.__insertionAdapterOfInsuranceCardDetailEntity = new EntityInsertionAdapter<InsuranceCardDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL: id 7 is stored as 7, but id 0 is stored as
        // NULL, and on an integer primary key SQLite then assigns the next rowid.
        return "INSERT OR REPLACE INTO `insurance_card_detail_v2` (`_id`,`number`,`eu_insurance_card_number`,`date_until`,`date_from`,`card_id`,`subject_id`,`vszp_id`,`insurance_card_code_state`,`insurance_card_code_type`,`insurance_card_state`,`insurance_card_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuranceCardDetailEntity value) {
        // Always bound to index 1; the nullif in the SQL, not this line, decides whether 0 becomes
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getEuropeanInsuranceCardNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEuropeanInsuranceCardNumber());
        }
        // Both validity dates are nullable Longs, so an open-ended card is stored with NULL dates
        // rather than 0.
        if (value.getDateUntil() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateUntil());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateFrom());
        }
        // card_id, subject_id and vszp_id are primitive longs and are never NULL. vszp_id holds
        // the policy-holder id that the delete and load by id use.
        stmt.bindLong(6, value.getCard_id());
        stmt.bindLong(7, value.getIdSubject());
        stmt.bindLong(8, value.getPolicyHolderId());
        final String _tmp;
        // The converter is called even when the code state is null, and whatever string it
        // returns, including null, decides between NULL and text.
        _tmp = __converters.fromInsuranceCardCodeState(value.getInsuranceCardCodeState());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // Unlike the code state, a null code type is checked here and skips the converter, going
        // straight to NULL.
        _tmp_1 = value.getInsuranceCardCodeType() == null ? null : __converters.fromInsuranceCardCodeType(value.getInsuranceCardCodeType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getInsuranceCardState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInsuranceCardState());
        }
        if (value.getInsuranceCardType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInsuranceCardType());
        }
      }
    };
    this.__preparedStmtOfDeleteGeneralInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Runs inside the caller's transaction in deleteFromGeneralInfoById with the id bound at
        // index 1.
        final String _query = "DELETE FROM user_general_info WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInsuranceCardDetailById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every card row whose vszp_id equals the bound value; zero matches is not an
        // error.
        final String _query = "DELETE FROM insurance_card_detail_v2 WHERE vszp_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only the card table; user_general_info rows are left in place.
        final String _query = "DELETE FROM insurance_card_detail_v2";
        return _query;
      }
    };
  }

  @Override
  public Object insertIntoGeneralInfo(final UserGeneralInfoEntity generalInfo,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a write, off the calling thread, and the coroutine resumes
    // with Unit once it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction for the insert to be committed;
        // if insert throws, that call is skipped, endTransaction rolls back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGeneralInfoEntity.insert(generalInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertInsuranceCardDetail(final InsuranceCardDetailEntity insuranceCardDetail,
      final Continuation<? super Unit> continuation) {
    // Same transaction pattern as insertIntoGeneralInfo; the inserted row id is dropped and Unit
    // is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInsuranceCardDetailEntity.insert(insuranceCardDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFromGeneralInfoById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens, and is released
        // in finally after endTransaction so it is handed back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeneralInfoById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so a missing id finishes just like a successful
          // delete.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGeneralInfoById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFromInsuranceCardDetailById(final long id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding the id at index 1 fills the single vszp_id placeholder, so every card for that
        // holder is removed in one statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInsuranceCardDetailById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteInsuranceCardDetailById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind; the statement is executed as it is.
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

  @Override
  public Object loadGeneralInfoById(final long id,
      final Continuation<? super UserGeneralInfoEntity> continuation) {
    // Reads with SELECT *, so the column lookups below go by name, not by position.
    final String _sql = "SELECT * FROM user_general_info WHERE _id = ?";
    // Takes a query object sized for one argument from a pool; it is released in the finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserGeneralInfoEntity>() {
      @Override
      public UserGeneralInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent, so a schema that
          // lacks a mapped column fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIncompetent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_incompetent");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfHasChipInIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "has_chip_in_id_card");
          final int _cursorIndexOfCitizenIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "citizen_identification_number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameOfPayer = CursorUtil.getColumnIndexOrThrow(_cursor, "name_of_payer");
          final int _cursorIndexOfRegisteredAsNotPaying = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_non_payer");
          final int _cursorIndexOfIdOfPayer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_of_payer");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfInsuredUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "insured_user_id");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfPersonalBirthId = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_birth_id");
          final int _cursorIndexOfBirthSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_surname");
          final int _cursorIndexOfStateOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "state_of_insurance");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfTitleBeforeName = CursorUtil.getColumnIndexOrThrow(_cursor, "title_before_name");
          final int _cursorIndexOfTitleAfterName = CursorUtil.getColumnIndexOrThrow(_cursor, "title_after_name");
          final int _cursorIndexOfBankConnectionVariableSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "variable_symbol");
          final int _cursorIndexOfHasNotClaimForIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "has_claim_id_card");
          final UserGeneralInfoEntity _result;
          // Only the first row is mapped; an empty result gives null instead of an exception, and
          // any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpIncompetent;
            final Integer _tmp;
            // A NULL column gives a null Boolean, and any non-zero integer gives true, so a stored
            // 2 reads back as true and 0 reads back as false.
            if (_cursor.isNull(_cursorIndexOfIncompetent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIncompetent);
            }
            if (_tmp == null) {
              _tmpIncompetent = null;
            } else {
              _tmpIncompetent = _tmp != 0;
            }
            final long _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
            final Boolean _tmpHasChipInIdCard;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasChipInIdCard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasChipInIdCard);
            }
            if (_tmp_1 == null) {
              _tmpHasChipInIdCard = null;
            } else {
              _tmpHasChipInIdCard = _tmp_1 != 0;
            }
            final String _tmpCitizenIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfCitizenIdentificationNumber)) {
              _tmpCitizenIdentificationNumber = null;
            } else {
              _tmpCitizenIdentificationNumber = _cursor.getString(_cursorIndexOfCitizenIdentificationNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNameOfPayer;
            if (_cursor.isNull(_cursorIndexOfNameOfPayer)) {
              _tmpNameOfPayer = null;
            } else {
              _tmpNameOfPayer = _cursor.getString(_cursorIndexOfNameOfPayer);
            }
            final Boolean _tmpRegisteredAsNotPaying;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRegisteredAsNotPaying)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRegisteredAsNotPaying);
            }
            if (_tmp_2 == null) {
              _tmpRegisteredAsNotPaying = null;
            } else {
              _tmpRegisteredAsNotPaying = _tmp_2 != 0;
            }
            final Long _tmpIdOfPayer;
            if (_cursor.isNull(_cursorIndexOfIdOfPayer)) {
              _tmpIdOfPayer = null;
            } else {
              // A NULL payer id stays null instead of becoming 0.
              _tmpIdOfPayer = _cursor.getLong(_cursorIndexOfIdOfPayer);
            }
            final GenderResponse _tmpGender;
            // The gender text is passed to the helper without an isNull check. The helper maps
            // null to null and throws on any text other than "Male" or "Female", which fails the
            // whole load.
            _tmpGender = InsuranceCardDao_Impl.this.genderResponseFromString(_cursor.getString(_cursorIndexOfGender));
            final long _tmpInsuredUserId;
            _tmpInsuredUserId = _cursor.getLong(_cursorIndexOfInsuredUserId);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpPersonalBirthId;
            if (_cursor.isNull(_cursorIndexOfPersonalBirthId)) {
              _tmpPersonalBirthId = null;
            } else {
              _tmpPersonalBirthId = _cursor.getString(_cursorIndexOfPersonalBirthId);
            }
            final String _tmpBirthSurname;
            if (_cursor.isNull(_cursorIndexOfBirthSurname)) {
              _tmpBirthSurname = null;
            } else {
              _tmpBirthSurname = _cursor.getString(_cursorIndexOfBirthSurname);
            }
            final String _tmpStateOfInsurance;
            if (_cursor.isNull(_cursorIndexOfStateOfInsurance)) {
              _tmpStateOfInsurance = null;
            } else {
              _tmpStateOfInsurance = _cursor.getString(_cursorIndexOfStateOfInsurance);
            }
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final String _tmpTitleBeforeName;
            if (_cursor.isNull(_cursorIndexOfTitleBeforeName)) {
              _tmpTitleBeforeName = null;
            } else {
              _tmpTitleBeforeName = _cursor.getString(_cursorIndexOfTitleBeforeName);
            }
            final String _tmpTitleAfterName;
            if (_cursor.isNull(_cursorIndexOfTitleAfterName)) {
              _tmpTitleAfterName = null;
            } else {
              _tmpTitleAfterName = _cursor.getString(_cursorIndexOfTitleAfterName);
            }
            final String _tmpBankConnectionVariableSymbol;
            if (_cursor.isNull(_cursorIndexOfBankConnectionVariableSymbol)) {
              _tmpBankConnectionVariableSymbol = null;
            } else {
              _tmpBankConnectionVariableSymbol = _cursor.getString(_cursorIndexOfBankConnectionVariableSymbol);
            }
            final boolean _tmpHasNotClaimForIdCard;
            final int _tmp_3;
            // Reads has_claim_id_card back into the has-not-claim field, matching how the adapter
            // writes it; any non-zero value is true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasNotClaimForIdCard);
            _tmpHasNotClaimForIdCard = _tmp_3 != 0;
            // The constructor arguments follow the same order as the insert column list, starting
            // with _id passed as the vszpId value.
            _result = new UserGeneralInfoEntity(_tmp_id,_tmpIncompetent,_tmpDateOfBirth,_tmpHasChipInIdCard,_tmpCitizenIdentificationNumber,_tmpName,_tmpNameOfPayer,_tmpRegisteredAsNotPaying,_tmpIdOfPayer,_tmpGender,_tmpInsuredUserId,_tmpSurname,_tmpPersonalBirthId,_tmpBirthSurname,_tmpStateOfInsurance,_tmpSubjectId,_tmpTitleBeforeName,_tmpTitleAfterName,_tmpBankConnectionVariableSymbol,_tmpHasNotClaimForIdCard);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadInsuranceCardDetailById(final long id,
      final Continuation<? super List<InsuranceCardDetailEntity>> continuation) {
    // Returns every card row whose vszp_id matches, so despite the id parameter the result can
    // hold zero, one or many entries.
    final String _sql = "SELECT * FROM insurance_card_detail_v2 WHERE vszp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same cancellation and non-transactional read setup as loadGeneralInfoById.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InsuranceCardDetailEntity>>() {
      @Override
      public List<InsuranceCardDetailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfEuropeanInsuranceCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "eu_insurance_card_number");
          final int _cursorIndexOfDateUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "date_until");
          final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_from");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfIdSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfPolicyHolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "vszp_id");
          final int _cursorIndexOfInsuranceCardCodeState = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_card_code_state");
          final int _cursorIndexOfInsuranceCardCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_card_code_type");
          final int _cursorIndexOfInsuranceCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_card_state");
          final int _cursorIndexOfInsuranceCardTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_card_type");
          // The list is presized from the cursor's row count; with no matches the loop never runs
          // and an empty list is returned, never null.
          final List<InsuranceCardDetailEntity> _result = new ArrayList<InsuranceCardDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsuranceCardDetailEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpEuropeanInsuranceCardNumber;
            if (_cursor.isNull(_cursorIndexOfEuropeanInsuranceCardNumber)) {
              _tmpEuropeanInsuranceCardNumber = null;
            } else {
              _tmpEuropeanInsuranceCardNumber = _cursor.getString(_cursorIndexOfEuropeanInsuranceCardNumber);
            }
            final Long _tmpDateUntil;
            if (_cursor.isNull(_cursorIndexOfDateUntil)) {
              _tmpDateUntil = null;
            } else {
              _tmpDateUntil = _cursor.getLong(_cursorIndexOfDateUntil);
            }
            final Long _tmpDateFrom;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmpDateFrom = null;
            } else {
              _tmpDateFrom = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            final long _tmpCard_id;
            // card_id, subject_id and vszp_id are read as primitive longs, matching the adapter,
            // which always writes them.
            _tmpCard_id = _cursor.getLong(_cursorIndexOfCardId);
            final long _tmpIdSubject;
            _tmpIdSubject = _cursor.getLong(_cursorIndexOfIdSubject);
            final long _tmpPolicyHolderId;
            _tmpPolicyHolderId = _cursor.getLong(_cursorIndexOfPolicyHolderId);
            final InsuranceCardCodeStateEntity _tmpInsuranceCardCodeState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInsuranceCardCodeState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInsuranceCardCodeState);
            }
            // The converter gets null when the column is NULL, mirroring the write side, where a
            // null code state still passes through the converter.
            _tmpInsuranceCardCodeState = __converters.toInsuranceCardCodeState(_tmp);
            final InsuranceCardCodeTypeEntity _tmpInsuranceCardCodeType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsuranceCardCodeType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInsuranceCardCodeType);
            }
            // A NULL code type becomes null without calling the converter, the reverse of the null
            // check in the card adapter.
            _tmpInsuranceCardCodeType = _tmp_1 == null ? null : __converters.toInsuranceCardCodeType(_tmp_1);
            final String _tmpInsuranceCardState;
            if (_cursor.isNull(_cursorIndexOfInsuranceCardState)) {
              _tmpInsuranceCardState = null;
            } else {
              _tmpInsuranceCardState = _cursor.getString(_cursorIndexOfInsuranceCardState);
            }
            final String _tmpInsuranceCardTypeValue;
            if (_cursor.isNull(_cursorIndexOfInsuranceCardTypeValue)) {
              _tmpInsuranceCardTypeValue = null;
            } else {
              _tmpInsuranceCardTypeValue = _cursor.getString(_cursorIndexOfInsuranceCardTypeValue);
            }
            // Argument order matches the column list of the card insert, with the vszp_id value
            // passed in the policy-holder position.
            _item = new InsuranceCardDetailEntity(_tmpId,_tmpNumber,_tmpEuropeanInsuranceCardNumber,_tmpDateUntil,_tmpDateFrom,_tmpCard_id,_tmpIdSubject,_tmpPolicyHolderId,_tmpInsuranceCardCodeState,_tmpInsuranceCardCodeType,_tmpInsuranceCardState,_tmpInsuranceCardTypeValue);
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

  // Returns an empty list, so no converter objects need to be supplied from outside; the
  // Converters field is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each enum constant to its exact name, for example Male becomes "Male". Any other constant
  // throws IllegalArgumentException, which aborts the insert that called it.
  private String genderResponseToString(final GenderResponse _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Male: return "Male";
      case Female: return "Female";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive: "Female" gives Female, but "female" or an empty string
  // throws IllegalArgumentException and fails loadGeneralInfoById. Null passes through as null.
  private GenderResponse genderResponseFromString(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Male":
        return GenderResponse.Male;
      case "Female":
        return GenderResponse.Female;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
