/*
 * Runs Migration_8_9 on an in-memory database created at version 8, where user_general_info holds
 * only the vszp_id column. After running the migration twice, the table must have exactly one new
 * has_claim_id_card column. The row inserted before the migration must read 0 in that column.
 */
package com.telleza.ce.vszp.patient.data.framework.local.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationsTest {

    /**
     * A null name gives an in-memory database, so each call starts empty. onUpgrade does nothing
     * because onCreate writes the version 8 table by hand.
     */
    private fun database(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(8) {
                override fun onCreate(db: SupportSQLiteDatabase) =
                    db.execSQL("CREATE TABLE user_general_info (vszp_id INTEGER PRIMARY KEY NOT NULL)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
    ).writableDatabase

    private fun SupportSQLiteDatabase.columns(table: String) =
        query("PRAGMA table_info($table)").use { c -> buildList { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("name"))) } }

    @Test
    fun migration8to9AddsClaimIdCardColumnOnceWithDefault() {
        val db = database()
        db.execSQL("INSERT INTO user_general_info (vszp_id) VALUES (1)")
        Migration_8_9().migrate(db)
        // The second run checks that an existing column is tolerated: no exception and no second
        // column.
        Migration_8_9().migrate(db)
        assertEquals(listOf("vszp_id", "has_claim_id_card"), db.columns("user_general_info"))
        // The pre-existing row gets 0, which shows the migration fills old rows with a default.
        db.query("SELECT has_claim_id_card FROM user_general_info").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }
}
