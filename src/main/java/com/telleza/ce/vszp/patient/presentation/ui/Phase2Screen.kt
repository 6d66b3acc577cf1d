package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class Phase2Screen(public val screenType: ScreenType) : Parcelable {


    /**
     * A parcelized object restores as the same singleton, so identity and equality checks still
     * hold after state restoration.
     */
    @Parcelize
    public object Back : Phase2Screen(ScreenType.BACK)

    public sealed class AddAnotherPerson(screenType: ScreenType) : Phase2Screen(screenType) {
        /**
         * A null bundle is allowed and round-trips through the parcel as null.
         */
        @Parcelize
        public data class AddChildScreen(public val bundle: Bundle?) :
            AddAnotherPerson(ScreenType.ADD_CHILD_SCREEN)

        @Parcelize
        public data class AddEntrustedPersonScreen(public val bundle: Bundle?) :
            AddAnotherPerson(ScreenType.ADD_ENTRUSTED_PERSON_SCREEN)

    }

    @Parcelize
    public data class AddressPickerScreen(public val rewardId: Long) :
        Phase2Screen(ScreenType.ADDRESS_PICKER_SCREEN)


    public sealed class Benefits(screenType: ScreenType) : Phase2Screen(screenType) {

        public sealed class WelcomeBenefit(screenType: ScreenType) : Benefits(screenType) {

            @Parcelize
            public object WelcomeBenefitMain :
                WelcomeBenefit(ScreenType.WELCOME_BENEFIT_MAIN)

            @Parcelize
            public data class ApplyWelcomeBenefit(
                public val selectedUserVszpId: Long
            ) : WelcomeBenefit(ScreenType.BENEFIT_PLUS_APPLY_SCREEN)

            @Parcelize
            public data class WelcomeBenefitRegistration(public val year: Int) : WelcomeBenefit(
                ScreenType.WELCOME_BENEFIT_REGISTRATION
            )

            @Parcelize
            public object WelcomeBenefitDetail :
                WelcomeBenefit(ScreenType.WELCOME_BENEFIT_DETAIL_SCREEN)
        }

        @Parcelize
        public object MainScreen : Benefits(ScreenType.BENEFITS)
    }

}
