package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_7_8 : Migration(7, 8) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 8 lets the user give a nickname to each person.
		database.execSQL("ALTER TABLE `t_user` ADD COLUMN `c_nickname` TEXT")
	}
}
