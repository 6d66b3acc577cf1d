/*
 * Maps branch records between Java objects and the SQLite table t_branch on top of the Room
 * library, and loads each branch together with its opening hours, office hours, contact data,
 * signs and additional info from five child tables. Writes go through one insertion adapter and
 * one shared DELETE statement, each wrapped in its own transaction. Reads either return plain
 * lists on the calling thread or return LiveData whose callable re-runs the query when the
 * observed tables change. The relation queries work in two passes: the branch ids are collected
 * first, then one private fetch method per child table fills the per-branch lists before the
 * result objects are assembled.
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
import java.util.concurrent.Callable;

import sk.fenvitix.vszp.patient.database.persistent.model.CAdditionalInfo;
import sk.fenvitix.vszp.patient.database.persistent.model.CAddress;
import sk.fenvitix.vszp.patient.database.persistent.model.CBranch;
import sk.fenvitix.vszp.patient.database.persistent.model.CBranchSign;
import sk.fenvitix.vszp.patient.database.persistent.model.CContactData;
import sk.fenvitix.vszp.patient.database.persistent.model.COfficeHours;
import sk.fenvitix.vszp.patient.database.persistent.model.COpeningHours;
import sk.fenvitix.vszp.patient.database.persistent.model.merged.CBranchOpeningOfficeHoursContact;

/**
 * Implements the CDaoBranch interface against one RoomDatabase; every public method either runs a
 * statement at once or wraps one in LiveData, and the private fetch methods at the end are shared
 * by the three relation queries.
 */
@SuppressWarnings("unchecked")
public final class CDaoBranch_Impl implements CDaoBranch {
  /**
   * Database that every statement, cursor and transaction in this class goes through; the adapters
   * created in the constructor are bound to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Turns a CBranch into one INSERT OR REPLACE row; it is built once in the constructor and reused
   * by addBranch and addBranches.
   */
  private final EntityInsertionAdapter<CBranch> __insertionAdapterOfCBranch;

