/*
 * Forwards the user's marketing-consent choice to the account repository and returns its Result
 * without change, whether true or false.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class UpdateMarketingAgreementUseCase internal constructor(
    private val repository: AccountRepository
) {

    suspend fun execute(marketingAgreementAllowed: Boolean): Result<Unit> =
        repository.updateMarketingAgreement(marketingAgreementAllowed)
}
