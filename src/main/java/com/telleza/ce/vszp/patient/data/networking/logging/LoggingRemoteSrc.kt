/*
 * Sends a LogRequest to a remote log as a suspending call.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

interface LoggingRemoteSrc {
    suspend fun log(request: LogRequest)
}
