/*
 * Room migration from 8 to 9 that adds t_additional_info, holding title and note rows tied to a
 * branch. When foreign keys are enforced, these rows are removed or renumbered along with their
 * branch.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_8_9 : Migration(8, 9) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 9 keeps additional information about the branches.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_additional_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_title` TEXT, `c_note` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)")
	}
}
