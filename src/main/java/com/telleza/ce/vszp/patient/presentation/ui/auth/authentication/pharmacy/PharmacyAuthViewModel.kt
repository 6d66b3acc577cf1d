/*
 * The view model runs pharmacy device authentication in two steps. On creation it asks
 * authenticateDeviceUseCase for the pharmacy state. It then shows a verification question, or goes
 * straight to branch authentication when a bar code already exists. The NewPharmacyModel returned
 * by that first call is kept, and its sessionId is sent with the user's answer when a
 * SendAuthentication event arrives. The registration result either asks the question again with an
 * error naming the tries count, or navigates on with the answer stored in the local model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel.NewPharmacyModel
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.model.filterOutPharmacy
import com.telleza.ce.vszp.patient.domain.model.RegisterDeviceResponse
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.model.toLocalModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthContract.Event.SendAuthentication
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthContract.State
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

/**
 * loginModel and registrationType are public and are passed unchanged into every navigation target
 * built here.
 */
class PharmacyAuthViewModel(
    private val authenticateDeviceUseCase: AuthenticateDeviceUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val authType: AuthType,
    val loginModel: LoginModel,
    val registrationType: RegistrationType?,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<PharmacyAuthContract.Event, PharmacyAuthContract.State, PharmacyAuthContract.Effect>(
    failureFormatter
) {

    /**
     * Only prepareScreen's success path sets this. registerDevice reads its sessionId, so a
     * SendAuthentication that arrives before that success sends an empty session value.
     */
    private var newPharmacyLocalModel: NewPharmacyModel? = null

    init {
        // Starts the lookup as soon as the view model is created, before any UI event, so the
        // session needed by registerDevice is normally stored by the time the user answers.
        prepareScreen(authType)
    }

    /**
     * Only a message exactly equal to "TOO_MANY" becomes navigation. The error screen's button
     * leads back to authentication with the pharmacy option filtered out of loginModel, and
     * registrationType is kept.
     */
    override fun getErrorSideEffect(errorMessage: String): PharmacyAuthContract.Effect =
        if (errorMessage == "TOO_MANY") {
            Effect.Navigate(
                Screen.SuccessfulAction(
                    SuccessfulActionFragment.Content(
                        titleRes = R.string.auth_pharmacy_id_error_screen_title,
                        messageRes = R.string.auth_pharmacy_id_error_screen_explenation,
                        screen = Screen.Authentication(
                            loginModel = loginModel.filterOutPharmacy(),
                            registrationType = registrationType
                        ),
                        buttonRes = R.string.general_next,
                        iconRes = R.drawable.ic_sad_80
                    )
                )
            )
        } else {
            // Any other message is shown as a plain error effect.
            Effect.Error(ErrorHolder(errorMessage))
        }

    /**
     * The state holds only the auth type given to the constructor.
     */
    override fun setInitialState(): PharmacyAuthContract.State = State(authType = authType)

    override fun handleEvents(event: PharmacyAuthContract.Event) {
        when (event) {
            is PharmacyAuthContract.Event.SendAuthentication -> {
                // SendAuthentication is the only event, and it starts device registration with the
                // answer the user typed.
                registerDevice(event)
            }
        }
    }

    private fun prepareScreen(authType: AuthType) {
        executeUseCase(
            useCase = {
                authenticateDeviceUseCase.execute(input = authType)
            },
            onSuccess = { data ->
                when (data) {
                    is AuthenticateDeviceModel.NewPharmacyModel -> {
                        // Stored before branching, so both paths below and the later
                        // registerDevice call can read it.
                        newPharmacyLocalModel = data
                        // A missing bar code means the device is not yet verified, so the user
                        // must answer the question first.
                        if (data.barCode == null) { // no bar code yet, ask the verification question
                            setEffect {
                                Effect.AuthQuestion(data = data)
                            }
                        } else {
                            // A bar code already exists, so the question is skipped and the local
                            // model is built with an empty answer, since nothing was asked.
                            setEffect {
                                Effect.Navigate(
                                    screen = Screen.PharmacyBranchAuthentication(
                                        authType = AuthType.Pharmacy,
                                        registrationType = registrationType,
                                        loginModel = loginModel,
                                        pharmacyLocalModel = newPharmacyLocalModel?.toLocalModel(answer = "")
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun registerDevice(uiEvent: SendAuthentication) {
        // Sends the answer together with the stored session under AuthType.Pharmacy, and the SMS
        // grid activation loading message is shown while the call runs.
        executeUseCase(
            useCase = {
                registerDeviceUseCase.execute(
                    RegisterDeviceUseCase.Input(
                        answer = uiEvent.answer,
                        sezamCokie = newPharmacyLocalModel?.sessionId.orEmpty(),
                        authType = AuthType.Pharmacy
                    )
                )
            },
            messageRes = R.string.loading_message_sms_grid_activation,
            onSuccess = { data ->
                when (data) {
                    is RegisterDeviceResponse.RegisterNoResponse -> {
                        // The result of a RegisterNoResponse is used as a NewPharmacyModel,
                        // carrying a bar code and tries count.
                        val model = data.result as NewPharmacyModel
                        // A null or blank bar code means the answer was rejected, so two effects
                        // are emitted in this order: the question again, then the error.
                        if (model.barCode.isNullOrBlank()) { // wrong answer retry auth
                            setEffect {
                                Effect.AuthQuestion(data = model)
                            }
                            setEffect {
                                // The message is the formatted wrong-answer text followed by the
                                // tries count. With numberOfTries = 2 it ends in " 2.".
                                Effect.Error(error = ErrorHolder(
                                    errorMessage =
                                    failureFormatter.format(R.string.auth_pharmacy_id_card_wrong_answer) +
                                            " ${model.numberOfTries}."
                                ))
                            }
                        } else {

                            // A non-blank bar code means the answer was accepted, so the answer is
                            // copied into the local model for the branch screen.
                            setEffect {
                                Effect.Navigate(
                                    screen = Screen.PharmacyBranchAuthentication(
                                        authType = AuthType.Pharmacy,
                                        registrationType = registrationType,
                                        loginModel = loginModel,
                                        pharmacyLocalModel = model.toLocalModel(uiEvent.answer)
                                    )
                                )
                            }
                        }
                    }
                    is RegisterDeviceResponse.RegisterSuccess -> {
                        TODO()
                    }
                    else -> {
                    }
                }
            }
        )
    }
}
