package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;

/**
 * Access to t_opening_hours (COpeningHours). The rows are written and read through the relations of other DAOs;
 * the app calls no query of its own here.
 */
@Dao
public interface CDaoOpeningHours {
}
