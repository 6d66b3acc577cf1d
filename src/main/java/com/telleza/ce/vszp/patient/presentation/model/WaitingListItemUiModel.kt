/*
 * Row data for one waiting-list entry; only id is non-nullable.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class WaitingListItemUiModel(
  val id: String,
  val provider: String?,
  val description: String?,
  val state: String?,
  val instruction: String?,
  val datePlanned: String?,
)
