/*
 * Holds two reusable composable lambdas that take a LazyItemScope and each draw a Spacer20 as a
 * lazy-list item. Each one skips to its group end when the composer is skipping and the masked
 * change flags equal 16; otherwise it emits the spacer with zero change flags.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer20

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$WaitingListMainScreenKt` {

    /**
     * Built once when the object loads, so each use gets the same instance; the two lambdas differ
     * only in their integer key.
     */
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-987359647, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Spacer20(composer, 0)
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-465790568, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Spacer20(composer, 0)
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>
}
