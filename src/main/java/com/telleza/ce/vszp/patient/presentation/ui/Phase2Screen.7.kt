package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import kotlinx.parcelize.Parcelize

// Parcelable screen destinations of phase 2: my examinations, my medicaments, the cheaper
// medicaments list, the patient guide and the payers screens.
sealed class Phase2Screen(private val screenType: ScreenType) : Parcelable {

    /**
     * Only the constructor properties are parcelled. screenType is never written; each subclass
     * restores it by passing its fixed value to the base constructor.
     */
    @Parcelize
    data class MyExaminationsScreen(
        val bundle: Bundle?
    ) : Phase2Screen(ScreenType.MY_EXAMINATIONS_SCREEN)

    @Parcelize
    data class MyMedicamentsScreen(
        val bundle: Bundle?
    ) : Phase2Screen(ScreenType.MY_MEDICAMENTS_SCREEN)

    @Parcelize
    data class MyMedicamentsCheaperScreen(
        val bundle: Bundle?
    ) : Phase2Screen(ScreenType.MY_MEDICAMENTS_CHEAPER_SCREEN)

    @Parcelize
    data class PatientGuideScreen(
        val url: String
    ) : Phase2Screen(ScreenType.PATIENT_GUIDE_SCREEN)

    /**
     * Groups the payer screens so one `is Payers` check matches all four.
     */
    sealed class Payers(screenType: ScreenType) : Phase2Screen(screenType) {
        @Parcelize
        data class PayersFormScreen(
            val insuranceRelationships: List<InsuranceRelationshipState>
        ) : Payers(ScreenType.PAYERS_FORM_SCREEN)

        @Parcelize
        data class NewPayerScreen(
            val state: InsuranceRelationshipState?
        ) : Payers(ScreenType.NEW_PAYER_SCREEN)

        @Parcelize
        data class RemovePayerScreen(
            val state: InsuranceRelationshipState
        ) : Payers(ScreenType.REMOVE_PAYER_SCREEN)

        /**
         * An object is unparcelled as this same instance, so identity checks against RootScreen
         * still hold after restore.
         */
        @Parcelize
        object RootScreen : Payers(ScreenType.PAYERS_ROOT_SCREEN)
    }
}
