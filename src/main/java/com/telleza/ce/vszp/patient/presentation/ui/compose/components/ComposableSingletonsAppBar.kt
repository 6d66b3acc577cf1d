/*
 * Holds shared composable lambdas for app bar content, each built once through
 * composableLambdaInstance and kept in a singleton object, so callers reuse one instance rather
 * than allocating a new lambda on each composition. Five of them draw an icon (back, menu, or one
 * from a drawable resource), one draws nothing, and five wrap lambda objects declared elsewhere.
 * Each field has a getter that hands out the same instance.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telleza.ce.vszp.patient.presentation.R

internal object `ComposableSingletons$AppBarKt` {

    @JvmField
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -287404421,
        tracked = false,
        `ComposableSingletons$AppBarKt$1`,
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 749619823,
        tracked = false,
        @Composable {
            // Three separate instances (lambda_2, lambda_4, lambda_5) draw the same BackIcon, and
            // each has its own key, so they stay distinct groups.
            BackIcon()
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Empty content, so invoking it emits no UI.
     */
    @JvmField
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 66134000,
        tracked = false,
        @Composable {
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1142163148,
        tracked = false,
        @Composable {
            BackIcon()
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1418821223,
        tracked = false,
        @Composable {
            BackIcon()
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1028659147,
        tracked = false,
        @Composable {
            MenuIcon()
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1135079174,
        tracked = false,
        @Composable {
            // Draws the icon from the drawable resource passed as resId.
            BasicIcon(
                resId = R.drawable.ic_tooltip_dark_green_21,
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -758238910,
        tracked = false,
        `ComposableSingletons$AppBarKt$10`,
    ) as Function2<Composer, Int, Unit>

    @JvmField
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -178803789,
        tracked = false,
        `ComposableSingletons$AppBarKt$11`,
    ) as Function2<Composer, Int, Unit>

    /**
     * Unlike the other fields, this one takes a RowScope receiver first, so it fits only slots
     * whose content runs inside a Row.
     */
    @JvmField
    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1273382168,
        tracked = false,
        `ComposableSingletons$AppBarKt$2`,
    ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1196107483,
        tracked = false,
        `ComposableSingletons$AppBarKt$3`,
    ) as Function2<Composer, Int, Unit>

    /**
     * Each getter returns the field's single shared instance and never builds a new lambda.
     */
    internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1

    internal fun getLambda_2(): Function2<Composer, Int, Unit> = lambda_2

    internal fun getLambda_3(): Function2<Composer, Int, Unit> = lambda_3

    internal fun getLambda_4(): Function2<Composer, Int, Unit> = lambda_4

    internal fun getLambda_5(): Function2<Composer, Int, Unit> = lambda_5

    internal fun getLambda_6(): Function2<Composer, Int, Unit> = lambda_6

    internal fun getLambda_7(): Function2<Composer, Int, Unit> = lambda_7

    internal fun getLambda_8(): Function2<Composer, Int, Unit> = lambda_8

    internal fun getLambda_9(): Function2<Composer, Int, Unit> = lambda_9

    internal fun getLambda_10(): Function3<RowScope, Composer, Int, Unit> = lambda_10

    internal fun getLambda_11(): Function2<Composer, Int, Unit> = lambda_11
}
