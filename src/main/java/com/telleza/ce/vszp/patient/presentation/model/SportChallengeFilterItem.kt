/*
 * Contract for a filter choice that supplies its own string-resource label.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes

interface SportChallengeFilterItem {
    @StringRes
    fun strRes(): Int
}
