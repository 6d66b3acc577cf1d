/*
 * Loads insurance payer data for a chosen user in two steps. It first resolves the user's subject
 * id through LoadUserSubjectIdUseCase. Only if that succeeds does it ask the insurance repository
 * for the data, passing the user's vszpId and that id as owner. A failed lookup is returned
 * without calling the repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.InsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.NotProcessedInsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository

/**
 * This use case retrieves Insurance Payer Data for the user.
 */
class LoadInsurancePayerDataUseCase(private val loadUserSubjectIdUseCase: LoadUserSubjectIdUseCase,
                                    private val insuranceRepository: InsuranceRepository) {

    /**
     * Result payload is either AvailableData with the three relationship lists or the
     * NoAvailableData singleton, which carries none.
     */
    sealed class InsurancePayerData{
        data class AvailableData(val notCoveredPeriods: List<InsuranceRelationshipModel>,
                                 val insuranceRelationshipList: List<InsuranceRelationshipModel>,
                                 val notProcessedInsuranceRelationshipList: List<NotProcessedInsuranceRelationshipModel>): InsurancePayerData()
        object NoAvailableData: InsurancePayerData()
    }


    suspend fun execute(selectedUser: UserModel): Result<InsurancePayerData> {

        val userSubjectIdResult = loadUserSubjectIdUseCase.execute(selectedUser)

        return when(userSubjectIdResult){
            is Result.Success -> {
                // Converted to Long to match the repository's ownerSubjectId argument.
                val subjectId = userSubjectIdResult.value.toLong()
                insuranceRepository.loadInsurancePayerData(selectedUserId = selectedUser.vszpId, ownerSubjectId = subjectId)
            }

            is Result.Failure -> userSubjectIdResult
        }

    }

}
