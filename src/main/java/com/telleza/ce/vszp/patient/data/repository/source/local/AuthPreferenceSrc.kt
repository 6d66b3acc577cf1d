/*
 * Declares storage for the chosen device lock option: saving suspends, while loading is a plain
 * call.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption

interface AuthPreferenceSrc {

    suspend fun saveDeviceLockOption(deviceLockOption: DeviceLockOption)

    fun loadDeviceLockOption(): DeviceLockOption
}
