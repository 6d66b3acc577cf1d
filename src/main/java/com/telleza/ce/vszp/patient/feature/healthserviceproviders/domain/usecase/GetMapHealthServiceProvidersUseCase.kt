/*
 * Loads the map markers for health service providers inside a bounding box, through one of two
 * repository calls. When appointmentOption is set, it first resolves the selected user's id
 * through the injected loader and passes that id on. Otherwise no user id is sent, and the
 * eReceipt flag is forwarded instead.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapModel

class GetMapHealthServiceProvidersUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository,
    private val loadSelectedUserId: (suspend () -> Result<Long>),
) {
    suspend fun execute(
        topLat: Double?,
        leftLon: Double?,
        bottomLat: Double?,
        rightLon: Double?,
        filterText: String?,
        fieldGroup: String?,
        providersType: List<HealthServiceProviderType>,
        isContracted: Boolean,
        appointmentOption: Boolean,
        eReceipt: Boolean? = null
    ): Result<PzsMapModel> {
        // In this branch eReceipt is not passed, so the repository's default for that parameter
        // applies.
        return if (appointmentOption) {
            val userId = loadSelectedUserId()
            when (userId) {
                is Result.Success -> {
                    // fieldGroup is passed before filterText, the reverse of execute's own
                    // parameter order.
                    healthServiceRepository.getPzsMapMarkers(
                        topLat,
                        leftLon,
                        bottomLat,
                        rightLon,
                        fieldGroup,
                        filterText,
                        providersType,
                        isContracted,
                        userId.value
                    )
                }
                is Result.Failure -> {
                    // A failed user-id load is returned as is, and no marker request is made.
                    userId
                }
            }
        } else {
            // With a null user id, the markers are not tied to a selected user.
            healthServiceRepository.getPzsMapMarkers(
                topLat,
                leftLon,
                bottomLat,
                rightLon,
                fieldGroup,
                filterText,
                providersType,
                isContracted,
                null,
                eReceipt
            )
        }
    }
}
