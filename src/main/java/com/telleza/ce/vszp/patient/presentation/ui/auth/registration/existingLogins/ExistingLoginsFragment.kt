/*
 * Hosts the existing-logins Compose screen in a fragment whose four inputs arrive through its
 * arguments bundle. createBundle writes them under the companion keys, and the property delegates
 * read them back by the same keys, so the fragment's arguments must come from createBundle.
 * SetContent passes three values to ExistingLoginsScreen. It passes all four to the
 * Screen.ExistingLogins that goes with each navigation request.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.domain.model.AccountData
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.ExistingLoginsScreenType
import com.telleza.ce.vszp.patient.presentation.model.ForgotPasswordModel
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

class ExistingLoginsFragment : BaseComposeFragment() {

    /**
     * Each delegated property re-reads the arguments bundle on every access instead of caching the
     * value. The non-null ones throw when their key is absent.
     */
    private val existingLogins by ExistingLoginsListArgument(EXISTING_LOGINS_KEY)

    private val forgotPassword by ExistingLoginsForgotPasswordArgument(FORGOT_PASSWORD)

    private val registrationType by RegistrationTypeArgument(REGISTRATION_TYPE_KEY)

    private val existingLoginsScreenType by ExistingLoginsScreenTypeArgument(
        EXISTING_LOGIN_SCREEN_TYPE_KEY
    )

    @Composable
    override fun SetContent() {
        ExistingLoginsScreen(
            existingLogins = existingLogins,
            model = forgotPassword,
            existingLoginsScreenType = existingLoginsScreenType,
            onNavigation = { screen ->
                navigate(
                    screen,
                    Screen.ExistingLogins(
                        logins = existingLogins,
                        forgotPasswordModel = forgotPassword,
                        registrationType = registrationType,
                        existingLoginsScreenType = existingLoginsScreenType,
                    )
                )
            }
        )
    }

    companion object {
        private const val EXISTING_LOGINS_KEY = "EXISTING_LOGINS_KEY"
        private const val EXISTING_LOGIN_SCREEN_TYPE_KEY = "EXISTING_LOGIN_SCREEN_TYPE_KEY"
        private const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
        private const val REGISTRATION_TYPE_KEY = "REGISTRATION_TYPE_KEY"

        /**
         * forgotPass defaults to null and is stored as a null entry, which
         * ExistingLoginsForgotPasswordArgument reads back as null.
         */
        fun createBundle(
            logins: List<AccountData>,
            forgotPass: ForgotPasswordModel? = null,
            registrationType: RegistrationType,
            existingLoginsScreenType: ExistingLoginsScreenType
        ) = bundleOf(
            EXISTING_LOGINS_KEY to logins,
            FORGOT_PASSWORD to forgotPass,
            REGISTRATION_TYPE_KEY to registrationType,
            EXISTING_LOGIN_SCREEN_TYPE_KEY to existingLoginsScreenType
        )
    }

}
