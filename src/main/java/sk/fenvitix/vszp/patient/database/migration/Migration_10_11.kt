package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_10_11 : Migration(10, 11) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 11 marks the branches that are contact places.
		database.execSQL("ALTER TABLE `t_branch` ADD COLUMN `c_contact_place` INTEGER")
	}
}
