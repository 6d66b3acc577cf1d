/*
 * Describes two ways of adding another person during registration. Each subtype passes its own
 * title, explanation and field-label string resources to the sealed parent, together with an
 * optional step count and the next screen. By default both open a Pin screen whose bundle is built
 * for PinType.NEW_PIN, and @Parcelize makes each subtype Parcelable.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinFragment

sealed class AddAnotherPersonType(
    @StringRes val titleRes: Int,
    @StringRes val explanationText: Int,
    @StringRes val fieldNameText: Int,
    open val allSteps: Int?,
    open val nextScreen: Screen,
) : Parcelable {

    /**
     * Returns the string resource for the action button, and each subtype decides whether
     * canContinue changes it.
     */
    abstract fun getButtonText(canContinue: Boolean): Int

    @Parcelize
    data class AddAnotherPerson(
        override val allSteps: Int? = 5,
        override val nextScreen: Screen = Screen.Pin(bundle = PinFragment.createBundle(PinType.NEW_PIN)),
    ) : AddAnotherPersonType(
        R.string.registration_add_other_person,
        R.string.registration_add_other_person_explanation,
        R.string.registration_add_other_identification_number_required,
        allSteps,
        nextScreen,
    ) {

        /**
         * Ignores canContinue and always returns general_next.
         */
        override fun getButtonText(canContinue: Boolean) = R.string.general_next
    }

    @Parcelize
    data class AddMinor(
        override val allSteps: Int? = 4,
        override val nextScreen: Screen = Screen.Pin(bundle = PinFragment.createBundle(PinType.NEW_PIN)),
    ) : AddAnotherPersonType(
        R.string.registration_add_minor_child,
        R.string.registration_add_minor_child_explanation,
        R.string.registration_add_minor_identification_number_required,
        allSteps,
        nextScreen,
    ) {

        /**
         * When canContinue is true the button shows general_next, and when it is false it shows
         * general_register.
         */
        override fun getButtonText(canContinue: Boolean) =
            if (canContinue) R.string.general_next else R.string.general_register

    }

}
