/*
 * Room migration from 4 to 5 that adds t_branch_sign, which holds rows of sign type and
 * description tied to a branch. When foreign keys are enforced, these rows are deleted with their
 * branch.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_4_5 : Migration(4, 5) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 5 keeps the signs of the branches.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_branch_sign` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_sign_type` TEXT, `c_description` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)")
	}
}
