/*
 * Room migration that moves the schema straight from version 2 to 4 by creating t_branch and three
 * tables whose rows point to a branch. t_branch is created first and has an AUTOINCREMENT _id, so
 * SQLite does not reuse the id of a deleted branch.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_2_4 : Migration(2, 4) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 4 keeps the branches with their opening hours, office hours and contacts (version 3 was never released).
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_branch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_branch_code` TEXT, `c_expositure_code` TEXT, `c_branch_name` TEXT, `c_normalized_branch_name` TEXT, `c_normalized_region_name` TEXT, `c_expositure_name` TEXT, `c_normalized_expositure_name` TEXT, `c_region_number` TEXT, `c_region_name` TEXT, `c_distance` REAL, `c_opened` INTEGER, `c_doctor_in` INTEGER, `c_city` TEXT, `c_normalized_city` TEXT, `c_street` TEXT, `c_normalized_street` TEXT, `c_street_number` TEXT, `c_postcode` TEXT, `c_longitude` REAL, `c_latitude` REAL)")
		// c_fk_id_branch is NOT NULL. When foreign keys are enforced, deleting a branch or
		// changing its _id cascades to these rows, and the reference check waits until the
		// transaction commits.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_opening_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_day` TEXT, `c_day_short` TEXT, `c_time_from` TEXT, `c_time_to` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)")
		// Office hours have the same layout and cascade rules as t_opening_hours but are kept in a
		// separate table.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_office_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_day` TEXT, `c_day_short` TEXT, `c_time_from` TEXT, `c_time_to` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)")
		// Contacts are name and value pairs per branch, with the same cascade and deferred check.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_contact_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_name` TEXT, `c_value` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)")
	}
}
