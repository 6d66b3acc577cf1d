/*
 * Three-state result for the maintenance screen: loading, available with a remote config model, or
 * unavailable.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

sealed class MaintenanceResult {
    object Loading : MaintenanceResult()
    data class MaintenanceScreenAvailable(val remoteConfigModel: RemoteConfigModel) :
        MaintenanceResult()

    object MaintenanceScreenNotAvailable : MaintenanceResult()
}
