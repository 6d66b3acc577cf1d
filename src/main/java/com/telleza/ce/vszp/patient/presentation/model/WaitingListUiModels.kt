/*
 * Maps waiting-list domain models to the UI models the screens render. Dates become d.M.yyyy
 * strings, the detail's current state is passed through the state-history mapper just to take its
 * name, and consent turns into a string resource id.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.StateHistoryItemModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListDetailModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListItemModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.format
import com.telleza.ce.vszp.patient.utils.toLocalDateTime

/**
 * Nulls pass through unchanged; a missing planned date gives a null datePlanned, not a
 * placeholder.
 */
fun WaitingListItemModel.toUiModel(): WaitingListItemUiModel = WaitingListItemUiModel(
  id = id,
  provider = healthCareProviderName,
  description = medicalServiceName,
  state = currentProposalStateName,
  instruction = shortInstruction,
  datePlanned = plannedCareDate?.format("d.M.yyyy")
)

/**
 * When currentState is null, state becomes null but instruction becomes an empty string.
 */
internal fun WaitingListDetailModel.toUiModel(): WaitingListDetailUiModel = WaitingListDetailUiModel(
  id = this.id,
  provider = this.creatingProposalHealthServiceProviderName,
  expertise = this.expertiseName,
  service = this.plannedMedicalServiceName,
  diagnosis = this.diagnosisName,
  state = currentState?.toUiModel()?.name,
  dateCreated = this.proposalCreatingDate?.format("d.M.yyyy"),
  // planned care date arrives as epoch millis in a string
  datePlanned = this.plannedCareDate?.toLong()?.toLocalDateTime()?.format("d.M.yyyy"),
  instruction = this.currentState?.longInstruction ?: "",
  agreement = when (this.consentOfTheInsuredWithDate) {
    true -> R.string.waiting_list_detail_agreement_true
    false -> R.string.waiting_list_detail_agreement_false
    // Unknown consent maps to no resource id at all.
    null -> null
  },
  phone = this.phone,
  email = this.email,
)

/**
 * Shared with the detail mapper above, which keeps only the resulting name.
 */
internal fun StateHistoryItemModel.toUiModel(): WaitingListDetailTimelineStateUiModel =
  WaitingListDetailTimelineStateUiModel(
    name = stateName,
    date = statusChangeDate?.format("d.M.yyyy"),
    instruction = longInstruction,
  )
