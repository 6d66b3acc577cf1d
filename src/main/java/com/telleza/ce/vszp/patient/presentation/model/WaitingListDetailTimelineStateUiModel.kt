/*
 * Holds one timeline entry's state name, formatted date and instruction, all nullable.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class WaitingListDetailTimelineStateUiModel(
  val name: String?,
  val date: String?,
  val instruction: String?,
)
