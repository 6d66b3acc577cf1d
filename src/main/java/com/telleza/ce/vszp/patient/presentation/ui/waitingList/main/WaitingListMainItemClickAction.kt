/*
 * Turns a row click into Event.ItemClicked carrying that item, sent through onEventSent. Its type
 * matches the onClick parameter of WaitingListMainDataContentBuilder.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import com.telleza.ce.vszp.patient.presentation.model.WaitingListItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Event

internal class WaitingListMainItemClickAction(
    private val onEventSent: (Event) -> Unit
) : (WaitingListItemUiModel) -> Unit {

    override fun invoke(item: WaitingListItemUiModel) = onEventSent(Event.ItemClicked(item))
}
