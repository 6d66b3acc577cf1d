package com.telleza.ce.vszp.patient.presentation.model

/**
 * iban and listOfInsurers may be null. The confirmation flag always has a value.
 */
data class WalletMiniState(
  val iban: String?,
  val isDataProcessConfirmation: Boolean,
  val listOfInsurers: List<MiniInsurerState>?
)
