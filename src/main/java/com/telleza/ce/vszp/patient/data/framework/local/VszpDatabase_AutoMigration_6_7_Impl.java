/*
 * Moves the schema from version 6 to 7 by creating three new tables: sos_card, emergency_contacts
 * and doctor_contacts.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class VszpDatabase_AutoMigration_6_7_Impl extends Migration {
  public VszpDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // All three tables key on an autoincrementing id and link to a person through insured_id.
    // These statements declare no foreign key, so a row can name an insured_id that no other table
    // holds.
    db.execSQL("CREATE TABLE IF NOT EXISTS `sos_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_id` INTEGER NOT NULL, `blood_type` TEXT NOT NULL, `medications` TEXT NOT NULL, `allergies` TEXT NOT NULL, `chronic_diseases` TEXT NOT NULL, `note` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expertise` TEXT NOT NULL, `phone` TEXT NOT NULL)");
  }
}
