/*
 * Appends the item only if the predicate accepts it, then returns the same list for chaining.
 */
package com.telleza.ce.core.extensions

fun <T> MutableList<T>.addIf(item: T, predicate: (T) -> Boolean): MutableList<T> =
    this.apply { if (predicate(item)) add(item) }
