/*
 * Orders a new insurance card by passing the card model to the insurance repository and returning
 * its result unchanged, with no checks of its own.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.NewInsuranceCardModel
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository

class RequestNewInsuranceCardUseCase(
        private val insuranceRepository: InsuranceRepository
) {

    suspend fun execute(newInsuranceCardModel: NewInsuranceCardModel): Result<Unit> {
        return insuranceRepository.orderNewInsuranceCard(newInsuranceCardModel)
    }
}
