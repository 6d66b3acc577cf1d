package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable

@Composable
private fun SportChallengeDetailAnyContent(
    state: SportChallengeDetailContract.State,
    onJoinChallengeClicked: () -> Unit,
    onReloadClicked: () -> Unit,
) {

    // Only FailedState and DataState draw anything; every other state leaves this area empty.
    when (state) {
        is SportChallengeDetailContract.State.FailedState -> {
            // Keeps the error view full width, inset 16dp per side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {

                ContentNotAvailable(
                    onReloadClicked,
                    false,
                    state.error
                )
            }
        }

        is SportChallengeDetailContract.State.DataState -> {
            // Reload is offered only from the failure view, so data content gets just the join
            // action.
            SportChallengeDetailDataContent(
                state.data,
                onJoinChallengeClicked
            )
        }

        else -> {}
    }
}
