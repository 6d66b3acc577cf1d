/*
 * Renders an app-bar action inside a row, showing it only when the SOS card state is DataState or
 * EmptyDataState. The content is SosCardAppBarContentLambda, built from onMoreClicked and dirty
 * and wrapped in an AnimatedVisibility block. Compose calls invoke with the row scope, a composer
 * and a flags integer, and those flags decide whether the body runs or is skipped.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class SosCardAppBarLambda(
    private val state: SosCardContract.State,
    private val onMoreClicked: () -> Unit,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        var changed = i
        // Mark whether the row scope changed since the last composition
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(rowScope)) 4 else 2)
        }
        // When the masked flags equal 18 and the composer reports that it is skipping, the whole
        // body is bypassed and the previous output stays on screen.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    390815481,
                    changed,
                    -1,
                    "com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardScreen.<anonymous>.<anonymous> (SosCardScreen.kt:138)"
                )
            }
            // The menu action is only shown once data (or an empty result) is available
            val visible = state is SosCardContract.State.DataState ||
                    state is SosCardContract.State.EmptyDataState
            // Only the low bits of changed are passed on, combined with a fixed constant. Any
            // state other than the two data states hides the action with an animated transition.
            rowScope.AnimatedVisibility(
                visible,
                null,
                null,
                null,
                null,
                composableLambda(
                    composer,
                    1682599713,
                    true,
                    SosCardAppBarContentLambda(onMoreClicked, dirty)
                ),
                composer,
                (changed and 0xe) or 0x180000,
                30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
