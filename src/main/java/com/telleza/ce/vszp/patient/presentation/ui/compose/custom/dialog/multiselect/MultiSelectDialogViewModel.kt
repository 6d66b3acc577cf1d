/*
 * Keeps a multi-select dialog's sections as Compose state and updates them when an item is
 * clicked. Callers pass events to setEvent, which emits them into a shared flow. A collector
 * started from init reads that flow in viewModelScope and hands each event to handleEvents.
 * handleEvents rebuilds the clicked section's items and the section list, then publishes the
 * result through setState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectContract.State
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MultiSelectDialogViewModel(
    private val sections: List<MultiSelectDialog.Section<Serializable>>
) : ViewModel() {

    /**
     * Lazy postpones reading initialState, which is declared further down, until the state is
     * first accessed, when every delegate already exists.
     */
    private val _viewState: MutableState<State<Serializable>> by lazy { mutableStateOf(initialState) }
    val viewState: androidx.compose.runtime.State<State<Serializable>> by lazy { _viewState }
    /**
     * The flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    fun setInitialState() = State(
        sections = sections
    )

    fun setEvent(event: Event) {
        // Emission happens in a coroutine because emit suspends until the collector has received
        // the event.
        viewModelScope.launch { _event.emit(event) }
    }

    fun setState(reducer: State<Serializable>.() -> State<Serializable>) {
        // The reducer runs on the current value, so each change builds on the latest sections.
        val newState = viewState.value.reducer()
        _viewState.value = newState
    }

    private val initialState: State<Serializable> by lazy { setInitialState() }

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        viewModelScope.launch {
            _event.collect {
                handleEvents(it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleEvents(event: Event) {
        when (event) {
            is Event.OnItemClicked -> {
                // This is a fresh list assembled from the current state's sections, with only the
                // clicked section replaced.
                val sections = mutableListOf<MultiSelectDialog.Section<Serializable>>()
                val currentSection = event.section

                val items = mutableListOf<MultiSelectDialog.SectionItem<Serializable>>()
                // A multi-select section toggles only the clicked item. A single-select section
                // selects the clicked item and clears the others. For items A (selected) and B,
                // clicking B gives A and B both selected in multi mode, but only B selected in
                // single mode.
                if (currentSection.isMultiSelectAllowed) {
                    currentSection.items.forEach {
                        // Items are matched by equals, so the event's item must equal its copy in
                        // the event's section.
                        if (it == event.item) {
                            items.add(it.copy(isSelected = !it.isSelected))
                        } else {
                            items.add(it)
                        }
                    }
                } else {
                    currentSection.items.forEach {
                        if (it == event.item) {
                            items.add(it.copy(isSelected = true))
                        } else {
                            items.add(it.copy(isSelected = false))
                        }
                    }
                }

                // Sections are matched by title, and the rebuilt section comes from the event's
                // copy. Every section with that title is replaced.
                viewState.value.sections.forEach { section ->
                    if (section.title == currentSection.title) {
                        sections.add(
                            currentSection.copy(
                                items = items
                            )
                        )
                    } else {
                        sections.add(
                            section
                        )
                    }
                }

                setState { copy(sections) }
            }
        }
    }
}
