package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;

/**
 * Access to t_office_hours (COfficeHours). The rows are written and read through the relations of other DAOs;
 * the app calls no query of its own here.
 */
@Dao
public interface CDaoOfficeHours {
}
