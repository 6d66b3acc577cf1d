/*
 * Click callback that holds a list and an index. It reads finishedRequests[index] only when
 * invoked and then sends NavigateToDetail with that entry's domain model, so a bad index fails at
 * click time, not at construction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemModel

internal class NavigateToFinishedDetailAction(
    private val onEventSent: (WelcomeBenefitMainContract.Event) -> Unit,
    private val finishedRequests: List<WelcomeBenefitMainItemModel>,
    private val index: Int
) : () -> Unit {
    override fun invoke() = onEventSent(
        WelcomeBenefitMainContract.Event.NavigateToDetail(
            finishedRequests[index].domainModel
        )
    )
}
