/*
 * Declares Room access to t_maintenance: an observable read of all rows, a bulk insert and a full
 * delete.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CMaintenance;

@Dao
public interface CDaoMaintenance {

    @Query("SELECT * FROM " + CMaintenance.TABLE_NAME)
    LiveData<List<CMaintenance>> getMaintenancesLiveData();

    /**
     * REPLACE lets a row whose c_id_day is already stored overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addMaintenances(List<CMaintenance> maintenances);

    @Query("DELETE FROM " + CMaintenance.TABLE_NAME)
    void deleteAll();
}
