/*
 * Implements CDaoUser over t_user using three entity adapters and three shared statements, all
 * created once in the constructor. Insert and update both bind through __bindUser, so they write
 * the ten columns in one order. Every read, blocking or LiveData, turns rows into CUser through
 * __entityCursorConverter_CUser, using __readUsers for lists or __readUser for the first row.
 * Lookups by id or vszpId bind their key through __bindId. deleteNotIn compiles its statement on
 * each call, because its placeholder count follows the list size.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;

/**
 * Room access for t_user. Writes run in their own transaction; reads close their cursor before
 * returning, and the LiveData reads run again whenever t_user changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoUser_Impl implements CDaoUser {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CUser> __insertionAdapterOfCUser;

  // Deletes by _id alone. The other fields of the passed CUser play no part.
  private final EntityDeletionOrUpdateAdapter<CUser> __deletionAdapterOfCUser;

  // Used by updateUser. It matches the row by _id and rewrites every column from the object.
  private final EntityDeletionOrUpdateAdapter<CUser> __updateAdapterOfCUser;

  // Shared by deleteAll and deleteUsers, which run the same DELETE.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlob;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImage;

  public CDaoUser_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCUser = new EntityInsertionAdapter<CUser>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means that when the _id already exists, the stored row is kept and nothing
        // throws. In that case insertAndReturnId yields -1.
        return "INSERT OR IGNORE INTO `t_user` (`_id`,`c_name`,`c_surname`,`c_nickname`,`c_birthId`,`c_vszpId`,`c_subjectId`,`c_is_owner`,`c_image`,`c_image_path`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CUser value) {
        __bindUser(stmt, value);
      }
    };
    this.__deletionAdapterOfCUser = new EntityDeletionOrUpdateAdapter<CUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_user` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CUser value) {
        // Only _id is bound, so a CUser whose id is not stored deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCUser = new EntityDeletionOrUpdateAdapter<CUser>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint error undoes the change and throws. The SET _id is bound
        // from the same getId as the WHERE, so the key itself does not move.
        return "UPDATE OR ABORT `t_user` SET `_id` = ?,`c_name` = ?,`c_surname` = ?,`c_nickname` = ?,`c_birthId` = ?,`c_vszpId` = ?,`c_subjectId` = ?,`c_is_owner` = ?,`c_image` = ?,`c_image_path` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CUser value) {
        __bindUser(stmt, value);
        // Index 11 is the WHERE _id, after the ten SET values from __bindUser. For example, user 7
        // binds 7 at index 1 and again at index 11.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM t_user";
      }
    };
    this.__preparedStmtOfDeleteBlob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the stored image bytes of one user and leaves c_image_path as it is.
        return "UPDATE t_user SET c_image = NULL WHERE _id = ?";
      }
    };
    this.__preparedStmtOfUpdateUserImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only c_image_path. A null path clears it.
        return "UPDATE t_user SET c_image_path = ? WHERE _id = ?";
      }
    };
  }

  // Binds the ten columns in the order of the INSERT and UPDATE column lists. Both queries must
  // keep that order, because placeholders are positional.
  private static void __bindUser(SupportSQLiteStatement stmt, CUser value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getSurname() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSurname());
    }
    if (value.getNickName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getNickName());
    }
    if (value.getBirthId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBirthId());
    }
    if (value.getVszpId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getVszpId());
    }
    if (value.getSubjectId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getSubjectId());
    }
    // Only Boolean.TRUE stores 1. Both false and null store 0, which fits the NOT NULL c_is_owner
    // column.
    stmt.bindLong(8, Boolean.TRUE.equals(value.getOwner()) ? 1 : 0);
    if (value.getImage() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindBlob(9, value.getImage());
    }
    if (value.getImagePath() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getImagePath());
    }
  }

  /**
   * Reads the user at the current position of a cursor over all columns of t_user.
   */
  private static CUser __entityCursorConverter_CUser(Cursor _cursor) {
    // Indexes are looked up by name on every call, so each row pays the lookup. The method works
    // with any column order, and a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "c_surname");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_nickname");
    final int _cursorIndexOfBirthId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_birthId");
    final int _cursorIndexOfVszpId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_vszpId");
    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_subjectId");
    final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "c_is_owner");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "c_image");
    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "c_image_path");
    // The arguments follow the CUser constructor, where the image path comes before the image
    // bytes, which is the reverse of the column order. c_is_owner reads as true for any nonzero
    // value.
    return new CUser(_cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname),
        _cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName),
        _cursor.isNull(_cursorIndexOfBirthId) ? null : _cursor.getString(_cursorIndexOfBirthId),
        _cursor.isNull(_cursorIndexOfVszpId) ? null : _cursor.getLong(_cursorIndexOfVszpId),
        _cursor.isNull(_cursorIndexOfSubjectId) ? null : _cursor.getLong(_cursorIndexOfSubjectId),
        _cursor.getInt(_cursorIndexOfIsOwner) != 0,
        _cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath),
        _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getBlob(_cursorIndexOfImage));
  }

  private static List<CUser> __readUsers(Cursor _cursor) {
    // Reading starts before the first row, so a cursor without rows gives an empty list.
    final List<CUser> _result = new ArrayList<CUser>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__entityCursorConverter_CUser(_cursor));
    }
    return _result;
  }

  private static CUser __readUser(Cursor _cursor) {
    // Only the first row counts. With no row the result is null, so callers of every single-user
    // lookup get null when nothing matches.
    return _cursor.moveToFirst() ? __entityCursorConverter_CUser(_cursor) : null;
  }

  // Binds placeholder 1. A null id turns the query into a comparison with NULL, which SQL never
  // treats as true, so the lookup finds no user.
  private static void __bindId(RoomSQLiteQuery _statement, Long id) {
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
  }

  @Override
  public void insertUsers(final List<CUser> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. Ids that already exist are skipped by OR IGNORE
      // without any report.
      __insertionAdapterOfCUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addUser(final CUser users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its _id was taken.
      long _result = __insertionAdapterOfCUser.insertAndReturnId(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final CUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the user's _id. When no row matches, the transaction still commits with nothing
      // changed.
      __deletionAdapterOfCUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final CUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites all ten columns from the object, so a field left null overwrites the stored value
      // with NULL. For example, a CUser without image bytes clears c_image.
      __updateAdapterOfCUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns for
    // reuse even after a failed delete.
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

  // Runs the same steps and shared statement as deleteAll, so both remove every user.
  @Override
  public void deleteUsers() {
    __db.assertNotSuspendingTransaction();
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
  public void deleteBlob(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlob.acquire();
    // A null id binds NULL, which matches no _id, so no image is cleared.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlob.release(_stmt);
    }
  }

  @Override
  public void updateUserImage(final long id, final String imagePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImage.acquire();
    if (imagePath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, imagePath);
    }
    // The id is bound second, because the WHERE placeholder follows the SET value.
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserImage.release(_stmt);
    }
  }

  @Override
  public void deleteNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM t_user WHERE _id NOT IN (");
    // For ids [3, 5] the text becomes NOT IN (?,?), and every other user is deleted. A null list
    // gets one placeholder bound to NULL, and NOT IN (NULL) is never true, so nothing is deleted.
    // The same holds when any item in the list is null. An empty list gives NOT IN (), which
    // SQLite treats as true for every row, so all users are deleted.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Compiled fresh on each call, since the SQL text changes with the list length. It is not
    // drawn from a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Values are bound in list order, starting at index 1.
      for (Long _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getUserIds() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT _id FROM t_user", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is _id, the only column selected.
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CUser> getUsers() {
    // DESC puts the owner (1) before other users (0). Among rows with equal values, SQLite decides
    // the order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user ORDER BY c_is_owner DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUsers(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CUser>> getUsersLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user ORDER BY c_is_owner DESC", 0);
    // The statement lives as long as the LiveData and is rerun with the same text after each
    // change to t_user.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_user"}, false, new Callable<List<CUser>>() {
      @Override
      public List<CUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUsers(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, because every rerun needs the
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public CUser getUserById(final Long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user WHERE _id = ?", 1);
    __bindId(_statement, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUser(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CUser> getUserByIdLiveData(final Long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user WHERE _id = ?", 1);
    // The id is bound once here, so every rerun looks up the same user. Looking up another id
    // needs a new LiveData.
    __bindId(_statement, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_user"}, false, new Callable<CUser>() {
      @Override
      public CUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUser(_cursor);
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

  @Override
  public CUser getOwner() {
    // The WHERE clause holds for any nonzero c_is_owner. If several rows qualify, __readUser
    // returns whichever row the cursor yields first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user WHERE c_is_owner", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUser(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CUser> getOwnerLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user WHERE c_is_owner", 0);
    // Emits null while no owner row exists, and emits the owner again after any later change to
    // t_user.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_user"}, false, new Callable<CUser>() {
      @Override
      public CUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUser(_cursor);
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

  @Override
  public CUser getUserByVszpId(final Long vszpId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user WHERE c_vszpId = ?", 1);
    // c_vszpId is matched exactly. A null vszpId finds no user, just as a null id does in
    // getUserById.
    __bindId(_statement, vszpId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUser(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CUser> getUserByVszpIdLiveData(final Long vszpId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_user WHERE c_vszpId = ?", 1);
    // The vszpId is fixed when the LiveData is created, and each change to t_user reruns the
    // lookup for that same value.
    __bindId(_statement, vszpId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_user"}, false, new Callable<CUser>() {
      @Override
      public CUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUser(_cursor);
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

  // Empty, because each column maps inline to a String, Long, boolean or byte[].
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
