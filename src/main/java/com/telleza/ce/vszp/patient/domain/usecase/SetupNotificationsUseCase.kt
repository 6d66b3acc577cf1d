/*
 * Sets up notifications for an authenticated user with the FCM token from the integration
 * repository. If the user is not authenticated, it returns Success without doing any setup. If the
 * token is null or blank, it logs an error and returns a general failure.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import timber.log.Timber

class SetupNotificationsUseCase(
    private val userAuthenticatedUseCase: UserAuthenticatedUseCase,
    private val notificationRepository: NotificationRepository,
    private val integrationRepository: IntegrationRepository
) {

    /**
     * Authentication is checked first, so no token is loaded unless setup can actually run.
     */
    suspend fun execute(): Result<Unit> {
        return if (userAuthenticatedUseCase.isUserAuthenticated()) {
            val fcmToken = integrationRepository.loadFcmToken()

            // Rejects a missing token, an empty one and one that is only whitespace.
            if (!fcmToken.isNullOrBlank()) {
                notificationRepository.setupNotifications(fcmToken)
            } else {
                Timber.e("Cannot continue with notification setup because fcm token is empty.")
                Result.generalFailure(
                    IllegalStateException("Cannot continue with notification setup because fcm token is empty.")
                )
            }
        } else {
            Timber.d("Notification setup is not done, because user is not authenticated yet")
            // Success here means no setup was attempted, so a later call after login is what
            // registers the token.
            Result.Success(Unit)
        }
    }

}
