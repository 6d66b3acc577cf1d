/*
 * Declares Room access for the t_branch table. It covers replacing inserts, a full delete, plain
 * list reads, and LiveData queries that filter branches by region, city or position and return
 * them as CBranchOpeningOfficeHoursContact.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CBranch;
import sk.fenvitix.vszp.patient.database.persistent.model.merged.CBranchOpeningOfficeHoursContact;

@Dao
public interface CDaoBranch {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addBranch(CBranch branch);

    /**
     * Returns the row ids of the inserted rows, one per list element and in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] addBranches(List<CBranch> branch);

    @Query("SELECT * FROM t_branch ")
    LiveData<CBranch> getBranch();

    @Query("SELECT * FROM t_branch WHERE _id = :id")
    LiveData<CBranch> getUserByIdLiveData(final String id);

    @Query("DELETE FROM t_branch")
    void deleteBranches();

    String BASE_QUERY = "SELECT * FROM t_branch ";

    @Transaction
    @Query(BASE_QUERY)
    LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesLiveData();

    /**
     * Prefix match: a region argument of 'ab' matches 'abc' but not 'cab'.
     */
    @Transaction
    @Query(BASE_QUERY + "WHERE region LIKE :region || '%'")
    LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesLiveDataFromDB(String region);

    /**
     * Keeps rows with a positive xGPS, then GROUP BY leaves a single row for each distinct region.
     */
    @Query(BASE_QUERY +
            "WHERE xGPS > 0 " +
            " GROUP BY (region)")
    @Transaction
    LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesAll();

    /**
     * instr returns a 1-based position or 0, so each condition holds when the argument occurs
     * anywhere in the column. For example, instr('north','or') is 2, which is true.
     */
    @Transaction
    @Query(BASE_QUERY + "WHERE instr(region, :region) AND instr(city, :cityPrefix)")
    LiveData<List<CBranchOpeningOfficeHoursContact>> getBranchesLiveDataFromDBWithRegion(String region, String cityPrefix);

    @Query("SELECT * FROM t_branch")
    List<CBranch> getBranches();

    @Query("SELECT * FROM t_branch WHERE region LIKE :regionPrefix || '%'")
    List<CBranch> getSearchedBranches(String regionPrefix);
}
