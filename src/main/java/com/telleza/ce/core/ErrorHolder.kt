package com.telleza.ce.core

/**
 * Wraps one error message string, with data-class equality and copy.
 */
data class ErrorHolder(
    val errorMessage: String
)
