/*
 * Key/value pair in which both parts are nullable and default to null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

data class CustomDataItem(
  val key: String? = null,
  val value: String? = null,
)
