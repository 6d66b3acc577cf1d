/*
 * Identifies each editable SOS card field: four card fields, then two contact fields.
 */
package com.telleza.ce.vszp.patient.presentation.model

enum class SosCardEditFieldEnum {
    CARD_DISEASE,
    CARD_ALLERGY,
    CARD_DRUGS,
    CARD_NOTES,
    CONTACT_NAME,
    CONTACT_PHONE,
}
