/*
 * Runs the electronic-services activation and turns its progress into screen state and one-off
 * effects. An Activate event starts the use case, and the shared observer reacts to the result
 * under the injected lifecycle owner. A Loading emission sets the loading flag, and a final result
 * clears it. A failure becomes an error effect built from the formatted failure text, and a
 * success becomes a navigation effect to a success screen that continues to the tutorial
 * introduction. The initial state carries the VerifyAccountOwnerState given to the constructor.
 */
package com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telleza.ce.IntegrationResource
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.model.ElectronicServicesModel
import com.telleza.ce.vszp.patient.domain.usecase.ActivateElectronicServicesUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.VerifyAccountOwnerState
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

class ActivateElectronicServicesViewModel(
    private val verifyAccountOwnerState: VerifyAccountOwnerState,
    private val lifecycleOwner: LifecycleOwner,
    private val activateElectronicServicesUseCase: ActivateElectronicServicesUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<ActivateElectronicServicesContract.Event, ActivateElectronicServicesContract.State, ActivateElectronicServicesContract.Effect>(
    failureFormatter
) {

    /**
     * One observer instance is kept as a field and attached to every activation result.
     */
    private val observer =
        Observer<IntegrationResource<ElectronicServicesModel>> {
            when (it) {
                is IntegrationResource.IntegrationResult<ElectronicServicesModel> -> {
                    // The flag is cleared before branching on the result, so it is reset whether
                    // the call failed or succeeded.
                    setState { copy(isLoading = false) }

                    when (val r = it.result) {
                        is Result.Failure -> {
                            val error = failureFormatter.format(r)
                            // getErrorSideEffect below wraps this text in an ErrorHolder inside an
                            // Error effect.
                            setEffect { getErrorSideEffect(error) }
                        }
                        is Result.Success -> {
                            setEffect {
                                ActivateElectronicServicesContract.Effect.Navigation(
                                    Screen.SuccessfulAction(
                                        SuccessfulActionFragment.Content(
                                            R.string.activate_electronic_services_successful_title,
                                            R.string.activate_electronic_services_successful_explanation,
                                            Screen.TutorialIntroduction
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                IntegrationResource.Loading -> {
                    setState { copy(isLoading = true) }
                }
                // NoData leaves the state untouched, so isLoading keeps its last value.
                IntegrationResource.NoData -> Unit
            }
        }

    override fun getErrorSideEffect(errorMessage: String): ActivateElectronicServicesContract.Effect =
        ActivateElectronicServicesContract.Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState() =
        ActivateElectronicServicesContract.State(verifyAccountOwnerState = verifyAccountOwnerState)

    override fun handleEvents(event: ActivateElectronicServicesContract.Event) {
        when (event) {
            // Each Activate event calls execute again and observes the returned value with the
            // injected lifecycle owner.
            ActivateElectronicServicesContract.Event.Activate -> activateElectronicServicesUseCase.execute()
                .observe(lifecycleOwner, observer)
        }
    }
}
