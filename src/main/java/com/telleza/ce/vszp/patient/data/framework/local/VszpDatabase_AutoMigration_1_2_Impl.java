/*
 * Moves the Room schema from version 1 to version 2 by creating four tables that version 1 lacked.
 * The single migrate call runs one CREATE TABLE statement per table against the database Room
 * passes in, and copies no data.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class VszpDatabase_AutoMigration_1_2_Impl extends Migration {
  public VszpDatabase_AutoMigration_1_2_Impl() {
    // The pair 1, 2 tells Room to run this step only when the stored version is 1, and to leave
    // the database at version 2.
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // AUTOINCREMENT makes SQLite assign row ids itself and never reuse a deleted one. Dates are
    // stored as INTEGER values; date_until may be null, but date_from is required.
    db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_card_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `eu_insurance_card_number` TEXT, `date_until` INTEGER, `date_from` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `vszp_id` INTEGER NOT NULL, `insurance_card_code_state` TEXT NOT NULL, `insurance_card_code_type` TEXT, `insurance_card_state` TEXT NOT NULL, `insurance_card_type` TEXT NOT NULL)");
    // Unlike insurance_card_detail, _id here has no AUTOINCREMENT, so each insert must supply the
    // key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_general_info` (`_id` INTEGER NOT NULL, `is_incompetent` INTEGER, `date_of_birth` INTEGER NOT NULL, `has_chip_in_id_card` INTEGER, `citizen_identification_number` TEXT, `name` TEXT NOT NULL, `name_of_payer` TEXT, `registered_non_payer` INTEGER, `id_of_payer` INTEGER, `gender` TEXT, `insured_user_id` INTEGER NOT NULL, `surname` TEXT NOT NULL, `personal_birth_id` TEXT NOT NULL, `birth_surname` TEXT, `state_of_insurance` TEXT, `subject_id` INTEGER NOT NULL, `title_before_name` TEXT, `title_after_name` TEXT, `variable_symbol` TEXT, PRIMARY KEY(`_id`))");
    // This table holds only a key column; the step from 2 to 3 drops it again.
    db.execSQL("CREATE TABLE IF NOT EXISTS `insured_user` (`_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `covid_certificates` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `date_of_birth` INTEGER NOT NULL, `certificate_id` TEXT NOT NULL, `certificate_type` TEXT NOT NULL, `is_valid` INTEGER, `certificate_valid_from` INTEGER NOT NULL, `certificate_valid_to` INTEGER NOT NULL, `personal_birth_id` TEXT NOT NULL, `title_before_name` TEXT, `title_after_name` TEXT, `vaccination_order_number` INTEGER, `vaccination_total_count` INTEGER, `vaccination_date` INTEGER, `vaccine_name` TEXT, `vaccine_type` TEXT, `overcome_valid_from` INTEGER, `overcome_valid_to` INTEGER, `test_type` TEXT, `test_collection_date` INTEGER)");
  }
}
