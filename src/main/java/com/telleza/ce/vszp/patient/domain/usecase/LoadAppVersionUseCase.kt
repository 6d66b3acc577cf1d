/*
 * Returns the application version string exactly as the device information repository reports it.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.DeviceInformationRepository

class LoadAppVersionUseCase(
    private val deviceInformationRepository: DeviceInformationRepository
) {
    fun execute(): String {
        return deviceInformationRepository.getAppVersion()
    }
}
