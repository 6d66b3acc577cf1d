/*
 * Display fields for a waiting-list detail; agreement is a string resource id, null when consent
 * is unknown.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class WaitingListDetailUiModel(
  val id: String?,
  val provider: String?,
  val expertise: String?,
  val service: String?,
  val diagnosis: String?,
  val state: String?,
  val dateCreated: String?,
  val datePlanned: String?,
  val instruction: String?,
  val agreement: Int?,
  val phone: String?,
  val email: String?,
)
