/*
 * Implements CDaoMaintenance on a RoomDatabase. The constructor prepares an insert adapter and a
 * shared delete statement once. Each write wraps its statement in its own transaction. The read is
 * a LiveData that the invalidation tracker reruns whenever t_maintenance changes. DateTime fields
 * go to text through toString and come back through DateTime.parse, so the text written must parse
 * back.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import sk.fenvitix.vszp.patient.database.persistent.model.CMaintenance;

/**
 * Room access for t_maintenance. The times are stored as ISO-8601 text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoMaintenance_Impl implements CDaoMaintenance {
  private final RoomDatabase __db;

  // This adapter is built once and reuses its compiled INSERT OR REPLACE statement across calls to
  // addMaintenances.
  private final EntityInsertionAdapter<CMaintenance> __insertionAdapterOfCMaintenance;

  // The shared DELETE statement is acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CDaoMaintenance_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCMaintenance = new EntityInsertionAdapter<CMaintenance>(__db) {
      @Override
      public String createQuery() {
        // A row whose c_id_day already exists is replaced, so loading the same days again
        // overwrites them rather than adding duplicates.
        return "INSERT OR REPLACE INTO `t_maintenance` (`c_id_day`,`c_day`,`c_day_short`,`c_time_from`,`c_time_to`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CMaintenance value) {
        // Placeholders are 1-based and follow the column list of the query: 1 is c_id_day, 2
        // c_day, 3 c_day_short, 4 c_time_from and 5 c_time_to.
        if (value.getIdDay() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdDay());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getDayShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDayShort());
        }
        if (value.getTimeFrom() == null) {
          stmt.bindNull(4);
        } else {
          // The DateTime is stored as its toString text, which getMaintenancesLiveData turns back
          // into a DateTime with DateTime.parse.
          stmt.bindString(4, value.getTimeFrom().toString());
        }
        if (value.getTimeTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeTo().toString());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every maintenance row is removed.
        return "DELETE FROM t_maintenance";
      }
    };
  }

  @Override
  public void addMaintenances(final List<CMaintenance> maintenances) {
    // Throws when called from within a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. An exception partway through rolls back the whole list,
      // and an empty list commits nothing.
      __insertionAdapterOfCMaintenance.insert(maintenances);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. Otherwise, after an
      // exception, it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the shared
    // statement is returned even when the delete throws.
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

  @Override
  public LiveData<List<CMaintenance>> getMaintenancesLiveData() {
    final String _sql = "SELECT * FROM t_maintenance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction. The Callable runs again after each
    // change to t_maintenance while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_maintenance"}, false, new Callable<List<CMaintenance>>() {
      @Override
      public List<CMaintenance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter, and a missing column throws.
          final int _cursorIndexOfIdDay = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id_day");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "c_day");
          final int _cursorIndexOfDayShort = CursorUtil.getColumnIndexOrThrow(_cursor, "c_day_short");
          final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "c_time_from");
          final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "c_time_to");
          // The list is sized to the row count, so an empty table gives an empty list, not null.
          final List<CMaintenance> _result = new ArrayList<CMaintenance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CMaintenance _item = new CMaintenance();
            // A NULL column becomes a null field rather than 0 or an empty string.
            _item.setIdDay(_cursor.isNull(_cursorIndexOfIdDay) ? null : _cursor.getLong(_cursorIndexOfIdDay));
            _item.setDay(_cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getString(_cursorIndexOfDay));
            _item.setDayShort(_cursor.isNull(_cursorIndexOfDayShort) ? null : _cursor.getString(_cursorIndexOfDayShort));
            // A stored text that DateTime.parse cannot read throws here, and that run of the query
            // produces no list.
            _item.setTimeFrom(_cursor.isNull(_cursorIndexOfTimeFrom) ? null : DateTime.parse(_cursor.getString(_cursorIndexOfTimeFrom)));
            _item.setTimeTo(_cursor.isNull(_cursorIndexOfTimeTo) ? null : DateTime.parse(_cursor.getString(_cursorIndexOfTimeTo)));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, while the query object stays alive for the next
          // rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is garbage-collected, because each
        // invalidation reruns the same statement.
        _statement.release();
      }
    });
  }

  // Empty, because the DateTime columns are handled inline by toString and parse rather than by a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
