/*
 * Contract for a challenges screen tab: a title string resource and a sort position.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes

interface SportChallengesScreenTab {
    @get:StringRes
    val titleResId: Int

    val orderNumber: Int
}
