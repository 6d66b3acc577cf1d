/*
 * A no-op text handler: it accepts a string and ignores it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

private object IgnoreText : (String) -> Unit {
    override fun invoke(text: String) { }
}
