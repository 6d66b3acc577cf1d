/*
 * Turns a message resource id, a Result.Failure or a Throwable into a String.
 */
package com.telleza.ce.core

interface FailureFormatter {

    fun format(messageRes: Int): String

    fun format(failure: Result.Failure): String

    fun format(throwable: Throwable): String
}
