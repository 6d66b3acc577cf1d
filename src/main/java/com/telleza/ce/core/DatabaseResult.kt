/*
 * Holds a database read's outcome: Null for no value, or Success holding it.
 */
package com.telleza.ce.core

sealed class DatabaseResult<out T> {
    object Null : DatabaseResult<Nothing>()
    data class Success<out T>(val t: T) : DatabaseResult<T>()
}
