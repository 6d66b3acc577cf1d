/*
 * Returns the fixed tag "SectionHeader", the same string PublishedSectionHeaderTag returns.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

internal object ActiveSectionHeaderTag : () -> String {
    override fun invoke(): String = "SectionHeader"
}
