/*
 * Provides a no-argument callback whose invoke has no effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

internal class CardsScreenEmptyCallback : () -> Unit {
                override fun invoke() {
                }
            }
