/*
 * Holds an address split into two display lines, top and bottom.
 */
package com.telleza.onboarding.data.model

data class AddressSummaryData(val topRow: String, val bottomRow: String)
