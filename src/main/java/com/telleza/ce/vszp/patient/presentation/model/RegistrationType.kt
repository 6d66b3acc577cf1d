/*
 * Defines three registration flows: registering oneself, registering a minor, and registering
 * another person. Each flow bundles navigation and form text resources, an ordered list of
 * documents to collect, and a total step count. Both flows for other people share the form title,
 * intro text and representative subtitles. They differ only in navigation text, document list and
 * step count.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

/**
 * subtitle1 to subtitle3 are three separate resources rather than a list. allSteps is a literal,
 * not derived from neededDocuments. In every entry allSteps equals the document count plus two
 * (1+2, 2+2, 3+2), so changing a document list leaves the count unchanged.
 */
enum class RegistrationType(
    @StringRes val navigationTextRes: Int,
    @StringRes val formTitleRes: Int,
    @StringRes val textRes1: Int,
    @StringRes val subtitle1: Int,
    @StringRes val subtitle2: Int,
    @StringRes val subtitle3: Int,
    val neededDocuments: List<NeededDocument>,
    val allSteps: Int,
) {
    MY_REGISTRATION(
        navigationTextRes = R.string.registration_navigation_register_my_self,
        formTitleRes = R.string.registration_my_registration,
        textRes1 = R.string.my_registration_form_text1,
        subtitle1 = R.string.registration_my_personal_data,
        subtitle2 = R.string.registration_contact_information,
        subtitle3 = R.string.registration_login_information,
        neededDocuments = listOf(NeededDocument.ID_CARD),
        allSteps = 3,
    ),
    /**
     * MINOR_PERSON_ID_NUMBER is listed before ID_CARD, and the list order is kept as written.
     */
    ADD_MINOR(
        navigationTextRes = R.string.registration_navigation_register_minor,
        formTitleRes = R.string.registration_legal_representative,
        textRes1 = R.string.another_person_registration_form_text1,
        subtitle1 = R.string.registration_representative_personal_data,
        subtitle2 = R.string.registration_representative_contact_information,
        subtitle3 = R.string.registration_representative_login_information,
        neededDocuments = listOf(NeededDocument.MINOR_PERSON_ID_NUMBER, NeededDocument.ID_CARD),
        allSteps = 4,
    ),
    /**
     * This is the only flow with three documents, and it ends with
     * ANOTHER_PERSON_CUSTODY_DECISION.
     */
    ADD_ANOTHER_PERSON(
        navigationTextRes = R.string.registration_navigation_register_another_person,
        formTitleRes = R.string.registration_legal_representative,
        textRes1 = R.string.another_person_registration_form_text1,
        subtitle1 = R.string.registration_representative_personal_data,
        subtitle2 = R.string.registration_representative_contact_information,
        subtitle3 = R.string.registration_representative_login_information,
        neededDocuments = listOf(
            NeededDocument.ANOTHER_PERSON_ID_NUMBER,
            NeededDocument.ID_CARD,
            NeededDocument.ANOTHER_PERSON_CUSTODY_DECISION
        ),
        allSteps = 5,
    );
}
