/*
 * Declares a store of pending notification types: suspending add, remove and clear calls change
 * it, and a Flow emits lists of them to observers.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.vszp.patient.data.framework.local.entity.datastore.NotificationTypeDataStoreEnum

import kotlinx.coroutines.flow.Flow

interface NotificationDataStore {
    suspend fun addNotification(notification: NotificationTypeDataStoreEnum)
    suspend fun removeNotification(notification: NotificationTypeDataStoreEnum)
    suspend fun clear()
    fun getWaitingNotificationsInScreens(): Flow<List<NotificationTypeDataStoreEnum>>
}
