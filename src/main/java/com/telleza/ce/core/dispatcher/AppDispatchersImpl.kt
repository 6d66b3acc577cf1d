/*
 * Implements AppDispatchers by mapping the default, main and io contexts onto the matching kotlinx
 * Dispatchers. Each one is looked up again on every read.
 */
package com.telleza.ce.core.dispatcher

import com.telleza.ce.core.AppDispatchers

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
