package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.domain.model.AuthType

/**
 * Screen resources for one AuthType. maxLenght defaults to 4 when not given.
 */
data class AuthScreenData(
    val authType: AuthType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val explanation: Int,
    @StringRes val hint: Int,
    val maxLenght: Int = 4
)
