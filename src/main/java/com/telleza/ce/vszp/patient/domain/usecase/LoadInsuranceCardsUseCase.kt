/*
 * Works like the COVID card use case, but for insurance cards: users come from the account
 * repository, and the cards repository returns one Pair of Long and Result per entry, each holding
 * a DataSourceModel of CardSectionModel.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository

/**
 * Use case for downloading insurance cards.
 */
class LoadInsuranceCardsUseCase(private val repository: CardsRepository,
                                private val accountRepository: AccountRepository) {

    suspend fun execute() : List<Pair<Long, Result<DataSourceModel<CardSectionModel>>>> {

        val users = accountRepository.loadElectronicServices()

        return repository.loadInsuranceCards(users)

    }
}
