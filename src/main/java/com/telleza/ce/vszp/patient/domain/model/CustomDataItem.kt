/*
 * Key-value pair in which either side may be absent; both default to null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class CustomDataItem(val key: String? = null, val value: String? = null)
