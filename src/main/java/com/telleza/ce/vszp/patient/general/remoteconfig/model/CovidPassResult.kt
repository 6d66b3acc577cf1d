/*
 * Represents covid pass availability as available, loading, or not available carrying a
 * RemoteConfigModel.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

sealed class CovidPassResult {
    object CovidPassAvailable : CovidPassResult()
    data class CovidPassNotAvailable(val remoteConfigModel: RemoteConfigModel) : CovidPassResult()
    object Loading : CovidPassResult()
}
