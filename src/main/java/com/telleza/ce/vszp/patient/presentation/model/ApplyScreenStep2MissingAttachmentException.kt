/*
 * Raised when step two is validated without an attachment, and it carries a fixed message.
 */
package com.telleza.ce.vszp.patient.presentation.model

class ApplyScreenStep2MissingAttachmentException : Exception(
    "Attachment, in Apply Welcome Benefit Step2, cannot be null."
)
