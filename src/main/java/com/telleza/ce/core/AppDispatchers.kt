/*
 * Groups the coroutine contexts for main-thread, I/O and default background work.
 */
package com.telleza.ce.core

import kotlin.coroutines.CoroutineContext

interface AppDispatchers {
    val main: CoroutineContext
    val io: CoroutineContext
    val default: CoroutineContext
}
