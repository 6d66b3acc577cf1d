/*
 * Holds the settings for one onboarding workflow as a Parcelable value, so it can be passed in a
 * Bundle; the language defaults to null.
 */
package com.telleza.onboarding.ui.model

import android.os.Parcelable

import com.telleza.onboarding.data.model.OnboardingLanguage

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingConfig(
    val dotLicence: Int,
    val onboardingWorkflowUrl: String,
    val userName: String,
    val appVersionName: String,
    val language: OnboardingLanguage? = null
) : Parcelable
