/*
 * Drives a detail screen for either a branch or a pharmacy, chosen by the BranchPharmacyState
 * given at construction. Loading starts in init and runs again on each Refresh event. A branch is
 * shown directly from its item, while a pharmacy is fetched through one of two use cases. Results
 * go out as DataState or ErrorState through setState, and one-off signals (info message,
 * DetailLoaded) go through setEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProviderDetailUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProviderPartnersDetailUseCase
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyUiDetailModel
import kotlinx.coroutines.launch

class BranchPharmacyDetailViewModel(
    val failureFormatter: FailureFormatter,
    private val branchPharmacyModel: BranchPharmacyState,
    private val loadHealthServiceProviderDetailUseCase: LoadHealthServiceProviderDetailUseCase,
    private val loadHealthServiceProviderPartnersDetailUseCase: LoadHealthServiceProviderPartnersDetailUseCase,
) : BaseViewModel<BranchPharmacyDetailContract.Event,
        BranchPharmacyDetailContract.State,
        BranchPharmacyDetailContract.Effect>() {

    init {
        loadDetail(branchPharmacyModel)
    }

    override fun setInitialState(): BranchPharmacyDetailContract.State {
        return BranchPharmacyDetailContract.State()
    }

    /**
     * ShowInfo is matched by type because it carries a message, Refresh by equality. Any other
     * event is ignored.
     */
    override fun handleEvents(event: BranchPharmacyDetailContract.Event) {
        if (event is BranchPharmacyDetailContract.Event.ShowInfo) {
            displayInfo(event)
        } else if (event == BranchPharmacyDetailContract.Event.Refresh) {
            loadDetail(branchPharmacyModel)
        }
    }

    private fun displayInfo(event: BranchPharmacyDetailContract.Event.ShowInfo) {
        setEffect {
            BranchPharmacyDetailContract.Effect.ShowInfo(message = event.message)
        }
    }

    private fun loadDetail(item: BranchPharmacyState) {
        // The branch path is synchronous: it makes no call, shows no loading state and emits no
        // effect.
        if (item is BranchPharmacyState.Branch) {
            setState {
                BranchPharmacyDetailContract.State.DataState(
                    branchPharmacyModel = BranchPharmacyUiDetailModel.Branch(item.item),
                )
            }
        } else if (item is BranchPharmacyState.Pharmacy) {
            viewModelScope.launch {
                // Replacing the state with a fresh State drops any data shown before, so a Refresh
                // shows only the loading state until the result arrives.
                setState { BranchPharmacyDetailContract.State(isLoading = true) }

                // isPartnerList selects the partners use case. Both use cases get the same id and
                // distance.
                val result = if (!item.isPartnerList) {
                    loadHealthServiceProviderDetailUseCase
                        .execute(item.item.id, item.distance)
                } else {
                    loadHealthServiceProviderPartnersDetailUseCase
                        .execute(item.item.id, item.distance)
                }

                when (result) {
                    is Result.Success -> {
                        setState {
                            BranchPharmacyDetailContract.State.DataState(
                                branchPharmacyModel = BranchPharmacyUiDetailModel.Pharmacy(result.value),
                            )
                        }

                        // DetailLoaded is emitted only after a successful pharmacy load, never for
                        // a branch.
                        setEffect { BranchPharmacyDetailContract.Effect.DetailLoaded }
                    }
                    is Result.Failure -> {
                        // A failure is turned into a message by failureFormatter, and no effect is
                        // emitted.
                        setState {
                            BranchPharmacyDetailContract.State.ErrorState(
                                error = failureFormatter.format(result),
                            )
                        }
                    }
                }
            }
        }
    }
}
