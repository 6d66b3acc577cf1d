/*
 * Clears user-related data; suspends but returns no Result to check.
 */
package com.telleza.ce.vszp.patient.domain.repository

interface LogoutRepository {
    suspend fun removeUserRelatedData()
}
