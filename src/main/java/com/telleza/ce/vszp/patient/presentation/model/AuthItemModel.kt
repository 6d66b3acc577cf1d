/*
 * Describes one authentication option for display as an icon resource, title and text string
 * resources, and its AuthType.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.domain.model.AuthType

data class AuthItemModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val text: Int,
    val authType: AuthType
)
