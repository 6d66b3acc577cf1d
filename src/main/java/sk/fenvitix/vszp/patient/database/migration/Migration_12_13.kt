package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_12_13 : Migration(12, 13) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Version 13 keeps the profile photos as files: the row holds the path (ProfilePhotoMigration moves the old blobs).
		database.execSQL("ALTER TABLE `t_user` ADD COLUMN `c_image_path` TEXT")
	}
}
