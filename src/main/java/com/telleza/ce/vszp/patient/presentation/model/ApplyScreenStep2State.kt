/*
 * Validated step-two result that pairs a non-null payment attachment with the step-one values.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel

data class ApplyScreenStep2State(
    val paymentAttachment: AttachmentModel,
    val step1Data: ApplyScreenStep1State,
)
