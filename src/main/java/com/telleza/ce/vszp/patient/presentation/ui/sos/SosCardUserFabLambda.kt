/*
 * Draws a 56 dp floating action button in softGreen that calls onUserFabClicked when clicked, and
 * is used as the content of an animated-visibility block. Its inner content is
 * SosCardUserProfileLambda, which reads userState, so what appears inside the button follows the
 * current user.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import kotlin.jvm.internal.Lambda

internal class SosCardUserFabLambda(
    private val onUserFabClicked: () -> Unit,
    private val dirty: Int,
    private val userState: State<UserModel?>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Unlike SosCardAppBarLambda and SosCardUserProfileLambda, this body has no skip check, so it
     * always emits the button. The trace calls run around it only when tracing is active.
     */
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -86222077,
                i,
                -1,
                "com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardScreen.<anonymous>.<anonymous> (SosCardScreen.kt:116)"
            )
        }
        val modifier = Modifier.size(56.dp)
        // The caller's dirty flags are shifted right by 21, masked to 0xe and ORed with a fixed
        // constant to form the flags passed to FloatingActionButton.
        FloatingActionButton(
            onUserFabClicked,
            modifier,
            null,
            null,
            softGreen,
            0L,
            null,
            composableLambda(
                composer,
                -1569309435,
                true,
                SosCardUserProfileLambda(userState)
            ),
            composer,
            (dirty shr 21 and 0xe) or 0xc06030,
            108
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
