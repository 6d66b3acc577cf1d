/*
 * Maps rows of the health_service table to and from HealthServiceEntity objects through Room,
 * implementing HealthServiceDao. Writes use two helpers built once in the constructor on the
 * shared RoomDatabase: an insert-or-replace adapter that binds all 25 columns, and a reusable
 * delete statement. Each write runs inside its own transaction. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, then pass a Callable to CoroutinesRoom.execute, which runs it and
 * resumes the caller's Continuation with the result. Entity reads resolve column indexes by name,
 * turn 0/1 integers into booleans and SQL NULL into Java null field by field, and close the cursor
 * and release the query in finally.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telleza.ce.vszp.patient.data.framework.local.entity.HealthServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps only final fields set in the constructor: the database and two write helpers built from
 * it. Results therefore depend only on the arguments and on the table contents at the moment a
 * call runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthServiceDao_Impl implements HealthServiceDao {
  // Database every method runs against. Writes open transactions on it directly, reads pass it to
  // DBUtil.query, and both helpers are constructed with it so that their statements compile
  // against this database.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call. Its createQuery fixes the column order and its
  // bind fills the 25 placeholders from one entity. insertAndReturnIdsList runs that pair once for
  // each list element.
  private final EntityInsertionAdapter<HealthServiceEntity> __insertionAdapterOfHealthServiceEntity;

  // Reusable DELETE statement shared across deleteAll calls. Each acquire must be matched by a
  // release; otherwise the shared statement stays marked as in use and later calls cannot take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets the database field before building the helpers, because both helper constructors take the
  // database. Nothing is read from or written to the table here, so construction has no effect on
  // stored data.
  public HealthServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthServiceEntity = new EntityInsertionAdapter<HealthServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE handles an insert that collides with an existing row on a unique or primary
        // key by deleting that row and writing the new one. Inserting the same key twice therefore
        // leaves a single row that holds the second entity's values. The order of the 25 column
        // names here is the order bind must follow for placeholders 1 to 25.
        return "INSERT OR REPLACE INTO `health_service` (`_id`,`address`,`normalized_address`,`authenticate_in_pharmacy`,`health_service_kind`,`normalized_health_service_kind`,`e_recipe_vszp`,`rating`,`rating_note`,`business_id`,`code_nz`,`region`,`title`,`normalized_title`,`city`,`normalized_city`,`expertise`,`normalized_expertise`,`expertise_group`,`normalized_expertise_group`,`rating_count`,`is_opened`,`phone_contact`,`health_service_type`,`is_contract_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthServiceEntity value) {
        // Each nullable String is checked before binding because a null must go through bindNull;
        // the statement rejects a null passed to bindString. Position 1 is _id, the first column
        // in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // Positions count up by one for each column in createQuery order, so 3 is
        // normalized_address, 4 is authenticate_in_pharmacy, and so on. Inserting a column in the
        // middle of the list means renumbering every later bind call.
        if (value.getNormalizedAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNormalizedAddress());
        }
        final int _tmp;
        // A primitive boolean cannot be null, so this adapter always writes 1 for true or 0 for
        // false into authenticate_in_pharmacy and never writes NULL there.
        _tmp = value.getCanAuthenticateInPharmacy() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getHealthServiceKind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHealthServiceKind());
        }
        if (value.getNormalizedHealthServiceKind() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNormalizedHealthServiceKind());
        }
        final int _tmp_1;
        // Position 7, e_recipe_vszp, uses the same 1/0 encoding. The readers below turn any
        // nonzero value back into true.
        _tmp_1 = value.getERecipeVszp() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Rating is a nullable Double. A null rating is stored as SQL NULL instead of 0.0, so a
        // reader can still tell a missing rating apart from a rating of zero.
        if (value.getRating() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRating());
        }
        if (value.getRatingNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRatingNote());
        }
        if (value.getBusinessId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBusinessId());
        }
        if (value.getCodeNz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCodeNz());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getNormalizedTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNormalizedTitle());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getNormalizedCity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNormalizedCity());
        }
        if (value.getExpertise() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpertise());
        }
        if (value.getNormalizedExpertise() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNormalizedExpertise());
        }
        if (value.getExpertiseGroup() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExpertiseGroup());
        }
        if (value.getNormalizedExpertiseGroup() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNormalizedExpertiseGroup());
        }
        // The Integer rating count is widened to long for bindLong. For example, 42 is stored as
        // the integer 42, and null stays NULL.
        if (value.getRatingCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRatingCount());
        }
        // isOpened is a three-state Boolean. Converting it first to a nullable Integer avoids
        // unboxing null, which would throw NullPointerException. The result is null for NULL, 1
        // for true and 0 for false.
        final Integer _tmp_2;
        if (value.isOpened() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOpened() ? 1 : 0;
        }
        // This check acts on the converted Integer, so position 22 receives bindNull exactly when
        // isOpened() returned null.
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        if (value.getPhoneContact() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPhoneContact());
        }
        if (value.getHealthServiceType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHealthServiceType());
        }
        // The final placeholder, is_contract_created, is a primitive flag like position 4 and is
        // always written as 1 or 0. The 25 bound positions match the 25 question marks in
        // createQuery.
        final int _tmp_3;
        _tmp_3 = value.isContractCreated() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
      }
    };
    // Compiled statement reused by deleteAll. Its SQL has no placeholders, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of health_service is removed whatever its flags
        // or region.
        final String _query = "DELETE FROM health_service";
        return _query;
      }
    };
  }

  // Suspends until every entity in the list is written, then yields the SQLite row id of each
  // inserted row, in the same order as the input list. The Object return is the Kotlin
  // suspend-call result: either the value itself or a suspension marker, with the value later
  // delivered through the continuation.
  @Override
  public Object insertAll(final List<HealthServiceEntity> model,
      final Continuation<? super List<Long>> continuation) {
    // The true flag tells CoroutinesRoom that the block needs a transaction. Room therefore
    // dispatches it on the database's transaction context, which the explicit begin and end calls
    // inside rely on.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction wraps the whole list. If any element fails, every row inserted before it
        // is rolled back, and the caller sees the exception with no partial write left behind.
        __db.beginTransaction();
        try {
          // For an input of three entities this yields a three-element list whose first id belongs
          // to the first entity. Under OR REPLACE, a replaced row reports the id of the row newly
          // written in its place.
          final List<Long> _result = __insertionAdapterOfHealthServiceEntity.insertAndReturnIdsList(model);
          // This step is reached only after the last insert returns. If any insert throws, it is
          // skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the connection never keeps an open transaction
          // after this call. It commits when the success mark was set and rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table in a single transaction and completes with Unit. The count of removed rows
  // that the statement returns is discarded.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts and given back in finally only
        // after the transaction ends. Its acquire and release therefore always pair, even when
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is ignored here. An empty table simply
          // deletes zero rows and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction, so the shared statement is handed back only
          // once nothing can still run it. Skipping the release would leave the shared statement
          // held and force later calls to create another one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one row by _id and yields the mapped entity, or null when no row matches.
  @Override
  public Object loadById(final String id, final Continuation<? super HealthServiceEntity> continuation) {
    final String _sql = "SELECT * FROM health_service WHERE _id = ?";
    // Takes a query object from Room's pool with room for one argument. Arguments are bound now,
    // before the callable is scheduled, and the object goes back to the pool in the callable's
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, _id = NULL is never true, so such a call always
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is cancelled
    // before the read finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read; a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HealthServiceEntity>() {
      @Override
      public HealthServiceEntity call() throws Exception {
        // The false argument reads from the cursor directly instead of copying it first. The null
        // argument means no cancellation signal is attached to this cursor query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once, before any row is read. A missing column throws
          // IllegalArgumentException instead of yielding -1, so a schema without one of these 25
          // columns fails here rather than returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          final HealthServiceEntity _result;
          // moveToFirst is false for an empty cursor, which is the no-match case. If more than one
          // row shared the id, only the first one SQLite returned would be mapped and the rest
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each String column is checked for NULL before it is read, so a NULL stays a Java
            // null in the entity's nullable fields.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            // The flag is read as an int, and any nonzero value counts as true: a stored 1 gives
            // true and 0 gives false. An SQL NULL here reads as 0 through getInt, so it becomes
            // false, as a primitive boolean field needs.
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              // Rating is read as a double only when the column is not NULL. The entity's Double
              // therefore keeps null for rows written with no rating.
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              // The rating count is read with getInt into an Integer. A NULL column yields null
              // rather than 0.
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            // is_opened is read in two steps: first into a nullable Integer so that a NULL is not
            // lost, then into a Boolean below.
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            // Three-way mapping back to the entity: NULL gives null, 0 gives false, and any other
            // value, such as 1, gives true.
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            // is_contract_created is primitive on the entity, so it follows the same rule as the
            // other two primitive flags: nonzero is true, and NULL or 0 is false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            // Arguments are positional and must follow the entity constructor's parameter order.
            // Swapping two of the String arguments would still compile but would put values into
            // the wrong fields.
            _result = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
          } else {
            // When no row matches, the method's result is null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query returns both resources on every path,
          // including when mapping throws. The released query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row of the table into a list. There is no ORDER BY, so the list order is whatever
  // order SQLite returns.
  @Override
  public Object loadAll(final Continuation<? super List<HealthServiceEntity>> continuation) {
    final String _sql = "SELECT * FROM health_service";
    // There are no placeholders, so the pooled query is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HealthServiceEntity>>() {
      @Override
      public List<HealthServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups run before the loop, so each index is computed once per call rather than
          // once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          // Presized with getCount, which makes the cursor count its rows before iteration. An
          // empty table gives a count of 0 and an empty list, never null.
          final List<HealthServiceEntity> _result = new ArrayList<HealthServiceEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
          // and returns false after the last.
          while(_cursor.moveToNext()) {
            final HealthServiceEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            // A stored 0 maps to false and anything else maps to true, matching the 1/0 values the
            // insertion adapter writes.
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              // Region comes back exactly as stored. The region filters in the other reads compare
              // against this exact text.
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              // Nonzero becomes Boolean.TRUE and 0 becomes Boolean.FALSE; a NULL was already
              // carried as null in the step before.
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            // A new entity is built for every row, so no instance is shared between list elements.
            _item = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
            // Entities are appended in cursor order, so list index i holds the i-th row SQLite
            // returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when a conversion or a column lookup throws, so the cursor and the pooled
          // query are always given back. The caller then receives the exception through the
          // continuation.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the rows whose authenticate_in_pharmacy flag equals the given boolean.
  @Override
  public Object loadAuthenticated(final boolean canAuthenticateInPharmacy,
      final Continuation<? super List<HealthServiceEntity>> continuation) {
    final String _sql = "SELECT * FROM health_service WHERE authenticate_in_pharmacy = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The parameter is encoded the way the adapter encodes the column, 1 for true and 0 for false,
    // so equality matches rows written by insertAll. A row holding any other integer would match
    // neither value.
    _tmp = canAuthenticateInPharmacy ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HealthServiceEntity>>() {
      @Override
      public List<HealthServiceEntity> call() throws Exception {
        // Runs with the flag already bound, because binding happened on the calling thread before
        // the callable was scheduled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          // Capacity comes from the filtered result, so a flag value with no matching rows yields
          // an empty list.
          final List<HealthServiceEntity> _result = new ArrayList<HealthServiceEntity>(_cursor.getCount());
          // Every entity built here carries the requested flag value, because the WHERE clause
          // admits only rows storing that exact 1 or 0.
          while(_cursor.moveToNext()) {
            final HealthServiceEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            _item = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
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

  // Combines three filters. The region must be among the given names, the pharmacy flag must equal
  // the given boolean, and the query must match at least one of six normalized text columns
  // through LIKE.
  @Override
  public Object loadAuthenticatedByQueryAndRegionNames(final String query,
      final List<String> regionNames, final boolean canAuthenticateInPharmacy,
      final Continuation<? super List<HealthServiceEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled at runtime because the number of placeholders inside IN depends on the
    // size of the list.
    _stringBuilder.append("SELECT * FROM health_service WHERE region IN (");
    // A null regionNames throws NullPointerException here, before any SQL is built or run.
    final int _inputSize = regionNames.size();
    // Appends one comma-separated placeholder per region, so three regions give ?,?,?. An empty
    // list appends nothing and leaves IN (), which SQLite accepts and which matches no row, so the
    // method yields an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Everything after the IN list uses placeholders numbered after the regions, which is why the
    // binding code below offsets each index by _inputSize.
    _stringBuilder.append("AND authenticate_in_pharmacy = ");
    _stringBuilder.append("?");
    // The six LIKE tests are joined with OR inside parentheses. Without the parentheses, AND would
    // bind tighter than OR, and the region and flag filters would constrain only the first LIKE.
    _stringBuilder.append(" AND (health_service.normalized_city LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("  OR health_service.normalized_address LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR health_service.normalized_expertise LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR health_service.normalized_health_service_kind LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR health_service.normalized_title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR health_service.normalized_expertise_group LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // The SQL is built fresh for each call; its text differs between calls only in the number of
    // region placeholders.
    final String _sql = _stringBuilder.toString();
    // One slot per region, one for the flag and six for the query. With three regions this is 3 +
    // 1 + 6 = 10 arguments.
    final int _argCount = _inputSize + 1 + 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Regions fill positions 1 to n in list order. A null entry binds NULL, which never satisfies
    // IN, so it adds no matches, and a duplicate name does not change the result.
    for (String _item : regionNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is reset from _inputSize rather than taken from the loop counter. With three
    // regions, the flag goes to position 4.
    _argIndex = 1 + _inputSize;
    final int _tmp;
    _tmp = canAuthenticateInPharmacy ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The query occupies the six positions after the flag; with three regions these are 5 to 10.
    _argIndex = 1 + _inputSize + 1;
    // The query goes into LIKE unchanged, so any wildcards must already be part of it. %abc%
    // matches any normalized value containing abc, while abc alone matches only a whole value
    // equal to it, ignoring ASCII case in SQLite. A null query makes every LIKE NULL, so no row
    // passes.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The last position is 1 + n + 6, which equals _argCount, so every placeholder in the SQL is
    // bound.
    _argIndex = 1 + _inputSize + 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // A new signal is created for each call, so cancelling one caller's read does not touch
    // another's.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HealthServiceEntity>>() {
      @Override
      public List<HealthServiceEntity> call() throws Exception {
        // Runs the assembled statement. All binding finished before scheduling, so this callable
        // only reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per call. Although the SQL text varies, SELECT * always
          // yields the same column set, so the same names apply.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          // A row is listed only if it passes all three filters; if none does, the list is empty.
          final List<HealthServiceEntity> _result = new ArrayList<HealthServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealthServiceEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              // Each returned region equals one of the names passed in, because IN compares exact
              // values.
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            // Uses the same positional constructor order as the other reads, so a change to the
            // entity constructor means updating each of these calls.
            _item = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the runtime-built query released whether mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Free-text search without region or flag filters: a row matches when any of six normalized
  // columns is LIKE the query.
  @Override
  public Object loadByQuery(final String query,
      final Continuation<? super List<HealthServiceEntity>> continuation) {
    // Fixed SQL with six placeholders, one per compared column. Because binding is positional, the
    // same value must be bound six times.
    final String _sql = "SELECT * FROM health_service WHERE (health_service.normalized_city LIKE ?  OR health_service.normalized_address LIKE ? OR health_service.normalized_expertise LIKE ? OR health_service.normalized_health_service_kind LIKE ? OR health_service.normalized_title LIKE ? OR health_service.normalized_expertise_group LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Positions 1 to 6 follow the column order in the SQL: normalized_city, normalized_address,
    // normalized_expertise, normalized_health_service_kind, normalized_title and
    // normalized_expertise_group.
    int _argIndex = 1;
    // A null query binds NULL into every slot, so every LIKE evaluates to NULL and the method
    // yields an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // This is the sixth and last slot, matching the six arguments the query was acquired with.
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HealthServiceEntity>>() {
      @Override
      public List<HealthServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns columns under their stored names, so these strings must match the
          // table exactly; renaming a column in the schema requires renaming it here too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          // Zero matching rows give an empty list. A query of just % matches every row that has at
          // least one non-NULL value in the six searched columns.
          final List<HealthServiceEntity> _result = new ArrayList<HealthServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealthServiceEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            // An authentication flag of 0 reads false, and any other integer reads true.
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            // One entity is built per matching row from all 25 columns, even though only six of
            // them took part in the search.
            _item = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and query are given back on every path, including when a column lookup
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the same six-column text search as loadByQuery, restricted to rows whose pharmacy flag
  // equals the given boolean.
  @Override
  public Object loadAuthenticatedByQuery(final String query, final boolean canAuthenticateInPharmacy,
      final Continuation<? super List<HealthServiceEntity>> continuation) {
    // The flag comes first in this SQL, so its placeholder is 1 and the query fills 2 to 7. This
    // differs from the region variant, where the flag follows the regions.
    final String _sql = "SELECT * FROM health_service WHERE authenticate_in_pharmacy = ? AND (health_service.normalized_city LIKE ?  OR health_service.normalized_address LIKE ? OR health_service.normalized_expertise LIKE ? OR health_service.normalized_health_service_kind LIKE ? OR health_service.normalized_title LIKE ? OR health_service.normalized_expertise_group LIKE ?)";
    // Seven arguments: one flag plus six copies of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, the same encoding insertAll stores.
    _tmp = canAuthenticateInPharmacy ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // From here on, each LIKE slot gets the same query string; with a query of %abc%, positions 2
    // to 7 all hold %abc%.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HealthServiceEntity>>() {
      @Override
      public List<HealthServiceEntity> call() throws Exception {
        // Both the flag test and the text filters are evaluated in SQL; no filtering happens on
        // the Java side.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          // Empty when no row has the requested flag value or when no normalized column matches
          // the query.
          final List<HealthServiceEntity> _result = new ArrayList<HealthServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealthServiceEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            // Because the WHERE clause fixed this column, every entity in the result carries the
            // flag value that was passed in.
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            _item = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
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

  // Returns rows whose region is one of the given names and whose pharmacy flag equals the given
  // boolean.
  @Override
  public Object loadAuthenticatedByRegionNames(final List<String> regionNames,
      final boolean canAuthenticateInPharmacy,
      final Continuation<? super List<HealthServiceEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM health_service WHERE region IN (");
    final int _inputSize = regionNames.size();
    // Two regions append ?,?. An empty list leaves IN (), which matches nothing and yields an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND authenticate_in_pharmacy = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per region plus one for the flag, so two regions give 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Region names fill positions 1 to n in list order. A null element binds NULL, which never
    // matches through IN.
    for (String _item : regionNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The flag takes the slot right after the regions; with two regions that is position 3.
    _argIndex = 1 + _inputSize;
    final int _tmp;
    _tmp = canAuthenticateInPharmacy ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HealthServiceEntity>>() {
      @Override
      public List<HealthServiceEntity> call() throws Exception {
        // Executes the IN filter with the bound region names and the flag.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNormalizedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
          final int _cursorIndexOfCanAuthenticateInPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticate_in_pharmacy");
          final int _cursorIndexOfHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_kind");
          final int _cursorIndexOfNormalizedHealthServiceKind = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_health_service_kind");
          final int _cursorIndexOfERecipeVszp = CursorUtil.getColumnIndexOrThrow(_cursor, "e_recipe_vszp");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_note");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCodeNz = CursorUtil.getColumnIndexOrThrow(_cursor, "code_nz");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise");
          final int _cursorIndexOfNormalizedExpertise = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise");
          final int _cursorIndexOfExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "expertise_group");
          final int _cursorIndexOfNormalizedExpertiseGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expertise_group");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfPhoneContact = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact");
          final int _cursorIndexOfHealthServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_service_type");
          final int _cursorIndexOfIsContractCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contract_created");
          // Sized from the filtered cursor, so the list does not grow while rows are appended.
          final List<HealthServiceEntity> _result = new ArrayList<HealthServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealthServiceEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNormalizedAddress;
            if (_cursor.isNull(_cursorIndexOfNormalizedAddress)) {
              _tmpNormalizedAddress = null;
            } else {
              _tmpNormalizedAddress = _cursor.getString(_cursorIndexOfNormalizedAddress);
            }
            final boolean _tmpCanAuthenticateInPharmacy;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanAuthenticateInPharmacy);
            _tmpCanAuthenticateInPharmacy = _tmp != 0;
            final String _tmpHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfHealthServiceKind)) {
              _tmpHealthServiceKind = null;
            } else {
              _tmpHealthServiceKind = _cursor.getString(_cursorIndexOfHealthServiceKind);
            }
            final String _tmpNormalizedHealthServiceKind;
            if (_cursor.isNull(_cursorIndexOfNormalizedHealthServiceKind)) {
              _tmpNormalizedHealthServiceKind = null;
            } else {
              _tmpNormalizedHealthServiceKind = _cursor.getString(_cursorIndexOfNormalizedHealthServiceKind);
            }
            final boolean _tmpERecipeVszp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfERecipeVszp);
            _tmpERecipeVszp = _tmp_1 != 0;
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpRatingNote;
            if (_cursor.isNull(_cursorIndexOfRatingNote)) {
              _tmpRatingNote = null;
            } else {
              _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            }
            final String _tmpBusinessId;
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpCodeNz;
            if (_cursor.isNull(_cursorIndexOfCodeNz)) {
              _tmpCodeNz = null;
            } else {
              _tmpCodeNz = _cursor.getString(_cursorIndexOfCodeNz);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNormalizedTitle;
            if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
              _tmpNormalizedTitle = null;
            } else {
              _tmpNormalizedTitle = _cursor.getString(_cursorIndexOfNormalizedTitle);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNormalizedCity;
            if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
              _tmpNormalizedCity = null;
            } else {
              _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
            }
            final String _tmpExpertise;
            if (_cursor.isNull(_cursorIndexOfExpertise)) {
              _tmpExpertise = null;
            } else {
              _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise);
            }
            final String _tmpNormalizedExpertise;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertise)) {
              _tmpNormalizedExpertise = null;
            } else {
              _tmpNormalizedExpertise = _cursor.getString(_cursorIndexOfNormalizedExpertise);
            }
            final String _tmpExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfExpertiseGroup)) {
              _tmpExpertiseGroup = null;
            } else {
              _tmpExpertiseGroup = _cursor.getString(_cursorIndexOfExpertiseGroup);
            }
            final String _tmpNormalizedExpertiseGroup;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpertiseGroup)) {
              _tmpNormalizedExpertiseGroup = null;
            } else {
              _tmpNormalizedExpertiseGroup = _cursor.getString(_cursorIndexOfNormalizedExpertiseGroup);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final Integer _tmpIsOpened;
            if (_cursor.isNull(_cursorIndexOfIsOpened)) {
              _tmpIsOpened = null;
            } else {
              _tmpIsOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            }
            final Boolean _tmpIsOpened_1;
            if(_tmpIsOpened == null) {
              _tmpIsOpened_1 = null;
            } else {
              _tmpIsOpened_1 = _tmpIsOpened != 0;
            }
            final String _tmpPhoneContact;
            if (_cursor.isNull(_cursorIndexOfPhoneContact)) {
              _tmpPhoneContact = null;
            } else {
              _tmpPhoneContact = _cursor.getString(_cursorIndexOfPhoneContact);
            }
            final String _tmpHealthServiceType;
            if (_cursor.isNull(_cursorIndexOfHealthServiceType)) {
              _tmpHealthServiceType = null;
            } else {
              _tmpHealthServiceType = _cursor.getString(_cursorIndexOfHealthServiceType);
            }
            final boolean _tmpIsContractCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContractCreated);
            _tmpIsContractCreated = _tmp_2 != 0;
            // Each row becomes its own entity in _item_1, which is then appended to the result.
            _item_1 = new HealthServiceEntity(_tmpId,_tmpAddress,_tmpNormalizedAddress,_tmpCanAuthenticateInPharmacy,_tmpHealthServiceKind,_tmpNormalizedHealthServiceKind,_tmpERecipeVszp,_tmpRating,_tmpRatingNote,_tmpBusinessId,_tmpCodeNz,_tmpRegion,_tmpTitle,_tmpNormalizedTitle,_tmpCity,_tmpNormalizedCity,_tmpExpertise,_tmpNormalizedExpertise,_tmpExpertiseGroup,_tmpNormalizedExpertiseGroup,_tmpRatingCount,_tmpIsOpened_1,_tmpPhoneContact,_tmpHealthServiceType,_tmpIsContractCreated);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether the loop finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the values of expertise_group that pass the WHERE test, as plain strings with no
  // entity mapping.
  @Override
  public Object loadExpertiseGroup(final Continuation<? super List<String>> continuation) {
    // DISTINCT collapses repeated group names, so each value appears at most once. There is no
    // ORDER BY, so their order is not fixed.
    final String _sql = "SELECT DISTINCT expertise_group FROM health_service WHERE expertise_group IS NOT \"\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects a single column, so no name lookup is needed and index 0 is read
          // directly.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL group value becomes a null element in the list rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Reports the type converter classes this DAO needs. The list is empty, which fits the fields
  // above all mapping directly to text, integer or floating-point columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
