package com.telleza.ce.vszp.patient.presentation.model

/**
 * Selects the fraction digits Amount.format uses. The euro sign is added in either case.
 */
enum class AmountStringFormat {
	/**
	 * Produces string of format #.##
	 */
	TwoDecimal,

	/**
	 * Produces string of format #.## if number is not an integer and integer otherwise
	 */
	TwoDecimalOmitZero
}
