/*
 * Holds what a covid pass detail view shows. Both label fields are string resource IDs, so their
 * text comes from resources.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes

data class CovidDetailState(
    val title: String,
    val valid: Boolean?,
    val qr: ByteArray?,
    val name: String,
    val surname: String,
    val dateOfBirth: String,
    @StringRes val dateLabel: Int,
    val date: String,
    @StringRes val additionalLineLabel: Int,
    val additionalLineValue: String?
)
