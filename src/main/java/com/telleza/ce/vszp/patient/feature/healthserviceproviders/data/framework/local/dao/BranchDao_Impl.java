/*
 * Stores, clears and searches branch records in the local SQLite `branch` table for the BranchDao
 * interface, always working through the RoomDatabase passed to the constructor. Writes go through
 * a reusable insertion adapter and a shared DELETE statement, and each write runs inside its own
 * explicit transaction. Reads bind their arguments into a pooled query, run it off the caller's
 * thread through CoroutinesRoom, and map each cursor row into a BranchEntity with an optional
 * embedded AddressEntity. Every public DAO method returns Object and delivers its result through
 * the supplied Continuation. The 23 column names must stay in step across the INSERT text, the
 * bind method and all four read loops.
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

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AddressEntity;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The three final fields are set once in the constructor and are never reassigned. Each method
 * acquires its statement or query object inside the call and returns it before finishing, so no
 * per-call state is kept in fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchDao_Impl implements BranchDao {
  // The database that every statement, transaction and query in this class runs against. It is
  // supplied once by the caller and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text below and binds one BranchEntity per row into it. Only
  // insertAll uses it.
  private final EntityInsertionAdapter<BranchEntity> __insertionAdapterOfBranchEntity;

  // A reusable compiled DELETE statement. Every acquire must be paired with a release so the
  // statement can be handed out again; deleteAll does this in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wraps the given database in the two statement holders. Their SQL text is supplied later
  // through the createQuery overrides.
  public BranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the SQL text and the rule for copying one
    // entity's fields into its 23 numbered placeholders.
    this.__insertionAdapterOfBranchEntity = new EntityInsertionAdapter<BranchEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with a uniqueness or primary-key constraint
        // of `branch` replaces the stored row instead of failing, so re-inserting existing
        // branches acts as an update. Placeholders are numbered by position, so bind must fill
        // them in exactly this column order.
        return "INSERT OR REPLACE INTO `branch` (`_id`,`branch_code`,`expositure_code`,`branch_name`,`normalized_branch_name`,`expositure_name`,`normalized_expositure_name`,`region_number`,`region_name`,`normalized_region_name`,`distance`,`opened`,`doctor_in`,`is_contact_place`,`city`,`normalized_city`,`street`,`normalized_street`,`street_number`,`postcode`,`longitude`,`latitude`,`url_to_reservation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 23 from one entity: 1 to 10 are nullable strings, 11 is the
      // nullable distance, 12 to 14 are the flags stored as 0 or 1, and 15 to 23 are the flattened
      // address. Every index is bound on every path, including the all-null address branch, so no
      // placeholder is left holding a value from an earlier row of the same batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, BranchEntity value) {
        // A null id is bound as SQL NULL rather than rejected here. Whether the table then accepts
        // the row depends on the column's own constraints.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        // The same null-to-NULL pattern repeats for each nullable string column. Only the
        // placeholder number changes, and it must match the column's position in the INSERT list.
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

        if (value.getExpositureName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpositureName());
        }

        if (value.getNormalizedExpositureName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNormalizedExpositureName());
        }

        if (value.getRegionNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegionNumber());
        }

        if (value.getRegionName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionName());
        }

        if (value.getNormalizedRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNormalizedRegionName());
        }

        // Distance is a nullable Double written with bindDouble, so null becomes SQL NULL and, for
        // example, 2.5 is stored as 2.5. The read loops keep the null rather than turning it into
        // 0.0.
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDistance());
        }

        // A nullable Boolean is stored in three states: true becomes 1, false becomes 0 and null
        // becomes SQL NULL. The read loops reverse this, so an unknown value comes back as null
        // instead of false.
        final Integer _tmp;
        if (value.isOpened() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOpened() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }

        // The same three-state mapping as opened, written into placeholder 13.
        final Integer _tmp_1;
        if (value.isDoctorIn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDoctorIn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }

        // isContactPlace is a primitive boolean, so it has no null case and is always written as 1
        // or 0.
        final int _tmp_2;
        _tmp_2 = value.isContactPlace() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);

        // The address is embedded: its nine fields live in columns 15 to 23 of the same branch row
        // rather than in another table, and it is read once into a local.
        final AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAddress.getCity());
          }

          if (_tmpAddress.getNormalizedCity() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAddress.getNormalizedCity());
          }

          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAddress.getStreet());
          }

          if (_tmpAddress.getNormalizedStreet() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAddress.getNormalizedStreet());
          }

          if (_tmpAddress.getStreetNumber() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAddress.getStreetNumber());
          }

          if (_tmpAddress.getPostcode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAddress.getPostcode());
          }

          // Longitude and latitude are primitive doubles, so whenever an address object is present
          // they are written as numbers even if every string field is null. Such an address
          // therefore reads back as a non-null AddressEntity, because the read test sees two
          // non-NULL columns.
          stmt.bindDouble(21, _tmpAddress.getLongitude());

          stmt.bindDouble(22, _tmpAddress.getLatitude());

          if (_tmpAddress.getUrlToReservation() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAddress.getUrlToReservation());
          }
        } else {
          // A missing address writes NULL into all nine address columns. The read loops treat
          // exactly this all-NULL pattern as a null address, so a null address survives the round
          // trip.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Removes every row of `branch`, since the statement has no WHERE clause. The compiled
    // statement is shared and reused across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM branch";
        return _query;
      }
    };
  }

  // Inserts or replaces the whole list as one unit of work and completes the continuation with
  // Unit. An empty list runs an empty transaction and changes nothing.
  @Override
  public Object insertAll(final List<BranchEntity> entities,
      Continuation<? super Unit> continuation) {
    // The true argument marks this as a transactional call for CoroutinesRoom, which runs the
    // Callable away from the calling thread and resumes the continuation when it returns or
    // throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch atomic. If any row fails,
        // setTransactionSuccessful is skipped, and endTransaction then rolls back every row
        // already written in this call.
        __db.beginTransaction();
        try {
          // Binds and executes the insert once per entity, in list order. If two entities in the
          // list conflict on a unique key, the later one replaces the earlier, so the last one
          // wins.
          __insertionAdapterOfBranchEntity.insert(entities);
          // Success is marked only after every insert has returned. Without this call,
          // endTransaction would discard all the writes.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs after success and after an exception alike, committing or rolling back and ending
          // the transaction. Leaving it out on the failure path would keep the transaction open on
          // this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the branch table in one transaction and completes the continuation with Unit. On a
  // table that is already empty it still succeeds and simply removes nothing.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it is not handed to another caller while this one may still execute it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows returned by executeUpdateDelete is not used; the method
          // reports only completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally, after endTransaction, so the shared statement is returned
          // even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the branches of one region whose normalized city, street, branch name or expositure
  // name matches the pattern in query. The SQL names its parameters in the opposite order from the
  // method signature, so areaName fills placeholder 1 and query fills placeholders 2 to 5.
  @Override
  public Object loadByQueryAndRegionNames(final String query, final String areaName,
      Continuation<? super List<BranchEntity>> continuation) {
    // The brackets around the OR group make the region condition apply to every alternative;
    // without them AND binds tighter, and rows from any region matching street, branch name or
    // expositure name would be returned. query is used as a LIKE pattern exactly as given, with no
    // wildcards added, so '%abc%' matches 'xabcy' but 'abc' matches only 'abc'. Under SQLite's
    // default, LIKE ignores ASCII case, while the region comparison with = does not.
    final String _sql = "SELECT * FROM branch WHERE normalized_region_name = ? AND (branch.normalized_city LIKE ?  OR branch.normalized_street LIKE ? OR branch.normalized_branch_name LIKE ? OR branch.normalized_expositure_name LIKE ?)";
    // Takes a pooled query object with five argument slots. It must be released once the cursor is
    // finished, which the finally block inside the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // _argIndex is set before each bind so each value lands on its 1-based placeholder. SQLite
    // numbers the placeholders from 1, so slot 1 is the first question mark in the SQL.
    int _argIndex = 1;
    // A null areaName binds NULL, and `= NULL` is never true in SQL, so the result is then always
    // an empty list.
    if (areaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaName);
    }
    _argIndex = 2;
    // A null query binds NULL into all four LIKE slots. LIKE NULL yields NULL, so no row passes
    // the OR group and the list comes back empty.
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
    // The signal is handed to CoroutinesRoom.execute together with the Callable, which ties it to
    // the cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened for this single read. The Callable runs on
    // a background executor, and its returned list resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BranchEntity>>() {
      @Override
      public List<BranchEntity> call() throws Exception {
        // The cursor is read directly and is always closed in the finally block below, whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the mapping does not
          // depend on the column order that SELECT * returns. getColumnIndexOrThrow throws if the
          // table lacks any of the 23 names, instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_branch_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_in");
          final int _cursorIndexOfIsContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfUrlToReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "url_to_reservation");
          // The list is pre-sized to the cursor's row count. With no matching rows the method
          // returns an empty list, never null.
          final List<BranchEntity> _result = new ArrayList<BranchEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass maps exactly one row. moveToNext
          // returns false after the last row, or at once on an empty cursor.
          while(_cursor.moveToNext()) {
            final BranchEntity _item;
            final String _tmpId;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null; the same pattern repeats for the other string columns below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            final String _tmpExpositureCode;
            if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
              _tmpExpositureCode = null;
            } else {
              _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpNormalizedBranchName;
            if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
              _tmpNormalizedBranchName = null;
            } else {
              _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
            }
            final String _tmpExpositureName;
            if (_cursor.isNull(_cursorIndexOfExpositureName)) {
              _tmpExpositureName = null;
            } else {
              _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
            }
            final String _tmpNormalizedExpositureName;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
              _tmpNormalizedExpositureName = null;
            } else {
              _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
            }
            final String _tmpRegionNumber;
            if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
              _tmpRegionNumber = null;
            } else {
              _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpNormalizedRegionName;
            if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
              _tmpNormalizedRegionName = null;
            } else {
              _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
            }
            // Distance is read into a boxed Double so a NULL column keeps meaning no value, rather
            // than becoming 0.0.
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            // Reverses the insert's three-state mapping: NULL gives null, 0 gives false, and any
            // other integer gives true, so a stored 2 also reads as true.
            final Boolean _tmpOpened;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpened)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpened);
            }
            if (_tmp == null) {
              _tmpOpened = null;
            } else {
              _tmpOpened = _tmp != 0;
            }
            // doctor_in goes through the same NULL, zero and non-zero decoding as opened.
            final Boolean _tmpDoctorIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
            }
            if (_tmp_1 == null) {
              _tmpDoctorIn = null;
            } else {
              _tmpDoctorIn = _tmp_1 != 0;
            }
            // No isNull check here: the flag is primitive in the entity, so the column is read
            // directly as an int and compared with 0.
            final boolean _tmpIsContactPlace;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContactPlace);
            _tmpIsContactPlace = _tmp_2 != 0;
            final AddressEntity _tmpAddress;
            // An address is built only if at least one of its nine columns is non-NULL. When all
            // nine are NULL, which is what the insert writes for a null address, the entity gets a
            // null address. For example, a row with every address string NULL but latitude 48.1
            // still yields an AddressEntity.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUrlToReservation))) {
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
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpNormalizedStreet;
              if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                _tmpNormalizedStreet = null;
              } else {
                _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              // Longitude and latitude are read without an isNull check because AddressEntity
              // takes them as primitive doubles.
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final String _tmpUrlToReservation;
              if (_cursor.isNull(_cursorIndexOfUrlToReservation)) {
                _tmpUrlToReservation = null;
              } else {
                _tmpUrlToReservation = _cursor.getString(_cursorIndexOfUrlToReservation);
              }
              // Argument order must match the AddressEntity constructor. Most arguments are
              // Strings, so a swap would still compile and would silently mix up fields.
              _tmpAddress = new AddressEntity(_tmpCity,_tmpNormalizedCity,_tmpStreet,_tmpNormalizedStreet,_tmpStreetNumber,_tmpPostcode,_tmpLongitude,_tmpLatitude,_tmpUrlToReservation);
            }  else  {
              _tmpAddress = null;
            }
            // The same care applies to the 15 BranchEntity arguments, ten of which are Strings.
            // The whole address travels as a single argument, which may be null.
            _item = new BranchEntity(_tmpId,_tmpBranchCode,_tmpExpositureCode,_tmpBranchName,_tmpNormalizedBranchName,_tmpExpositureName,_tmpNormalizedExpositureName,_tmpRegionNumber,_tmpRegionName,_tmpNormalizedRegionName,_tmpDistance,_tmpOpened,_tmpDoctorIn,_tmpIsContactPlace,_tmpAddress);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite produces them, because the SQL has no ORDER BY
          // clause.
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, so the query object goes
          // back to the pool only when nothing reads from it any more. Both steps run even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Searches across all regions. It uses the same pattern match as loadByQueryAndRegionNames but
  // has no region filter, so query alone fills all four placeholders.
  @Override
  public Object loadByQuery(final String query,
      Continuation<? super List<BranchEntity>> continuation) {
    // The same query string goes into each of the four LIKE slots, so a row matches if any one of
    // the four normalized columns matches. No wildcards are added, and a null query matches
    // nothing.
    final String _sql = "SELECT * FROM branch WHERE (branch.normalized_city LIKE ?  OR branch.normalized_street LIKE ? OR branch.normalized_branch_name LIKE ? OR branch.normalized_expositure_name LIKE ?) ";
    // Four argument slots are reserved, one for each LIKE placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like the other reads, this runs without a transaction on a background executor and resumes
    // the continuation with the mapped list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BranchEntity>>() {
      @Override
      public List<BranchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // From here on, the row mapping is the same as in loadByQueryAndRegionNames. A column
          // added to the table has to be added to all four read methods and to bind.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_branch_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_in");
          final int _cursorIndexOfIsContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfUrlToReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "url_to_reservation");
          // An empty list results when no row matches any of the four patterns.
          final List<BranchEntity> _result = new ArrayList<BranchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BranchEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            final String _tmpExpositureCode;
            if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
              _tmpExpositureCode = null;
            } else {
              _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpNormalizedBranchName;
            if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
              _tmpNormalizedBranchName = null;
            } else {
              _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
            }
            final String _tmpExpositureName;
            if (_cursor.isNull(_cursorIndexOfExpositureName)) {
              _tmpExpositureName = null;
            } else {
              _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
            }
            final String _tmpNormalizedExpositureName;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
              _tmpNormalizedExpositureName = null;
            } else {
              _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
            }
            final String _tmpRegionNumber;
            if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
              _tmpRegionNumber = null;
            } else {
              _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpNormalizedRegionName;
            if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
              _tmpNormalizedRegionName = null;
            } else {
              _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Boolean _tmpOpened;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpened)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpened);
            }
            if (_tmp == null) {
              _tmpOpened = null;
            } else {
              _tmpOpened = _tmp != 0;
            }
            final Boolean _tmpDoctorIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
            }
            if (_tmp_1 == null) {
              _tmpDoctorIn = null;
            } else {
              _tmpDoctorIn = _tmp_1 != 0;
            }
            final boolean _tmpIsContactPlace;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContactPlace);
            _tmpIsContactPlace = _tmp_2 != 0;
            final AddressEntity _tmpAddress;
            // The same all-NULL test over the nine address columns decides between a built address
            // and null.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUrlToReservation))) {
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
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpNormalizedStreet;
              if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                _tmpNormalizedStreet = null;
              } else {
                _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final String _tmpUrlToReservation;
              if (_cursor.isNull(_cursorIndexOfUrlToReservation)) {
                _tmpUrlToReservation = null;
              } else {
                _tmpUrlToReservation = _cursor.getString(_cursorIndexOfUrlToReservation);
              }
              _tmpAddress = new AddressEntity(_tmpCity,_tmpNormalizedCity,_tmpStreet,_tmpNormalizedStreet,_tmpStreetNumber,_tmpPostcode,_tmpLongitude,_tmpLatitude,_tmpUrlToReservation);
            }  else  {
              _tmpAddress = null;
            }
            // The BranchEntity is assembled with the same 15-argument order as in the other read
            // methods.
            _item = new BranchEntity(_tmpId,_tmpBranchCode,_tmpExpositureCode,_tmpBranchName,_tmpNormalizedBranchName,_tmpExpositureName,_tmpNormalizedExpositureName,_tmpRegionNumber,_tmpRegionName,_tmpNormalizedRegionName,_tmpDistance,_tmpOpened,_tmpDoctorIn,_tmpIsContactPlace,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor closes, on both success and failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every branch whose normalized_region_name equals areaName exactly. Unlike the LIKE
  // searches, this comparison takes no wildcards and is case-sensitive.
  @Override
  public Object loadByRegionNames(final String areaName,
      Continuation<? super List<BranchEntity>> continuation) {
    // = compares the whole stored value, so areaName 'abc' does not match a stored 'abcd'. A null
    // areaName binds NULL and matches no row.
    final String _sql = "SELECT * FROM branch WHERE normalized_region_name = ?";
    // One argument slot is reserved, for areaName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs without a transaction and resumes the continuation with the mapped list, or
    // with the exception if mapping throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BranchEntity>>() {
      @Override
      public List<BranchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups and the row mapping below match the two search methods above, so the
          // three must change together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_branch_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_in");
          final int _cursorIndexOfIsContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfUrlToReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "url_to_reservation");
          final List<BranchEntity> _result = new ArrayList<BranchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BranchEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            final String _tmpExpositureCode;
            if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
              _tmpExpositureCode = null;
            } else {
              _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpNormalizedBranchName;
            if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
              _tmpNormalizedBranchName = null;
            } else {
              _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
            }
            final String _tmpExpositureName;
            if (_cursor.isNull(_cursorIndexOfExpositureName)) {
              _tmpExpositureName = null;
            } else {
              _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
            }
            final String _tmpNormalizedExpositureName;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
              _tmpNormalizedExpositureName = null;
            } else {
              _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
            }
            final String _tmpRegionNumber;
            if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
              _tmpRegionNumber = null;
            } else {
              _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpNormalizedRegionName;
            if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
              _tmpNormalizedRegionName = null;
            } else {
              _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Boolean _tmpOpened;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpened)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpened);
            }
            if (_tmp == null) {
              _tmpOpened = null;
            } else {
              _tmpOpened = _tmp != 0;
            }
            final Boolean _tmpDoctorIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
            }
            if (_tmp_1 == null) {
              _tmpDoctorIn = null;
            } else {
              _tmpDoctorIn = _tmp_1 != 0;
            }
            final boolean _tmpIsContactPlace;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContactPlace);
            _tmpIsContactPlace = _tmp_2 != 0;
            final AddressEntity _tmpAddress;
            // Address reconstruction uses the same rule: any non-NULL address column produces an
            // AddressEntity, and all nine NULL produces null.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUrlToReservation))) {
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
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpNormalizedStreet;
              if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                _tmpNormalizedStreet = null;
              } else {
                _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final String _tmpUrlToReservation;
              if (_cursor.isNull(_cursorIndexOfUrlToReservation)) {
                _tmpUrlToReservation = null;
              } else {
                _tmpUrlToReservation = _cursor.getString(_cursorIndexOfUrlToReservation);
              }
              _tmpAddress = new AddressEntity(_tmpCity,_tmpNormalizedCity,_tmpStreet,_tmpNormalizedStreet,_tmpStreetNumber,_tmpPostcode,_tmpLongitude,_tmpLatitude,_tmpUrlToReservation);
            }  else  {
              _tmpAddress = null;
            }
            _item = new BranchEntity(_tmpId,_tmpBranchCode,_tmpExpositureCode,_tmpBranchName,_tmpNormalizedBranchName,_tmpExpositureName,_tmpNormalizedExpositureName,_tmpRegionNumber,_tmpRegionName,_tmpNormalizedRegionName,_tmpDistance,_tmpOpened,_tmpDoctorIn,_tmpIsContactPlace,_tmpAddress);
            _result.add(_item);
          }
          // A region with no stored branches yields an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads the entire branch table with no filter and no ordering. On an empty table the
  // continuation receives an empty list.
  @Override
  public Object loadAll(Continuation<? super List<BranchEntity>> continuation) {
    final String _sql = "SELECT * FROM branch";
    // Zero argument slots are reserved because the SQL has no placeholders; the object is still
    // pooled and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on a background executor without a transaction, like the filtered reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BranchEntity>>() {
      @Override
      public List<BranchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
          final int _cursorIndexOfExpositureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_code");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfNormalizedBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_branch_name");
          final int _cursorIndexOfExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "expositure_name");
          final int _cursorIndexOfNormalizedExpositureName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_expositure_name");
          final int _cursorIndexOfRegionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "region_number");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfNormalizedRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_region_name");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
          final int _cursorIndexOfDoctorIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_in");
          final int _cursorIndexOfIsContactPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact_place");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNormalizedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNormalizedStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfUrlToReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "url_to_reservation");
          // Here the row count equals the table size, since nothing is filtered, so the list is
          // sized for every stored branch.
          final List<BranchEntity> _result = new ArrayList<BranchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BranchEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            final String _tmpExpositureCode;
            if (_cursor.isNull(_cursorIndexOfExpositureCode)) {
              _tmpExpositureCode = null;
            } else {
              _tmpExpositureCode = _cursor.getString(_cursorIndexOfExpositureCode);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpNormalizedBranchName;
            if (_cursor.isNull(_cursorIndexOfNormalizedBranchName)) {
              _tmpNormalizedBranchName = null;
            } else {
              _tmpNormalizedBranchName = _cursor.getString(_cursorIndexOfNormalizedBranchName);
            }
            final String _tmpExpositureName;
            if (_cursor.isNull(_cursorIndexOfExpositureName)) {
              _tmpExpositureName = null;
            } else {
              _tmpExpositureName = _cursor.getString(_cursorIndexOfExpositureName);
            }
            final String _tmpNormalizedExpositureName;
            if (_cursor.isNull(_cursorIndexOfNormalizedExpositureName)) {
              _tmpNormalizedExpositureName = null;
            } else {
              _tmpNormalizedExpositureName = _cursor.getString(_cursorIndexOfNormalizedExpositureName);
            }
            final String _tmpRegionNumber;
            if (_cursor.isNull(_cursorIndexOfRegionNumber)) {
              _tmpRegionNumber = null;
            } else {
              _tmpRegionNumber = _cursor.getString(_cursorIndexOfRegionNumber);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpNormalizedRegionName;
            if (_cursor.isNull(_cursorIndexOfNormalizedRegionName)) {
              _tmpNormalizedRegionName = null;
            } else {
              _tmpNormalizedRegionName = _cursor.getString(_cursorIndexOfNormalizedRegionName);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Boolean _tmpOpened;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpened)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpened);
            }
            if (_tmp == null) {
              _tmpOpened = null;
            } else {
              _tmpOpened = _tmp != 0;
            }
            final Boolean _tmpDoctorIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoctorIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoctorIn);
            }
            if (_tmp_1 == null) {
              _tmpDoctorIn = null;
            } else {
              _tmpDoctorIn = _tmp_1 != 0;
            }
            final boolean _tmpIsContactPlace;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContactPlace);
            _tmpIsContactPlace = _tmp_2 != 0;
            final AddressEntity _tmpAddress;
            // Same address rule: the AddressEntity is built unless all nine address columns are
            // NULL.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNormalizedCity) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNormalizedStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUrlToReservation))) {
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
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpNormalizedStreet;
              if (_cursor.isNull(_cursorIndexOfNormalizedStreet)) {
                _tmpNormalizedStreet = null;
              } else {
                _tmpNormalizedStreet = _cursor.getString(_cursorIndexOfNormalizedStreet);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final String _tmpUrlToReservation;
              if (_cursor.isNull(_cursorIndexOfUrlToReservation)) {
                _tmpUrlToReservation = null;
              } else {
                _tmpUrlToReservation = _cursor.getString(_cursorIndexOfUrlToReservation);
              }
              _tmpAddress = new AddressEntity(_tmpCity,_tmpNormalizedCity,_tmpStreet,_tmpNormalizedStreet,_tmpStreetNumber,_tmpPostcode,_tmpLongitude,_tmpLatitude,_tmpUrlToReservation);
            }  else  {
              _tmpAddress = null;
            }
            _item = new BranchEntity(_tmpId,_tmpBranchCode,_tmpExpositureCode,_tmpBranchName,_tmpNormalizedBranchName,_tmpExpositureName,_tmpNormalizedExpositureName,_tmpRegionNumber,_tmpRegionName,_tmpNormalizedRegionName,_tmpDistance,_tmpOpened,_tmpDoctorIn,_tmpIsContactPlace,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released here, even if a column lookup or a
          // row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that no custom type converters are needed. Every field maps directly to TEXT, REAL or
  // INTEGER in the bind and cursor code above, including the booleans stored as 0 and 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
