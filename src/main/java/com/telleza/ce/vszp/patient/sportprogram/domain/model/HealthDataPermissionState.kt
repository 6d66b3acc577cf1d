/*
 * Models per-provider health-data permission state; Google carries any boolean, while Huawei is
 * limited to two fixed objects whose flag is set by each subclass.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

sealed class HealthDataPermissionState(open val hasAllPermissions: Boolean) {
    data class Google(override val hasAllPermissions: Boolean) :
        HealthDataPermissionState(hasAllPermissions)
            /**
             * Because Huawei is sealed, a when over it only has to cover AuthenticationNeeded,
             * whose flag is false, and HasAllPermissions, whose flag is true.
             */
            sealed class Huawei(override val hasAllPermissions: Boolean) : HealthDataPermissionState(hasAllPermissions) {
                object AuthenticationNeeded : Huawei(hasAllPermissions = false)
                object HasAllPermissions : Huawei(hasAllPermissions = true)
    }
}
