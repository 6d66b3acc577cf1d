/*
 * When called, this handler passes its stored FilterChip to the removal callback, so a no-argument
 * click can remove one specific chip.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

internal class FilterChipsGroupRemoveAction(
    private val onRemoveClicked: (FilterChip<*>) -> Unit,
    private val item: FilterChip<*>
) : () -> Unit {
    override fun invoke() {
        onRemoveClicked(item)
    }
}
