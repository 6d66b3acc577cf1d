/*
 * Holds the decoded onboarding state response: process state, an optional token, fail reasons and
 * a refresh time. Only onboardingToken is nullable, so the other three fields must be present.
 */
package com.telleza.onboarding.data.model.dto.response

import com.telleza.onboarding.data.model.FailReason
import com.telleza.onboarding.data.model.OnboardingProcessState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateResp(
    @Json(name = "onboardingProcessState")
    val onboardingProcessState: OnboardingProcessState,
    @Json(name = "onboardingToken")
    val onboardingToken: String?,
    @Json(name = "failReasons")
    val failReasons: Array<FailReason>,
    @Json(name = "refreshTime")
    val refreshTime: Long
)
