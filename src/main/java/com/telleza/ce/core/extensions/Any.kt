/*
 * Derives a log tag from an object's class name.
 */
package com.telleza.ce.core.extensions

/**
 * An anonymous class has no simple name, so it gets the placeholder tag.
 */
val Any.TAG: String
    get() = this::class.simpleName ?: "UNRESOLVED_TAG"

@JvmName("getTAGOf")
fun Any.getTAG(): String = TAG
