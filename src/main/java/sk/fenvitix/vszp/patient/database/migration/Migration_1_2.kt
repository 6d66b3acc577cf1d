/*
 * Room migration from schema version 1 to 2 that creates t_maintenance keyed by c_id_day, where IF
 * NOT EXISTS leaves a table that is already present untouched.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_1_2 : Migration(1, 2) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 2 keeps the maintenance windows of the backend.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_maintenance` (`c_id_day` INTEGER NOT NULL, `c_day` TEXT, `c_day_short` TEXT, `c_time_from` TEXT, `c_time_to` TEXT, PRIMARY KEY(`c_id_day`))")
	}
}
