/*
 * Moves the schema from version 5 to 6 by adding a notifications table whose last_sync_time and
 * token columns may both be null. No other table is touched.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class VszpDatabase_AutoMigration_5_6_Impl extends Migration {
  public VszpDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_sync_time` INTEGER, `token` TEXT)");
  }
}
