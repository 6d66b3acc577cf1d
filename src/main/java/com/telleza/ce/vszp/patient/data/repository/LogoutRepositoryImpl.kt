/*
 * Clears user-related data at logout, and the only removal done here is delegated to the local
 * cards source.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.vszp.patient.data.repository.source.local.CardsLocalSrc
import com.telleza.ce.vszp.patient.domain.repository.LogoutRepository

class LogoutRepositoryImpl(
    private val cardsLocalSrc: CardsLocalSrc
) : LogoutRepository {

    override suspend fun removeUserRelatedData() {
        cardsLocalSrc.removeUserRelatedData()
    }

}
