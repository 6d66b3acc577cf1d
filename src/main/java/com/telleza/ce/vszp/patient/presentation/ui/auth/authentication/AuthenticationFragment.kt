/*
 * Hosts the screen for picking an authentication method. The login model and optional registration
 * type are read from the fragment arguments and passed to the Koin-created view model. The login
 * model's auth types become sorted list items for the Compose screen. Navigation from the screen
 * goes out with the authentication screen as its origin. Back presses and the toolbar icon open a
 * cancel-activation dialog, whose result either navigates back or clears the dialog flag. Results
 * from the onboarding activity, started under request code 1000, become a token event or an error
 * effect on the view model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthTypeModel
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.model.AuthItemModel
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CancelActivationDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import com.telleza.onboarding.data.model.OutputError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthenticationFragment : BaseComposeFragment(), OnBackPressedInterface {

    /**
     * Read from the arguments bundle on every access, so a fragment whose arguments were not built
     * by createBundle fails when this is first read.
     */
    private val loginModel: LoginModel by LoginModelArgument(this, LOGIN_MODEL_EXTRA)

    private val registrationType: RegistrationType? by RegistrationTypeArgument(this, REGISTRATION_TYPE_EXTRA)

    /**
     * The parameters are positional, with the registration type first and the login model second,
     * so the view model's Koin definition has to take them in that order.
     */
    private val viewModel by viewModel<AuthenticationViewModel> { parametersOf(registrationType, loginModel) }

    /**
     * Set when the cancel dialog is shown and cleared only by a non-positive dialog result. It
     * decides whether a back press opens the dialog or is left unhandled.
     */
    private var isDialogShown = false


    companion object {

        private const val LOGIN_MODEL_EXTRA = "LOGIN_MODEL_EXTRA"
        private const val REGISTRATION_TYPE_EXTRA = "REGISTRATION_TYPE_EXTRA"

        const val REQUEST_CODE_ONBOARDING = 1000

        /**
         * A null registration type is stored as a null entry, which RegistrationTypeArgument reads
         * back as null.
         */
        fun createBundle(
            loginModel: LoginModel,
            registrationType: RegistrationType? = null
        ): Bundle {
            return bundleOf(
                LOGIN_MODEL_EXTRA to loginModel,
                REGISTRATION_TYPE_EXTRA to registrationType
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the tag used in showCancelActivationDialog. A positive click navigates
        // back from the authentication screen, and any other result only marks the dialog as
        // closed.
        setSimpleDialogFragmentResultListener("CANCEL_ACTIVATION_DIALOG_REQUEST") { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                with(Screen.Authentication(loginModel, registrationType)) {
                    navigate(Screen.Back, this@with)
                }
            } else {
                isDialogShown = false
            }
        }
    }

    @Composable
    override fun SetContent() {

        AuthenticationScreen(
            state = viewModel.viewState.value,
            items = loginModel.authTypes.prepareItems(),
            onEvent = { viewModel.setEvent(it) },
            flow = viewModel.effect,
            onNavigation = ::onNavigationEvent,
            onNavigationIconClicked = { showCancelActivationDialog() },
            onNavigationPhase2 = { requireActivity().navigate(it) },
        )
    }

    /**
     * Every navigation request from the screen is sent with the authentication screen, carrying
     * the same login model and registration type, as its source.
     */
    internal fun onNavigationEvent(screen: Screen) {
        with(Screen.Authentication(loginModel, registrationType)) {
            navigate(screen, this@with)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so coming back to this fragment saves the device id
        // again.
        viewModel.saveDeviceId()
    }

    private fun showCancelActivationDialog() {
        isDialogShown = true

        CancelActivationDialogBuilder()
            .newInstance()
            .show(parentFragmentManager, "CANCEL_ACTIVATION_DIALOG_REQUEST")
    }

    /**
     * The first press opens the dialog and consumes the event by returning true. A press while the
     * flag is still set returns false, which leaves the event to the caller.
     */
    override fun onBackPressed(): Boolean {
        return when {
            !isDialogShown -> {
                showCancelActivationDialog()
                true
            }

            else -> {
                return false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ONBOARDING) {
            if (resultCode == Activity.RESULT_OK) {
                // Token from Onboarding can be in extra data with key "user-token"
                val token = data?.getStringExtra("user-token")
                // A successful result without the token extra sends nothing to the view model.
                token?.let {
                    viewModel.setEvent(AuthenticationContract.Event.OnboardingToken(it))
                }
            } else {
                // Error from Onboarding can be in extra data with key "error"
                val error = data?.getSerializableExtra("error") as? OutputError
                // The effect is emitted even when the extra is missing or is not an OutputError,
                // and in that case it carries null.
                viewModel.setEffect { AuthenticationContract.Effect.OnboardingError(error) }
            }
        } else {
            // Any other request code falls through to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

// Maps the supported authentication types to list items, ordered by their priority
internal fun List<AuthTypeModel>.prepareItems(): List<AuthItemModel> {
    val list = ArrayList<AuthItemModel>()
    for (model in this) {
        // Lekaren and Pharmacy produce the same icon and texts. Types not listed here are dropped,
        // and an auth type that appears twice in the input gives two items.
        when (model.authType) {
            AuthType.GridCard -> {
                list.add(
                    AuthItemModel(
                        R.drawable.ic_grid_white_34,
                        R.string.item_auth_grid_card_title,
                        R.string.item_auth_grid_card_text,
                        model.authType
                    )
                )
            }

            AuthType.Sms -> {
                list.add(
                    AuthItemModel(
                        R.drawable.ic_sms_white_32,
                        R.string.item_auth_sms_title,
                        R.string.item_auth_sms_text,
                        model.authType
                    )
                )
            }

            AuthType.Lekaren -> {
                list.add(
                    AuthItemModel(
                        R.drawable.ic_union_plus_white_32,
                        R.string.item_author_pharmacy_title,
                        R.string.item_author_pharmacy_text,
                        model.authType
                    )
                )
            }

            AuthType.Branch -> {
                list.add(
                    AuthItemModel(
                        R.drawable.ic_house_white_32,
                        R.string.item_auth_branch_title,
                        R.string.item_auth_branch_text,
                        model.authType
                    )
                )
            }

            AuthType.Onboarding -> {
                list.add(
                    AuthItemModel(
                        R.drawable.ic_id_white_32,
                        R.string.item_auth_biometric_title,
                        R.string.item_auth_biometric_text,
                        model.authType
                    )
                )
            }

            AuthType.Pharmacy -> {
                list.add(
                    AuthItemModel(
                        R.drawable.ic_union_plus_white_32,
                        R.string.item_author_pharmacy_title,
                        R.string.item_author_pharmacy_text,
                        model.authType
                    )
                )
            }

            else -> {}
        }
    }
    // sortedBy is stable, so items with equal priority keep their input order. For example, Sms
    // with priority 2 listed before GridCard with priority 1 ends up after it.
    return list.sortedBy { it.authType.priority }
}
