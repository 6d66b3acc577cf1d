/*
 * Exception that carries a FailReason, which catchers read from failReason.
 */
package com.telleza.onboarding.data.repository.error

import com.telleza.onboarding.data.model.FailReason

class OnboardingProcessFailedException(val failReason: FailReason) : Exception()
