/*
 * Holds only the database it is built with, because the interface gives it no method to implement.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CDaoFreePass, which declares no queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoFreePass_Impl implements CDaoFreePass {
  private final RoomDatabase __db;

  public CDaoFreePass_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty, so Room registers no type converter for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
