/*
 * Holds a challenge's id and display texts, parcelized so it can pass between screens.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeDetailDataModel(
    val id: Long,
    val title: String,
    val subtitle: String,
    val description: String
) : Parcelable
