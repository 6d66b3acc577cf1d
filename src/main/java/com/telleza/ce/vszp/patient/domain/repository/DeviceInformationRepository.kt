/*
 * Supplies the app version as a plain String, without suspending or Result.
 */
package com.telleza.ce.vszp.patient.domain.repository

interface DeviceInformationRepository {
    fun getAppVersion(): String
}
