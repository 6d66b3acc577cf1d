/*
 * Declares Room access for t_contact_data: adding one entry or a list, where an entry with an
 * existing key replaces the stored row, and reading every entry back unfiltered.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CContactData;

@Dao
public interface CDaoContactData {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void addContactData(List<CContactData> contactData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void addContactData(CContactData contactData);

    @Query("SELECT * FROM t_contact_data")
    abstract public List<CContactData> getKontaktneUdaje();
}
