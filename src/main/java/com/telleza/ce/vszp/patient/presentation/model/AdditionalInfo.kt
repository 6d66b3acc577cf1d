/*
 * Maps branch amenity codes to a label and an icon resource for branch detail.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.presentation.R

/**
 * The codes are strings and are not in declaration order: WIFI is "150" but comes last, so an
 * entry's ordinal does not follow its code.
 */
enum class AdditionalInfo(val code: String, @StringRes val label: Int, @DrawableRes val icon: Int) {
    PARKING("100", R.string.branch_detail_parking, R.drawable.ic_parking_dark_green_32),
    CARD("200", R.string.branch_detail_card, R.drawable.ic_card_pay_dark_green_32),
    CASH("300", R.string.branch_detail_cash, R.drawable.ic_cash_pay_dark_green_32),
    ACCESSIBILITY("500", R.string.branch_detail_special_access, R.drawable.ic_disabled_dark_green_32),
    EUROKEY("600", R.string.branch_detail_eurokey, R.drawable.ic_eurokey_dark_green_32),
    WIFI("150", R.string.branch_detail_wifi, R.drawable.ic_wifi_dark_green_32)
}
