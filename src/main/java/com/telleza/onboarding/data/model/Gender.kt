/*
 * Keeps the gender string read from an ID card in Compose state, so composables that read
 * genderValue recompose after it is edited. Any string other than "M" or "F" becomes InvalidData,
 * and the raw string is then shown and sent back unchanged, e.g. "X" stays "X".
 */
package com.telleza.onboarding.data.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import com.telleza.onboarding.R

class Gender(private val idCardGenderString: String) {

    private var genderState: MutableState<GenderType> =
        mutableStateOf(fromServerGender(idCardGenderString))
    var genderValue: GenderType
        get() = genderState.value
        set(value) {
            genderState.value = value
        }

    /**
     * A copy reparses the source's card string, so edits are not carried over: a source read from
     * "M" and edited to Female gives a copy that is Male.
     */
    constructor(gender: Gender) : this(gender.idCardGenderString)

    private fun fromServerGender(serverGender: String): GenderType = when (serverGender) {
        "M" -> GenderType.Male
        "F" -> GenderType.Female
        else -> GenderType.InvalidData
    }

    @Composable
    fun uiValue(): String = when (genderValue) {
        GenderType.Male -> stringResource(R.string.screen_edit_item_gender_male)
        GenderType.Female -> stringResource(R.string.screen_edit_item_gender_female)
        GenderType.InvalidData -> idCardGenderString
    }

    fun toServerGender(): String = when (genderValue) {
        GenderType.Male -> "M"
        GenderType.Female -> "F"
        GenderType.InvalidData -> idCardGenderString
    }
}
