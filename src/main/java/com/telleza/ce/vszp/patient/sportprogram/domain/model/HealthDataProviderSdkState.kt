/*
 * Represents whether a health-data provider SDK can be used. Google states mirror Health Connect
 * SDK status codes, and the Google companion turns a raw code into one of its three objects.
 * Huawei states are only a logged or not-logged flag.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

import androidx.health.connect.client.HealthConnectClient
import timber.log.Timber

sealed class HealthDataProviderSdkState {
    sealed class Google : HealthDataProviderSdkState() {
        
        object Available : Google()

        object UnavailableProviderUpdateRequired : Google()
        object Unavailable : Google()

        companion object {
            /**
             * Maps each known HealthConnectClient status to its own object; for example,
             * SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED yields UnavailableProviderUpdateRequired.
             */
            fun get(value: Int): Google {
                return when (value) {
                    HealthConnectClient.SDK_AVAILABLE -> Available
                    HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> UnavailableProviderUpdateRequired
                    HealthConnectClient.SDK_UNAVAILABLE -> Unavailable
                    else -> {
                        Timber.e("Unknown google health connect sdk status: $value")
                        Unavailable
                    }
                }
            }
        }
    }

    sealed class Huawei : HealthDataProviderSdkState() {
        
        object Logged : Huawei()
        object NotLogged : Huawei()
    }
}
