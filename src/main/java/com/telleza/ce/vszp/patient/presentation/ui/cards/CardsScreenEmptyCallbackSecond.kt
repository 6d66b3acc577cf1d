/*
 * Another no-argument callback whose invoke does nothing when called.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

internal class CardsScreenEmptyCallbackSecond : () -> Unit {
            override fun invoke() {
            }
        }
