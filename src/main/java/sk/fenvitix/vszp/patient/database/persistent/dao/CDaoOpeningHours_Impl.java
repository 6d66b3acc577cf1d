/*
 * Room's implementation of CDaoOpeningHours: the interface declares no queries, so it only keeps
 * the database it was built with and reports that it needs no type converters.
 */
package sk.fenvitix.vszp.patient.database.persistent.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CDaoOpeningHours, which declares no queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CDaoOpeningHours_Impl implements CDaoOpeningHours {
  private final RoomDatabase __db;

  public CDaoOpeningHours_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
