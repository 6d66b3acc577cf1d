/*
 * Declares Room access for the t_branch_sign table: storing one sign or a list, replacing any row
 * with the same key, and reading all signs back.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CBranchSign;

@Dao
public interface CDaoBranchSign {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void addBranchSign(List<CBranchSign> contactData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void addBranchSign(CBranchSign contactData);

    @Query("SELECT * FROM t_branch_sign")
    abstract public List<CBranchSign> getBranchSign();
}
