/*
 * Turns Doubles into display strings: distances through string resources, sums with a comma
 * decimal and space grouping, and short counts with "k" or "M". The two distance formatters are
 * composable because they read stringResource. isDecimalZero decides when shortenDouble drops the
 * fraction.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Composable
fun Double?.formatMeters() = when {
    this == null -> "-"
    // Below 1000 the meters are truncated, so 999.9 shows as 999.
    this < 1000.0 -> stringResource(R.string.units_meters, this.toInt())
    else -> {
        // > 1 km
        val value = this / 1000.0
        // From 1000 up, 2500.0 becomes 2.5 for the kilometer resource.
        stringResource(R.string.units_kilometers_with_spacing, value)
    }
}

@Composable
fun Double?.formatKiloMeters() = when (this) {
    null -> "-"
    else -> {
        val value = this / 1000.0
        stringResource(R.string.units_kilometers_without_spacing, value)
    }
}

/**
 * A null receiver gives "".
 */
fun Double?.formatSum(noDecimal: Boolean = true) = this?.let {
    val df = DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
        // With noDecimal, whole numbers print with no fraction (1234.0 gives "1 234"); any other
        // value gets exactly one digit (1234.56 gives "1 234,6", and 5.0 with noDecimal false
        // gives "5,0").
        if ((it % 1).equals(0.0) && noDecimal) {
            maximumFractionDigits = 0
            maximumFractionDigits = 0
        } else {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }
    }
    df.format(it)
} ?: ""

/**
 * Method for converting double to shorter string and adding k or M at the end.
 *
 * @return converted number to String
 */
fun Double.shortenDouble(): String {
    val value = this
    return when {
        // The comparisons are strict, so exactly 1000 falls to the last branch and gives "1000".
        value > 1000000 -> {
            // The result is rounded to one decimal: 1 250 000 gives 1.25, then
            // Math.round(12.5)=13, so "1,3M".
            val newValue = Math.round((value / 1000000) * 10.0) / 10.0
            if (newValue.isDecimalZero()) {
                newValue.toInt().toString() + "M"
            } else {
                newValue.toString().replace(".", ",") + "M"
            }
        }
        value > 1000 -> {
            // 2000 gives 2.0, which is whole, so "2k".
            val newValue = Math.round((value / 1000) * 10.0) / 10.0
            if (newValue.isDecimalZero()) {
                newValue.toInt().toString() + "k"
            } else {
                newValue.toString().replace(".", ",") + "k"
            }
        }
        else -> {
            // Negative values also land here, so -5000 gives "-5000".
            val newValue = Math.round(value * 10.0) / 10.0
            if (newValue.isDecimalZero()) {
                newValue.toInt().toString()
            } else {
                newValue.toString().replace(".", ",")
            }
        }
    }
}

fun Double.isDecimalZero(): Boolean {
    val value = this
    // toInt clamps values outside the Int range, so a whole number such as 3e9 still reports
    // false.
    return (value - value.toInt().toDouble()) == 0.0
}
