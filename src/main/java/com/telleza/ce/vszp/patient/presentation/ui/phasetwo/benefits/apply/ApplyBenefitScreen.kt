/*
 * Renders a multi-step benefit application screen inside EmptyScreen, with a title bar, an
 * optional footer, an optional error snackbar and an optional trailing icon. The body depends on
 * the contract state: a failed state shows a reload prompt that sends Event.FullReload, and a data
 * state shows the heading, an animated step indicator and the caller's stepContent. Other states
 * draw nothing in the body. The step indicator shows every label evenly spaced and slides a
 * highlighted pill to currentStepIndex by animating Row weights. Here steps are string resource
 * IDs and currentStepIndex is a zero-based index into them.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.apply

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract

import kotlin.math.roundToInt

@Composable
fun ApplyBenefitScreen(
    state: ApplyWelcomeBenefitContract.State,
    onEventSent: (ApplyWelcomeBenefitContract.Event) -> Unit,
    @StringRes toolbarTitleResId: Int,
    @StringRes screenTitleResId: Int,
    steps: List<Int>,
    currentStepIndex: Int,
    onBackPressed: () -> Unit,
    footer: @Composable (() -> Unit)? = null,
    errorSnackbarState: SnackbarHostState? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    stepContent: @Composable (ApplyWelcomeBenefitContract.State.DataState) -> Unit,
) {
    EmptyScreen(
        state = state,
        snackbarHostState = errorSnackbarState,
        topBar = { TitleAppBar(
            title = stringResource(toolbarTitleResId),
            onBackPressed = onBackPressed,
            trailingIcon = trailingIcon
        ) },
        footer = footer,
        content = {
            val onFullReloadClicked = remember(onEventSent) {
                { onEventSent(ApplyWelcomeBenefitContract.Event.FullReload) }
            }

            ApplyBenefitScreenAnyContent(
                state = state,
                screenTitleResId = screenTitleResId,
                steps = steps,
                currentStepIndex = currentStepIndex,
                stepContent = stepContent,
                onFullReloadClicked = onFullReloadClicked,
            )
        },
    )
}

@Composable
private fun ApplyBenefitScreenAnyContent(
    state: ApplyWelcomeBenefitContract.State,
    @StringRes screenTitleResId: Int,
    steps: List<Int>,
    currentStepIndex: Int,
    stepContent: @Composable (ApplyWelcomeBenefitContract.State.DataState) -> Unit,
    onFullReloadClicked: () -> Unit,
) {
    // Only FailedState and DataState produce content here; the else branch leaves the area empty
    // for any other state.
    when (state) {
        is ApplyWelcomeBenefitContract.State.FailedState -> ContentNotAvailable(
            onReloadClicked = onFullReloadClicked,
            isLoading = false,
            errorMessage = state.error
        )

        is ApplyWelcomeBenefitContract.State.DataState -> {
            ApplyBenefitScreenDataContent(
                state = state,
                screenTitleResId = screenTitleResId,
                steps = steps,
                currentStepIndex = currentStepIndex,
                stepContent = stepContent
            )
        }

        else -> Unit
    }
}

@Composable
private fun ApplyBenefitScreenDataContent(
    state: ApplyWelcomeBenefitContract.State.DataState,
    @StringRes screenTitleResId: Int,
    steps: List<Int>,
    currentStepIndex: Int,
    stepContent: @Composable (ApplyWelcomeBenefitContract.State.DataState) -> Unit,
) {
    // The title, the step indicator and stepContent share one vertical scroll, so long step
    // content scrolls together with the header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        TextH1(
            text = stringResource(screenTitleResId)
        )

        Spacer24()

        ApplyBenefitScreenSteps(
            currentStepIndex = currentStepIndex,
            steps = steps
        )

        stepContent(state)
    }
}

@Composable
private fun ApplyBenefitScreenSteps(
    currentStepIndex: Int,
    steps: List<Int>,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = mediumGray
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // This bottom layer (zIndex 1) holds every step label, spread with SpaceAround. The
            // pill row below it sits at zIndex 2, so the pill covers the label of the current
            // step.
            Row(
                modifier = Modifier
                    .zIndex(1f)
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                steps.forEach {
                    TextLabel3(id = it)
                }
            }

            // One transition drives all three animated floats, so the left spacer, the pill label
            // and the right spacer move together on the same 220 ms tween.
            val transition = updateTransition(currentStepIndex, label = "ApplyBenefitScreenSteps")

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val spec = tween<Float>(durationMillis = 220)
                // The left weight equals the number of steps before the current one. For example,
                // with 4 steps at index 2 the weights are left 2, pill 1 and right 4-(2+1)=1, so
                // the pill takes the third quarter of the width.
                val leftSide by transition.animateFloat(
                    transitionSpec = { spec },
                    label = "ApplyBenefitScreenSteps left weight"
                ) {
                    it.toFloat()
                }

                // This tracks the same value as leftSide but is only used, after rounding, to
                // choose the label inside the pill while it moves. For example, going from step 1
                // to step 2, a value of 1.4 still shows step 1's label, and the label switches at
                // 1.5.
                val allToRight by transition.animateFloat(
                    transitionSpec = { spec },
                    label = "ApplyBenefitScreenSteps floatIndex"
                ) {
                    it.toFloat()
                }

                // Modifier.weight rejects values that are not positive, so the spacer is left out
                // at index 0 and the pill sits flush left.
                if (leftSide > 0) {
                    Spacer(Modifier.weight(leftSide))
                }

                // Highlighted pill that slides over the current step
                Surface(
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    color = deepDarkGreen
                ) {
                    // getOrNull leaves the pill blank instead of throwing when the rounded index
                    // falls outside steps.
                    steps.getOrNull(allToRight.roundToInt())?.let {
                        TextLabel3(id = it)
                    }
                }

                // The right weight counts the steps after the current one. It becomes zero at the
                // last step and negative if currentStepIndex is past the end of steps.
                val rightSide by transition.animateFloat(
                    transitionSpec = { spec },
                    label = "ApplyBenefitScreenSteps right weight"
                ) {
                    (steps.size - (it + 1)).toFloat()
                }

                // The same positivity check applies here: at the last step, or past the end, no
                // right spacer is added and the pill sits flush right.
                if (rightSide > 0) {
                    Spacer(Modifier.weight(rightSide))
                }
            }
        }
    }
}
