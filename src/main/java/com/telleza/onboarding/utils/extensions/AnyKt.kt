/*
 * Gives any receiver a log tag taken from its runtime class's simple name.
 */
package com.telleza.onboarding.utils.extensions

val Any.TAG: String
    get() = this::class.java.simpleName
