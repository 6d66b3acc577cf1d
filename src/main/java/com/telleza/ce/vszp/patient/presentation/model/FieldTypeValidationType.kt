/*
 * Names three field validation kinds; declaration order fixes each ordinal.
 */
package com.telleza.ce.vszp.patient.presentation.model

enum class FieldTypeValidationType {
    PlainText,
    Phone,
    None;
}
