/*
 * Returns the fixed tag "SectionHeader", identical to the string from ActiveSectionHeaderTag.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

internal object PublishedSectionHeaderTag : () -> String {
    override fun invoke(): String = "SectionHeader"
}
