package com.telleza.ce.vszp.patient.presentation.ui.compose.state

/**
 * How to compare two values during validation.
 */
enum class ValidatorCompareType {
    /**
     * greater than
     */
    InputGreaterThenComparedValue,

    /**
     * greater or equal
     */
    InputGreaterOrSameAsComparedValue,

    /**
     * lesser than
     */
    InputLesserThenCompareDate,

    /**
     * lesser or equal
     */
    InputLesserOrSameAsCompareDate
}
