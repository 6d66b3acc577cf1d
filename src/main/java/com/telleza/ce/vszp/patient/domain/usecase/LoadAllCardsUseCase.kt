/*
 * Loads the user's electronic-service configuration once, then fetches insurance cards and COVID
 * cards concurrently with that configuration and bundles both per-user result lists into Output.
 * Each list pairs a user id with that user's Result, so Output's lookups search by the Long key
 * and return the first matching result, or null when the id is absent.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadAllCardsUseCase(
    private val repository: CardsRepository,
    private val accountRepository: AccountRepository,
) {
    suspend fun execute(): Output {
        // Loaded before the scope opens, so both card requests share one configuration and neither
        // starts until it is available.
        val userConfigurations = accountRepository.loadElectronicServices()
        // coroutineScope returns only after both children finish; if either async throws, the
        // other is cancelled and the exception propagates out of execute.
        return coroutineScope {
            // Both card types are loaded in parallel before awaiting either result
            val insuranceCardsAsync = async { repository.loadInsuranceCards(userConfigurations) }
            val covidCardsAsync = async { repository.loadCovidCards(userConfigurations) }
            Output(
                insuranceCardsResult = insuranceCardsAsync.await(),
                covidCardsResult = covidCardsAsync.await()
            )
        }
    }

    data class Output(
        val insuranceCardsResult: List<Pair<Long, Result<DataSourceModel<CardSectionModel>>>>,
        val covidCardsResult: List<Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>>>,
    ) {
        /**
         * True if either list holds a Local success for this id; a missing id or a Failure counts
         * as not offline.
         */
        fun containsOfflineInfo(userVszpId: Long): Boolean =
            containsOffline(userVszpId, insuranceCardsResult) || containsOffline(userVszpId, covidCardsResult)

        fun getInsuranceCardResult(userVszpId: Long) = insuranceCardsResult.find { it.first == userVszpId }?.second
        fun getCovidCardResult(userVszpId: Long) = covidCardsResult.find { it.first == userVszpId }?.second

        // True when the user's successful result was served from local storage
        private fun containsOffline(
            userVszpId: Long,
            items: List<Pair<Long, Result<DataSourceModel<*>>>>
        ) =
            when (items.find { it.first == userVszpId }?.second) {
                is Result.Success -> (items.find { it.first == userVszpId }?.second as? Result.Success<DataSourceModel<*>>)?.value?.dataSource == DataSourceType.Local

                is Result.Failure -> false

                null -> false
            }
    }
}
