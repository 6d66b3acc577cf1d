/*
 * Holds a money amount, reports its sign, and formats it with Slovak number symbols and a trailing
 * euro sign. The Int constructor only widens its argument to Double.
 */
package com.telleza.ce.vszp.patient.presentation.model

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class Amount(
	amount: Double,
	private val useAbsoluteValue: Boolean = false,
	private val format: AmountStringFormat = AmountStringFormat.TwoDecimalOmitZero
) {

	constructor(
		amount: Int,
		useAbsoluteValue: Boolean = false,
		format: AmountStringFormat = AmountStringFormat.TwoDecimalOmitZero
	) : this(amount.toDouble(), useAbsoluteValue, format)


	private val rawValue = amount

	/**
	 * The sign flags below read the raw amount, so Amount(-5.0, useAbsoluteValue = true) has value
	 * 5.0 yet isNegative is true.
	 */
	val value get() = if (useAbsoluteValue) abs(rawValue) else rawValue

	val isPositive = amount > 0.0

	val isNegative = amount < 0.0

	val isZero = amount == 0.0

	fun format(): String {
		val value = value
		val formatter = DecimalFormat().apply {
			decimalFormatSymbols = DecimalFormatSymbols(Locale.forLanguageTag("sk"))
		}
		val formattedValue = when (format) {
			AmountStringFormat.TwoDecimal -> formatter.applyTwoDecimalSize()
			// A whole value drops its decimals, so 12.0 gives "12 €", while 12.5 is padded to
			// "12,50 €" with the Slovak comma.
			AmountStringFormat.TwoDecimalOmitZero -> if (value % 1 == 0.0) formatter.applyZeroDecimalSize() else formatter.applyTwoDecimalSize()
		}.format(value)
		return "$formattedValue €"
	}

	override fun toString() = format()

	private fun DecimalFormat.applyZeroDecimalSize(): DecimalFormat {
		maximumFractionDigits = 0
		return this
	}

	private fun DecimalFormat.applyTwoDecimalSize(): DecimalFormat {
		minimumFractionDigits = 2
		maximumFractionDigits = 2
		return this
	}
}
