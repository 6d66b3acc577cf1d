/*
 * Declares the events, state and one-off effects passed between the insurance payers screen and
 * its logic. State implements LoadingState, and effects carry error messages or a PDF file with
 * its authority string.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.InsurancePayerDataState

import java.io.File

class MyInsurancePayersContract {

  sealed class Event : ViewEvent {
    object RestartScreen : Event()
    object DownloadInsurancePaymentHistory : Event()
    object PullToRefresh : Event()
  }

  data class State(
    override val messageRes: Int? = null,
    override val isLoading: Boolean = false,
    val isPullToRefreshLoading: Boolean = false,
    val selectedUser: UserModel? = null,
    val insurancePayerData: InsurancePayerDataState? = null
  ) : LoadingState<State> {
    /**
     * Only messageRes and isLoading change here, so isPullToRefreshLoading, selectedUser and
     * insurancePayerData keep their current values.
     */
    override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(
      messageRes = messageRes,
      isLoading = isLoading
    )
  }

  sealed class Effect : ViewSideEffect {
    object ClearError : Effect()
    data class Error(val message: String) : Effect()
    data class DownloadPdfError(val message: String) : Effect()
    /**
     * The file is nullable, so a Pdf effect can arrive without a file.
     */
    data class Pdf(val file: File?, val fileAuthority: String) : Effect()
  }

}
