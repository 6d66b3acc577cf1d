/*
 * Closed set of app-wide events; its only case is session expiry.
 */
package com.telleza.ce.vszp.patient.data.utils

sealed class ApplicationEvent {
    object SessionExpired : ApplicationEvent()
}
