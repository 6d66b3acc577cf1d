/*
 * Joins street and number with a space; a null address yields an empty string.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.AddressBranchModel

fun AddressBranchModel?.formatAddress(): String = this?.let { "$street $streetNumber" }.orEmpty()
