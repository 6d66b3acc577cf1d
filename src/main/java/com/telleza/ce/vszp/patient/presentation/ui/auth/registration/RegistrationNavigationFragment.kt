/*
 * Shows the screen for choosing a registration type and decides where each choice leads. Callers
 * build the fragment's arguments with createBundle, which stores one ScreenType under
 * SCREEN_TYPE_KEY. The screenType property reads that value back through FragmentArgumentDelegate.
 * SetContent hands the ScreenType to RegistrationNavigationScreen. For each chosen
 * RegistrationType, it calls navigate with that choice and with a
 * Screen.RegistrationNavigationScreen built from the same ScreenType. Each constant carries its
 * starting choice, the choices it offers, its texts and its own mapping from choice to Screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

class RegistrationNavigationFragment : BaseComposeFragment() {
    /**
     * In both constants, initialType is the first entry of allItems.
     */
    enum class ScreenType(
        val initialType: RegistrationType,
        val allItems: List<RegistrationType>,
        @StringRes val titleRes: Int,
        @StringRes val bodyRes: Int
    ) {
        REGISTRATION(
            initialType = RegistrationType.MY_REGISTRATION,
            allItems = listOf(
                RegistrationType.MY_REGISTRATION,
                RegistrationType.ADD_MINOR,
                RegistrationType.ADD_ANOTHER_PERSON
            ),
            titleRes = R.string.register_title,
            bodyRes = R.string.registration_navigation_text1
        ) {
            // Every choice, including MY_REGISTRATION, maps to the registration form for that
            // type.
            override fun getNavigationScreen(registrationType: RegistrationType): Screen =
                Screen.RegistrationForm(registrationType)
        },
        NOT_INSURANCE_USER(
            initialType = RegistrationType.ADD_MINOR,
            allItems = listOf(
                RegistrationType.ADD_MINOR,
                RegistrationType.ADD_ANOTHER_PERSON
            ),
            titleRes = R.string.register_title_add_person,
            bodyRes = R.string.register_body_add_person
        ) {
            override fun getNavigationScreen(registrationType: RegistrationType): Screen =
                when (registrationType) {
                    // MY_REGISTRATION is not in this constant's allItems, so it is rejected with
                    // UnsupportedOperationException instead of being mapped to a screen.
                    RegistrationType.MY_REGISTRATION -> {
                        throw UnsupportedOperationException("This operation is not supported for type: $registrationType")
                    }

                    RegistrationType.ADD_MINOR -> {
                        // Both add-person branches pass allSteps = null and set nextScreen to
                        // Screen.MainActivity.
                        Screen.AddAnotherPerson(
                            AddAnotherPersonType.AddMinor(
                                allSteps = null,
                                nextScreen = Screen.MainActivity
                            )
                        )
                    }

                    RegistrationType.ADD_ANOTHER_PERSON -> {
                        Screen.AddAnotherPerson(
                            AddAnotherPersonType.AddAnotherPerson(
                                allSteps = null,
                                nextScreen = Screen.MainActivity
                            )
                        )
                    }

                }
        };

        abstract fun getNavigationScreen(registrationType: RegistrationType): Screen
    }

    companion object {
        /**
         * createBundle and the delegate share this key. If it changed on only one side, every read
         * of screenType would throw.
         */
        private const val SCREEN_TYPE_KEY = "SCREEN_TYPE_KEY"

        /**
         * The enum constant goes into the Bundle as a Serializable value, which the delegate casts
         * back to ScreenType.
         */
        fun createBundle(
            screenType: ScreenType
        ) = bundleOf(
            SCREEN_TYPE_KEY to screenType
        )
    }


    /**
     * The value is not cached, so every access reads the arguments again. It throws
     * RuntimeException if the fragment was not given a bundle from createBundle.
     */
    private val screenType: ScreenType by FragmentArgumentDelegate(this, SCREEN_TYPE_KEY)

    @Composable
    override fun SetContent() {
        // The same screenType configures the screen and is also wrapped in the
        // Screen.RegistrationNavigationScreen passed to navigate with each choice.
        RegistrationNavigationScreen(screenType) { registrationType ->
            this.navigate(registrationType, Screen.RegistrationNavigationScreen(screenType))
        }
    }
}