  /**
   * Holds the DELETE FROM t_branch statement so that deleteBranches can borrow and return a
   * compiled statement instead of preparing new SQL on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBranches;

  /**
   * Stores the database and prepares the insert and delete helpers; none of them runs SQL yet,
   * they only compile their statements when first used.
   */
  public CDaoBranch_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL text through createQuery and the column values through bind;
    // Room calls bind once per entity before executing the insert.
    this.__insertionAdapterOfCBranch = new EntityInsertionAdapter<CBranch>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key and writes the new
        // one, so re-adding a branch with a known _id overwrites it. nullif(?, 0) stores NULL when
        // the bound id is 0, which for an integer primary key lets SQLite choose the next row id;
        // the 22 placeholders match the 22 listed columns in order.
        return "INSERT OR REPLACE INTO `t_branch` (`_id`,`c_branch_code`,`c_expositure_code`,`c_branch_name`,`c_normalized_branch_name`,`c_normalized_region_name`,`c_expositure_name`,`c_normalized_expositure_name`,`c_region_number`,`c_region_name`,`c_distance`,`c_opened`,`c_doctor_in`,`c_contact_place`,`c_city`,`c_normalized_city`,`c_street`,`c_normalized_street`,`c_street_number`,`c_postcode`,`c_longitude`,`c_latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CBranch value) {
        // Parameter indexes are 1-based and follow the column list of the INSERT: 1 is _id, 2 to
        // 10 are the text columns, 11 is c_distance, 12 to 14 are the three flags and 15 to 22
        // hold the flattened address.
        stmt.bindLong(1, value.getId());
        // Every nullable text field is checked first because bindString cannot take null; a null
        // getter value is stored as SQL NULL, so an empty string and a missing value stay distinct
        // in the table.
        if (value.getBranchCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchCode());
        }
        if (value.getExpositureCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpositureCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchName());
        }
        if (value.getNormalizedBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNormalizedBranchName());
        }
        if (value.getNormalizedRegionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNormalizedRegionName());
        }
        if (value.getExpositureName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpositureName());
        }
        if (value.getNormalizedExpositureName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNormalizedExpositureName());
        }
        if (value.getRegionNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionNumber());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        // The distance is a boxed Double; a non-null value is unboxed into bindDouble, while null
        // becomes SQL NULL rather than 0.0.
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDistance());
        }
        // SQLite has no boolean type, so the nullable Boolean is first mapped to an Integer: true
        // gives 1, false gives 0 and null stays null. The reading code reverses this with a
        // non-zero test, so a stored 1 comes back as true and NULL as null.
        final Integer _tmp;
        if (value.getOpened() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOpened() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // Same three-state mapping for the doctor flag, written to parameter 13.
        final Integer _tmp_1;
        if (value.getDoctorIn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDoctorIn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Same three-state mapping for the contact-place flag, written to parameter 14.
        final Integer _tmp_2;
        if (value.getContactPlace() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getContactPlace() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The address is an embedded object stored as eight columns of t_branch itself; its fields
        // are written only when the CAddress is present.
        final CAddress _tmpAdresa = value.getAdresa();
        if (_tmpAdresa != null) {
          if (_tmpAdresa.getCity() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAdresa.getCity());
          }
          if (_tmpAdresa.getNormalizedCity() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAdresa.getNormalizedCity());
          }
          if (_tmpAdresa.getStreet() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAdresa.getStreet());
          }
          if (_tmpAdresa.getNormalizedStreet() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAdresa.getNormalizedStreet());
          }
          if (_tmpAdresa.getStreetNumber() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAdresa.getStreetNumber());
          }
          if (_tmpAdresa.getPostcode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAdresa.getPostcode());
          }
          if (_tmpAdresa.getLongitude() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpAdresa.getLongitude());
          }
          if (_tmpAdresa.getLatitude() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmpAdresa.getLatitude());
          }
        } else {
          // With no CAddress all eight address columns are written as NULL. Reading such a row
          // back gives a null address again, because the read paths build a CAddress only when at
          // least one of these eight columns is non-NULL.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and lends the same statement to one caller at
    // a time through acquire and release.
    this.__preparedStmtOfDeleteBranches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of t_branch; there is no WHERE clause, so the whole table is cleared
        // in one statement.
        final String _query = "DELETE FROM t_branch";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single branch inside its own transaction; the new row id returned by the
   * adapter is discarded here.
   */
  @Override
  public void addBranch(final CBranch cBranch) {
    // Room throws here if the call is made inside a suspending transaction, where a blocking
    // transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction; endTransaction in finally commits only if
    // setTransactionSuccessful was reached, so an exception from bind or insert rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCBranch.insert(cBranch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces all given branches in one transaction, so either every row is written or,
   * on an exception, none is.
   */
  @Override
  public long[] addBranches(final List<CBranch> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one row id per list element, in the same order as the list; an
      // empty list gives an empty array.
      final long[] _result = __insertionAdapterOfCBranch.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all branches in one transaction. The number of removed rows is not returned.
   */
  @Override
  public void deleteBranches() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before the transaction starts and handed back in finally,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBranches.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; its returned row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is returned only after the transaction has
      // been closed.
      __preparedStmtOfDeleteBranches.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding one branch row or null; the query runs when the LiveData is
   * observed and again after writes to t_branch.
   */
  @Override
  public LiveData<CBranch> getBranch() {
    // With LIMIT 1 and no ORDER BY, the row returned is whichever one SQLite yields first.
    final String _sql = "SELECT * FROM t_branch LIMIT 1 ";
    // RoomSQLiteQuery instances come from a pool; this one has no arguments and is kept alive for
    // the life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which tables to watch: any change to t_branch marks this LiveData
    // invalid and re-runs call() while it has active observers. false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_branch"}, false, new Callable<CBranch>() {
      @Override
      public CBranch call() throws Exception {
        // false asks for the cursor as returned, without copying it into memory, since this path
        // reads at most one row in one pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow fails with
          // an exception if a column is missing from SELECT *, so a schema without these columns
          // cannot silently yield empty fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
          final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
          final CBranch _result;
          // moveToFirst returns false on an empty table, which makes the LiveData emit null
          // instead of a branch.
          if(_cursor.moveToFirst()) {
            final CAddress _tmpAdresa;
            // The address is built only if at least one of its eight columns is non-NULL. Example:
            // a row with only c_city set gives a CAddress whose city is filled and other seven
            // fields are null; a row with all eight NULL gives no CAddress at all.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpAdresa = new CAddress();
              _tmpAdresa.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAdresa.setNormalizedCity(_cursor.isNull(_cursorIndexOfNormalizedCity) ? null : _cursor.getString(_cursorIndexOfNormalizedCity));
              _tmpAdresa.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAdresa.setNormalizedStreet(_cursor.isNull(_cursorIndexOfNormalizedStreet) ? null : _cursor.getString(_cursorIndexOfNormalizedStreet));
              _tmpAdresa.setStreetNumber(_cursor.isNull(_cursorIndexOfStreetNumber) ? null : _cursor.getString(_cursorIndexOfStreetNumber));
              _tmpAdresa.setPostcode(_cursor.isNull(_cursorIndexOfPostcode) ? null : _cursor.getString(_cursorIndexOfPostcode));
              _tmpAdresa.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
              _tmpAdresa.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
            } else {
              _tmpAdresa = null;
            }
            // The CBranch is filled field by field through setters, mirroring the bind order of
            // the insert adapter.
            _result = new CBranch();
            final long _tmpId;
            // _id is read with getLong without a null check; a NULL in this column would come back
            // as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            _result.setBranchCode(_tmpBranchCode);
            final String _tmpExpositureCode;
            if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
              _tmpExpositureCode = null;
            } else {
              _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
            }
            _result.setExpositureCode(_tmpExpositureCode);
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            _result.setBranchName(_tmpBranchName);
            final String _tmpNormalizedBranchName;
            if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
              _tmpNormalizedBranchName = null;
            } else {
              _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
            }
            _result.setNormalizedBranchName(_tmpNormalizedBranchName);
            final String _tmpNormalizedRegionName;
            if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
              _tmpNormalizedRegionName = null;
            } else {
              _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
            }
            _result.setNormalizedRegionName(_tmpNormalizedRegionName);
            final String _tmpExpositureName;
            if (_cursor.isNull(_cursorIndexOfExpositureName)) {
              _tmpExpositureName = null;
            } else {
              _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
            }
            _result.setExpositureName(_tmpExpositureName);
            final String _tmpNormalizedExpositureName;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
              _tmpNormalizedExpositureName = null;
            } else {
              _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
            }
            _result.setNormalizedExpositureName(_tmpNormalizedExpositureName);
            final String _tmpRegionNumber;
            if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
              _tmpRegionNumber = null;
            } else {
              _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
            }
            _result.setRegionNumber(_tmpRegionNumber);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            _result.setRegionName(_tmpRegionName);
            // The distance keeps its null-ness: a NULL column becomes a null Double rather than
            // 0.0.
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            _result.setDistance(_tmpDistance);
            // Reads the flag back into a three-state Boolean: NULL gives null, 0 gives false, and
            // any other integer, such as 1 or 2, gives true.
            final Boolean _tmpOpened;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpened)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpened);
            }
            if(_tmp == null) {
              _tmpOpened = null;
            } else {
              _tmpOpened = _tmp != 0;
            }
            _result.setOpened(_tmpOpened);
            final Boolean _tmpDoctorIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
            }
            if(_tmp_1 == null) {
              _tmpDoctorIn = null;
            } else {
              _tmpDoctorIn = _tmp_1 != 0;
            }
            _result.setDoctorIn(_tmpDoctorIn);
            final Boolean _tmpContactPlace;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContactPlace)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
            }
            if(_tmp_2 == null) {
              _tmpContactPlace = null;
            } else {
              _tmpContactPlace = _tmp_2 != 0;
            }
            _result.setContactPlace(_tmpContactPlace);
            // The address prepared at the top is attached last; it may be null when all address
            // columns were NULL.
            _result.setAdresa(_tmpAdresa);
          } else {
            // An empty result is reported as null, so observers must handle a missing branch.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the pooled statement is kept, because the
          // LiveData may run this callable again.
          _cursor.close();
        }
      }

      // The statement is released only when the callable object is finalized by the garbage
      // collector, tying its lifetime to the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every branch on the calling thread and returns them as a list; unlike the LiveData
   * methods it gives a one-off snapshot.
   */
  @Override
  public List<CBranch> getBranches() {
    final String _sql = "SELECT * FROM t_branch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking query, so it guards against running inside a suspending transaction just
    // like the write methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
      final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
      final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
      final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
      final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
      final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
      final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
      final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
      final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
      final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
      final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
      final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<CBranch> _result = new ArrayList<CBranch>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per returned row and
      // not at all for an empty cursor.
      while(_cursor.moveToNext()) {
        final CBranch _item;
        final CAddress _tmpAdresa;
        // Same address rule as in the single-row read: a CAddress exists only when at least one of
        // the eight address columns holds a value.
        if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
          _tmpAdresa = new CAddress();
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpAdresa.setCity(_tmpCity);
          final String _tmpNormalizedCity;
          if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
            _tmpNormalizedCity = null;
          } else {
            _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
          }
          _tmpAdresa.setNormalizedCity(_tmpNormalizedCity);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpAdresa.setStreet(_tmpStreet);
          final String _tmpNormalizedStreet;
          if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
            _tmpNormalizedStreet = null;
          } else {
            _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
          }
          _tmpAdresa.setNormalizedStreet(_tmpNormalizedStreet);
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          _tmpAdresa.setStreetNumber(_tmpStreetNumber);
          final String _tmpPostcode;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
          }
          _tmpAdresa.setPostcode(_tmpPostcode);
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _tmpAdresa.setLongitude(_tmpLongitude);
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          _tmpAdresa.setLatitude(_tmpLatitude);
        } else {
          _tmpAdresa = null;
        }
        // Each row gets its own new CBranch; no object is reused across loop iterations.
        _item = new CBranch();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBranchCode;
        if (_cursor.isNull(_cursorIndexOfBranchCode)) {
          _tmpBranchCode = null;
        } else {
          _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        }
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpExpositureCode;
        if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
          _tmpExpositureCode = null;
        } else {
          _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
        }
        _item.setExpositureCode(_tmpExpositureCode);
        final String _tmpBranchName;
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _tmpBranchName = null;
        } else {
          _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        _item.setBranchName(_tmpBranchName);
        final String _tmpNormalizedBranchName;
        if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
          _tmpNormalizedBranchName = null;
        } else {
          _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
        }
        _item.setNormalizedBranchName(_tmpNormalizedBranchName);
        final String _tmpNormalizedRegionName;
        if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
          _tmpNormalizedRegionName = null;
        } else {
          _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
        }
        _item.setNormalizedRegionName(_tmpNormalizedRegionName);
        final String _tmpExpositureName;
        if (_cursor.isNull(_cursorIndexOfExpositureName)) {
          _tmpExpositureName = null;
        } else {
          _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
        }
        _item.setExpositureName(_tmpExpositureName);
        final String _tmpNormalizedExpositureName;
        if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
          _tmpNormalizedExpositureName = null;
        } else {
          _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
        }
        _item.setNormalizedExpositureName(_tmpNormalizedExpositureName);
        final String _tmpRegionNumber;
        if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
          _tmpRegionNumber = null;
        } else {
          _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
        }
        _item.setRegionNumber(_tmpRegionNumber);
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        _item.setRegionName(_tmpRegionName);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final Boolean _tmpOpened;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOpened)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOpened);
        }
        if(_tmp == null) {
          _tmpOpened = null;
        } else {
          _tmpOpened = _tmp != 0;
        }
        _item.setOpened(_tmpOpened);
        final Boolean _tmpDoctorIn;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
        }
        if(_tmp_1 == null) {
          _tmpDoctorIn = null;
        } else {
          _tmpDoctorIn = _tmp_1 != 0;
        }
        _item.setDoctorIn(_tmpDoctorIn);
        final Boolean _tmpContactPlace;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContactPlace)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
        }
        if(_tmp_2 == null) {
          _tmpContactPlace = null;
        } else {
          _tmpContactPlace = _tmp_2 != 0;
        }
        _item.setContactPlace(_tmpContactPlace);
        _item.setAdresa(_tmpAdresa);
        // Rows are appended in cursor order; with no ORDER BY in the query, that order is whatever
        // SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here, since this query runs once and
      // is not kept for re-use.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every branch joined with its five child lists as LiveData; it re-runs when any of the
   * six watched tables changes.
   */
  @Override
  public LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesAll() {
    // Only t_branch is selected here; the child rows come from separate queries issued by the
    // private fetch methods below.
    final String _sql = "SELECT * FROM t_branch ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All six tables are watched, so an edit to, for example, t_office_hours also refreshes this
    // list even though the main query reads only t_branch.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_opening_hours",
        "t_office_hours",
        "t_contact_data",
        "t_branch_sign",
        "t_additional_info",
        "t_branch"}, false, new Callable<List<CBranchOpeningOfficeHoursContact>>() {
      @Override
      public List<CBranchOpeningOfficeHoursContact> call() throws Exception {
        // true lets Room copy the result into memory when needed, since the rows are walked twice:
        // once to collect ids and once to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
          final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
          // One map per child table, keyed by branch id. Each value list starts empty and is
          // filled in place by the matching fetch method before the second pass reads it.
          final LongSparseArray<ArrayList<COpeningHours>> _collectionOpeningHours = new LongSparseArray<ArrayList<COpeningHours>>();
          final LongSparseArray<ArrayList<COfficeHours>> _collectionOfficeHours = new LongSparseArray<ArrayList<COfficeHours>>();
          final LongSparseArray<ArrayList<CContactData>> _collectionContactDatas = new LongSparseArray<ArrayList<CContactData>>();
          final LongSparseArray<ArrayList<CBranchSign>> _collectionBranchSigns = new LongSparseArray<ArrayList<CBranchSign>>();
          final LongSparseArray<ArrayList<CAdditionalInfo>> _collectionAdditionalInfos = new LongSparseArray<ArrayList<CAdditionalInfo>>();
          // First pass: visits each branch row only to register its id in all five maps; no branch
          // objects are built yet.
          while (_cursor.moveToNext()) {
            // Rows with a NULL _id are skipped, so they get no key and later receive fresh empty
            // lists.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // get followed by put only when absent means a repeated id shares one list instead
              // of overwriting it; with ids 4, 4 and 9 each map ends up with two keys.
              ArrayList<COpeningHours> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
              if (_tmpOpeningHoursCollection == null) {
                _tmpOpeningHoursCollection = new ArrayList<COpeningHours>();
                _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
              }
            }
            // The same id is checked and read again for each map; all five maps always receive the
            // same key set.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COfficeHours> _tmpOfficeHoursCollection = _collectionOfficeHours.get(_tmpKey_1);
              if (_tmpOfficeHoursCollection == null) {
                _tmpOfficeHoursCollection = new ArrayList<COfficeHours>();
                _collectionOfficeHours.put(_tmpKey_1, _tmpOfficeHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CContactData> _tmpContactDatasCollection = _collectionContactDatas.get(_tmpKey_2);
              if (_tmpContactDatasCollection == null) {
                _tmpContactDatasCollection = new ArrayList<CContactData>();
                _collectionContactDatas.put(_tmpKey_2, _tmpContactDatasCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CBranchSign> _tmpBranchSignsCollection = _collectionBranchSigns.get(_tmpKey_3);
              if (_tmpBranchSignsCollection == null) {
                _tmpBranchSignsCollection = new ArrayList<CBranchSign>();
                _collectionBranchSigns.put(_tmpKey_3, _tmpBranchSignsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection = _collectionAdditionalInfos.get(_tmpKey_4);
              if (_tmpAdditionalInfosCollection == null) {
                _tmpAdditionalInfosCollection = new ArrayList<CAdditionalInfo>();
                _collectionAdditionalInfos.put(_tmpKey_4, _tmpAdditionalInfosCollection);
              }
            }
          }
          // Rewinds the cursor to before the first row so the second loop can start from the
          // beginning with moveToNext.
          _cursor.moveToPosition(-1);
          // The five fetch calls run one after another, each issuing its own query against one
          // child table and appending matching rows into the lists held by its map.
          __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(_collectionOpeningHours);
          __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(_collectionOfficeHours);
          __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(_collectionContactDatas);
          __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(_collectionBranchSigns);
          __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(_collectionAdditionalInfos);
          // Capacity is the branch row count; the result gets one entry per t_branch row,
          // including rows whose branch part ends up null.
          final List<CBranchOpeningOfficeHoursContact> _result = new ArrayList<CBranchOpeningOfficeHoursContact>(_cursor.getCount());
          // Second pass: builds one result item per branch row, pairing the branch with the child
          // lists filled above.
          while(_cursor.moveToNext()) {
            final CBranchOpeningOfficeHoursContact _item;
            final CBranch _tmpBranch;
            // The CBranch is left null only when all 22 columns of the row are NULL; any single
            // non-NULL column, such as _id alone, is enough to build it.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBranchCode) && _cursor.isNull(_cursorIndexOfExpositureCode) && _cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfNormalizedBranchName) && _cursor.isNull(_cursorIndexOfNormalizedRegionName) && _cursor.isNull(_cursorIndexOfExpositureName) && _cursor.isNull(_cursorIndexOfNormalizedExpositureName) && _cursor.isNull(_cursorIndexOfRegionNumber) && _cursor.isNull(_cursorIndexOfRegionName) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfOpened) && _cursor.isNull(_cursorIndexOfDoctorIn) && _cursor.isNull(_cursorIndexOfContactPlace) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              final CAddress _tmpAdresa;
              // Inside a built branch the address follows its own narrower rule and is null only
              // when all eight address columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                _tmpAdresa = new CAddress();
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _tmpAdresa.setCity(_tmpCity);
                final String _tmpNormalizedCity;
                if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
                  _tmpNormalizedCity = null;
                } else {
                  _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
                }
                _tmpAdresa.setNormalizedCity(_tmpNormalizedCity);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _tmpAdresa.setStreet(_tmpStreet);
                final String _tmpNormalizedStreet;
                if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                  _tmpNormalizedStreet = null;
                } else {
                  _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
                }
                _tmpAdresa.setNormalizedStreet(_tmpNormalizedStreet);
                final String _tmpStreetNumber;
                if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                  _tmpStreetNumber = null;
                } else {
                  _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
                }
                _tmpAdresa.setStreetNumber(_tmpStreetNumber);
                final String _tmpPostcode;
                if (_cursor.isNull(_cursorIndexOfPostcode)) {
                  _tmpPostcode = null;
                } else {
                  _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                }
                _tmpAdresa.setPostcode(_tmpPostcode);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpAdresa.setLongitude(_tmpLongitude);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpAdresa.setLatitude(_tmpLatitude);
              } else {
                _tmpAdresa = null;
              }
              _tmpBranch = new CBranch();
              final long _tmpId;
              // _id is read without a null check; in the rare case the branch was built from other
              // columns while _id was NULL, the id becomes 0.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBranch.setId(_tmpId);
              final String _tmpBranchCode;
              if (_cursor.isNull(_cursorIndexOfBranchCode)) {
                _tmpBranchCode = null;
              } else {
                _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
              }
              _tmpBranch.setBranchCode(_tmpBranchCode);
              final String _tmpExpositureCode;
              if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
                _tmpExpositureCode = null;
              } else {
                _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
              }
              _tmpBranch.setExpositureCode(_tmpExpositureCode);
              final String _tmpBranchName;
              if (_cursor.isNull(_cursorIndexOfBranchName)) {
                _tmpBranchName = null;
              } else {
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
              }
              _tmpBranch.setBranchName(_tmpBranchName);
              final String _tmpNormalizedBranchName;
              if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
                _tmpNormalizedBranchName = null;
              } else {
                _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
              }
              _tmpBranch.setNormalizedBranchName(_tmpNormalizedBranchName);
              final String _tmpNormalizedRegionName;
              if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
                _tmpNormalizedRegionName = null;
              } else {
                _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
              }
              _tmpBranch.setNormalizedRegionName(_tmpNormalizedRegionName);
              final String _tmpExpositureName;
              if (_cursor.isNull(_cursorIndexOfExpositureName)) {
                _tmpExpositureName = null;
              } else {
                _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
              }
              _tmpBranch.setExpositureName(_tmpExpositureName);
              final String _tmpNormalizedExpositureName;
              if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
                _tmpNormalizedExpositureName = null;
              } else {
                _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
              }
              _tmpBranch.setNormalizedExpositureName(_tmpNormalizedExpositureName);
              final String _tmpRegionNumber;
              if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
                _tmpRegionNumber = null;
              } else {
                _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
              }
              _tmpBranch.setRegionNumber(_tmpRegionNumber);
              final String _tmpRegionName;
              if (_cursor.isNull(_cursorIndexOfRegionName)) {
                _tmpRegionName = null;
              } else {
                _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
              }
              _tmpBranch.setRegionName(_tmpRegionName);
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              _tmpBranch.setDistance(_tmpDistance);
              final Boolean _tmpOpened;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOpened)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOpened);
              }
              if(_tmp == null) {
                _tmpOpened = null;
              } else {
                _tmpOpened = _tmp != 0;
              }
              _tmpBranch.setOpened(_tmpOpened);
              final Boolean _tmpDoctorIn;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
              }
              if(_tmp_1 == null) {
                _tmpDoctorIn = null;
              } else {
                _tmpDoctorIn = _tmp_1 != 0;
              }
              _tmpBranch.setDoctorIn(_tmpDoctorIn);
              final Boolean _tmpContactPlace;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContactPlace)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
              }
              if(_tmp_2 == null) {
                _tmpContactPlace = null;
              } else {
                _tmpContactPlace = _tmp_2 != 0;
              }
              _tmpBranch.setContactPlace(_tmpContactPlace);
              _tmpBranch.setAdresa(_tmpAdresa);
            } else {
              _tmpBranch = null;
            }
            final ArrayList<COpeningHours> _tmpOpeningHoursCollection_1;
            // Looks up the opening-hours list collected for this id; a NULL id gives no lookup at
            // all.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_5);
            } else {
              _tmpOpeningHoursCollection_1 = null;
            }
            ArrayList<COpeningHours> _tmpOpeningHoursCollection_1_;
            // A missing list is replaced by a new empty one, so the item never carries a null
            // collection; a branch with no opening hours gets an empty list.
            if(_tmpOpeningHoursCollection_1 == null) {
              _tmpOpeningHoursCollection_1_ = new ArrayList<COpeningHours>();
            } else {
              _tmpOpeningHoursCollection_1_ = _tmpOpeningHoursCollection_1;
            }
            final ArrayList<COfficeHours> _tmpOfficeHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpOfficeHoursCollection_1 = _collectionOfficeHours.get(_tmpKey_6);
            } else {
              _tmpOfficeHoursCollection_1 = null;
            }
            ArrayList<COfficeHours> _tmpOfficeHoursCollection_1_;
            if(_tmpOfficeHoursCollection_1 == null) {
              _tmpOfficeHoursCollection_1_ = new ArrayList<COfficeHours>();
            } else {
              _tmpOfficeHoursCollection_1_ = _tmpOfficeHoursCollection_1;
            }
            final ArrayList<CContactData> _tmpContactDatasCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactDatasCollection_1 = _collectionContactDatas.get(_tmpKey_7);
            } else {
              _tmpContactDatasCollection_1 = null;
            }
            ArrayList<CContactData> _tmpContactDatasCollection_1_;
            if(_tmpContactDatasCollection_1 == null) {
              _tmpContactDatasCollection_1_ = new ArrayList<CContactData>();
            } else {
              _tmpContactDatasCollection_1_ = _tmpContactDatasCollection_1;
            }
            final ArrayList<CBranchSign> _tmpBranchSignsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpBranchSignsCollection_1 = _collectionBranchSigns.get(_tmpKey_8);
            } else {
              _tmpBranchSignsCollection_1 = null;
            }
            ArrayList<CBranchSign> _tmpBranchSignsCollection_1_;
            if(_tmpBranchSignsCollection_1 == null) {
              _tmpBranchSignsCollection_1_ = new ArrayList<CBranchSign>();
            } else {
              _tmpBranchSignsCollection_1_ = _tmpBranchSignsCollection_1;
            }
            final ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpAdditionalInfosCollection_1 = _collectionAdditionalInfos.get(_tmpKey_9);
            } else {
              _tmpAdditionalInfosCollection_1 = null;
            }
            ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1_;
            if(_tmpAdditionalInfosCollection_1 == null) {
              _tmpAdditionalInfosCollection_1_ = new ArrayList<CAdditionalInfo>();
            } else {
              _tmpAdditionalInfosCollection_1_ = _tmpAdditionalInfosCollection_1;
            }
            // The result item is assembled through its public fields; the lists attached here are
            // the same objects the fetch methods filled, not copies.
            _item = new CBranchOpeningOfficeHoursContact();
            _item.branch = _tmpBranch;
            _item.openingHours = _tmpOpeningHoursCollection_1_;
            _item.officeHours = _tmpOfficeHoursCollection_1_;
            _item.contactDatas = _tmpContactDatasCollection_1_;
            _item.branchSigns = _tmpBranchSignsCollection_1_;
            _item.additionalInfos = _tmpAdditionalInfosCollection_1_;
            _result.add(_item);
          }
          // The list may be empty but is never null when t_branch has no rows.
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays pooled until finalize because each
          // table change runs this callable again.
          _cursor.close();
        }
      }

      // Releases the argument-free statement once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query, watched tables and assembly as getBranchesAll; both return a fresh LiveData per
   * call, so two callers do not share one instance.
   */
  @Override
  public LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesLiveData() {
    // Selects every branch row; child rows are loaded afterwards in batches keyed by branch id.
    final String _sql = "SELECT * FROM t_branch ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Changes to any child table invalidate this LiveData too, because each item carries lists
    // from those tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_opening_hours",
        "t_office_hours",
        "t_contact_data",
        "t_branch_sign",
        "t_additional_info",
        "t_branch"}, false, new Callable<List<CBranchOpeningOfficeHoursContact>>() {
      @Override
      public List<CBranchOpeningOfficeHoursContact> call() throws Exception {
        // The cursor may be copied into memory because it is traversed twice within this run.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
          final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
          // Fresh maps are created on every run, so lists from an earlier refresh are never mixed
          // into a new result.
          final LongSparseArray<ArrayList<COpeningHours>> _collectionOpeningHours = new LongSparseArray<ArrayList<COpeningHours>>();
          final LongSparseArray<ArrayList<COfficeHours>> _collectionOfficeHours = new LongSparseArray<ArrayList<COfficeHours>>();
          final LongSparseArray<ArrayList<CContactData>> _collectionContactDatas = new LongSparseArray<ArrayList<CContactData>>();
          final LongSparseArray<ArrayList<CBranchSign>> _collectionBranchSigns = new LongSparseArray<ArrayList<CBranchSign>>();
          final LongSparseArray<ArrayList<CAdditionalInfo>> _collectionAdditionalInfos = new LongSparseArray<ArrayList<CAdditionalInfo>>();
          // First pass over the branch rows: only distinct non-NULL ids are recorded, once per
          // child table.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COpeningHours> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
              if (_tmpOpeningHoursCollection == null) {
                _tmpOpeningHoursCollection = new ArrayList<COpeningHours>();
                _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COfficeHours> _tmpOfficeHoursCollection = _collectionOfficeHours.get(_tmpKey_1);
              if (_tmpOfficeHoursCollection == null) {
                _tmpOfficeHoursCollection = new ArrayList<COfficeHours>();
                _collectionOfficeHours.put(_tmpKey_1, _tmpOfficeHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CContactData> _tmpContactDatasCollection = _collectionContactDatas.get(_tmpKey_2);
              if (_tmpContactDatasCollection == null) {
                _tmpContactDatasCollection = new ArrayList<CContactData>();
                _collectionContactDatas.put(_tmpKey_2, _tmpContactDatasCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CBranchSign> _tmpBranchSignsCollection = _collectionBranchSigns.get(_tmpKey_3);
              if (_tmpBranchSignsCollection == null) {
                _tmpBranchSignsCollection = new ArrayList<CBranchSign>();
                _collectionBranchSigns.put(_tmpKey_3, _tmpBranchSignsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection = _collectionAdditionalInfos.get(_tmpKey_4);
              if (_tmpAdditionalInfosCollection == null) {
                _tmpAdditionalInfosCollection = new ArrayList<CAdditionalInfo>();
                _collectionAdditionalInfos.put(_tmpKey_4, _tmpAdditionalInfosCollection);
              }
            }
          }
          // Rewinding is required; without it the second loop would start past the last row and
          // return an empty list.
          _cursor.moveToPosition(-1);
          // After these calls every map value holds the child rows whose foreign key equals that
          // branch id; ids without children keep their empty lists.
          __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(_collectionOpeningHours);
          __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(_collectionOfficeHours);
          __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(_collectionContactDatas);
          __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(_collectionBranchSigns);
          __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(_collectionAdditionalInfos);
          // One output element per t_branch row, in cursor order.
          final List<CBranchOpeningOfficeHoursContact> _result = new ArrayList<CBranchOpeningOfficeHoursContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CBranchOpeningOfficeHoursContact _item;
            final CBranch _tmpBranch;
            // Branch is null only if every one of the 22 columns is NULL; otherwise it is built
            // even if most fields are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBranchCode) && _cursor.isNull(_cursorIndexOfExpositureCode) && _cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfNormalizedBranchName) && _cursor.isNull(_cursorIndexOfNormalizedRegionName) && _cursor.isNull(_cursorIndexOfExpositureName) && _cursor.isNull(_cursorIndexOfNormalizedExpositureName) && _cursor.isNull(_cursorIndexOfRegionNumber) && _cursor.isNull(_cursorIndexOfRegionName) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfOpened) && _cursor.isNull(_cursorIndexOfDoctorIn) && _cursor.isNull(_cursorIndexOfContactPlace) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              final CAddress _tmpAdresa;
              if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                _tmpAdresa = new CAddress();
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _tmpAdresa.setCity(_tmpCity);
                final String _tmpNormalizedCity;
                if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
                  _tmpNormalizedCity = null;
                } else {
                  _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
                }
                _tmpAdresa.setNormalizedCity(_tmpNormalizedCity);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _tmpAdresa.setStreet(_tmpStreet);
                final String _tmpNormalizedStreet;
                if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                  _tmpNormalizedStreet = null;
                } else {
                  _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
                }
                _tmpAdresa.setNormalizedStreet(_tmpNormalizedStreet);
                final String _tmpStreetNumber;
                if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                  _tmpStreetNumber = null;
                } else {
                  _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
                }
                _tmpAdresa.setStreetNumber(_tmpStreetNumber);
                final String _tmpPostcode;
                if (_cursor.isNull(_cursorIndexOfPostcode)) {
                  _tmpPostcode = null;
                } else {
                  _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                }
                _tmpAdresa.setPostcode(_tmpPostcode);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpAdresa.setLongitude(_tmpLongitude);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpAdresa.setLatitude(_tmpLatitude);
              } else {
                _tmpAdresa = null;
              }
              _tmpBranch = new CBranch();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBranch.setId(_tmpId);
              final String _tmpBranchCode;
              if (_cursor.isNull(_cursorIndexOfBranchCode)) {
                _tmpBranchCode = null;
              } else {
                _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
              }
              _tmpBranch.setBranchCode(_tmpBranchCode);
              final String _tmpExpositureCode;
              if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
                _tmpExpositureCode = null;
              } else {
                _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
              }
              _tmpBranch.setExpositureCode(_tmpExpositureCode);
              final String _tmpBranchName;
              if (_cursor.isNull(_cursorIndexOfBranchName)) {
                _tmpBranchName = null;
              } else {
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
              }
              _tmpBranch.setBranchName(_tmpBranchName);
              final String _tmpNormalizedBranchName;
              if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
                _tmpNormalizedBranchName = null;
              } else {
                _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
              }
              _tmpBranch.setNormalizedBranchName(_tmpNormalizedBranchName);
              final String _tmpNormalizedRegionName;
              if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
                _tmpNormalizedRegionName = null;
              } else {
                _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
              }
              _tmpBranch.setNormalizedRegionName(_tmpNormalizedRegionName);
              final String _tmpExpositureName;
              if (_cursor.isNull(_cursorIndexOfExpositureName)) {
                _tmpExpositureName = null;
              } else {
                _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
              }
              _tmpBranch.setExpositureName(_tmpExpositureName);
              final String _tmpNormalizedExpositureName;
              if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
                _tmpNormalizedExpositureName = null;
              } else {
                _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
              }
              _tmpBranch.setNormalizedExpositureName(_tmpNormalizedExpositureName);
              final String _tmpRegionNumber;
              if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
                _tmpRegionNumber = null;
              } else {
                _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
              }
              _tmpBranch.setRegionNumber(_tmpRegionNumber);
              final String _tmpRegionName;
              if (_cursor.isNull(_cursorIndexOfRegionName)) {
                _tmpRegionName = null;
              } else {
                _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
              }
              _tmpBranch.setRegionName(_tmpRegionName);
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              _tmpBranch.setDistance(_tmpDistance);
              final Boolean _tmpOpened;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOpened)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOpened);
              }
              if(_tmp == null) {
                _tmpOpened = null;
              } else {
                _tmpOpened = _tmp != 0;
              }
              _tmpBranch.setOpened(_tmpOpened);
              final Boolean _tmpDoctorIn;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
              }
              if(_tmp_1 == null) {
                _tmpDoctorIn = null;
              } else {
                _tmpDoctorIn = _tmp_1 != 0;
              }
              _tmpBranch.setDoctorIn(_tmpDoctorIn);
              final Boolean _tmpContactPlace;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContactPlace)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
              }
              if(_tmp_2 == null) {
                _tmpContactPlace = null;
              } else {
                _tmpContactPlace = _tmp_2 != 0;
              }
              _tmpBranch.setContactPlace(_tmpContactPlace);
              _tmpBranch.setAdresa(_tmpAdresa);
            } else {
              _tmpBranch = null;
            }
            // For each of the five relations the id is read again and its list fetched from the
            // map; a NULL id falls through to an empty list.
            final ArrayList<COpeningHours> _tmpOpeningHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_5);
            } else {
              _tmpOpeningHoursCollection_1 = null;
            }
            ArrayList<COpeningHours> _tmpOpeningHoursCollection_1_;
            if(_tmpOpeningHoursCollection_1 == null) {
              _tmpOpeningHoursCollection_1_ = new ArrayList<COpeningHours>();
            } else {
              _tmpOpeningHoursCollection_1_ = _tmpOpeningHoursCollection_1;
            }
            final ArrayList<COfficeHours> _tmpOfficeHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpOfficeHoursCollection_1 = _collectionOfficeHours.get(_tmpKey_6);
            } else {
              _tmpOfficeHoursCollection_1 = null;
            }
            ArrayList<COfficeHours> _tmpOfficeHoursCollection_1_;
            if(_tmpOfficeHoursCollection_1 == null) {
              _tmpOfficeHoursCollection_1_ = new ArrayList<COfficeHours>();
            } else {
              _tmpOfficeHoursCollection_1_ = _tmpOfficeHoursCollection_1;
            }
            final ArrayList<CContactData> _tmpContactDatasCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactDatasCollection_1 = _collectionContactDatas.get(_tmpKey_7);
            } else {
              _tmpContactDatasCollection_1 = null;
            }
            ArrayList<CContactData> _tmpContactDatasCollection_1_;
            if(_tmpContactDatasCollection_1 == null) {
              _tmpContactDatasCollection_1_ = new ArrayList<CContactData>();
            } else {
              _tmpContactDatasCollection_1_ = _tmpContactDatasCollection_1;
            }
            final ArrayList<CBranchSign> _tmpBranchSignsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpBranchSignsCollection_1 = _collectionBranchSigns.get(_tmpKey_8);
            } else {
              _tmpBranchSignsCollection_1 = null;
            }
            ArrayList<CBranchSign> _tmpBranchSignsCollection_1_;
            if(_tmpBranchSignsCollection_1 == null) {
              _tmpBranchSignsCollection_1_ = new ArrayList<CBranchSign>();
            } else {
              _tmpBranchSignsCollection_1_ = _tmpBranchSignsCollection_1;
            }
            final ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpAdditionalInfosCollection_1 = _collectionAdditionalInfos.get(_tmpKey_9);
            } else {
              _tmpAdditionalInfosCollection_1 = null;
            }
            ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1_;
            if(_tmpAdditionalInfosCollection_1 == null) {
              _tmpAdditionalInfosCollection_1_ = new ArrayList<CAdditionalInfo>();
            } else {
              _tmpAdditionalInfosCollection_1_ = _tmpAdditionalInfosCollection_1;
            }
            // Builds the combined object for this row; each of its five lists is non-null, while
            // branch itself may be null.
            _item = new CBranchOpeningOfficeHoursContact();
            _item.branch = _tmpBranch;
            _item.openingHours = _tmpOpeningHoursCollection_1_;
            _item.officeHours = _tmpOfficeHoursCollection_1_;
            _item.contactDatas = _tmpContactDatasCollection_1_;
            _item.branchSigns = _tmpBranchSignsCollection_1_;
            _item.additionalInfos = _tmpAdditionalInfosCollection_1_;
            _result.add(_item);
          }
          // Emitted to observers through the LiveData; a later table change produces a whole new
          // list rather than editing this one.
          return _result;
        } finally {
          // Closing the cursor here does not release the statement, which is reused on the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters branches by one pattern matched against four normalized columns and returns them with
   * their child lists as LiveData.
   */
  @Override
  public LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesLiveDataFromDB(
      final String query) {
    // The same pattern is tested against city, street, branch name and expositure name; a row
    // matches if any one of them is LIKE the pattern. The argument is bound as given, so wildcards
    // must come from the caller: "%abc%" finds the text anywhere, while "abc" needs an exact match
    // under SQLite's case-insensitive LIKE for ASCII letters.
    final String _sql = "SELECT * FROM t_branch  WHERE (t_branch.c_normalized_city LIKE ?  OR  t_branch.c_normalized_street LIKE ? OR t_branch.c_normalized_branch_name LIKE ? OR t_branch.c_normalized_expositure_name LIKE ?)";
    // Four placeholders, all fed the same query string.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null query is bound as SQL NULL; LIKE NULL evaluates to NULL, which the WHERE clause
    // treats as false, so the LiveData then yields an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Positions 2 to 4 repeat the same binding because each LIKE has its own placeholder.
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
    // Arguments are bound once, before the LiveData exists; every refresh re-runs the query with
    // the same pattern, so a new search text needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_opening_hours",
        "t_office_hours",
        "t_contact_data",
        "t_branch_sign",
        "t_additional_info",
        "t_branch"}, false, new Callable<List<CBranchOpeningOfficeHoursContact>>() {
      @Override
      public List<CBranchOpeningOfficeHoursContact> call() throws Exception {
        // The filtered cursor may be copied so its two passes see the same rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
          final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
          final LongSparseArray<ArrayList<COpeningHours>> _collectionOpeningHours = new LongSparseArray<ArrayList<COpeningHours>>();
          final LongSparseArray<ArrayList<COfficeHours>> _collectionOfficeHours = new LongSparseArray<ArrayList<COfficeHours>>();
          final LongSparseArray<ArrayList<CContactData>> _collectionContactDatas = new LongSparseArray<ArrayList<CContactData>>();
          final LongSparseArray<ArrayList<CBranchSign>> _collectionBranchSigns = new LongSparseArray<ArrayList<CBranchSign>>();
          final LongSparseArray<ArrayList<CAdditionalInfo>> _collectionAdditionalInfos = new LongSparseArray<ArrayList<CAdditionalInfo>>();
          // Only ids of rows that passed the filter are collected, so the child queries load
          // relations for matching branches only.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COpeningHours> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
              if (_tmpOpeningHoursCollection == null) {
                _tmpOpeningHoursCollection = new ArrayList<COpeningHours>();
                _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COfficeHours> _tmpOfficeHoursCollection = _collectionOfficeHours.get(_tmpKey_1);
              if (_tmpOfficeHoursCollection == null) {
                _tmpOfficeHoursCollection = new ArrayList<COfficeHours>();
                _collectionOfficeHours.put(_tmpKey_1, _tmpOfficeHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CContactData> _tmpContactDatasCollection = _collectionContactDatas.get(_tmpKey_2);
              if (_tmpContactDatasCollection == null) {
                _tmpContactDatasCollection = new ArrayList<CContactData>();
                _collectionContactDatas.put(_tmpKey_2, _tmpContactDatasCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CBranchSign> _tmpBranchSignsCollection = _collectionBranchSigns.get(_tmpKey_3);
              if (_tmpBranchSignsCollection == null) {
                _tmpBranchSignsCollection = new ArrayList<CBranchSign>();
                _collectionBranchSigns.put(_tmpKey_3, _tmpBranchSignsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection = _collectionAdditionalInfos.get(_tmpKey_4);
              if (_tmpAdditionalInfosCollection == null) {
                _tmpAdditionalInfosCollection = new ArrayList<CAdditionalInfo>();
                _collectionAdditionalInfos.put(_tmpKey_4, _tmpAdditionalInfosCollection);
              }
            }
          }
          // Rewind before assembling, so the same filtered rows are visited again.
          _cursor.moveToPosition(-1);
          __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(_collectionOpeningHours);
          __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(_collectionOfficeHours);
          __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(_collectionContactDatas);
          __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(_collectionBranchSigns);
          __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(_collectionAdditionalInfos);
          // Size equals the number of filtered branch rows.
          final List<CBranchOpeningOfficeHoursContact> _result = new ArrayList<CBranchOpeningOfficeHoursContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CBranchOpeningOfficeHoursContact _item;
            final CBranch _tmpBranch;
            // Same rule as in the unfiltered queries: a branch is null only when all 22 columns
            // are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBranchCode) && _cursor.isNull(_cursorIndexOfExpositureCode) && _cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfNormalizedBranchName) && _cursor.isNull(_cursorIndexOfNormalizedRegionName) && _cursor.isNull(_cursorIndexOfExpositureName) && _cursor.isNull(_cursorIndexOfNormalizedExpositureName) && _cursor.isNull(_cursorIndexOfRegionNumber) && _cursor.isNull(_cursorIndexOfRegionName) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfOpened) && _cursor.isNull(_cursorIndexOfDoctorIn) && _cursor.isNull(_cursorIndexOfContactPlace) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              final CAddress _tmpAdresa;
              if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                _tmpAdresa = new CAddress();
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _tmpAdresa.setCity(_tmpCity);
                final String _tmpNormalizedCity;
                if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
                  _tmpNormalizedCity = null;
                } else {
                  _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
                }
                _tmpAdresa.setNormalizedCity(_tmpNormalizedCity);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _tmpAdresa.setStreet(_tmpStreet);
                final String _tmpNormalizedStreet;
                if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                  _tmpNormalizedStreet = null;
                } else {
                  _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
                }
                _tmpAdresa.setNormalizedStreet(_tmpNormalizedStreet);
                final String _tmpStreetNumber;
                if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                  _tmpStreetNumber = null;
                } else {
                  _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
                }
                _tmpAdresa.setStreetNumber(_tmpStreetNumber);
                final String _tmpPostcode;
                if (_cursor.isNull(_cursorIndexOfPostcode)) {
                  _tmpPostcode = null;
                } else {
                  _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                }
                _tmpAdresa.setPostcode(_tmpPostcode);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpAdresa.setLongitude(_tmpLongitude);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpAdresa.setLatitude(_tmpLatitude);
              } else {
                _tmpAdresa = null;
              }
              _tmpBranch = new CBranch();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBranch.setId(_tmpId);
              final String _tmpBranchCode;
              if (_cursor.isNull(_cursorIndexOfBranchCode)) {
                _tmpBranchCode = null;
              } else {
                _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
              }
              _tmpBranch.setBranchCode(_tmpBranchCode);
              final String _tmpExpositureCode;
              if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
                _tmpExpositureCode = null;
              } else {
                _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
              }
              _tmpBranch.setExpositureCode(_tmpExpositureCode);
              final String _tmpBranchName;
              if (_cursor.isNull(_cursorIndexOfBranchName)) {
                _tmpBranchName = null;
              } else {
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
              }
              _tmpBranch.setBranchName(_tmpBranchName);
              final String _tmpNormalizedBranchName;
              if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
                _tmpNormalizedBranchName = null;
              } else {
                _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
              }
              _tmpBranch.setNormalizedBranchName(_tmpNormalizedBranchName);
              final String _tmpNormalizedRegionName;
              if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
                _tmpNormalizedRegionName = null;
              } else {
                _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
              }
              _tmpBranch.setNormalizedRegionName(_tmpNormalizedRegionName);
              final String _tmpExpositureName;
              if (_cursor.isNull(_cursorIndexOfExpositureName)) {
                _tmpExpositureName = null;
              } else {
                _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
              }
              _tmpBranch.setExpositureName(_tmpExpositureName);
              final String _tmpNormalizedExpositureName;
              if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
                _tmpNormalizedExpositureName = null;
              } else {
                _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
              }
              _tmpBranch.setNormalizedExpositureName(_tmpNormalizedExpositureName);
              final String _tmpRegionNumber;
              if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
                _tmpRegionNumber = null;
              } else {
                _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
              }
              _tmpBranch.setRegionNumber(_tmpRegionNumber);
              final String _tmpRegionName;
              if (_cursor.isNull(_cursorIndexOfRegionName)) {
                _tmpRegionName = null;
              } else {
                _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
              }
              _tmpBranch.setRegionName(_tmpRegionName);
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              _tmpBranch.setDistance(_tmpDistance);
              final Boolean _tmpOpened;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOpened)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOpened);
              }
              if(_tmp == null) {
                _tmpOpened = null;
              } else {
                _tmpOpened = _tmp != 0;
              }
              _tmpBranch.setOpened(_tmpOpened);
              final Boolean _tmpDoctorIn;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
              }
              if(_tmp_1 == null) {
                _tmpDoctorIn = null;
              } else {
                _tmpDoctorIn = _tmp_1 != 0;
              }
              _tmpBranch.setDoctorIn(_tmpDoctorIn);
              final Boolean _tmpContactPlace;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContactPlace)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
              }
              if(_tmp_2 == null) {
                _tmpContactPlace = null;
              } else {
                _tmpContactPlace = _tmp_2 != 0;
              }
              _tmpBranch.setContactPlace(_tmpContactPlace);
              _tmpBranch.setAdresa(_tmpAdresa);
            } else {
              _tmpBranch = null;
            }
            final ArrayList<COpeningHours> _tmpOpeningHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_5);
            } else {
              _tmpOpeningHoursCollection_1 = null;
            }
            ArrayList<COpeningHours> _tmpOpeningHoursCollection_1_;
            if(_tmpOpeningHoursCollection_1 == null) {
              _tmpOpeningHoursCollection_1_ = new ArrayList<COpeningHours>();
            } else {
              _tmpOpeningHoursCollection_1_ = _tmpOpeningHoursCollection_1;
            }
            final ArrayList<COfficeHours> _tmpOfficeHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpOfficeHoursCollection_1 = _collectionOfficeHours.get(_tmpKey_6);
            } else {
              _tmpOfficeHoursCollection_1 = null;
            }
            ArrayList<COfficeHours> _tmpOfficeHoursCollection_1_;
            if(_tmpOfficeHoursCollection_1 == null) {
              _tmpOfficeHoursCollection_1_ = new ArrayList<COfficeHours>();
            } else {
              _tmpOfficeHoursCollection_1_ = _tmpOfficeHoursCollection_1;
            }
            final ArrayList<CContactData> _tmpContactDatasCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactDatasCollection_1 = _collectionContactDatas.get(_tmpKey_7);
            } else {
              _tmpContactDatasCollection_1 = null;
            }
            ArrayList<CContactData> _tmpContactDatasCollection_1_;
            if(_tmpContactDatasCollection_1 == null) {
              _tmpContactDatasCollection_1_ = new ArrayList<CContactData>();
            } else {
              _tmpContactDatasCollection_1_ = _tmpContactDatasCollection_1;
            }
            final ArrayList<CBranchSign> _tmpBranchSignsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpBranchSignsCollection_1 = _collectionBranchSigns.get(_tmpKey_8);
            } else {
              _tmpBranchSignsCollection_1 = null;
            }
            ArrayList<CBranchSign> _tmpBranchSignsCollection_1_;
            if(_tmpBranchSignsCollection_1 == null) {
              _tmpBranchSignsCollection_1_ = new ArrayList<CBranchSign>();
            } else {
              _tmpBranchSignsCollection_1_ = _tmpBranchSignsCollection_1;
            }
            final ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpAdditionalInfosCollection_1 = _collectionAdditionalInfos.get(_tmpKey_9);
            } else {
              _tmpAdditionalInfosCollection_1 = null;
            }
            ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1_;
            if(_tmpAdditionalInfosCollection_1 == null) {
              _tmpAdditionalInfosCollection_1_ = new ArrayList<CAdditionalInfo>();
            } else {
              _tmpAdditionalInfosCollection_1_ = _tmpAdditionalInfosCollection_1;
            }
            _item = new CBranchOpeningOfficeHoursContact();
            _item.branch = _tmpBranch;
            _item.openingHours = _tmpOpeningHoursCollection_1_;
            _item.officeHours = _tmpOfficeHoursCollection_1_;
            _item.contactDatas = _tmpContactDatasCollection_1_;
            _item.branchSigns = _tmpBranchSignsCollection_1_;
            _item.additionalInfos = _tmpAdditionalInfosCollection_1_;
            _result.add(_item);
          }
          // An empty list, not null, is emitted when no branch matches.
          return _result;
        } finally {
          // The bound statement outlives this run; it is released from finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like the four-column text search, but additionally limited to rows whose normalized region
   * name matches a second pattern.
   */
  @Override
  public LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesLiveDataFromDBWithRegion(
      final String query, final String region) {
    // The parentheses group the four text tests so that the region test applies to all of them: a
    // row must match the query in at least one of the four columns and also match the region
    // pattern.
    final String _sql = "SELECT * FROM t_branch  WHERE (t_branch.c_normalized_city LIKE ?  OR  t_branch.c_normalized_street LIKE ? OR t_branch.c_normalized_branch_name LIKE ? OR t_branch.c_normalized_expositure_name LIKE ? ) AND t_branch.c_normalized_region_name LIKE ? ";
    // Five placeholders: four for the query and one for the region.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    // The region is bound to the last placeholder; a null region binds NULL and, since LIKE NULL
    // is never true, the result is then empty regardless of the query.
    _argIndex = 5;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // The same six tables are watched as in the unfiltered variants, because the result includes
    // rows from all of them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_opening_hours",
        "t_office_hours",
        "t_contact_data",
        "t_branch_sign",
        "t_additional_info",
        "t_branch"}, false, new Callable<List<CBranchOpeningOfficeHoursContact>>() {
      @Override
      public List<CBranchOpeningOfficeHoursContact> call() throws Exception {
        // A possibly copied cursor, since the rows are walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
          final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
          final LongSparseArray<ArrayList<COpeningHours>> _collectionOpeningHours = new LongSparseArray<ArrayList<COpeningHours>>();
          final LongSparseArray<ArrayList<COfficeHours>> _collectionOfficeHours = new LongSparseArray<ArrayList<COfficeHours>>();
          final LongSparseArray<ArrayList<CContactData>> _collectionContactDatas = new LongSparseArray<ArrayList<CContactData>>();
          final LongSparseArray<ArrayList<CBranchSign>> _collectionBranchSigns = new LongSparseArray<ArrayList<CBranchSign>>();
          final LongSparseArray<ArrayList<CAdditionalInfo>> _collectionAdditionalInfos = new LongSparseArray<ArrayList<CAdditionalInfo>>();
          // Collects ids of the rows passing both the text and region filters.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COpeningHours> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
              if (_tmpOpeningHoursCollection == null) {
                _tmpOpeningHoursCollection = new ArrayList<COpeningHours>();
                _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<COfficeHours> _tmpOfficeHoursCollection = _collectionOfficeHours.get(_tmpKey_1);
              if (_tmpOfficeHoursCollection == null) {
                _tmpOfficeHoursCollection = new ArrayList<COfficeHours>();
                _collectionOfficeHours.put(_tmpKey_1, _tmpOfficeHoursCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CContactData> _tmpContactDatasCollection = _collectionContactDatas.get(_tmpKey_2);
              if (_tmpContactDatasCollection == null) {
                _tmpContactDatasCollection = new ArrayList<CContactData>();
                _collectionContactDatas.put(_tmpKey_2, _tmpContactDatasCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CBranchSign> _tmpBranchSignsCollection = _collectionBranchSigns.get(_tmpKey_3);
              if (_tmpBranchSignsCollection == null) {
                _tmpBranchSignsCollection = new ArrayList<CBranchSign>();
                _collectionBranchSigns.put(_tmpKey_3, _tmpBranchSignsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection = _collectionAdditionalInfos.get(_tmpKey_4);
              if (_tmpAdditionalInfosCollection == null) {
                _tmpAdditionalInfosCollection = new ArrayList<CAdditionalInfo>();
                _collectionAdditionalInfos.put(_tmpKey_4, _tmpAdditionalInfosCollection);
              }
            }
          }
          // Moves back to before the first row so the assembly loop can iterate again.
          _cursor.moveToPosition(-1);
          // Child rows are fetched only for the ids collected in the first pass, in batches if
          // there are many.
          __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(_collectionOpeningHours);
          __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(_collectionOfficeHours);
          __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(_collectionContactDatas);
          __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(_collectionBranchSigns);
          __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(_collectionAdditionalInfos);
          final List<CBranchOpeningOfficeHoursContact> _result = new ArrayList<CBranchOpeningOfficeHoursContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CBranchOpeningOfficeHoursContact _item;
            final CBranch _tmpBranch;
            // The branch object is created unless every column of the row is NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBranchCode) && _cursor.isNull(_cursorIndexOfExpositureCode) && _cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfNormalizedBranchName) && _cursor.isNull(_cursorIndexOfNormalizedRegionName) && _cursor.isNull(_cursorIndexOfExpositureName) && _cursor.isNull(_cursorIndexOfNormalizedExpositureName) && _cursor.isNull(_cursorIndexOfRegionNumber) && _cursor.isNull(_cursorIndexOfRegionName) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfOpened) && _cursor.isNull(_cursorIndexOfDoctorIn) && _cursor.isNull(_cursorIndexOfContactPlace) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              final CAddress _tmpAdresa;
              if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                _tmpAdresa = new CAddress();
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _tmpAdresa.setCity(_tmpCity);
                final String _tmpNormalizedCity;
                if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
                  _tmpNormalizedCity = null;
                } else {
                  _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
                }
                _tmpAdresa.setNormalizedCity(_tmpNormalizedCity);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _tmpAdresa.setStreet(_tmpStreet);
                final String _tmpNormalizedStreet;
                if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                  _tmpNormalizedStreet = null;
                } else {
                  _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
                }
                _tmpAdresa.setNormalizedStreet(_tmpNormalizedStreet);
                final String _tmpStreetNumber;
                if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                  _tmpStreetNumber = null;
                } else {
                  _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
                }
                _tmpAdresa.setStreetNumber(_tmpStreetNumber);
                final String _tmpPostcode;
                if (_cursor.isNull(_cursorIndexOfPostcode)) {
                  _tmpPostcode = null;
                } else {
                  _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                }
                _tmpAdresa.setPostcode(_tmpPostcode);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpAdresa.setLongitude(_tmpLongitude);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpAdresa.setLatitude(_tmpLatitude);
              } else {
                _tmpAdresa = null;
              }
              _tmpBranch = new CBranch();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBranch.setId(_tmpId);
              final String _tmpBranchCode;
              if (_cursor.isNull(_cursorIndexOfBranchCode)) {
                _tmpBranchCode = null;
              } else {
                _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
              }
              _tmpBranch.setBranchCode(_tmpBranchCode);
              final String _tmpExpositureCode;
              if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
                _tmpExpositureCode = null;
              } else {
                _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
              }
              _tmpBranch.setExpositureCode(_tmpExpositureCode);
              final String _tmpBranchName;
              if (_cursor.isNull(_cursorIndexOfBranchName)) {
                _tmpBranchName = null;
              } else {
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
              }
              _tmpBranch.setBranchName(_tmpBranchName);
              final String _tmpNormalizedBranchName;
              if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
                _tmpNormalizedBranchName = null;
              } else {
                _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
              }
              _tmpBranch.setNormalizedBranchName(_tmpNormalizedBranchName);
              final String _tmpNormalizedRegionName;
              if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
                _tmpNormalizedRegionName = null;
              } else {
                _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
              }
              _tmpBranch.setNormalizedRegionName(_tmpNormalizedRegionName);
              final String _tmpExpositureName;
              if (_cursor.isNull(_cursorIndexOfExpositureName)) {
                _tmpExpositureName = null;
              } else {
                _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
              }
              _tmpBranch.setExpositureName(_tmpExpositureName);
              final String _tmpNormalizedExpositureName;
              if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
                _tmpNormalizedExpositureName = null;
              } else {
                _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
              }
              _tmpBranch.setNormalizedExpositureName(_tmpNormalizedExpositureName);
              final String _tmpRegionNumber;
              if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
                _tmpRegionNumber = null;
              } else {
                _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
              }
              _tmpBranch.setRegionNumber(_tmpRegionNumber);
              final String _tmpRegionName;
              if (_cursor.isNull(_cursorIndexOfRegionName)) {
                _tmpRegionName = null;
              } else {
                _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
              }
              _tmpBranch.setRegionName(_tmpRegionName);
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              _tmpBranch.setDistance(_tmpDistance);
              final Boolean _tmpOpened;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOpened)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOpened);
              }
              if(_tmp == null) {
                _tmpOpened = null;
              } else {
                _tmpOpened = _tmp != 0;
              }
              _tmpBranch.setOpened(_tmpOpened);
              final Boolean _tmpDoctorIn;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
              }
              if(_tmp_1 == null) {
                _tmpDoctorIn = null;
              } else {
                _tmpDoctorIn = _tmp_1 != 0;
              }
              _tmpBranch.setDoctorIn(_tmpDoctorIn);
              final Boolean _tmpContactPlace;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContactPlace)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
              }
              if(_tmp_2 == null) {
                _tmpContactPlace = null;
              } else {
                _tmpContactPlace = _tmp_2 != 0;
              }
              _tmpBranch.setContactPlace(_tmpContactPlace);
              _tmpBranch.setAdresa(_tmpAdresa);
            } else {
              _tmpBranch = null;
            }
            // Each relation falls back to a new empty list when the id is NULL or not in the map.
            final ArrayList<COpeningHours> _tmpOpeningHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_5);
            } else {
              _tmpOpeningHoursCollection_1 = null;
            }
            ArrayList<COpeningHours> _tmpOpeningHoursCollection_1_;
            if(_tmpOpeningHoursCollection_1 == null) {
              _tmpOpeningHoursCollection_1_ = new ArrayList<COpeningHours>();
            } else {
              _tmpOpeningHoursCollection_1_ = _tmpOpeningHoursCollection_1;
            }
            final ArrayList<COfficeHours> _tmpOfficeHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpOfficeHoursCollection_1 = _collectionOfficeHours.get(_tmpKey_6);
            } else {
              _tmpOfficeHoursCollection_1 = null;
            }
            ArrayList<COfficeHours> _tmpOfficeHoursCollection_1_;
            if(_tmpOfficeHoursCollection_1 == null) {
              _tmpOfficeHoursCollection_1_ = new ArrayList<COfficeHours>();
            } else {
              _tmpOfficeHoursCollection_1_ = _tmpOfficeHoursCollection_1;
            }
            final ArrayList<CContactData> _tmpContactDatasCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactDatasCollection_1 = _collectionContactDatas.get(_tmpKey_7);
            } else {
              _tmpContactDatasCollection_1 = null;
            }
            ArrayList<CContactData> _tmpContactDatasCollection_1_;
            if(_tmpContactDatasCollection_1 == null) {
              _tmpContactDatasCollection_1_ = new ArrayList<CContactData>();
            } else {
              _tmpContactDatasCollection_1_ = _tmpContactDatasCollection_1;
            }
            final ArrayList<CBranchSign> _tmpBranchSignsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpBranchSignsCollection_1 = _collectionBranchSigns.get(_tmpKey_8);
            } else {
              _tmpBranchSignsCollection_1 = null;
            }
            ArrayList<CBranchSign> _tmpBranchSignsCollection_1_;
            if(_tmpBranchSignsCollection_1 == null) {
              _tmpBranchSignsCollection_1_ = new ArrayList<CBranchSign>();
            } else {
              _tmpBranchSignsCollection_1_ = _tmpBranchSignsCollection_1;
            }
            final ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpAdditionalInfosCollection_1 = _collectionAdditionalInfos.get(_tmpKey_9);
            } else {
              _tmpAdditionalInfosCollection_1 = null;
            }
            ArrayList<CAdditionalInfo> _tmpAdditionalInfosCollection_1_;
            if(_tmpAdditionalInfosCollection_1 == null) {
              _tmpAdditionalInfosCollection_1_ = new ArrayList<CAdditionalInfo>();
            } else {
              _tmpAdditionalInfosCollection_1_ = _tmpAdditionalInfosCollection_1;
            }
            // Combines the branch and its five lists into one result element.
            _item = new CBranchOpeningOfficeHoursContact();
            _item.branch = _tmpBranch;
            _item.openingHours = _tmpOpeningHoursCollection_1_;
            _item.officeHours = _tmpOfficeHoursCollection_1_;
            _item.contactDatas = _tmpContactDatasCollection_1_;
            _item.branchSigns = _tmpBranchSignsCollection_1_;
            _item.additionalInfos = _tmpAdditionalInfosCollection_1_;
            _result.add(_item);
          }
          // Returns a list that may be empty when nothing matches either filter.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, on the calling thread, all branches whose _id equals the given value, as a list that
   * usually holds zero or one element.
   */
  @Override
  public List<CBranch> getSearchedBranches(final String id) {
    // == in SQLite is the same operator as =; the argument is bound as text rather than as a
    // number.
    final String _sql = "SELECT * FROM t_branch WHERE _id == ? ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and _id == NULL is never true, so the result is an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A blocking read, guarded like the other synchronous methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
      final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
      final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
      final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
      final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
      final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
      final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
      final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
      final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
      final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
      final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
      final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
      // Pre-sized to the row count; no rows give an empty list.
      final List<CBranch> _result = new ArrayList<CBranch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CBranch _item;
        final CAddress _tmpAdresa;
        // The address is built only when at least one of its eight columns is set.
        if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
          _tmpAdresa = new CAddress();
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpAdresa.setCity(_tmpCity);
          final String _tmpNormalizedCity;
          if (_cursor.isNull(_cursorIndexOfNormalizedCity)) {
            _tmpNormalizedCity = null;
          } else {
            _tmpNormalizedCity = _cursor.getString(_cursorIndexOfNormalizedCity);
          }
          _tmpAdresa.setNormalizedCity(_tmpNormalizedCity);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpAdresa.setStreet(_tmpStreet);
          final String _tmpNormalizedStreet;
          if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
            _tmpNormalizedStreet = null;
          } else {
            _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
          }
          _tmpAdresa.setNormalizedStreet(_tmpNormalizedStreet);
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          _tmpAdresa.setStreetNumber(_tmpStreetNumber);
          final String _tmpPostcode;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
          }
          _tmpAdresa.setPostcode(_tmpPostcode);
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _tmpAdresa.setLongitude(_tmpLongitude);
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          _tmpAdresa.setLatitude(_tmpLatitude);
        } else {
          _tmpAdresa = null;
        }
        // A fresh CBranch per matching row, filled in the same order as the other mapping code.
        _item = new CBranch();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBranchCode;
        if (_cursor.isNull(_cursorIndexOfBranchCode)) {
          _tmpBranchCode = null;
        } else {
          _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        }
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpExpositureCode;
        if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
          _tmpExpositureCode = null;
        } else {
          _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
        }
        _item.setExpositureCode(_tmpExpositureCode);
        final String _tmpBranchName;
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _tmpBranchName = null;
        } else {
          _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        _item.setBranchName(_tmpBranchName);
        final String _tmpNormalizedBranchName;
        if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
          _tmpNormalizedBranchName = null;
        } else {
          _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
        }
        _item.setNormalizedBranchName(_tmpNormalizedBranchName);
        final String _tmpNormalizedRegionName;
        if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
          _tmpNormalizedRegionName = null;
        } else {
          _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
        }
        _item.setNormalizedRegionName(_tmpNormalizedRegionName);
        final String _tmpExpositureName;
        if (_cursor.isNull(_cursorIndexOfExpositureName)) {
          _tmpExpositureName = null;
        } else {
          _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
        }
        _item.setExpositureName(_tmpExpositureName);
        final String _tmpNormalizedExpositureName;
        if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
          _tmpNormalizedExpositureName = null;
        } else {
          _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
        }
        _item.setNormalizedExpositureName(_tmpNormalizedExpositureName);
        final String _tmpRegionNumber;
        if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
          _tmpRegionNumber = null;
        } else {
          _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
        }
        _item.setRegionNumber(_tmpRegionNumber);
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        _item.setRegionName(_tmpRegionName);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final Boolean _tmpOpened;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOpened)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOpened);
        }
        if(_tmp == null) {
          _tmpOpened = null;
        } else {
          _tmpOpened = _tmp != 0;
        }
        _item.setOpened(_tmpOpened);
        final Boolean _tmpDoctorIn;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
        }
        if(_tmp_1 == null) {
          _tmpDoctorIn = null;
        } else {
          _tmpDoctorIn = _tmp_1 != 0;
        }
        _item.setDoctorIn(_tmpDoctorIn);
        final Boolean _tmpContactPlace;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContactPlace)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
        }
        if(_tmp_2 == null) {
          _tmpContactPlace = null;
        } else {
          _tmpContactPlace = _tmp_2 != 0;
        }
        _item.setContactPlace(_tmpContactPlace);
        _item.setAdresa(_tmpAdresa);
        _result.add(_item);
      }
      // Returns the filled list; unlike the LiveData methods no child relations are loaded here.
      return _result;
    } finally {
      // Cursor and pooled statement are both released, since this query is not reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData holding the branch with the given _id, or null when none exists; it
   * refreshes whenever t_branch changes.
   */
  @Override
  public LiveData<CBranch> getUserByIdLiveData(final String userId) {
    // LIMIT 1 keeps at most one row even if the comparison matched several.
    final String _sql = "SELECT * FROM t_branch WHERE _id == ? LIMIT 1 ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // A null argument binds SQL NULL, which matches no row and so yields null in the LiveData.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Only t_branch is watched because this result contains no child relations.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_branch"}, false, new Callable<CBranch>() {
      @Override
      public CBranch call() throws Exception {
        // A single pass over at most one row, so the cursor is not copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_branch_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_region_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "c_distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "c_opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "c_doctor_in");
          final int _cursorIndexOfContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "c_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "c_normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "c_street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "c_postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "c_latitude");
          final CBranch _result;
          // No matching row means moveToFirst fails and the LiveData value becomes null.
          if(_cursor.moveToFirst()) {
            final CAddress _tmpAdresa;
            // Address columns decide whether a CAddress is attached: all eight NULL gives null.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpAdresa = new CAddress();
              _tmpAdresa.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAdresa.setNormalizedCity(_cursor.isNull(_cursorIndexOfNormalizedCity) ? null : _cursor.getString(_cursorIndexOfNormalizedCity));
              _tmpAdresa.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAdresa.setNormalizedStreet(_cursor.isNull(_cursorIndexOfNormalizedStreet) ? null : _cursor.getString(_cursorIndexOfNormalizedStreet));
              _tmpAdresa.setStreetNumber(_cursor.isNull(_cursorIndexOfStreetNumber) ? null : _cursor.getString(_cursorIndexOfStreetNumber));
              _tmpAdresa.setPostcode(_cursor.isNull(_cursorIndexOfPostcode) ? null : _cursor.getString(_cursorIndexOfPostcode));
              _tmpAdresa.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
              _tmpAdresa.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
            } else {
              _tmpAdresa = null;
            }
            _result = new CBranch();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            _result.setBranchCode(_tmpBranchCode);
            final String _tmpExpositureCode;
            if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
              _tmpExpositureCode = null;
            } else {
              _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
            }
            _result.setExpositureCode(_tmpExpositureCode);
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            _result.setBranchName(_tmpBranchName);
            final String _tmpNormalizedBranchName;
            if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
              _tmpNormalizedBranchName = null;
            } else {
              _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
            }
            _result.setNormalizedBranchName(_tmpNormalizedBranchName);
            final String _tmpNormalizedRegionName;
            if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
              _tmpNormalizedRegionName = null;
            } else {
              _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
            }
            _result.setNormalizedRegionName(_tmpNormalizedRegionName);
            final String _tmpExpositureName;
            if (_cursor.isNull(_cursorIndexOfExpositureName)) {
              _tmpExpositureName = null;
            } else {
              _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
            }
            _result.setExpositureName(_tmpExpositureName);
            final String _tmpNormalizedExpositureName;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
              _tmpNormalizedExpositureName = null;
            } else {
              _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
            }
            _result.setNormalizedExpositureName(_tmpNormalizedExpositureName);
            final String _tmpRegionNumber;
            if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
              _tmpRegionNumber = null;
            } else {
              _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
            }
            _result.setRegionNumber(_tmpRegionNumber);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            _result.setRegionName(_tmpRegionName);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            _result.setDistance(_tmpDistance);
            final Boolean _tmpOpened;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpened)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpened);
            }
            if(_tmp == null) {
              _tmpOpened = null;
            } else {
              _tmpOpened = _tmp != 0;
            }
            _result.setOpened(_tmpOpened);
            final Boolean _tmpDoctorIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
            }
            if(_tmp_1 == null) {
              _tmpDoctorIn = null;
            } else {
              _tmpDoctorIn = _tmp_1 != 0;
            }
            _result.setDoctorIn(_tmpDoctorIn);
            final Boolean _tmpContactPlace;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContactPlace)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfContactPlace);
            }
            if(_tmp_2 == null) {
              _tmpContactPlace = null;
            } else {
              _tmpContactPlace = _tmp_2 != 0;
            }
            _result.setContactPlace(_tmpContactPlace);
            // The address is set last and may be null.
            _result.setAdresa(_tmpAdresa);
          } else {
            // Null signals that no branch has this id.
            _result = null;
          }
          return _result;
        } finally {
          // The statement stays bound for later refreshes; only the cursor is closed.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters; all its column types map directly to cursor
   * getters and bind calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the opening-hours lists in _map: for each row of t_opening_hours whose c_fk_id_branch is
   * one of the map keys, a COpeningHours is appended to that key's list. The lists are modified in
   * place and nothing is returned.
   */
  private void __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(
      final LongSparseArray<ArrayList<COpeningHours>> _map) {
    // An empty map needs no query; without this return the SQL would end in an empty IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so a map larger than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is split. If that constant is 999, 2500 keys are handled
    // as batches of 999, 999 and 502, each through a recursive call.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<COpeningHours>> _tmpInnerMap = new LongSparseArray<ArrayList<COpeningHours>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map gets the same list objects as _map, so rows added during the recursive
        // calls land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the limit it is fetched at once and a new empty batch is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<COpeningHours>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partly filled batch is sent here; with an exact multiple of the limit, _tmpIndex
      // is 0 and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshiptOpeningHoursAsskQbswVszpPatientDatabasePersistentModelCOpeningHours(_tmpInnerMap);
      }
      // All batches have been handled, so the single-query path below must not run for the
      // oversized map.
      return;
    }
    // Builds the IN query with one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the positions 0 to 5 used when reading rows below.
    _stringBuilder.append("SELECT `_id`,`c_day`,`c_day_short`,`c_time_from`,`c_time_to`,`c_fk_id_branch` FROM `t_opening_hours` WHERE `c_fk_id_branch` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes a comma-separated run of question marks; for 3 keys the text
    // becomes ... IN (?,?,?) with the closing parenthesis appended next.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list is the only place with
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys in ascending order, so keyAt(0) is the smallest id; the keys
    // fill placeholders 1 through n in that order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A single pass with no cursor copy; each row is consumed as it is read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; if it were absent, getColumnIndex returns -1 and the
      // method leaves all lists as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "c_fk_id_branch");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT lists the columns explicitly in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDay = 1;
      final int _cursorIndexOfDayShort = 2;
      final int _cursorIndexOfTimeFrom = 3;
      final int _cursorIndexOfTimeTo = 4;
      final int _cursorIndexOfIdBranch = 5;
      while(_cursor.moveToNext()) {
        // Rows with a NULL foreign key cannot be matched to a branch and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<COpeningHours> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key is not in the map add nothing; with the IN filter every returned key
          // should be found.
          if (_tmpRelation != null) {
            final COpeningHours _item_1;
            _item_1 = new COpeningHours();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _item_1.setDay(_tmpDay);
            final String _tmpDayShort;
            if (_cursor.isNull(_cursorIndexOfDayShort)) {
              _tmpDayShort = null;
            } else {
              _tmpDayShort = _cursor.getString(_cursorIndexOfDayShort);
            }
            _item_1.setDayShort(_tmpDayShort);
            final String _tmpTimeFrom;
            if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
              _tmpTimeFrom = null;
            } else {
              _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
            }
            _item_1.setTimeFrom(_tmpTimeFrom);
            final String _tmpTimeTo;
            if (_cursor.isNull(_cursorIndexOfTimeTo)) {
              _tmpTimeTo = null;
            } else {
              _tmpTimeTo = _cursor.getString(_cursorIndexOfTimeTo);
            }
            _item_1.setTimeTo(_tmpTimeTo);
            final long _tmpIdBranch;
            // The foreign key is read again as a plain long and stored in the child object along
            // with the other fields.
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            _item_1.setIdBranch(_tmpIdBranch);
            // Appends in cursor order; the list for one branch grows by one entry per matching
            // opening-hours row.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when the early return for a missing key column is taken.
      _cursor.close();
    }
  }

  /**
   * Fills the office-hours lists in _map from t_office_hours, using the same batching, IN query
   * and key matching as the opening-hours fetch.
   */
  private void __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(
      final LongSparseArray<ArrayList<COfficeHours>> _map) {
    // No keys means no query and no change to any list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches no larger than the bind parameter limit, each fetched
    // recursively into the same list objects.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<COfficeHours>> _tmpInnerMap = new LongSparseArray<ArrayList<COfficeHours>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch entries reference the caller's lists, so no merge step is needed after the
        // recursive calls.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<COfficeHours>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder batch, if any keys are left after the full batches.
      if (_tmpIndex > 0) {
        __fetchRelationshiptOfficeHoursAsskQbswVszpPatientDatabasePersistentModelCOfficeHours(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column layout as t_opening_hours; positions 0 to 5 below depend on this order.
    _stringBuilder.append("SELECT `_id`,`c_day`,`c_day_short`,`c_time_from`,`c_time_to`,`c_fk_id_branch` FROM `t_office_hours` WHERE `c_fk_id_branch` IN (");
    final int _inputSize = _map.size();
    // One placeholder per branch id in this map or batch.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in ascending key order to parameters 1 through n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "c_fk_id_branch");
      // A missing c_fk_id_branch column ends the method without touching the lists.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the explicit SELECT list, not a name lookup.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDay = 1;
      final int _cursorIndexOfDayShort = 2;
      final int _cursorIndexOfTimeFrom = 3;
      final int _cursorIndexOfTimeTo = 4;
      final int _cursorIndexOfIdBranch = 5;
      while(_cursor.moveToNext()) {
        // A NULL foreign key is skipped, since it cannot select a list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<COfficeHours> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final COfficeHours _item_1;
            _item_1 = new COfficeHours();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _item_1.setDay(_tmpDay);
            final String _tmpDayShort;
            if (_cursor.isNull(_cursorIndexOfDayShort)) {
              _tmpDayShort = null;
            } else {
              _tmpDayShort = _cursor.getString(_cursorIndexOfDayShort);
            }
            _item_1.setDayShort(_tmpDayShort);
            final String _tmpTimeFrom;
            if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
              _tmpTimeFrom = null;
            } else {
              _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
            }
            _item_1.setTimeFrom(_tmpTimeFrom);
            final String _tmpTimeTo;
            if (_cursor.isNull(_cursorIndexOfTimeTo)) {
              _tmpTimeTo = null;
            } else {
              _tmpTimeTo = _cursor.getString(_cursorIndexOfTimeTo);
            }
            _item_1.setTimeTo(_tmpTimeTo);
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            _item_1.setIdBranch(_tmpIdBranch);
            // Adds the office-hours row to the list of the branch it points to.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the contact-data lists in _map from t_contact_data rows whose c_fk_id_branch matches a
   * key, appending one CContactData per row.
   */
  private void __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(
      final LongSparseArray<ArrayList<CContactData>> _map) {
    // Returns at once when there are no branch ids to look up.
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into batches within the bind parameter limit and recurses on each.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CContactData>> _tmpInnerMap = new LongSparseArray<ArrayList<CContactData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies key and list reference into the current batch; the list objects are shared, not
        // duplicated.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CContactData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch.
      if (_tmpIndex > 0) {
        __fetchRelationshiptContactDataAsskQbswVszpPatientDatabasePersistentModelCContactData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects four columns; the read code below assumes positions 0 to 3 in exactly this order.
    _stringBuilder.append("SELECT `_id`,`c_name`,`c_value`,`c_fk_id_branch` FROM `t_contact_data` WHERE `c_fk_id_branch` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the ascending order kept by LongSparseArray.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "c_fk_id_branch");
      // Leaves the lists untouched if the key column is not present in the result.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Hard-coded positions mirror the SELECT list: id, name, value, branch key.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfIdBranch = 3;
      while(_cursor.moveToNext()) {
        // Skips rows with no branch key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<CContactData> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CContactData _item_1;
            _item_1 = new CContactData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1.setValue(_tmpValue);
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            _item_1.setIdBranch(_tmpIdBranch);
            // Appends the contact entry to the matching branch's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the branch-sign lists in _map from t_branch_sign, one CBranchSign per row whose
   * c_fk_id_branch is among the keys.
   */
  private void __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(
      final LongSparseArray<ArrayList<CBranchSign>> _map) {
    // An empty key set returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Key sets above the bind parameter limit are processed as several smaller queries through
    // recursion.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CBranchSign>> _tmpInnerMap = new LongSparseArray<ArrayList<CBranchSign>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch values are the caller's list objects, so the results arrive in the right lists
        // directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CBranchSign>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles leftover keys after the last full batch.
      if (_tmpIndex > 0) {
        __fetchRelationshiptBranchSignAsskQbswVszpPatientDatabasePersistentModelCBranchSign(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list sets the positions 0 to 3 read below.
    _stringBuilder.append("SELECT `_id`,`c_sign_type`,`c_description`,`c_fk_id_branch` FROM `t_branch_sign` WHERE `c_fk_id_branch` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key, in ascending order, to consecutive placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "c_fk_id_branch");
      // Exits without changes if the key column cannot be found.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions correspond to id, sign type, description and branch key in the SELECT.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSignType = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfIdBranch = 3;
      while(_cursor.moveToNext()) {
        // NULL keys are ignored because they map to no branch.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<CBranchSign> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CBranchSign _item_1;
            _item_1 = new CBranchSign();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpSignType;
            if (_cursor.isNull(_cursorIndexOfSignType)) {
              _tmpSignType = null;
            } else {
              _tmpSignType = _cursor.getString(_cursorIndexOfSignType);
            }
            _item_1.setSignType(_tmpSignType);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            _item_1.setIdBranch(_tmpIdBranch);
            // Appends the sign to the list of its branch.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the additional-info lists in _map from t_additional_info, appending one CAdditionalInfo
   * per row whose c_fk_id_branch is a key.
   */
  private void __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(
      final LongSparseArray<ArrayList<CAdditionalInfo>> _map) {
    // Nothing to fetch for an empty map.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches no larger than the bind parameter limit, via recursive
    // calls.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CAdditionalInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<CAdditionalInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shares list references with the caller's map so the recursive fills are visible to it.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CAdditionalInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Processes the remaining keys after full batches.
      if (_tmpIndex > 0) {
        __fetchRelationshiptAdditionalInfoAsskQbswVszpPatientDatabasePersistentModelCAdditionalInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the read positions 0 to 3: id, title, note and branch key.
    _stringBuilder.append("SELECT `_id`,`c_title`,`c_note`,`c_fk_id_branch` FROM `t_additional_info` WHERE `c_fk_id_branch` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in ascending order to parameters 1 through n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "c_fk_id_branch");
      // Returns without filling any list if the key column is absent.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions match the SELECT list rather than being looked up by name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfIdBranch = 3;
      while(_cursor.moveToNext()) {
        // Rows without a branch key are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<CAdditionalInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CAdditionalInfo _item_1;
            _item_1 = new CAdditionalInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            _item_1.setIdBranch(_tmpIdBranch);
            // Appends the entry to its branch's list; the list was created empty in the first pass
            // of the calling query.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
