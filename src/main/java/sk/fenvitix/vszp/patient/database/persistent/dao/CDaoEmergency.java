/*
 * Declares Room access for t_emergency. It reads emergencies together with their doctors by id or
 * by user id, either once or as LiveData, inserts rows, and deletes rows outside a given set.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CEmergency;
import sk.fenvitix.vszp.patient.database.persistent.model.merged.CEmergencyWithDoctors;

@Dao
public interface CDaoEmergency {

    @Transaction
    @Query("select * from t_emergency")
    List<CEmergencyWithDoctors> getEmergencies();

    @Transaction
    @Query("select * from t_emergency where _id = :id")
    CEmergencyWithDoctors getEmergencyById(Long id);

    @Transaction
    @Query("select * from t_emergency where _id = :id")
    LiveData<CEmergencyWithDoctors> getEmergencyByIdLiveData(Long id);

    @Transaction
    @Query("select * from t_emergency where c_fk_user_id = :userId")
    CEmergencyWithDoctors getEmergencyByUserId(Long userId);

    @Transaction
    @Query("select * from t_emergency where c_fk_user_id = :userId")
    LiveData<CEmergencyWithDoctors> getEmergencyByUserIdLiveData(Long userId);

    /**
     * Uses the default ABORT strategy, so an existing key throws instead of replacing; returns the
     * new row id.
     */
    @Transaction
    @Insert
    long addEmergency(CEmergency emergency);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEmergencies(List<CEmergency> emergencies);

    /**
     * Room expands the list into one placeholder per id. Rows whose id is absent from the list are
     * removed, so the list names the rows to keep.
     */
    @Query("DELETE FROM T_EMERGENCY WHERE _id NOT IN (:ids)")
    void deleteNotIn(List<Long> ids);

    @Query("DELETE FROM T_EMERGENCY WHERE c_fk_user_id NOT IN (:userIds)")
    void deleteNotInByUserIds(List<Long> userIds);

    @Query("DELETE FROM T_EMERGENCY")
    void deleteAll();
}
