/*
 * Lists the documents a registration flow can ask for, pairing each with the string and icon shown
 * for it.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

enum class NeededDocument(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
) {
    /**
     * Both ID-number entries use the same icon and differ only in their text.
     */
    ID_CARD(R.string.registration_navigation_your_personal_id, R.drawable.ic_id_dark_green_24),
    MINOR_PERSON_ID_NUMBER(R.string.registration_navigation_minor_identification_number, R.drawable.ic_id_number_dark_green_24),
    ANOTHER_PERSON_ID_NUMBER(R.string.registration_navigation_another_person_identification_number, R.drawable.ic_id_number_dark_green_24),
    ANOTHER_PERSON_CUSTODY_DECISION(R.string.registration_navigation_another_person_custody_decision, R.drawable.ic_custody_decision_dark_green_24);
}
