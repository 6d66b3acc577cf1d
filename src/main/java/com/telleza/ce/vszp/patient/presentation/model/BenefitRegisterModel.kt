/*
 * String, icon and layout resources plus checkbox options for a benefit registration screen.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class BenefitRegisterModel(
    val toolbarTitleRes: Int,
    val titleRes: Int,
    val titleSemiboldRes: Int,
    val buttonRes: Int,
    val iconRes: Int,
    val descriptionRes: Int,
    val checkboxList: List<CheckboxObject>)
