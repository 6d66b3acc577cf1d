/*
 * Callback that receives each event broadcast through ApplicationEventManager.
 */
package com.telleza.ce.vszp.patient.data.utils

interface ApplicationEventListener {
    fun notify(event: ApplicationEvent)
}
