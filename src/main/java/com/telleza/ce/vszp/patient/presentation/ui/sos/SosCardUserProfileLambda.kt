/*
 * Renders UserProfile for the user held in userState, in softGreen against the theme's
 * onBackground colour, at 56 dp. It is the content lambda that SosCardUserFabLambda builds for its
 * floating button, so this is where the button's inner content is drawn.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import kotlin.jvm.internal.Lambda

internal class SosCardUserProfileLambda(
    private val userState: State<UserModel?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1569309435,
                    i,
                    -1,
                    "com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardScreen.<anonymous>.<anonymous>.<anonymous> (SosCardScreen.kt:121)"
                )
            }
            // Reading value inside the composable makes userState a dependency, so a new user
            // value causes this lambda to recompose.
            val value = userState.value
            // While userState holds null nothing is emitted, which leaves the floating button
            // empty until a user is available.
            if (value != null) {
                UserProfile(
                    softGreen,
                    MaterialTheme.colors.onBackground,
                    value.toState(),
                    null,
                    56.dp,
                    null,
                    null,
                    composer,
                    24582,
                    104
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
