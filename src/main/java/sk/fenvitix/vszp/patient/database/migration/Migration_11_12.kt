package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_11_12 : Migration(11, 12) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 12 keeps the insurance cards for offline use.
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_insurance_card` (`_id` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`_id`))")
	}
}
