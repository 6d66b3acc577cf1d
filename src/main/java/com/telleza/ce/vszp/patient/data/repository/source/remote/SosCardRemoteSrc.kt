/*
 * Reads a user's SOS card and contact doctors, and saves a card.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DoctorContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SosCardResponse
import com.telleza.ce.vszp.patient.domain.model.SosCardModel

interface SosCardRemoteSrc {
    suspend fun getSosCard(userVszpId: Long): Result<SosCardResponse>
    suspend fun getContactDoctors(userVszpId: Long): Result<List<DoctorContactResponse>>
    /**
     * Takes only the card model, with no userVszpId, unlike the two reads.
     */
    suspend fun updateSosCard(cardModel: SosCardModel): Result<Unit>
}
