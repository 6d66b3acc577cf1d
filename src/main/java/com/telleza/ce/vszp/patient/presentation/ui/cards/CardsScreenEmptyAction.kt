/*
 * A private function with no parameters and an empty body.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

private fun CardsScreenEmptyAction() {
}
