/*
 * Holds a notification record: an id that defaults to 0, plus a last sync time and a token that
 * may both be null.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

data class NotificationEntity(
    val id: Long = 0,

    val lastSyncTime: Long?,

    val token: String?
) {
    companion object {
        /**
         * Unlike the other two column names, this constant is public, so code outside the class
         * can refer to it.
         */
        const val COLUMN_ID = "_id"
        private const val COLUMN_LAST_SYNC_TIME = "last_sync_time"
        private const val COLUMN_TOKEN = "token"
    }
}
