/*
 * Loads a user by id and then that user's SOS card, and publishes either a DataState with the card
 * and a blood-type option list or an ErrorState. Loading passes through two chained loadModel
 * overloads, each launching its own coroutine in viewModelScope; the second sets isLoading before
 * the card is fetched. A Save event repeats the same two-step load, maps the edited UI model onto
 * the freshly loaded card and hands it to save, which ends in a SaveSucceeded or GeneralError
 * effect. Continue and contact-import events only emit effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUserByIdUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.State
import kotlinx.coroutines.launch

class SosCardEditViewModel(
    private val userId: Long,
    private val loadUserByIdUseCase: LoadUserByIdUseCase,
    private val loadSosCardUseCase: LoadSosCardUseCase,
    private val saveSosCardUseCase: UpdateSosCardUseCase,
    private val failureFormatter: FailureFormatter,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Labels are resolved through failureFormatter on first access and kept for the view model's
     * lifetime, so initLoad and later comparisons use the same eight strings in this order.
     */
    private val defaultBloodTypes: List<String> by lazy {
        listOf(
            failureFormatter.format(R.string.sos_card_blood_type_a_plus),
            failureFormatter.format(R.string.sos_card_blood_type_a_minus),
            failureFormatter.format(R.string.sos_card_blood_type_ab_plus),
            failureFormatter.format(R.string.sos_card_blood_type_ab_minus),
            failureFormatter.format(R.string.sos_card_blood_type_b_plus),
            failureFormatter.format(R.string.sos_card_blood_type_b_minus),
            failureFormatter.format(R.string.sos_card_blood_type_zero_plus),
            failureFormatter.format(R.string.sos_card_blood_type_zero_minus),
        )
    }

    init {
        // Loading starts on construction, so the screen needs no event to request its first data.
        initLoad(userId)
    }

    override fun setInitialState(): State = State()

    private fun initLoad(userId: Long) {
        loadModel(
            userId = userId,
            onFailure = {
                setState {
                    State.ErrorState(failureFormatter.format(R.string.content_not_available))
                }
            },
            onSuccess = { sosCard ->
                setState {
                    // A custom blood type is offered after the defaults, otherwise the "none" option is
                    val bloodType = when {
                        // Matching is exact string equality against the formatted labels. A card
                        // whose blood type equals one of the eight labels, or is blank, gets the
                        // "none" label appended; a card holding some other text, such as a
                        // free-typed value, gets that text appended instead.
                        sosCard.bloodType.isBlank() || defaultBloodTypes.contains(sosCard.bloodType) -> {
                            failureFormatter.format(R.string.sos_card_blood_type_none)
                        }

                        else -> sosCard.bloodType
                    }
                    // The option list always has nine entries: the eight defaults plus the one
                    // chosen above. The whole state is replaced, which also drops the isLoading
                    // flag set during the card load.
                    State.DataState(
                        sosCard.user,
                        sosCard.toUiModel(),
                        defaultBloodTypes + bloodType,
                    )
                }
            },
        )
    }

    /**
     * Only the user lookup happens here; on success the second overload starts a separate
     * coroutine for the card, so the two loads run one after the other. A user lookup failure
     * reaches onFailure before isLoading has been set on this path.
     */
    private fun loadModel(
        userId: Long,
        onFailure: (Result.Failure) -> Unit,
        onSuccess: (SosCardModel) -> Unit,
    ) {
        viewModelScope.launch {
            loadUserByIdUseCase.execute(userId).let { result ->
                when (result) {
                    is Result.Success -> {
                        loadModel(result.value, onFailure, onSuccess)
                    }

                    is Result.Failure -> {
                        onFailure(result)
                    }
                }
            }
        }
    }

    private fun loadModel(
        userModel: UserModel,
        onFailure: (Result.Failure) -> Unit,
        onSuccess: (SosCardModel) -> Unit,
    ) {
        // isLoading is set before the card coroutine starts; the callbacks passed in are the only
        // place it is cleared or the state is replaced.
        setState { copyState(isLoading = true, messageRes = null) }
        viewModelScope.launch {
            loadSosCardUseCase.execute(userModel).let { result ->
                when (result) {
                    is Result.Success -> {
                        onSuccess(result.value)
                    }

                    is Result.Failure -> {
                        onFailure(result)
                    }
                }
            }
        }
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnContinue -> setEffect { Effect.ShowDialog }
            Event.ImportFromContacts -> setEffect { Effect.OpenContacts }
            is Event.Save -> {
                // The user and card are loaded again before saving, so the edited UI model is
                // applied to the card as stored now. If that reload fails, a one-time error effect
                // is sent and loading is cleared, so the form stays editable.
                loadModel(
                    userId = userId,
                    onFailure = { failure ->
                        setState { copyState(isLoading = false, messageRes = null) }
                        setEffect { Effect.GeneralError(failureFormatter.format(failure)) }
                    },
                    onSuccess = { sosCard ->
                        save(event.model.toDomainModel(sosCard))
                    },
                )
            }
        }
    }

    /**
     * Every outcome resets isLoading to false and messageRes to null before the effect is sent, so
     * the form is never left in a loading state after a save attempt.
     */
    private fun save(sosCard: SosCardModel) {
        setState { copyState(isLoading = true, messageRes = null) }
        viewModelScope.launch {
            saveSosCardUseCase.execute(sosCard).let { result ->
                when (result) {
                    is Result.Success -> {
                        result.value
                        setState { copyState(isLoading = false, messageRes = null) }
                        setEffect { Effect.SaveSucceeded }
                    }

                    is Result.Failure -> {
                        setState { copyState(isLoading = false, messageRes = null) }
                        // The Failure result is passed to failureFormatter.format, so the shown
                        // message depends on the failure rather than on a fixed string resource.
                        setEffect { Effect.GeneralError(failureFormatter.format(result)) }
                    }
                }
            }
        }
    }
}
