/*
 * Defines the event, effect and state types for the suggestion bottom sheet. GetData asks for
 * suggestions matching a typed prefix in one address field. Error reports a failure. State holds
 * the loading flag and an optional message string resource.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.annotation.StringRes
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum

class SuggestionBottomSheetContract {

  sealed class Event : ViewEvent {
    data class GetData(val prefix: String, val addressFieldEnum: AddressFieldEnum, val searchFields: SuggestionBottomSheetDialog.SearchFields) : Event()

  }

  sealed class Effect : ViewSideEffect {
    data class Error(val error: ErrorHolder) : Effect()
  }

  data class State(
      override val isLoading: Boolean = false,
      @StringRes override val messageRes: Int? = null
  ) : LoadingState<State> {
    /**
     * Generic LoadingState code calls this to set both values at once through the data-class copy.
     */
    override fun copyState(isLoading: Boolean, messageRes: Int?): State = copy(isLoading = isLoading, messageRes = messageRes)
  }
}
