/*
 * Maps a Success value through transform; Null stays Null and transform is never called.
 */
@file:JvmName("DatabaseResultKt")

package com.telleza.ce.core

fun <R, T> DatabaseResult<T>.map(transform: (T) -> R): DatabaseResult<R> = when (this) {
    is DatabaseResult.Success -> DatabaseResult.Success(transform(t))
    else -> DatabaseResult.Null
}
