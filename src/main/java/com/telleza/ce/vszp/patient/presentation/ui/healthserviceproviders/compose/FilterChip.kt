/*
 * Pairs a chip's display text with the filter value it stands for.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

data class FilterChip<FilterValue>(
    val text: String,
    val filterValue: FilterValue
)
