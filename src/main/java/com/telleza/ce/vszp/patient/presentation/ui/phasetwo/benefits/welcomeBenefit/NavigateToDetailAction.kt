/*
 * Click callback bound to one claim item; invoking it sends a NavigateToDetail event with that
 * item's domain model through onEventSent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemModel

internal class NavigateToDetailAction(
    private val onEventSent: (WelcomeBenefitMainContract.Event) -> Unit,
    private val item: WelcomeBenefitMainItemModel
) : () -> Unit {
    override fun invoke() = onEventSent(WelcomeBenefitMainContract.Event.NavigateToDetail(item.domainModel))
}
