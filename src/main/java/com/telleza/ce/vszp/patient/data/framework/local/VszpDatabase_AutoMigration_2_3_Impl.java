/*
 * Moves the schema from version 2 to 3 by dropping insured_user and creating insured_user_entity.
 * It then passes the database to the spec object for further work.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class VszpDatabase_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new VszpDatabase.AutomigrationSpec2To3();

  public VszpDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Dropping the table discards every row in it; nothing is copied into the new table.
    db.execSQL("DROP TABLE `insured_user`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `insured_user_entity` (`_id` INTEGER NOT NULL, `is_insured` INTEGER NOT NULL, `provided_insurance_level_type` TEXT NOT NULL, `provided_insurance_level_text` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
    // This call runs last, so the spec sees the schema already in its version 3 form.
    callback.onPostMigrate(db);
  }
}
