/*
 * Declares Room access for the T_DOCTOR table: reading all doctors, replacing inserts, deleting or
 * updating one doctor by its key, and deleting every doctor linked to a given emergency id.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CDoctor;

@Dao
public interface CDaoDoctor {
    @Query("select * from T_DOCTOR")
    List<CDoctor> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDoctors(List<CDoctor> doctors);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDoctor(CDoctor doctor);

    @Delete()
    void deleteDoctor(CDoctor doctorId);

    @Update()
    void updateDoctor(CDoctor doctor);

    @Query("delete from T_DOCTOR where c_fk_emergency_id = :emergencyId")
    void deleteAll(Long emergencyId);
}
