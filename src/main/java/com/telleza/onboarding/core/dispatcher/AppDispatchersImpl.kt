/*
 * Maps each context to the matching kotlinx Dispatchers object through a getter, which reads it on
 * every access instead of storing it.
 */
package com.telleza.onboarding.core.dispatcher

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class AppDispatchersImpl : AppDispatchers {
    override val default: CoroutineContext
        get() = Dispatchers.Default
    override val main: CoroutineContext
        get() = Dispatchers.Main
    override val io: CoroutineContext
        get() = Dispatchers.IO
}
