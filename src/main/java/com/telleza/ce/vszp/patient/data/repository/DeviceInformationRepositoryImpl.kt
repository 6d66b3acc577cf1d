/*
 * Serves the app version for DeviceInformationRepository by passing the read through to
 * DeviceVariables; the class keeps nothing besides that reference.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.vszp.patient.data.framework.device.DeviceVariables
import com.telleza.ce.vszp.patient.domain.repository.DeviceInformationRepository

class DeviceInformationRepositoryImpl(
    private val deviceVariables: DeviceVariables,
) : DeviceInformationRepository {
    override fun getAppVersion() = deviceVariables.appVersion
}
