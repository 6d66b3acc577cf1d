/*
 * Wraps the three address fields in Compose mutable state, so Compose tracks any read made through
 * the getters. Nothing in the class writes to these states after construction.
 */
package com.telleza.onboarding.ui.screen.summary.edit.address

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class EditableAddressData(
    street: String,
    houseNumber: String,
    city: String
) {
    private val streetState: MutableState<String> = mutableStateOf(street)
    private val houseNumberState: MutableState<String> = mutableStateOf(houseNumber)
    private val cityState: MutableState<String> = mutableStateOf(city)

    val street: String
        get() = streetState.value

    val houseNumber: String
        get() = houseNumberState.value

    val city: String
        get() = cityState.value
}
