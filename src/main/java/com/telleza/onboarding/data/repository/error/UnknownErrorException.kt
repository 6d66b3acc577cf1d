/*
 * Exception with no fields or message; its type is its only information.
 */
package com.telleza.onboarding.data.repository.error

class UnknownErrorException : Exception()
