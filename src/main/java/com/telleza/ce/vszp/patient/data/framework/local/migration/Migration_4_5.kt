/*
 * Moves the database from schema version 4 to 5 by dropping nine tables, creating them again with
 * their version 5 columns, and emptying the synchronization table. No rows are copied across, so
 * these tables start empty after the upgrade. The drops run first so that each CREATE TABLE IF NOT
 * EXISTS builds the new shape instead of keeping a version 4 table with the same name.
 */
package com.telleza.ce.vszp.patient.data.framework.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The health service and branch tables are a cache of the backend lists: they are rebuilt in
 * their version 5 shape and the synchronization times are cleared, so the lists load again.
 */
class Migration_4_5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS keeps the step from failing when one of these tables is absent.
        database.execSQL("DROP TABLE IF EXISTS `branch`")
        database.execSQL("DROP TABLE IF EXISTS `branch_flag`")
        database.execSQL("DROP TABLE IF EXISTS `opening_hours`")
        database.execSQL("DROP TABLE IF EXISTS `office_hours`")
        database.execSQL("DROP TABLE IF EXISTS `additional_info`")
        database.execSQL("DROP TABLE IF EXISTS `contact_data`")
        database.execSQL("DROP TABLE IF EXISTS `doctor_rating`")
        database.execSQL("DROP TABLE IF EXISTS `geo_point`")
        database.execSQL("DROP TABLE IF EXISTS `health_service`")
        // Room checks the tables against the version 5 schema it expects once migrate returns, so
        // the columns, types, nullability and primary key here must match that schema exactly, or
        // opening the database fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `branch` (`_id` TEXT NOT NULL, `branch_code` TEXT NOT NULL, `expositure_code` TEXT NOT NULL, `branch_name` TEXT NOT NULL, `normalized_branch_name` TEXT NOT NULL, `expositure_name` TEXT NOT NULL, `normalized_expositure_name` TEXT NOT NULL, `region_number` TEXT NOT NULL, `region_name` TEXT NOT NULL, `normalized_region_name` TEXT NOT NULL, `distance` REAL, `opened` INTEGER, `doctor_in` INTEGER, `is_contact_place` INTEGER NOT NULL, `city` TEXT, `normalized_city` TEXT, `street` TEXT, `normalized_street` TEXT, `street_number` TEXT, `postcode` TEXT, `longitude` REAL, `latitude` REAL, `url_to_reservation` TEXT, PRIMARY KEY(`_id`))")
        // fk_ columns are plain text with no FOREIGN KEY clause, so the database does not check
        // that they point at an existing row; AUTOINCREMENT keeps a deleted row's id from being
        // handed out again.
        database.execSQL("CREATE TABLE IF NOT EXISTS `branch_flag` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sign_type` TEXT NOT NULL, `description` TEXT NOT NULL, `fk_id_branch` TEXT NOT NULL)")
        // opening_hours, additional_info and contact_data each hold two nullable links, one to a
        // branch and one to a health service, while office_hours links only to a branch and
        // requires it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `opening_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` TEXT NOT NULL, `day_short` TEXT, `time_from` TEXT NOT NULL, `time_to` TEXT NOT NULL, `fk_id_branch` TEXT, `fk_id_health_service` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `office_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` TEXT NOT NULL, `day_short` TEXT, `time_from` TEXT NOT NULL, `time_to` TEXT NOT NULL, `fk_id_branch` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `additional_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `fk_id_branch` TEXT, `fk_id_health_service` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `contact_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `fk_id_branch` TEXT, `fk_id_health_service` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `doctor_rating` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rating` REAL NOT NULL, `name` TEXT NOT NULL, `expertise` TEXT NOT NULL, `count` INTEGER NOT NULL, `fk_health_service_id` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `geo_point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `fk_health_service_id` TEXT NOT NULL)")
        // health_service uses its text _id as the primary key, as branch does, so a repeated id is
        // a conflict.
        database.execSQL("CREATE TABLE IF NOT EXISTS `health_service` (`_id` TEXT NOT NULL, `address` TEXT NOT NULL, `normalized_address` TEXT NOT NULL, `authenticate_in_pharmacy` INTEGER NOT NULL, `health_service_kind` TEXT, `normalized_health_service_kind` TEXT, `e_recipe_vszp` INTEGER NOT NULL, `rating` REAL, `rating_note` TEXT, `business_id` TEXT, `code_nz` TEXT NOT NULL, `region` TEXT NOT NULL, `title` TEXT NOT NULL, `normalized_title` TEXT NOT NULL, `city` TEXT, `normalized_city` TEXT, `expertise` TEXT, `normalized_expertise` TEXT, `expertise_group` TEXT, `normalized_expertise_group` TEXT, `rating_count` INTEGER, `is_opened` INTEGER, `phone_contact` TEXT, `health_service_type` TEXT NOT NULL, `is_contract_created` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        // Every row of synchronization is removed, not only the rows about these tables; nothing
        // guards this with IF EXISTS, so the table must exist at version 4 or the migration
        // throws.
        database.execSQL("DELETE FROM `synchronization`")
    }
}
