/*
 * Singleton callback that does nothing when invoked, like NoOpAction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

internal object NoOpCallback : () -> Unit {

    override fun invoke() = Unit
}
