/*
 * Maps each editable SOS card field to its label string resource and the initial settings for its
 * text field. Entries default to no validation; only CONTACT_PHONE overrides this, with phone
 * validation and the phone keyboard.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.KeyboardType

import com.telleza.ce.vszp.patient.presentation.R

/**
 * The default settings object is created separately for each entry that omits initFieldValues.
 */
enum class SosCardEditInitValues(
    @StringRes val labelResId: Int,
    val initFieldValues: SosFormInitTextFieldValues = SosFormInitTextFieldValues(FieldTypeValidationType.None),
) {
    CARD_DISEASE(labelResId = R.string.sos_card_edit_field_card_diseases),
    CARD_ALLERGY(labelResId = R.string.sos_card_edit_field_card_alergies),
    CARD_DRUGS(labelResId = R.string.sos_card_edit_field_card_drugs),
    CARD_NOTES(labelResId = R.string.sos_card_edit_field_card_note),
    CONTACT_NAME(labelResId = R.string.sos_card_edit_field_contact_name),

    CONTACT_PHONE(
        labelResId = R.string.sos_card_edit_field_contact_phone,
        initFieldValues = SosFormInitTextFieldValues(
            validationType = FieldTypeValidationType.Phone,
            keyboardType = KeyboardType.Phone,
        )
    ),
}
