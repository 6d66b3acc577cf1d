/*
 * Maps each supported onboarding language to a Locale built from its language code alone.
 */
package com.telleza.onboarding.data.model

import java.util.Locale

enum class OnboardingLanguage(val locale: Locale){
    EN(Locale("en")),
    SK(Locale("sk")),
    HU(Locale("hu"));
}
