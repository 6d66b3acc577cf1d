/*
 * Lists the address fields a user can pick, each with the string resource for its choice dialog.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.presentation.R

enum class AddressFieldEnum(@StringRes val dialogChoose: Int) {
    Country(dialogChoose = R.string.edit_addresses_dialog_country),
    City(dialogChoose = R.string.edit_addresses_dialog_city),
    Street(dialogChoose = R.string.edit_addresses_dialog_street),
    Zip(dialogChoose = R.string.edit_addresses_dialog_zip),
    Location(dialogChoose = R.string.edit_addresses_dialog_location),
    /**
     * Dismissed passes 0 in place of a real string resource id.
     */
    Dismissed(0)
}
