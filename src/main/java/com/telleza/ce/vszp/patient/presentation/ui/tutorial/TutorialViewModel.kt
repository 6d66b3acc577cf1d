/*
 * Loads tutorial content as soon as the view model is created and puts it into state. A loading
 * flag brackets the call, and only a successful result stores the tutorial and runs the
 * show-tutorial use case.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadTutorialUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowTutorialUseCase
import kotlinx.coroutines.launch

class TutorialViewModel(
    private val loadTutorialUseCase: LoadTutorialUseCase,
    private val shouldShowTutorial: ShouldShowTutorialUseCase
) :
    BaseViewModel<TutorialContract.Event, TutorialContract.State, TutorialContract.Effect>() {

    init {
        loadTutorial()
    }

    override fun setInitialState(): TutorialContract.State = TutorialContract.State()

    /**
     * Every event is ignored, so state changes only through the load started in init.
     */
    override fun handleEvents(event: TutorialContract.Event) {}

    private fun loadTutorial() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            val result = loadTutorialUseCase.execute()
            // The flag is cleared before the result is checked, so it also returns to false on
            // failure, leaving tutorial at its initial value.
            setState { copy(isLoading = false) }

            if (result is Result.Success) {
                setState { copy(tutorial = result.value) }
                shouldShowTutorial.execute()
            }
        }
    }
}
