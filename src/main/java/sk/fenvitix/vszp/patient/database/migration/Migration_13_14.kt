/*
 * Upgrades the Room schema from version 13 to 14 by dropping the notification table if it exists.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_13_14 : Migration(13, 14) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("DROP TABLE IF EXISTS t_notification")
	}
}
