/*
 * Loads insurance and COVID cards, stores a per-owner tooltip-visited flag, builds card forms for
 * a list of users and fetches a COVID certificate PDF.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import com.telleza.ce.integrationapi.model.IntegrationUserModel
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel

import java.io.File

import kotlin.Pair

interface CardsRepository {

    /**
     * Takes an already loaded electronic-services Result rather than fetching it. It returns pairs
     * of a Long id and a separate Result, so entries can fail independently.
     */
    suspend fun loadInsuranceCards(
        electronicServiceResult: Result<List<ElectronicServiceModel>>
    ): List<Pair<Long, Result<DataSourceModel<CardSectionModel>>>>

    suspend fun loadCovidCards(
        electronicServiceResult: Result<List<ElectronicServiceModel>>
    ): List<Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>>>

    /**
     * Paired with saveInsuranceCardTooltipVisited for the same ownerVszpId.
     */
    suspend fun shouldShowInsuranceCardTooltip(ownerVszpId: Long): Boolean

    suspend fun saveInsuranceCardTooltipVisited(ownerVszpId: Long)

    suspend fun loadInsuranceCardsForAllLocally(
        allUsers: List<IntegrationUserModel>
    ): List<NewInsuranceCardFormModel>

    /**
     * Even on success, the File may be null.
     */
    suspend fun getCovidPdf(certificateId: String): Result<File?>
}
