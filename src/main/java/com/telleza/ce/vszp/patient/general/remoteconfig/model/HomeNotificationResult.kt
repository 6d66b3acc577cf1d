/*
 * Three-state result for the home notification: loading, available with its remote config model,
 * or not available.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

sealed class HomeNotificationResult {
    object Loading : HomeNotificationResult()
    data class HomeNotificationAvailable(val remoteConfigModel: RemoteConfigModel) :
        HomeNotificationResult()

    object HomeNotificationNotAvailable : HomeNotificationResult()
}
