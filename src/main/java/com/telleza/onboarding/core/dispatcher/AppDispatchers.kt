/*
 * Names the three coroutine contexts, default, main and io, that implementations supply.
 */
package com.telleza.onboarding.core.dispatcher

import kotlin.coroutines.CoroutineContext

interface AppDispatchers {

    val default: CoroutineContext

    val main: CoroutineContext

    val io: CoroutineContext
}
