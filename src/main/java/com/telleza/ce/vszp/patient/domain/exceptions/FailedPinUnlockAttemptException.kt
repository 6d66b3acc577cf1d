/*
 * Exception for a failed PIN unlock; it carries an integer attemptLeft count for whoever catches
 * it.
 */
package com.telleza.ce.vszp.patient.domain.exceptions

class FailedPinUnlockAttemptException(val attemptLeft: Int) : Exception()
