/*
 * Names the states an onboarding process can report, including ID and biometry completion, success
 * and failure.
 */
package com.telleza.onboarding.data.model

enum class OnboardingProcessState {
    IN_PROGRESS, ID_DONE, BIOMETRY_DONE, SUCCESSFUL, FAILED
}
