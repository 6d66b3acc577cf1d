/*
 * Lists the five kinds of benefit shown in the loyalty program list. Each constant carries its
 * title and text string resources, a title icon drawable, and two analytics events: one for the
 * benefit itself and one for its registration. toUiType picks a constant from the domain model's
 * subtype, and LoyaltyProgramItemUiModel stores it as type. Screens can therefore read
 * presentation data straight from the constant instead of branching on the benefit kind.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.R

/**
 * The resource annotations target the constructor parameters, which lets lint check that each Int
 * passed is a resource of the right type.
 */
enum class LoyaltyProgramItemType(
    @param:StringRes val titleRes: Int,
    @param:DrawableRes val titleIconResId: Int,
    @param:StringRes val textRes: Int,
    val firebaseEvent: FirebaseEvent,
    val firebaseEventRegistration: FirebaseEvent
) {
    SPORT(
        R.string.loyalty_program_main_screen_item_sport_title,
        R.drawable.ic_loyalty_benefit_sport_76,
        R.string.loyalty_program_main_screen_item_sport_text,
        FirebaseEvent.AKTIV_PLUS,
        FirebaseEvent.AKTIV_PLUS_REGISTRATION
    ),
    DOCTOR(
        R.string.loyalty_program_main_screen_item_doctor_title,
        R.drawable.ic_loyalty_benefit_doctor_76,
        R.string.loyalty_program_main_screen_item_doctor_text,
        FirebaseEvent.DR_NONSTOP,
        FirebaseEvent.DR_NONSTOP_REGISTRATION
    ),
    BOOKING(
        R.string.loyalty_program_main_screen_item_booking_title,
        R.drawable.ic_loyalty_benefit_booking_76,
        R.string.loyalty_program_main_screen_item_booking_text,
        FirebaseEvent.APPOINTMENT_PLUS,
        FirebaseEvent.APPOINTMENT_PLUS_REGISTRATION
    ),
    PSYCHOLOGIST(
        R.string.loyalty_program_main_screen_item_psychologist_title,
        R.drawable.ic_loyalty_benefit_psychologist_76,
        R.string.loyalty_program_main_screen_item_psychologist_text,
        FirebaseEvent.PSYCHOLOGIST_PLUS,
        FirebaseEvent.PSYCHOLOGIST_PLUS_REGISTRATION
    ),
    PREVENTION(
        R.string.loyalty_program_main_screen_item_prevention_title,
        R.drawable.ic_loyalty_benefit_prevention,
        R.string.loyalty_program_main_screen_item_prevention_text,
        FirebaseEvent.PREVENTION_PLUS,
        FirebaseEvent.PREVENTION_PLUS_REGISTRATION
    )
}
