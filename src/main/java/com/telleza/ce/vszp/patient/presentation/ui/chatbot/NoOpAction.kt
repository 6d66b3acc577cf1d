/*
 * Singleton action that does nothing; one instance serves every caller.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
