/*
 * Room migration from 6 to 7 that adds t_free_pass keyed by a text _id. c_user_id has no foreign
 * key, so passes stay when their user row is deleted.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_6_7 : Migration(6, 7) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 7 keeps the free passes of the users.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_free_pass` (`_id` TEXT NOT NULL, `c_user_id` INTEGER, `c_fullname` TEXT, `c_birth_date` INTEGER, `c_generated_date` INTEGER, `c_issue_date` INTEGER, `c_type` TEXT, `c_qr` BLOB, `c_pdf` BLOB, PRIMARY KEY(`_id`))")
	}
}
