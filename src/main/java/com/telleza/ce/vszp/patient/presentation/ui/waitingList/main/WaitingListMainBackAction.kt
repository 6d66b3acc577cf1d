/*
 * Runs the given backWithShowNavMenu callback whenever this function object is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

internal class WaitingListMainBackAction(
    private val backWithShowNavMenu: () -> Unit
) : () -> Unit {

    override fun invoke() = backWithShowNavMenu()
}
