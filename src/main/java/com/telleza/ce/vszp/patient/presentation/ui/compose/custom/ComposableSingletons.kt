/*
 * Holds twenty-one composable lambdas as values on one object, so each is created once and every
 * reference shares that same instance. All but lambda_13 have empty bodies, so invoking them emits
 * nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12

object `ComposableSingletons$ItemKt` {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {}

    internal val lambda_4: @Composable () -> Unit = {}

    internal val lambda_5: @Composable () -> Unit = {}

    internal val lambda_6: @Composable () -> Unit = {}

    internal val lambda_7: @Composable () -> Unit = {}

    internal val lambda_8: @Composable () -> Unit = {}

    internal val lambda_9: @Composable () -> Unit = {}

    internal val lambda_10: @Composable () -> Unit = {}

    internal val lambda_11: @Composable () -> Unit = {}

    internal val lambda_12: @Composable () -> Unit = {}

    /**
     * The only lambda here with a body: it emits Spacer12 and nothing else.
     */
    internal val lambda_13: @Composable () -> Unit = { Spacer12() }

    internal val lambda_14: @Composable () -> Unit = {}

    internal val lambda_15: @Composable () -> Unit = {}

    internal val lambda_16: @Composable () -> Unit = {}

    internal val lambda_17: @Composable () -> Unit = {}

    internal val lambda_18: @Composable () -> Unit = {}

    /**
     * Unlike the others, it takes an AnimatedVisibilityScope receiver, so it fits
     * AnimatedVisibility content slots; its body is still empty.
     */
    internal val lambda_19: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val lambda_20: @Composable () -> Unit = {}

    internal val lambda_21: @Composable () -> Unit = {}
}
