package com.telleza.ce.core

/**
 * Success only when both results succeed; otherwise the first failure.
 */
inline fun <A, B, R> combine(first: Result<A>, second: Result<B>, transform: (A, B) -> R): Result<R> =
    when (first) {
        is Result.Failure -> first
        is Result.Success -> when (second) {
            is Result.Failure -> second
            is Result.Success -> Result.Success(transform(first.value, second.value))
        }
    }
