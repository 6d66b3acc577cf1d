/*
 * Broadcasts application events to registered listeners through one process-wide singleton. A
 * single mutex guards the listener list, so registering, removing and delivering never interleave.
 * notify calls each listener in registration order while it holds the lock.
 */
package com.telleza.ce.vszp.patient.data.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ApplicationEventManager {

    private val mutex by lazy {
        Mutex()
    }

    private val eventListeners = mutableListOf<ApplicationEventListener>()

    suspend fun notify(event: ApplicationEvent) {
        mutex.withLock {
            eventListeners.forEach {
                it.notify(event)
            }
        }
    }

    suspend fun registerListener(listener: ApplicationEventListener) {
        mutex.withLock {
            eventListeners.add(listener)
        }
    }

    suspend fun unregisterListener(listener: ApplicationEventListener) {
        mutex.withLock {
            eventListeners.remove(listener)
        }
    }
}
