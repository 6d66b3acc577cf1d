/*
 * Loads the area list and the expertise groups from the enumerator repository at the same time and
 * joins them into one Output, which succeeds only when both loads succeed.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.enumerator.domain.EnumeratorRepository
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadHealthServiceProvidersFilterDataUseCase(
    private val enumeratorRepository: EnumeratorRepository
) {

    data class Output(
        val areaList: List<AreaEnumeratorModel>,
        val expertiseGroups: List<ExpertiseGroupModel>
    )

    suspend fun execute(): Result<Output> = coroutineScope {
        /**
         * Both loads start before either is awaited, so they run concurrently; coroutineScope
         * waits for both and cancels the other if one throws.
         */
        val loadAreaEnumeratorDeferred = async { enumeratorRepository.getAreaEnumerator() }
        val loadExpertiseMapDeferred = async { enumeratorRepository.loadExpertiseGroup() }

        val areaList = loadAreaEnumeratorDeferred.await()
        val expertiseGroups = loadExpertiseMapDeferred.await()

        when {
            areaList is Result.Success && expertiseGroups is Result.Success -> Result.success(
                Output(
                    areaList = areaList.value,
                    expertiseGroups = expertiseGroups.value
                )
            )

            // This is checked before the expertise result, so when both loads fail the area
            // failure is returned and the expertise failure is dropped.
            areaList is Result.Failure -> areaList
            expertiseGroups is Result.Failure -> expertiseGroups
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
