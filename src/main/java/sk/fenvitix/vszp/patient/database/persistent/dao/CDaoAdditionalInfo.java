/*
 * Declares Room access for the t_additional_info table: storing one record or a list, where a
 * record whose key already exists replaces the stored row, and reading every row back as a list.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CAdditionalInfo;

@Dao
public interface CDaoAdditionalInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void addAdditionalInfo(List<CAdditionalInfo> additionalInfoData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void addAdditionalInfo(CAdditionalInfo additionalInfoData);

    @Query("SELECT * FROM t_additional_info")
    abstract public List<CAdditionalInfo> getAdditionalInfo();
}
