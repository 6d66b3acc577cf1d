/*
 * Loads electronic-service users from the account repository, then hands them to the cards
 * repository to fetch COVID cards.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository

/**
 * Use case for downloading cards.
 */
class LoadCovidCardsUseCase(private val repository: CardsRepository,
                            private val accountRepository: AccountRepository) {

    suspend fun execute() : List<Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>>> {

        val users = accountRepository.loadElectronicServices()

        // The repository result is returned as is; each pair carries its own Result, so one entry
        // can fail while others succeed.
        return repository.loadCovidCards(users)

    }
}
