/*
 * Room migration from 5 to 6 that copies the selected user into preferences and then rebuilds
 * t_user by create, copy, drop and rename. The application argument is never used.
 */
package sk.fenvitix.vszp.patient.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences

/**
 * Version 6 keeps the selected user in the user preferences instead of the c_selected column of
 * t_user; the table is rebuilt without that column.
 */
class Migration_5_6(
	private val preferences: CAppPreferences,
	@Suppress("UNUSED_PARAMETER") application: CApplication
) : Migration(5, 6) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// This read must run before the rebuild, which removes c_selected. Only the first flagged
		// row is saved, and when no row is flagged the preference is left as it was.
		database.query("SELECT `_id` FROM `t_user` WHERE `c_selected` != 0 LIMIT 1").use { cursor ->
			if (cursor.moveToFirst()) {
				preferences.userPrefs.setSelectedUserId(cursor.getLong(0))
			}
		}
		database.execSQL("CREATE TABLE IF NOT EXISTS `t_user_new` (`_id` INTEGER NOT NULL, `c_name` TEXT, `c_surname` TEXT, `c_birthId` TEXT, `c_vszpId` INTEGER, `c_subjectId` INTEGER, `c_is_owner` INTEGER NOT NULL, `c_image` BLOB, PRIMARY KEY(`_id`))")
		// Each row keeps its _id, so user ids stored in preferences or elsewhere still match after
		// the copy.
		database.execSQL("INSERT INTO `t_user_new` (`_id`, `c_name`, `c_surname`, `c_birthId`, `c_vszpId`, `c_subjectId`, `c_is_owner`, `c_image`) SELECT `_id`, `c_name`, `c_surname`, `c_birthId`, `c_vszpId`, `c_subjectId`, `c_is_owner`, `c_image` FROM `t_user`")
		database.execSQL("DROP TABLE `t_user`")
		database.execSQL("ALTER TABLE `t_user_new` RENAME TO `t_user`")
	}
}
