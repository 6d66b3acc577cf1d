/*
 * Room data-access interface for the user table. It reads users with owner rows first, and looks
 * users up by row key, by vszp id or by the owner flag. Most reads also come as a LiveData variant
 * that emits again when the table changes. The writes skip inserts that conflict and update whole
 * rows or single image columns.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;

@Dao
public interface CDaoUser
{

	/**
	 * Room stores the boolean owner flag as 0 or 1, so DESC puts owner rows before the rest.
	 */
	@Query("SELECT * FROM " + CUser.TABLE_NAME + " ORDER BY " + CUser.COLUMN_IS_OWNER + " DESC")
	List<CUser> getUsers();

	@Query("SELECT * FROM " + CUser.TABLE_NAME + " ORDER BY " + CUser.COLUMN_IS_OWNER + " DESC")
	LiveData<List<CUser>> getUsersLiveData();

	@Insert(onConflict = OnConflictStrategy.IGNORE)
	void insertUsers(List<CUser> users);

	/**
	 * With IGNORE, an insert whose key already exists is skipped and -1 is returned; otherwise the
	 * new row key is returned.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	long addUser(CUser users);

	@Delete
	void deleteUser(CUser user);

	@Update
	void updateUser(CUser user);

	@Query("SELECT * FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_ID + " = :id")
	CUser getUserById(Long id);

	@Query("SELECT * FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_ID + " = :id")
	LiveData<CUser> getUserByIdLiveData(Long id);

	/**
	 * The bare column is tested as a boolean, so rows with a nonzero flag match; with several
	 * matches Room returns the first, and with none it returns null.
	 */
	@Query("SELECT * FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_IS_OWNER)
	CUser getOwner();

	@Query("SELECT * FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_IS_OWNER)
	LiveData<CUser> getOwnerLiveData();

	@Query("SELECT * FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_VSZP_ID + " = :vszpId")
	CUser getUserByVszpId(Long vszpId);

	@Query("SELECT * FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_VSZP_ID + " = :vszpId")
	LiveData<CUser> getUserByVszpIdLiveData(Long vszpId);

	/**
	 * Reads the row keys, which getUserById takes.
	 */
	@Query("SELECT " + CUser.COLUMN_ID + " FROM " + CUser.TABLE_NAME)
	List<Long> getUserIds();

	@Query("DELETE FROM " + CUser.TABLE_NAME)
	void deleteAll();

	@Query("DELETE FROM " + CUser.TABLE_NAME + " WHERE " + CUser.COLUMN_ID + " NOT IN (:ids)")
	void deleteNotIn(List<Long> ids);

	/**
	 * Clears only the deprecated blob column; the image path column is left untouched.
	 */
	@Query("UPDATE " + CUser.TABLE_NAME + " SET " + CUser.COLUMN_IMAGE + " = NULL " + "WHERE " + CUser.COLUMN_ID + " = :id")
	void deleteBlob(Long id);

	@Query("UPDATE " + CUser.TABLE_NAME + " SET " + CUser.COLUMN_IMAGE_PATH + " = :imagePath WHERE " + CUser.COLUMN_ID + " = :id")
	void updateUserImage(long id, final String imagePath);

	/**
	 * Runs the same statement as deleteAll.
	 */
	@Query("DELETE FROM "+ CUser.TABLE_NAME)
	void deleteUsers();
}
