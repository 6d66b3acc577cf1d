package com.telleza.onboarding.ui.model

import android.os.Parcelable

import com.telleza.onboarding.data.model.OnboardingLanguage

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; every property type must stay parcelable.
 */
@Parcelize
data class OnboardingConfig(
    val dotLicenceResId: Int,
    val baseUrl: String,
    val login: String,
    val appVersion: String,
    val preferredLanguage: OnboardingLanguage? = null
) : Parcelable
