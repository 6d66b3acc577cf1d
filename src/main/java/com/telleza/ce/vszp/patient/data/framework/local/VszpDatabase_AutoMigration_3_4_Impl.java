/*
 * Moves the schema from version 3 to 4 by replacing insurance_card_detail with
 * insurance_card_detail_v2. Afterwards it calls the spec object's onPostMigrate with the updated
 * database.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class VszpDatabase_AutoMigration_3_4_Impl extends Migration {
  private final AutoMigrationSpec callback = new VszpDatabase.AutomigrationSpec3To4();

  public VszpDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Old card rows are discarded rather than copied over.
    db.execSQL("DROP TABLE `insurance_card_detail`");
    // The columns match the dropped table except that date_from is now nullable.
    db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_card_detail_v2` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `eu_insurance_card_number` TEXT, `date_until` INTEGER, `date_from` INTEGER, `card_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `vszp_id` INTEGER NOT NULL, `insurance_card_code_state` TEXT NOT NULL, `insurance_card_code_type` TEXT, `insurance_card_state` TEXT NOT NULL, `insurance_card_type` TEXT NOT NULL)");
    callback.onPostMigrate(db);
  }
}
