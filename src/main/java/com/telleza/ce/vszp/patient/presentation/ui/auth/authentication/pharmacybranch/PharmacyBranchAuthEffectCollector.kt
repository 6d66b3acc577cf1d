/*
 * Routes effects from the pharmacy and branch auth flow. An auth question copies the person and
 * barcode data into Compose state, and an error goes into the error holder. Every other effect is
 * forwarded unchanged to the callback. These are the values NavigateToBarcodeDetailAction reads.
 * When both share the same state objects, the question must be collected before that action runs
 * for it to see them.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.compose.runtime.MutableState

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel

class PharmacyBranchAuthEffectCollector(
    private val barCode: MutableState<String>,
    private val name: MutableState<String>,
    private val surname: MutableState<String>,
    private val birthNumber: MutableState<String>,
    private val onEffect: (PharmacyBranchAuthContract.Effect) -> Unit,
    private val barcodeTime: MutableState<Long>,
    private val errorDelegate: MutableState<ErrorHolder>,
) {
    suspend operator fun invoke(effect: PharmacyBranchAuthContract.Effect) {
        when (effect) {
            is PharmacyBranchAuthContract.Effect.AuthQuestion -> {
                effect.data.let { model ->
                    when (model) {
                        is AuthenticateDeviceModel.BranchModel -> {
                            barCode.value = model.barCode
                            name.value = model.name
                            surname.value = model.surname
                            birthNumber.value = model.birthNumber
                        }
                        is AuthenticateDeviceModel.NewPharmacyModel -> {
                            // NewPharmacyModel fields may be null and are stored as empty strings,
                            // while BranchModel values are copied as they are.
                            barCode.value = model.barCode.orEmpty()
                            name.value = model.name.orEmpty()
                            surname.value = model.surname.orEmpty()
                            birthNumber.value = model.birthNumber.orEmpty()
                        }
                        else -> error("Unsupported auth type: ${model.authType}")
                    }
                }

                // A null barcode time keeps the previous value rather than clearing it.
                with(effect.barcodeTime) {
                    if (this != null) {
                        barcodeTime.value = this
                    }
                }
            }

            is PharmacyBranchAuthContract.Effect.Error -> errorDelegate.value = effect.error
            else -> onEffect(effect)
        }
    }
}
