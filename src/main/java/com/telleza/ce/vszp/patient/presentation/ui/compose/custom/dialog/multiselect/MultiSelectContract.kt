/*
 * Holds the multi-select dialog's state, its list of sections, and the event sent when an item in
 * a section is clicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewState
import java.io.Serializable

class MultiSelectContract {
    data class State<T : Serializable>(
        val sections: List<MultiSelectDialog.Section<T>>,
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Carries the owning section with the item, both typed as Serializable rather than State's
         * T.
         */
        data class OnItemClicked(
            val section: MultiSelectDialog.Section<Serializable>,
            val item: MultiSelectDialog.SectionItem<Serializable>,
        ) : Event()
    }
}
