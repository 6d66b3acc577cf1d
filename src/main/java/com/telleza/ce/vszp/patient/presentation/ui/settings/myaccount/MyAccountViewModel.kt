/*
 * Loads the account through LoadMyAccountUseCase and exposes the result as Compose state: a
 * nickname and a list of item states rebuilt on each load. The load runs through the base class's
 * executeUseCase, and getErrorSideEffect wraps an error message into an Error effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.presentation.model.MyAccountItemState

class MyAccountViewModel(
    private val loadMyAccountUseCase: LoadMyAccountUseCase,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<MyAccountContract.Event, MyAccountContract.State, MyAccountContract.Effect>(
    failureFormatter
) {

    val myAccountItems = mutableStateListOf<MyAccountItemState>()

    var myAccountNickname by mutableStateOf("")

    init {
        // Loads once on creation, so the screen gets data without a Refresh event. Later reloads
        // come from Refresh or from the fragment's result listener.
        refreshScreen()
    }

    override fun getErrorSideEffect(errorMessage: String): MyAccountContract.Effect =
        MyAccountContract.Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState(): MyAccountContract.State = MyAccountContract.State()

    override fun handleEvents(event: MyAccountContract.Event) {
        if (event is MyAccountContract.Event.Refresh) refreshScreen()
    }

    fun refreshScreen() {
        executeUseCase(
            useCase = { loadMyAccountUseCase.execute() },
            onSuccess = { accountData ->
                myAccountNickname = accountData.nickname
                myAccountItems.clear()
                myAccountItems.addAll(
                    MyAccountItemState.myAccountSection(
                        isChild = accountData.isChild,
                        email = accountData.email,
                        phoneNumber = accountData.mobile.orEmpty()
                    )
                )
            }
        )
    }

    fun successMessage(email: Boolean) {
        // Only the fragment's result listener calls this, passing the IS_EMAIL flag.
        setEffect { MyAccountContract.Effect.Success(email) }
    }
}
