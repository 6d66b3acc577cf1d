/*
 * Moves the Room database from version 8 to 9 by adding the has_claim_id_card column to
 * user_general_info, unless that column is already present.
 */
package com.telleza.ce.vszp.patient.data.framework.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_8_9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val cursor = database.query("PRAGMA table_info(user_general_info)")
        var found = false
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex("name")) == "has_claim_id_card") {
                found = true
                break
            }
        }
        cursor.close()
        // If the column is not found, migrate
        if (!found) {
            // NOT NULL needs a default on an existing table, so rows already present get 0.
            database.execSQL("ALTER TABLE user_general_info ADD COLUMN has_claim_id_card INTEGER NOT NULL default 0")
        }
    }
}
