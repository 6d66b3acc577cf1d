/*
 * Stores emergency records in the t_emergency table and reads them back, each paired with its rows
 * from t_doctor. Writes use one INSERT OR REPLACE adapter, a shared delete-all statement or a
 * delete statement built per call, and each runs inside a transaction on the single RoomDatabase
 * given to the constructor. Every read runs its emergency query, then walks the cursor once to
 * collect the distinct _id values as keys of a LongSparseArray.
 * __fetchRelationshipt_doctorAsCDoctor fills those keys' lists in place, and the read then rewinds
 * the cursor and builds CEmergencyWithDoctors objects from the same rows. The LiveData variants
 * put that whole read inside a Callable, which the invalidation tracker runs again whenever
 * t_doctor or t_emergency changes.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import sk.fenvitix.vszp.patient.database.CTypeConverterUuid;
import sk.fenvitix.vszp.patient.database.persistent.model.CDoctor;
import sk.fenvitix.vszp.patient.database.persistent.model.CEmergency;
import sk.fenvitix.vszp.patient.database.persistent.model.merged.CEmergencyWithDoctors;

/**
 * Implements CDaoEmergency on top of the RoomDatabase passed in. All statements, adapters and
 * queries below go through that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoEmergency_Impl implements CDaoEmergency {
  // Every public method calls assertNotSuspendingTransaction on this database first, and every
  // write begins and ends its own transaction on it.
  private final RoomDatabase __db;

  // Because the insert uses INSERT OR REPLACE, a row whose _id already exists is replaced instead
  // of failing. This makes both insertEmergencies and addEmergency behave as upserts.
  private final EntityInsertionAdapter<CEmergency> __insertionAdapterOfCEmergency;

  // Holds one reusable compiled DELETE. deleteAll must acquire it and then release it so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and the shared statement. No SQL runs until one of the methods is
  // called.
  public CDaoEmergency_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCEmergency = new EntityInsertionAdapter<CEmergency>(__db) {
      @Override
      public String createQuery() {
        // The nine columns listed here match bind positions 1 to 9 in bind below. Adding a column
        // means changing both this list and the bind indices together.
        return "INSERT OR REPLACE INTO `t_emergency` (`_id`,`c_fk_user_id`,`c_blood_group`,`c_chronic_diseases`,`c_alergies`,`c_medicaments`,`c_phone`,`c_mobile`,`c_notes`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CEmergency value) {
        // The id and the user id are bound as longs with no null check. The seven text columns
        // that follow each get their own null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Each text field binds SQL NULL when its getter returns null, so bindString is never
        // given null. For example, a record with no blood group stores NULL in c_blood_group.
        if (value.getBloodGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBloodGroup());
        }
        if (value.getChronicDiseases() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChronicDiseases());
        }
        if (value.getAlergies() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlergies());
        }
        if (value.getMedicaments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMedicaments());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
      }
    };
    // Has no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_emergency";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction. If any row throws, none of the list is
  // committed.
  @Override
  public void insertEmergencies(final List<CEmergency> items) {
    // Throws if this blocking call is made inside a suspending Room transaction, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCEmergency.insert(items);
      // Marks the transaction for commit only after every insert has succeeded. If an insert
      // throws, this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single record and returns the row id that SQLite reports for it.
  @Override
  public long addEmergency(final CEmergency item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured inside the transaction but returned only after
      // setTransactionSuccessful. The finally block still ends the transaction before the value
      // reaches the caller.
      long _result = __insertionAdapterOfCEmergency.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every emergency row. No rows from t_doctor are deleted by this code.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns one CEmergencyWithDoctors per row in t_emergency, or an empty list when the table is
  // empty. The doctors list on each item is never null.
  @Override
  public List<CEmergencyWithDoctors> getEmergencies() {
    final String _sql = "SELECT * FROM t_emergency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing true lets DBUtil return a copied cursor. This query's cursor is walked twice below,
    // while the doctor query passes false.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each getColumnIndexOrThrow call fails at once if the column is missing from the result, so
      // a schema mismatch stops the read before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_user_id");
      final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "c_blood_group");
      final int _cursorIndexOfChronicDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "c_chronic_diseases");
      final int _cursorIndexOfAlergies = CursorUtil.getColumnIndexOrThrow(_cursor, "c_alergies");
      final int _cursorIndexOfMedicaments = CursorUtil.getColumnIndexOrThrow(_cursor, "c_medicaments");
      // The c_phone column index is kept in _cursorIndexOfName, and further down it feeds
      // setPhone.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "c_mobile");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_notes");
      // Maps each emergency _id to the list of doctors that will be attached to it. The first pass
      // creates the keys, and the relation fetch fills in the lists.
      final LongSparseArray<ArrayList<CDoctor>> _collectionDoctors = new LongSparseArray<ArrayList<CDoctor>>();
      // First pass: only collects keys. A key seen more than once keeps the first list created for
      // it.
      while (_cursor.moveToNext()) {
        // A row with a NULL _id gets no map entry, so it ends up with an empty doctors list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CDoctor> _tmpDoctorsCollection = _collectionDoctors.get(_tmpKey);
          if (_tmpDoctorsCollection == null) {
            _tmpDoctorsCollection = new ArrayList<CDoctor>();
            _collectionDoctors.put(_tmpKey, _tmpDoctorsCollection);
          }
        }
      }
      // Moves the cursor back to before the first row. Without this, the second moveToNext loop
      // would start past the end and build nothing.
      _cursor.moveToPosition(-1);
      // Must run after all keys are collected and before the second pass. It adds doctors into the
      // same list objects the second pass later takes from the map.
      __fetchRelationshipt_doctorAsCDoctor(_collectionDoctors);
      // The result list is sized up front from the cursor's row count.
      final List<CEmergencyWithDoctors> _result = new ArrayList<CEmergencyWithDoctors>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CEmergencyWithDoctors _item;
        final CEmergency _tmpEmergency;
        // Leaves the emergency null only when all nine columns are NULL. A row where only _id is
        // NULL still produces a CEmergency object.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBloodGroup) && _cursor.isNull(_cursorIndexOfChronicDiseases) && _cursor.isNull(_cursorIndexOfAlergies) && _cursor.isNull(_cursorIndexOfMedicaments) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfNotes)) {
          _tmpEmergency = null;
        } else {
          _tmpEmergency = new CEmergency();
          // _id and c_fk_user_id are read with getLong without null checks, while the string
          // columns below each map NULL to null.
          _tmpEmergency.setId(_cursor.getLong(_cursorIndexOfId));
          _tmpEmergency.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
            _tmpEmergency.setBloodGroup(null);
          } else {
            _tmpEmergency.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
          }
          if (_cursor.isNull(_cursorIndexOfChronicDiseases)) {
            _tmpEmergency.setChronicDiseases(null);
          } else {
            _tmpEmergency.setChronicDiseases(_cursor.getString(_cursorIndexOfChronicDiseases));
          }
          if (_cursor.isNull(_cursorIndexOfAlergies)) {
            _tmpEmergency.setAlergies(null);
          } else {
            _tmpEmergency.setAlergies(_cursor.getString(_cursorIndexOfAlergies));
          }
          if (_cursor.isNull(_cursorIndexOfMedicaments)) {
            _tmpEmergency.setMedicaments(null);
          } else {
            _tmpEmergency.setMedicaments(_cursor.getString(_cursorIndexOfMedicaments));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpEmergency.setPhone(null);
          } else {
            _tmpEmergency.setPhone(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpEmergency.setMobile(null);
          } else {
            _tmpEmergency.setMobile(_cursor.getString(_cursorIndexOfMobile));
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpEmergency.setNotes(null);
          } else {
            _tmpEmergency.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
        }
        // Looks up the row's doctors by _id and falls back to a new empty list. This way
        // setDoctors always receives a non-null list, even for an emergency with no doctors.
        ArrayList<CDoctor> _tmpDoctorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDoctorsCollection_1 = _collectionDoctors.get(_tmpKey_1);
        }
        if (_tmpDoctorsCollection_1 == null) {
          _tmpDoctorsCollection_1 = new ArrayList<CDoctor>();
        }
        _item = new CEmergencyWithDoctors();
        _item.setEmergency(_tmpEmergency);
        _item.setDoctors(_tmpDoctorsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool in finally, so both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the emergency with this _id together with its doctors, or null when no row matches.
  @Override
  public CEmergencyWithDoctors getEmergencyById(final Long emergencyId) {
    final String _sql = "SELECT * FROM t_emergency WHERE _id == ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "_id == NULL" is never true in SQL, this query then
    // returns no row and the method returns null.
    if (emergencyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, emergencyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_user_id");
      final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "c_blood_group");
      final int _cursorIndexOfChronicDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "c_chronic_diseases");
      final int _cursorIndexOfAlergies = CursorUtil.getColumnIndexOrThrow(_cursor, "c_alergies");
      final int _cursorIndexOfMedicaments = CursorUtil.getColumnIndexOrThrow(_cursor, "c_medicaments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "c_mobile");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_notes");
      final LongSparseArray<ArrayList<CDoctor>> _collectionDoctors = new LongSparseArray<ArrayList<CDoctor>>();
      // With LIMIT 1 there is at most one row, so this loop adds at most one key to the map.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CDoctor> _tmpDoctorsCollection = _collectionDoctors.get(_tmpKey);
          if (_tmpDoctorsCollection == null) {
            _tmpDoctorsCollection = new ArrayList<CDoctor>();
            _collectionDoctors.put(_tmpKey, _tmpDoctorsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipt_doctorAsCDoctor(_collectionDoctors);
      final CEmergencyWithDoctors _result;
      // moveToFirst returns false on an empty cursor, and in that case the method returns null
      // instead of an empty wrapper.
      if (_cursor.moveToFirst()) {
        final CEmergency _tmpEmergency;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBloodGroup) && _cursor.isNull(_cursorIndexOfChronicDiseases) && _cursor.isNull(_cursorIndexOfAlergies) && _cursor.isNull(_cursorIndexOfMedicaments) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfNotes)) {
          _tmpEmergency = null;
        } else {
          _tmpEmergency = new CEmergency();
          _tmpEmergency.setId(_cursor.getLong(_cursorIndexOfId));
          _tmpEmergency.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
            _tmpEmergency.setBloodGroup(null);
          } else {
            _tmpEmergency.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
          }
          if (_cursor.isNull(_cursorIndexOfChronicDiseases)) {
            _tmpEmergency.setChronicDiseases(null);
          } else {
            _tmpEmergency.setChronicDiseases(_cursor.getString(_cursorIndexOfChronicDiseases));
          }
          if (_cursor.isNull(_cursorIndexOfAlergies)) {
            _tmpEmergency.setAlergies(null);
          } else {
            _tmpEmergency.setAlergies(_cursor.getString(_cursorIndexOfAlergies));
          }
          if (_cursor.isNull(_cursorIndexOfMedicaments)) {
            _tmpEmergency.setMedicaments(null);
          } else {
            _tmpEmergency.setMedicaments(_cursor.getString(_cursorIndexOfMedicaments));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpEmergency.setPhone(null);
          } else {
            _tmpEmergency.setPhone(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpEmergency.setMobile(null);
          } else {
            _tmpEmergency.setMobile(_cursor.getString(_cursorIndexOfMobile));
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpEmergency.setNotes(null);
          } else {
            _tmpEmergency.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
        }
        // Uses the same rule as the list query: the doctors come from the map, or an empty list is
        // used when _id is NULL or has no entry.
        ArrayList<CDoctor> _tmpDoctorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDoctorsCollection_1 = _collectionDoctors.get(_tmpKey_1);
        }
        if (_tmpDoctorsCollection_1 == null) {
          _tmpDoctorsCollection_1 = new ArrayList<CDoctor>();
        }
        _result = new CEmergencyWithDoctors();
        _result.setEmergency(_tmpEmergency);
        _result.setDoctors(_tmpDoctorsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Gives back a LiveData instead of a value. The query runs inside the Callable each time the
  // LiveData computes, not on this call.
  @Override
  public LiveData<CEmergencyWithDoctors> getEmergencyByIdLiveData(final Long emergencyId) {
    // The statement is bound once here. Every later run of call reuses this same bound statement.
    final String _sql = "SELECT * FROM t_emergency WHERE _id == ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (emergencyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, emergencyId);
    }
    // Listing both table names means a change to either t_doctor or t_emergency makes the LiveData
    // compute again. The false argument means call does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_doctor","t_emergency"}, false, new Callable<CEmergencyWithDoctors>() {
      @Override
      public CEmergencyWithDoctors call() throws Exception {
        // Runs the same key pass, relation fetch and mapping as getEmergencyById. An empty cursor
        // leads this Callable to produce null.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_user_id");
          final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "c_blood_group");
          final int _cursorIndexOfChronicDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "c_chronic_diseases");
          final int _cursorIndexOfAlergies = CursorUtil.getColumnIndexOrThrow(_cursor, "c_alergies");
          final int _cursorIndexOfMedicaments = CursorUtil.getColumnIndexOrThrow(_cursor, "c_medicaments");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "c_mobile");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_notes");
          final LongSparseArray<ArrayList<CDoctor>> _collectionDoctors = new LongSparseArray<ArrayList<CDoctor>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CDoctor> _tmpDoctorsCollection = _collectionDoctors.get(_tmpKey);
              if (_tmpDoctorsCollection == null) {
                _tmpDoctorsCollection = new ArrayList<CDoctor>();
                _collectionDoctors.put(_tmpKey, _tmpDoctorsCollection);
              }
            }
          }
          // Rewinding is needed here as well, because the key loop leaves the cursor after the
          // last row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipt_doctorAsCDoctor(_collectionDoctors);
          final CEmergencyWithDoctors _result;
          // With LIMIT 1 this moves to the one matching row. If there is no match, the Callable
          // returns null as its value.
          if (_cursor.moveToFirst()) {
            final CEmergency _tmpEmergency;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBloodGroup) && _cursor.isNull(_cursorIndexOfChronicDiseases) && _cursor.isNull(_cursorIndexOfAlergies) && _cursor.isNull(_cursorIndexOfMedicaments) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfNotes)) {
              _tmpEmergency = null;
            } else {
              _tmpEmergency = new CEmergency();
              _tmpEmergency.setId(_cursor.getLong(_cursorIndexOfId));
              _tmpEmergency.setUserId(_cursor.getLong(_cursorIndexOfUserId));
              if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
                _tmpEmergency.setBloodGroup(null);
              } else {
                _tmpEmergency.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
              }
              if (_cursor.isNull(_cursorIndexOfChronicDiseases)) {
                _tmpEmergency.setChronicDiseases(null);
              } else {
                _tmpEmergency.setChronicDiseases(_cursor.getString(_cursorIndexOfChronicDiseases));
              }
              if (_cursor.isNull(_cursorIndexOfAlergies)) {
                _tmpEmergency.setAlergies(null);
              } else {
                _tmpEmergency.setAlergies(_cursor.getString(_cursorIndexOfAlergies));
              }
              if (_cursor.isNull(_cursorIndexOfMedicaments)) {
                _tmpEmergency.setMedicaments(null);
              } else {
                _tmpEmergency.setMedicaments(_cursor.getString(_cursorIndexOfMedicaments));
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpEmergency.setPhone(null);
              } else {
                _tmpEmergency.setPhone(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpEmergency.setMobile(null);
              } else {
                _tmpEmergency.setMobile(_cursor.getString(_cursorIndexOfMobile));
              }
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpEmergency.setNotes(null);
              } else {
                _tmpEmergency.setNotes(_cursor.getString(_cursorIndexOfNotes));
              }
            }
            // The doctors list is taken from the map, which was filled in place by the fetch
            // above, or an empty list is used.
            ArrayList<CDoctor> _tmpDoctorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpDoctorsCollection_1 = _collectionDoctors.get(_tmpKey_1);
            }
            if (_tmpDoctorsCollection_1 == null) {
              _tmpDoctorsCollection_1 = new ArrayList<CDoctor>();
            }
            _result = new CEmergencyWithDoctors();
            _result.setEmergency(_tmpEmergency);
            _result.setDoctors(_tmpDoctorsCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to outlive this run because the next
          // run reuses it.
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one emergency for the given user id together with its doctors, or null. The SQL has no
  // ORDER BY, so if a user has several rows, the statement does not fix which one comes back.
  @Override
  public CEmergencyWithDoctors getEmergencyByUserId(final Long userId) {
    final String _sql = "SELECT * FROM t_emergency WHERE c_fk_user_id == ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and "c_fk_user_id == NULL" matches no row, so the method returns
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_user_id");
      final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "c_blood_group");
      final int _cursorIndexOfChronicDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "c_chronic_diseases");
      final int _cursorIndexOfAlergies = CursorUtil.getColumnIndexOrThrow(_cursor, "c_alergies");
      final int _cursorIndexOfMedicaments = CursorUtil.getColumnIndexOrThrow(_cursor, "c_medicaments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "c_mobile");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_notes");
      final LongSparseArray<ArrayList<CDoctor>> _collectionDoctors = new LongSparseArray<ArrayList<CDoctor>>();
      // Even though rows are selected by user id, the keys gathered for the doctor lookup are the
      // emergency _id values, because t_doctor links to emergencies through c_fk_emergency_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CDoctor> _tmpDoctorsCollection = _collectionDoctors.get(_tmpKey);
          if (_tmpDoctorsCollection == null) {
            _tmpDoctorsCollection = new ArrayList<CDoctor>();
            _collectionDoctors.put(_tmpKey, _tmpDoctorsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipt_doctorAsCDoctor(_collectionDoctors);
      final CEmergencyWithDoctors _result;
      // An empty result gives null. Otherwise only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final CEmergency _tmpEmergency;
        // The emergency object becomes null only if all nine columns on this row are NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBloodGroup) && _cursor.isNull(_cursorIndexOfChronicDiseases) && _cursor.isNull(_cursorIndexOfAlergies) && _cursor.isNull(_cursorIndexOfMedicaments) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfNotes)) {
          _tmpEmergency = null;
        } else {
          _tmpEmergency = new CEmergency();
          _tmpEmergency.setId(_cursor.getLong(_cursorIndexOfId));
          _tmpEmergency.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
            _tmpEmergency.setBloodGroup(null);
          } else {
            _tmpEmergency.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
          }
          if (_cursor.isNull(_cursorIndexOfChronicDiseases)) {
            _tmpEmergency.setChronicDiseases(null);
          } else {
            _tmpEmergency.setChronicDiseases(_cursor.getString(_cursorIndexOfChronicDiseases));
          }
          if (_cursor.isNull(_cursorIndexOfAlergies)) {
            _tmpEmergency.setAlergies(null);
          } else {
            _tmpEmergency.setAlergies(_cursor.getString(_cursorIndexOfAlergies));
          }
          if (_cursor.isNull(_cursorIndexOfMedicaments)) {
            _tmpEmergency.setMedicaments(null);
          } else {
            _tmpEmergency.setMedicaments(_cursor.getString(_cursorIndexOfMedicaments));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpEmergency.setPhone(null);
          } else {
            _tmpEmergency.setPhone(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpEmergency.setMobile(null);
          } else {
            _tmpEmergency.setMobile(_cursor.getString(_cursorIndexOfMobile));
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpEmergency.setNotes(null);
          } else {
            _tmpEmergency.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
        }
        // The row's _id selects the doctors list, with an empty list as the fallback.
        ArrayList<CDoctor> _tmpDoctorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDoctorsCollection_1 = _collectionDoctors.get(_tmpKey_1);
        }
        if (_tmpDoctorsCollection_1 == null) {
          _tmpDoctorsCollection_1 = new ArrayList<CDoctor>();
        }
        _result = new CEmergencyWithDoctors();
        _result.setEmergency(_tmpEmergency);
        _result.setDoctors(_tmpDoctorsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData version of getEmergencyByUserId. It computes again whenever t_doctor or t_emergency
  // changes.
  @Override
  public LiveData<CEmergencyWithDoctors> getEmergencyByUserIdLiveData(final Long userId) {
    // The SQL text and its binding are fixed here. Only the cursor work is repeated on each
    // computation.
    final String _sql = "SELECT * FROM t_emergency WHERE c_fk_user_id == ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // Both tables are watched because the value depends on the emergency row and on the doctor
    // rows linked to it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_doctor","t_emergency"}, false, new Callable<CEmergencyWithDoctors>() {
      @Override
      public CEmergencyWithDoctors call() throws Exception {
        // Each computation opens a new cursor from the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fk_user_id");
          final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "c_blood_group");
          final int _cursorIndexOfChronicDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "c_chronic_diseases");
          final int _cursorIndexOfAlergies = CursorUtil.getColumnIndexOrThrow(_cursor, "c_alergies");
          final int _cursorIndexOfMedicaments = CursorUtil.getColumnIndexOrThrow(_cursor, "c_medicaments");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "c_mobile");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_notes");
          final LongSparseArray<ArrayList<CDoctor>> _collectionDoctors = new LongSparseArray<ArrayList<CDoctor>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CDoctor> _tmpDoctorsCollection = _collectionDoctors.get(_tmpKey);
              if (_tmpDoctorsCollection == null) {
                _tmpDoctorsCollection = new ArrayList<CDoctor>();
                _collectionDoctors.put(_tmpKey, _tmpDoctorsCollection);
              }
            }
          }
          // Rewinds after collecting keys so the single-row read below can start from the first
          // row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipt_doctorAsCDoctor(_collectionDoctors);
          final CEmergencyWithDoctors _result;
          // Produces null for no match, and a CEmergencyWithDoctors for the first matching row
          // otherwise.
          if (_cursor.moveToFirst()) {
            final CEmergency _tmpEmergency;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBloodGroup) && _cursor.isNull(_cursorIndexOfChronicDiseases) && _cursor.isNull(_cursorIndexOfAlergies) && _cursor.isNull(_cursorIndexOfMedicaments) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfNotes)) {
              _tmpEmergency = null;
            } else {
              _tmpEmergency = new CEmergency();
              _tmpEmergency.setId(_cursor.getLong(_cursorIndexOfId));
              _tmpEmergency.setUserId(_cursor.getLong(_cursorIndexOfUserId));
              if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
                _tmpEmergency.setBloodGroup(null);
              } else {
                _tmpEmergency.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
              }
              if (_cursor.isNull(_cursorIndexOfChronicDiseases)) {
                _tmpEmergency.setChronicDiseases(null);
              } else {
                _tmpEmergency.setChronicDiseases(_cursor.getString(_cursorIndexOfChronicDiseases));
              }
              if (_cursor.isNull(_cursorIndexOfAlergies)) {
                _tmpEmergency.setAlergies(null);
              } else {
                _tmpEmergency.setAlergies(_cursor.getString(_cursorIndexOfAlergies));
              }
              if (_cursor.isNull(_cursorIndexOfMedicaments)) {
                _tmpEmergency.setMedicaments(null);
              } else {
                _tmpEmergency.setMedicaments(_cursor.getString(_cursorIndexOfMedicaments));
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpEmergency.setPhone(null);
              } else {
                _tmpEmergency.setPhone(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpEmergency.setMobile(null);
              } else {
                _tmpEmergency.setMobile(_cursor.getString(_cursorIndexOfMobile));
              }
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpEmergency.setNotes(null);
              } else {
                _tmpEmergency.setNotes(_cursor.getString(_cursorIndexOfNotes));
              }
            }
            // The doctor list comes from the filled map by _id, or is a new empty list.
            ArrayList<CDoctor> _tmpDoctorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpDoctorsCollection_1 = _collectionDoctors.get(_tmpKey_1);
            }
            if (_tmpDoctorsCollection_1 == null) {
              _tmpDoctorsCollection_1 = new ArrayList<CDoctor>();
            }
            _result = new CEmergencyWithDoctors();
            _result.setEmergency(_tmpEmergency);
            _result.setDoctors(_tmpDoctorsCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound for later computations.
          _cursor.close();
        }
      }

      // Returns the statement to its pool once this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every emergency whose _id is not in the list. For example, [3, 7] builds "DELETE FROM
  // t_emergency WHERE _id NOT IN(?,?)" and keeps only rows 3 and 7.
  @Override
  public void deleteNotIn(final List<Long> emergencyIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM t_emergency WHERE _id NOT IN(");
    final int _inputSize = emergencyIds.size();
    // Adds one "?" per list element, separated by commas, so the number of placeholders always
    // equals the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because its SQL text depends on the list length,
    // unlike the shared statement used by deleteAll.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the elements in list order starting at index 1. A null element binds NULL, and with a
    // NULL in the NOT IN list the condition is never true, so no row is deleted.
    for (Long _item : emergencyIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, which commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as deleteNotIn, but it keeps rows by c_fk_user_id. For example, [5] removes every
  // emergency that does not belong to user 5.
  @Override
  public void deleteNotInByUserIds(final List<Long> userIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM t_emergency WHERE c_fk_user_id NOT IN(");
    final int _inputSize = userIds.size();
    // Placeholders are built from the list size, exactly as in deleteNotIn.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each user id in order. A null element makes NOT IN never true, so in that case no row
    // is deleted.
    for (Long _item : userIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is bound before the transaction begins, so only executing it happens inside
    // the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports an empty list of required converters. CTypeConverterUuid is called statically in the
  // relation fetch.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads doctor rows for every emergency _id key in _map and appends each doctor to the list
  // stored under its c_fk_emergency_id. It returns nothing and changes only the lists inside the
  // map.
  private void __fetchRelationshipt_doctorAsCDoctor(
      final LongSparseArray<ArrayList<CDoctor>> _map) {
    // An empty map means there are no keys, so no doctor query runs and every list stays as it is.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks so each query stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys into chunks of MAX_BIND_PARAMETER_CNT and calls itself once per chunk. With a
      // limit of 999, 2000 keys give chunks of 999, 999 and 2.
      LongSparseArray<ArrayList<CDoctor>> _tmpInnerMap = new LongSparseArray<ArrayList<CDoctor>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so doctors added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipt_doctorAsCDoctor(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CDoctor>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipt_doctorAsCDoctor(_tmpInnerMap);
      }
      // Returns after chunking, so the single-query path below runs only for maps at or under the
      // limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names its five columns in a fixed order. That order is why the column indices 0 to 4 further
    // down can be constants.
    _stringBuilder.append("SELECT `_id`,`c_fk_emergency_id`,`c_name`,`c_expertise`,`c_phone` FROM `t_doctor` WHERE `c_fk_emergency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, and no other bind arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order. Placeholder i+1 receives keyAt(i).
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Passes false for the copy flag, since this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing. In that case the method returns
      // early and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "c_fk_emergency_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFkEmergencyId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfExpertise = 3;
      final int _cursorIndexOfPhone = 4;
      while(_cursor.moveToNext()) {
        // Skips doctor rows whose foreign key is NULL, and also rows whose key is not in the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CDoctor> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            // The _id text, or null, is turned into a UUID by CTypeConverterUuid.toUuid.
            _tmpId = CTypeConverterUuid.toUuid(_tmp);
            final long _tmpFkEmergencyId;
            // Read without a null check. The _itemKeyIndex check above has already shown that this
            // column is not NULL on this row.
            _tmpFkEmergencyId = _cursor.getLong(_cursorIndexOfFkEmergencyId);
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
            // Appends to the shared list in cursor order. The query has no ORDER BY, so the order
            // of doctors within an emergency is not fixed by this code.
            _tmpRelation.add(new CDoctor(_tmpId, _tmpFkEmergencyId, _tmpName, _tmpExpertise, _tmpPhone));
          }
        }
      }
    } finally {
      // Always closes the cursor, including after the early return.
      _cursor.close();
    }
  }
}
