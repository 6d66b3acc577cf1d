/*
 * Defines the successful-action screen's side effects; Navigate carries the ScreenPhaseType target
 * to open.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction

import com.telleza.ce.core.base.ViewSideEffect

sealed class SuccessfulActionContract
{
  sealed class Effect : ViewSideEffect
  {
    data class Navigate(val screen: SuccessfulActionFragment.ScreenPhaseType) : Effect()
  }
}
