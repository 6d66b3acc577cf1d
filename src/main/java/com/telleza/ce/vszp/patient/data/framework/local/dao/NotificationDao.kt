/*
 * Room access to stored notifications: single inserts that skip conflicting keys, a read of the
 * most recent record, and a full clear.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: NotificationEntity)

    /**
     * Picks the newest row by notification_timestamp, or null when the table is empty.
     */
    @Query("SELECT * FROM notifications ORDER BY  notification_timestamp DESC limit 1")
    suspend fun loadLastRecord(): NotificationEntity?

    @Query("DELETE FROM notifications")
    suspend fun deleteAll()
}
