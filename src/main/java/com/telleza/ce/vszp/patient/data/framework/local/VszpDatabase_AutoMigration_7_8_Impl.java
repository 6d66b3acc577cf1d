/*
 * Moves the schema from version 7 to 8 by adding one column each to two existing tables, keeping
 * their rows.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class VszpDatabase_AutoMigration_7_8_Impl extends Migration {
  public VszpDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows get NULL in the new column.
    db.execSQL("ALTER TABLE `user_general_info` ADD COLUMN `has_claim_id_card` INTEGER DEFAULT NULL");
    // SQLite needs a non-null default to add a NOT NULL column, so existing rows receive the empty
    // text value.
    db.execSQL("ALTER TABLE `insured_user_entity` ADD COLUMN `provided_insurance_state` TEXT NOT NULL DEFAULT ''");
  }
}
