/*
 * Room migration from 9 to 10 that creates t_notification with an AUTOINCREMENT id, a title, a
 * text and a date held as INTEGER.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_9_10 : Migration(9, 10) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 10 keeps the notifications (dropped again in version 14).
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_notification` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_title` TEXT, `c_text` TEXT, `c_date` INTEGER)")
	}
}
