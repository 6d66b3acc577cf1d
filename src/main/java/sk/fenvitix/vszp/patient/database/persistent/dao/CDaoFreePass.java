package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.Dao;

/**
 * Access to t_free_pass (CFreePass). The rows are written and read through the relations of other DAOs;
 * the app calls no query of its own here.
 */
@Dao
public interface CDaoFreePass {
}
