/*
 * Defines the closed set of navigation destinations for the patient-side UI as a sealed Parcelable
 * hierarchy, where each subtype fixes a ScreenType and carries that destination's arguments (a
 * Bundle, ids, flags or state models). Each concrete destination can round-trip through an Android
 * Parcel, either through code generated by @Parcelize or through a hand-written writeToParcel
 * paired with a CREATOR whose reads mirror the writes in exact order and type. The screenType
 * handed to the base constructor is never written; a read rebuilds it by calling the subtype's
 * constructor, which passes its own constant. Nested sealed classes group destinations by feature,
 * and the back commands Back, PopBackTimes and PopBackTo all share ScreenType.BACK.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.ChallengeDetailDataModel
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneState
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import com.telleza.ce.vszp.patient.presentation.model.CovidPassItemState
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.model.InsuranceCardItemState
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation.SuccessfulActionWithNavigationFragment
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

sealed class Phase2Screen(val screenType: ScreenType) : Parcelable {

    @Parcelize
    public object Back : Phase2Screen(ScreenType.BACK)

    /**
     * Groups the two flows that add another person to the account; both pass their arguments only
     * through an optional Bundle.
     */
    public sealed class AddAnotherPerson(screenType: ScreenType) : Phase2Screen(screenType) {
        @Parcelize
        public data class AddChildScreen(public val bundle: Bundle?) :
            AddAnotherPerson(ScreenType.ADD_CHILD_SCREEN)

        @Parcelize
        public data class AddEntrustedPersonScreen(public val bundle: Bundle?) :
            AddAnotherPerson(ScreenType.ADD_ENTRUSTED_PERSON_SCREEN)

    }

    /**
     * rewardId is a non-null Long, so it is written as a primitive with no presence flag, and
     * every caller has to supply a value.
     */
    @Parcelize
    public data class AddressPickerScreen(public val rewardId: Long) :
        Phase2Screen(ScreenType.ADDRESS_PICKER_SCREEN)

    /**
     * Groups the benefits destinations: the benefits main screen plus the nested welcome-benefit
     * flow.
     */
    public sealed class Benefits(screenType: ScreenType) : Phase2Screen(screenType) {

        /**
         * The welcome-benefit flow is a nested sealed class, so a when over Benefits can match the
         * whole flow with a single WelcomeBenefit branch.
         */
        public sealed class WelcomeBenefit(screenType: ScreenType) : Benefits(screenType) {

            @Parcelize
            public object WelcomeBenefitMain :
                WelcomeBenefit(ScreenType.WELCOME_BENEFIT_MAIN)

            /**
             * Unlike its siblings, this destination maps to BENEFIT_PLUS_APPLY_SCREEN rather than
             * a WELCOME_ value, so code that branches on screenType alone will handle it together
             * with that screen. selectedUserVszpId is a required Long.
             */
            @Parcelize
            public data class ApplyWelcomeBenefit(
                public val selectedUserVszpId: Long
            ) : WelcomeBenefit(ScreenType.BENEFIT_PLUS_APPLY_SCREEN)

            /**
             * year is carried as a plain Int; nothing here checks its range.
             */
            @Parcelize
            public data class WelcomeBenefitRegistration(public val year: Int) : WelcomeBenefit(
                ScreenType.WELCOME_BENEFIT_REGISTRATION
            )

            /**
             * Shares WELCOME_BENEFIT_DETAIL_SCREEN with the top-level WelcomeBenefitDetailScreen
             * object; a when on the type can tell the two apart, but a comparison of screenType
             * cannot.
             */
            @Parcelize
            public object WelcomeBenefitDetail :
                WelcomeBenefit(ScreenType.WELCOME_BENEFIT_DETAIL_SCREEN)
        }

        /**
         * Root of the benefits section; it carries no arguments.
         */
        @Parcelize
        public object MainScreen : Benefits(ScreenType.BENEFITS)
    }

    sealed class BloodDonor(screenType: ScreenType) : Phase2Screen(screenType = screenType), Parcelable{
        @Parcelize
        object RootScreen : BloodDonor(screenType = ScreenType.BLOOD_DONOR_ROOT_SCREEN), Parcelable

        /**
         * RewardDetailScreen and RewardDetailTabsScreen carry the same payload shape but map to
         * different ScreenType values (REWARD_DETAIL_SCREEN and REWARD_DETAIL_SCREEN_TABS), so the
         * caller picks the variant by choosing the class.
         */
        @Parcelize
        data class RewardDetailScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.REWARD_DETAIL_SCREEN), Parcelable

        @Parcelize
        data class RewardDetailTabsScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.REWARD_DETAIL_SCREEN_TABS), Parcelable

        /**
         * One of two argument-free blood-donor destinations; as an object it deserializes to this
         * same instance.
         */
        @Parcelize
        object ProfileScreen : BloodDonor(screenType = ScreenType.PROFILE_SCREEN), Parcelable

        /**
         * Like the other blood-donor screens that carry data, it passes everything through a
         * nullable Bundle, so the keys inside are agreed between the caller and the screen that
         * reads them, not checked here.
         */
        @Parcelize
        data class RegistrationScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.REGISTRATION_SCREEN), Parcelable

        @Parcelize
        data class AddDonationScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.ADD_DONATION_SCREEN), Parcelable

        /**
         * Maps to BLOOD_DONOR_IMAGE_SCREEN, a ScreenType specific to this group, rather than to a
         * generic image type.
         */
        @Parcelize
        data class ImageDetail(val bundle: Bundle?): BloodDonor(screenType = ScreenType.BLOOD_DONOR_IMAGE_SCREEN), Parcelable

        @Parcelize
        data class PickupRequestScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.PICKUP_REQUEST_SCREEN), Parcelable

        @Parcelize
        data class DonationDetailScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.DONATION_DETAIL_SCREEN), Parcelable

        @Parcelize
        data class AddAcknowledgmentScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.ADD_ACKNOWLEDGMENT_SCREEN), Parcelable

        @Parcelize
        data class AcknowledgmentDetailScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.ACKNOWLEDGMENT_DETAIL_SCREEN), Parcelable

    }

    /**
     * The claims and requests destinations all use hand-written parcel code of the same shape: a
     * single nullable Bundle written with writeBundle, and a companion CREATOR backed by a nested
     * Creator class that reads it back.
     */
    sealed class ClaimsRequests(
        screenType: ScreenType,
    ) : Phase2Screen(screenType) {

        /**
         * Because this is a data class, equality compares the Bundle, and Bundle does not override
         * equals. Two RootScreen values built from different Bundle instances with the same
         * contents are therefore unequal.
         */
        data class RootScreen(val bundle: Bundle?) : ClaimsRequests(ScreenType.CLAIMS_REQUESTS_ROOT_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RootScreen> =
                    Creator()
            }

            /**
             * Returns 0 because the payload holds no file descriptors.
             */
            override fun describeContents() = 0

            /**
             * writeBundle accepts null and writes a marker for it, so a null bundle survives the
             * round trip and readBundle returns null for it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<RootScreen> {
                /**
                 * The class loader passed in is attached to the restored Bundle, so custom
                 * Parcelable values stored inside it can be instantiated when the screen later
                 * reads them.
                 */
                override fun createFromParcel(parcel: Parcel): RootScreen =
                    RootScreen(parcel.readBundle(RootScreen::class.java.classLoader))

                /**
                 * Required by the Parcelable.Creator contract for parcelling arrays; the elements
                 * start out null.
                 */
                override fun newArray(size: Int): Array<RootScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Same single-Bundle layout as RootScreen; the only differences are the ScreenType and the
         * class handed to readBundle for its class loader.
         */
        data class ClaimCancelRequestScreen(val bundle: Bundle?) :
            ClaimsRequests(ScreenType.CLAIM_CANCEL_REQUEST_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClaimCancelRequestScreen> =
                    Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<ClaimCancelRequestScreen> {
                override fun createFromParcel(parcel: Parcel): ClaimCancelRequestScreen =
                    ClaimCancelRequestScreen(parcel.readBundle(ClaimCancelRequestScreen::class.java.classLoader))

                override fun newArray(size: Int): Array<ClaimCancelRequestScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Detail of a single claim item. Its parcel layout is identical to the other claims
         * screens, so the CREATOR that reads it must be this class's own and not a sibling's.
         */
        data class ClaimDetailItemScreen(val bundle: Bundle?) :
            ClaimsRequests(ScreenType.CLAIM_DETAIL_ITEM_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClaimDetailItemScreen> =
                    Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<ClaimDetailItemScreen> {
                override fun createFromParcel(parcel: Parcel): ClaimDetailItemScreen =
                    ClaimDetailItemScreen(parcel.readBundle(ClaimDetailItemScreen::class.java.classLoader))

                override fun newArray(size: Int): Array<ClaimDetailItemScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Same layout again. Because each Creator is a separate nested class, changing one claims
         * screen's fields means editing its own writeToParcel and Creator together.
         */
        data class ClaimDetailScreen(val bundle: Bundle?) :
            ClaimsRequests(ScreenType.CLAIM_DETAIL_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClaimDetailScreen> =
                    Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<ClaimDetailScreen> {
                override fun createFromParcel(parcel: Parcel): ClaimDetailScreen =
                    ClaimDetailScreen(parcel.readBundle(ClaimDetailScreen::class.java.classLoader))

                override fun newArray(size: Int): Array<ClaimDetailScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Form screen of the claims flow; unlike its siblings it declares describeContents with an
         * explicit Int return type, with the same behavior.
         */
        data class ClaimFormScreen(val bundle: Bundle?) :
            ClaimsRequests(ScreenType.CLAIM_FORM_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClaimFormScreen> =
                    Creator()
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<ClaimFormScreen> {
                override fun createFromParcel(parcel: Parcel): ClaimFormScreen =
                    ClaimFormScreen(parcel.readBundle(ClaimFormScreen::class.java.classLoader))

                override fun newArray(size: Int): Array<ClaimFormScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Report screen; its only state is the optional Bundle, which is written and read in the
         * same single step.
         */
        data class ClaimReportScreen(val bundle: Bundle?) :
            ClaimsRequests(ScreenType.CLAIM_REPORT_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClaimReportScreen> =
                    Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<ClaimReportScreen> {
                override fun createFromParcel(parcel: Parcel): ClaimReportScreen =
                    ClaimReportScreen(parcel.readBundle(ClaimReportScreen::class.java.classLoader))

                override fun newArray(size: Int): Array<ClaimReportScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Last of the claims destinations; it uses the same Bundle-only parcel format as the rest
         * of the group.
         */
        data class ClaimRequestDetailHomeScreen(val bundle: Bundle?) :
            ClaimsRequests(ScreenType.CLAIM_REQUEST_DETAIL_HOME_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClaimRequestDetailHomeScreen> =
                    Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<ClaimRequestDetailHomeScreen> {
                override fun createFromParcel(parcel: Parcel): ClaimRequestDetailHomeScreen =
                    ClaimRequestDetailHomeScreen(parcel.readBundle(ClaimRequestDetailHomeScreen::class.java.classLoader))

                override fun newArray(size: Int): Array<ClaimRequestDetailHomeScreen?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Contact-related destinations, each with hand-written parcel code; they differ in what they
     * carry: nothing, a required Bundle, or two Boolean flags.
     */
    sealed class Contacts(screenType: ScreenType) : Phase2Screen(screenType) {
        /**
         * A hand-written singleton: writeToParcel emits a single int, and the creator reads that
         * int back and returns this same object, so the write and the read stay balanced in the
         * Parcel stream.
         */
        object ContactReasonScreen : Contacts(ScreenType.CONTACT_REASON_SCREEN) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The value 1 only fills a slot in the stream; the reader discards it. It must
                // still be written, because createFromParcel always consumes one int.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ContactReasonScreen> = object : Parcelable.Creator<ContactReasonScreen> {
                override fun createFromParcel(parcel: Parcel): ContactReasonScreen {
                    // Reading the int keeps the Parcel position aligned for anything written after
                    // this screen in the same parcel.
                    parcel.readInt()
                    return ContactReasonScreen
                }

                override fun newArray(size: Int): Array<ContactReasonScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike most screens here, the bundle is non-null, so callers must always supply one when
         * building this error destination.
         */
        data class ContactUsErrorScreen(
                val bundle: Bundle
        ) : Contacts(ScreenType.CONTACT_US_ERROR_SCREEN) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContactUsErrorScreen> {
                override fun createFromParcel(parcel: Parcel): ContactUsErrorScreen {
                    // readBundle returns null if a null bundle was written, and the !! then throws
                    // NullPointerException. A valid parcel from writeToParcel cannot hit that
                    // case, because the property type forbids null.
                    return ContactUsErrorScreen(bundle = parcel.readBundle(ContactUsErrorScreen::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ContactUsErrorScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Two Boolean flags with defaults: by default the screen does not pop the back stack and
         * assumes a logged-in user.
         */
        data class ContactsScreen(val popBackstak: Boolean = false, val isLogged: Boolean = true) : Contacts(ScreenType.CONTACTS_SCREEN) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Booleans are encoded as ints, 1 for true and 0 for false. For example,
                // ContactsScreen(popBackstak = true, isLogged = false) writes 1 then 0.
                parcel.writeInt(if (popBackstak) 1 else 0)
                parcel.writeInt(if (isLogged) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContactsScreen> {
                override fun createFromParcel(parcel: Parcel): ContactsScreen {
                    // Kotlin evaluates arguments left to right, so the first readInt fills
                    // popBackstak and the second fills isLogged, matching the write order. Reading
                    // 1 and 0 rebuilds (true, false). Swapping the writes without swapping these
                    // reads would swap the flags.
                    return ContactsScreen(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ContactsScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries a CovidPassItemState directly rather than a Bundle; its parcel payload is nothing
     * but the item's own serialized fields.
     */
    data class CovidPassDetailScreen(val item: CovidPassItemState) : Phase2Screen(ScreenType.COVID_PASS_DETAIL_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The item is written inline, with no class name and no null marker, so the item is
            // required and the reader must know its type in advance.
            item.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CovidPassDetailScreen> {
            override fun createFromParcel(parcel: Parcel): CovidPassDetailScreen {
                // Reads with CovidPassItemState.CREATOR directly, the counterpart of the inline
                // write above. Replacing either side with writeParcelable/readParcelable would add
                // a class name to the stream on one side only and misalign the read.
                return CovidPassDetailScreen(CovidPassItemState.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CovidPassDetailScreen?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Argument-free singleton using the same one-int marker pattern as ContactReasonScreen.
     */
    object DoctorsScreen : Phase2Screen(ScreenType.DOCTORS_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DoctorsScreen> = object : Parcelable.Creator<DoctorsScreen> {
            override fun createFromParcel(parcel: Parcel): DoctorsScreen {
                parcel.readInt()
                return DoctorsScreen
            }

            override fun newArray(size: Int): Array<DoctorsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    object EPobockaScreen : Phase2Screen(ScreenType.EPOBOCKA_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EPobockaScreen> = object : Parcelable.Creator<EPobockaScreen> {
            override fun createFromParcel(parcel: Parcel): EPobockaScreen {
                parcel.readInt()
                return EPobockaScreen
            }

            override fun newArray(size: Int): Array<EPobockaScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Examinations overview; a singleton, so any instance read from a parcel is this same object.
     */
    object ExaminationsScreen : Phase2Screen(ScreenType.EXAMINATIONS_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExaminationsScreen> = object : Parcelable.Creator<ExaminationsScreen> {
            override fun createFromParcel(parcel: Parcel): ExaminationsScreen {
                parcel.readInt()
                return ExaminationsScreen
            }

            override fun newArray(size: Int): Array<ExaminationsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Search variant of the examinations screen; its only argument is the optional Bundle.
     */
    data class ExaminationsSearchScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.EXAMINATIONS_SEARCH_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExaminationsSearchScreen> {
            override fun createFromParcel(parcel: Parcel): ExaminationsSearchScreen {
                return ExaminationsSearchScreen(parcel.readBundle(ExaminationsSearchScreen::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<ExaminationsSearchScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * fromEPobockaLoginRequestNotification defaults to false; it is the only value written to the
     * parcel.
     */
    data class Home(val fromEPobockaLoginRequestNotification: Boolean = false) :
        Phase2Screen(ScreenType.HOME) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Encodes the flag as 1 or 0 in a single int.
            dest.writeInt(if (fromEPobockaLoginRequestNotification) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Home> {
                override fun createFromParcel(parcel: Parcel): Home {
                    // Any non-zero int decodes as true, so only 0 yields false.
                    return Home(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Home?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Three nearby-related destinations (map, list and detail) share the same nullable-Bundle
     * parcel layout, each with its own CREATOR.
     */
    data class InNearbyScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.IN_NEARBY_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InNearbyScreen> {
                override fun createFromParcel(parcel: Parcel): InNearbyScreen {
                    return InNearbyScreen(parcel.readBundle(InNearbyScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<InNearbyScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * List form of the nearby destinations; same parcel layout as InNearbyScreen.
     */
    data class InNearbyListScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.IN_NEARBY_LIST_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InNearbyListScreen> {
                override fun createFromParcel(parcel: Parcel): InNearbyListScreen {
                    return InNearbyListScreen(parcel.readBundle(InNearbyListScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<InNearbyListScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Detail form; the data identifying what to show travels inside the Bundle.
     */
    data class InNearbyDetailScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.IN_NEARBY_DETAIL_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InNearbyDetailScreen> {
                override fun createFromParcel(parcel: Parcel): InNearbyDetailScreen {
                    return InNearbyDetailScreen(parcel.readBundle(InNearbyDetailScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<InNearbyDetailScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike other subtypes, screenType is not a constant: it is taken from
     * healthServiceProvidersScreenType.screenType at construction. When the object is read back,
     * screenType is derived again from the restored type object, so it always matches that object.
     */
    data class HealthServiceProvidersScreen(
        val healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>,
        val isNotClusterScreen: Boolean = true
    ) : Phase2Screen(
        healthServiceProvidersScreenType.screenType
    ) {

        /**
         * The type object is written with writeParcelable, which also records its class name so
         * the reader can rebuild the right concrete class; the flag follows as an int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The cast throws ClassCastException if the HealthServiceProvidersScreenType value is
            // not Parcelable.
            dest.writeParcelable(healthServiceProvidersScreenType as Parcelable, flags)
            dest.writeInt(if (isNotClusterScreen) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HealthServiceProvidersScreen> =
                object : Parcelable.Creator<HealthServiceProvidersScreen> {
                    override fun createFromParcel(parcel: Parcel): HealthServiceProvidersScreen {
                        // Reads the Parcelable first with this class's loader, then casts it. The
                        // cast to a nullable type lets a null from the parcel through, but the !!
                        // below turns it into a NullPointerException.
                        val healthServiceProvidersScreenType =
                            parcel.readParcelable<Parcelable>(HealthServiceProvidersScreen::class.java.classLoader)
                                as HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>?
                        val isNotClusterScreen = parcel.readInt() != 0

                        return HealthServiceProvidersScreen(
                            healthServiceProvidersScreenType!!,
                            isNotClusterScreen
                        )
                    }

                    override fun newArray(size: Int): Array<HealthServiceProvidersScreen?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Same fields, derivation of screenType and parcel layout as HealthServiceProvidersScreen;
     * only the resulting Kotlin type differs, so navigation code can choose a variant without a
     * bottom bar.
     */
    data class HealthServiceProvidersWithoutBottomBarScreen(
        val healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>,
        val isNotClusterScreen: Boolean = true
    ) : Phase2Screen(
        healthServiceProvidersScreenType.screenType
    ) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(healthServiceProvidersScreenType as Parcelable, flags)
            dest.writeInt(if (isNotClusterScreen) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HealthServiceProvidersWithoutBottomBarScreen> =
                object : Parcelable.Creator<HealthServiceProvidersWithoutBottomBarScreen> {
                    // Mirrors HealthServiceProvidersScreen's creator: first the Parcelable type
                    // object, then the cluster flag int.
                    override fun createFromParcel(parcel: Parcel): HealthServiceProvidersWithoutBottomBarScreen {
                        val healthServiceProvidersScreenType =
                            parcel.readParcelable<Parcelable>(HealthServiceProvidersWithoutBottomBarScreen::class.java.classLoader)
                                as HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>?
                        val isNotClusterScreen = parcel.readInt() != 0

                        return HealthServiceProvidersWithoutBottomBarScreen(
                            healthServiceProvidersScreenType!!,
                            isNotClusterScreen
                        )
                    }

                    override fun newArray(size: Int): Array<HealthServiceProvidersWithoutBottomBarScreen?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Patient's insurance card detail.
     */
    data class InsuranceCardDetailScreen(
        val item: InsuranceCardItemState,
    ) : Phase2Screen(ScreenType.INSURANCE_CARD_DETAIL_SCREEN) {

        override fun describeContents(): Int = 0

        /**
         * Inline write like CovidPassDetailScreen: only the item's fields are written, with no
         * class name or null marker in front.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            item.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<InsuranceCardDetailScreen> {

            /**
             * Uses InsuranceCardItemState.CREATOR directly, so writer and reader agree without a
             * class name in the stream.
             */
            override fun createFromParcel(parcel: Parcel): InsuranceCardDetailScreen =
                InsuranceCardDetailScreen(
                    item = InsuranceCardItemState.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: kotlin.Int): Array<InsuranceCardDetailScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * All mailbox messages.
     */
    object MailboxScreen : Phase2Screen(ScreenType.MAILBOX_SCREEN) {

        /**
         * These inline-style declarations spell out kotlin.Int, which is the same type as Int
         * here.
         */
        override fun describeContents(): kotlin.Int = 0

        /**
         * Writes the single placeholder int that createFromParcel below reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MailboxScreen> {

            // The int is read and ignored, and the singleton itself is returned, so every
            // MailboxScreen read from a parcel is this same object.
            override fun createFromParcel(source: Parcel): MailboxScreen {
                source.readInt()
                return MailboxScreen
            }

            override fun newArray(size: kotlin.Int): Array<MailboxScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Mailbox message detail.
     */
    data class MailboxDetailScreen(
        val bundle: Bundle?,
    ) : Phase2Screen(ScreenType.MAILBOX_DETAIL_SCREEN) {

        /**
         * Mailbox detail is driven entirely by the optional Bundle; no typed id is carried.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object CREATOR : Parcelable.Creator<MailboxDetailScreen> {

            /**
             * Single-expression creator that rebuilds the screen from the one Bundle written
             * above.
             */
            override fun createFromParcel(parcel: Parcel): MailboxDetailScreen = MailboxDetailScreen(
                bundle = parcel.readBundle(MailboxDetailScreen::class.java.classLoader),
            )

            override fun newArray(size: kotlin.Int): Array<MailboxDetailScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * All patient's interactions.
     */
    data class InteractionsScreen(
        val bundle: Bundle?,
    ) : Phase2Screen(ScreenType.INTERACTIONS_SCREEN) {

        /**
         * Interactions list; same single-Bundle parcel format as MailboxDetailScreen.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object CREATOR : Parcelable.Creator<InteractionsScreen> {

            override fun createFromParcel(parcel: Parcel): InteractionsScreen = InteractionsScreen(
                bundle = parcel.readBundle(InteractionsScreen::class.java.classLoader),
            )

            override fun newArray(size: kotlin.Int): Array<InteractionsScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Single interaction detail.
     */
    data class InteractionDetailScreen(
        val bundle: Bundle?,
    ) : Phase2Screen(ScreenType.INTERACTION_DETAIL_SCREEN) {

        /**
         * Detail of one interaction; the Bundle is its only state.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object CREATOR : Parcelable.Creator<InteractionDetailScreen> {

            override fun createFromParcel(parcel: Parcel): InteractionDetailScreen = InteractionDetailScreen(
                bundle = parcel.readBundle(InteractionDetailScreen::class.java.classLoader),
            )

            override fun newArray(size: kotlin.Int): Array<InteractionDetailScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Marketing short-info or "preview" of whole marketing block.
     */
    object MarketingScreen : Phase2Screen(ScreenType.MARKETING_SCREEN) {

        /**
         * Shares MARKETING_SCREEN with MarketingFullInfoScreen, so a caller that needs to tell the
         * two apart has to check the type.
         */
        override fun describeContents(): kotlin.Int = 0

        override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketingScreen> {

            override fun createFromParcel(source: Parcel): MarketingScreen {
                source.readInt()
                return MarketingScreen
            }

            override fun newArray(size: kotlin.Int): Array<MarketingScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Whole marketing block info.
     */
    object MarketingFullInfoScreen : Phase2Screen(ScreenType.MARKETING_SCREEN) {

        override fun describeContents(): kotlin.Int = 0

        /**
         * Writes the same placeholder as MarketingScreen. Since both are singletons, the CREATOR
         * used for reading is what decides which object comes back.
         */
        override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketingFullInfoScreen> {

            override fun createFromParcel(source: Parcel): MarketingFullInfoScreen {
                source.readInt()
                return MarketingFullInfoScreen
            }

            override fun newArray(size: kotlin.Int): Array<MarketingFullInfoScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Loyalty-program specific screens.
     */
    sealed class LoyaltyProgram(screenType: ScreenType) : Phase2Screen(screenType) {

        /**
         * Main screen of loyalty program.
         */
        data class MainScreen(val homeNavigation: kotlin.Boolean = false) : LoyaltyProgram(ScreenType.LOYALTY_PROGRAM_MAIN_SCREEN) {

            /**
             * homeNavigation defaults to false and is the only field written.
             */
            override fun describeContents(): kotlin.Int = 0

            override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
                // Stored as 1 or 0, for example MainScreen(homeNavigation = true) writes 1.
                dest.writeInt(if (homeNavigation) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<MainScreen> {

                /**
                 * A non-zero int decodes as true, so a parcel holding 1 rebuilds
                 * MainScreen(homeNavigation = true).
                 */
                override fun createFromParcel(source: Parcel): MainScreen = MainScreen(
                    homeNavigation = source.readInt() != 0,
                )

                override fun newArray(size: kotlin.Int): Array<MainScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Loyalty-program detail with an optional Bundle and the usual write and read pair.
         */
        data class Detail(
            val bundle: Bundle?,
        ) : LoyaltyProgram(ScreenType.LOYALTY_PROGRAM_DETAIL_SCREEN) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<Detail> {

                override fun createFromParcel(parcel: Parcel): Detail = Detail(
                    bundle = parcel.readBundle(Detail::class.java.classLoader),
                )

                override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
            }
        }

        /**
         * Registration screen.
         */
        object Registration : LoyaltyProgram(ScreenType.LOYALTY_PROGRAM_REGISTRATION_SCREEN) {

            override fun describeContents(): kotlin.Int = 0

            /**
             * The loyalty registration singleton writes a placeholder int, which its creator
             * consumes.
             */
            override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Registration> {

                override fun createFromParcel(source: Parcel): Registration {
                    source.readInt()
                    return Registration
                }

                override fun newArray(size: kotlin.Int): Array<Registration?> = arrayOfNulls(size)
            }
        }
    }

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

    /**
     * url is a non-null String, so Parcelize writes it without a null marker.
     */
    @Parcelize
    data class PatientGuideScreen(
        val url: String
    ) : Phase2Screen(ScreenType.PATIENT_GUIDE_SCREEN)

    sealed class Payers(screenType: ScreenType) : Phase2Screen(screenType) {
        /**
         * Parcelize writes the list's size followed by each element, so InsuranceRelationshipState
         * has to be parcelable itself. An empty list round-trips as size 0.
         */
        @Parcelize
        data class PayersFormScreen(
            val insuranceRelationships: List<InsuranceRelationshipState>
        ) : Payers(ScreenType.PAYERS_FORM_SCREEN)

        /**
         * state is nullable here, so the form can open with no preset relationship; Parcelize
         * writes a presence marker before the value.
         */
        @Parcelize
        data class NewPayerScreen(
            val state: InsuranceRelationshipState?
        ) : Payers(ScreenType.NEW_PAYER_SCREEN)

        /**
         * Removing a payer requires a concrete relationship, so state is non-null here.
         */
        @Parcelize
        data class RemovePayerScreen(
            val state: InsuranceRelationshipState
        ) : Payers(ScreenType.REMOVE_PAYER_SCREEN)

        /**
         * Argument-free root of the payers flow.
         */
        @Parcelize
        object RootScreen : Payers(ScreenType.PAYERS_ROOT_SCREEN)
    }

    /**
     * Payment destinations with hand-written parcel code, several of which write an explicit 0/1
     * presence flag before nullable values.
     */
    sealed class Payments(screenType: ScreenType) : Phase2Screen(screenType) {
        object RootScreen : Payments(ScreenType.PAYMENT_ROOT_SCREEN) {
            override fun describeContents() = 0
            /**
             * The expression body returns the Unit from writeInt, which matches the Unit return
             * type of writeToParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<RootScreen> {
                override fun createFromParcel(parcel: Parcel): RootScreen {
                    parcel.readInt()
                    return RootScreen
                }
                override fun newArray(size: Int) = arrayOfNulls<RootScreen>(size)
            }
        }

        /**
         * Both fields are required: payerId is written as a long and model as a Parcelable.
         */
        data class RepeatedPaymentDetailScreen(val payerId: Long, val model: RepeatedPaymentConsentModel) : Payments(
            ScreenType.REPEATED_PAYMENT_DETAIL_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The long goes first, so createFromParcel has to read it before the model.
                parcel.writeLong(payerId)
                // writeParcelable records the model's class name before its data; readParcelable
                // on the other side uses that name to pick the right creator.
                parcel.writeParcelable(model, flags)
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<RepeatedPaymentDetailScreen> {
                    override fun createFromParcel(parcel: Parcel): RepeatedPaymentDetailScreen {
                        // Arguments are evaluated left to right: readLong consumes payerId, then
                        // readParcelable consumes the model. If the model comes back null, the !!
                        // throws NullPointerException.
                        return RepeatedPaymentDetailScreen(parcel.readLong(), parcel.readParcelable(RepeatedPaymentDetailScreen::class.java.classLoader)!!)
                    }
                    override fun newArray(size: Int) = arrayOfNulls<RepeatedPaymentDetailScreen>(size)
                }
            }
        }

        /**
         * Summary of repeated payments for one payer; its whole payload is one long.
         */
        data class RepeatedPaymentsSummaryScreen(val payerId: Long) : Payments(ScreenType.REPEATED_PAYMENT_SUMMARY_SCREEN) {
            override fun describeContents() = 0
            /**
             * Exactly eight bytes of payload; createFromParcel reads the same long back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(payerId)
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<RepeatedPaymentsSummaryScreen> {
                    override fun createFromParcel(parcel: Parcel) = RepeatedPaymentsSummaryScreen(parcel.readLong())
                    override fun newArray(size: Int) = arrayOfNulls<RepeatedPaymentsSummaryScreen>(size)
                }
            }
        }

        /**
         * Same single-long layout as the summary screen, with its own ScreenType and creator.
         */
        data class RepeatedPaymentsActivationScreen(val payerId: Long) : Payments(ScreenType.REPEATED_PAYMENT_ACTIVATION_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(payerId)
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<RepeatedPaymentsActivationScreen> {
                    override fun createFromParcel(parcel: Parcel) = RepeatedPaymentsActivationScreen(parcel.readLong())
                    override fun newArray(size: Int) = arrayOfNulls<RepeatedPaymentsActivationScreen>(size)
                }
            }
        }

        /**
         * payerId may be null, so the parcel holds a 0/1 flag followed by the long only when a
         * value is present.
         */
        data class PaymentsHistory(val payerId: Long?) : Payments(ScreenType.PAYMENTS_HISTORY) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The let block ends with writeLong, which returns Unit, and Unit is non-null, so
                // the run branch after ?: executes only when payerId itself is null. For example,
                // payerId = 42 writes 1 then 42, and null writes just 0.
                payerId?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(payerId)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<PaymentsHistory> {
                    // Reads the flag first; only a non-zero flag causes the long to be read.
                    // Reading 1, 42 gives PaymentsHistory(42), while reading 0 gives
                    // PaymentsHistory(null) and leaves the next value in the stream untouched.
                    override fun createFromParcel(parcel: Parcel) = PaymentsHistory(
                        parcel.readInt().let { isNotNull ->
                            if (isNotNull != 0) {
                                parcel.readLong()
                            } else {
                                null
                            }
                        }
                    )
                    override fun newArray(size: Int) = arrayOfNulls<PaymentsHistory>(size)
                }
            }
        }

        /**
         * Same nullable-id encoding as PaymentsHistory: a flag, then the long only when present.
         */
        data class PaymentsReceipts(val payerId: Long?) : Payments(ScreenType.PAYMENTS_RECEIPTS) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                payerId?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(payerId)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<PaymentsReceipts> {
                    // The flag decides whether a long follows; a missing payer comes back as null,
                    // not as a sentinel number.
                    override fun createFromParcel(parcel: Parcel) = PaymentsReceipts(
                        parcel.readInt().let { isNotNull ->
                            if (isNotNull != 0) {
                                parcel.readLong()
                            } else {
                                null
                            }
                        }
                    )
                    override fun newArray(size: Int) = arrayOfNulls<PaymentsReceipts>(size)
                }
            }
        }

        /**
         * Argument-free bank-connections list with the one-int placeholder pattern.
         */
        object BankConnectionsScreen : Payments(ScreenType.BANK_CONNECTIONS_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<BankConnectionsScreen> {
                override fun createFromParcel(parcel: Parcel): BankConnectionsScreen {
                    parcel.readInt()
                    return BankConnectionsScreen
                }
                override fun newArray(size: Int) = arrayOfNulls<BankConnectionsScreen>(size)
            }
        }

        /**
         * editBankConnectionState is optional: null stands for opening the edit screen with no
         * preset state, and the parcel records which case applies with a leading flag.
         */
        data class BankConnectionEditScreen(val editBankConnectionState: EditBankConnectionState?) : Payments(
            ScreenType.BANK_CONNECTION_EDIT_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // As in PaymentsHistory, the let result is Unit, so the else branch runs only for
                // null. When present, the state is written inline after the flag, with no class
                // name.
                editBankConnectionState?.let {
                    parcel.writeInt(1)
                    editBankConnectionState.writeToParcel(parcel, flags)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<BankConnectionEditScreen> {
                    override fun createFromParcel(parcel: Parcel) = BankConnectionEditScreen(
                        parcel.readInt().let { isNotNull ->
                            if (isNotNull != 0) {
                                // parcelableCreator from kotlinx.parcelize returns
                                // EditBankConnectionState's own creator, the inline counterpart of
                                // the writeToParcel call used when writing.
                                parcelableCreator<EditBankConnectionState>().createFromParcel(parcel)
                            } else {
                                null
                            }
                        }
                    )
                    override fun newArray(size: Int) = arrayOfNulls<BankConnectionEditScreen>(size)
                }
            }
        }
    }

    sealed class Pharmacy(screenType: ScreenType) : Phase2Screen(screenType) {

        /**
         * Default null Bundle, so RootScreen() is valid; a null bundle round-trips as null.
         */
        data class RootScreen(val bundle: Bundle? = null) :
            Pharmacy(ScreenType.PHARMACY_ROOT_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<RootScreen> {
                override fun createFromParcel(parcel: Parcel): RootScreen {
                    return RootScreen(parcel.readBundle(RootScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<RootScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Pharmacy examination screen; the layout is the same single nullable Bundle.
         */
        data class PharmacyExaminationScreen(val bundle: Bundle? = null) :
            Pharmacy(ScreenType.PHARMACY_EXAMINATION_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<PharmacyExaminationScreen> {
                override fun createFromParcel(parcel: Parcel): PharmacyExaminationScreen {
                    return PharmacyExaminationScreen(
                        parcel.readBundle(PharmacyExaminationScreen::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<PharmacyExaminationScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Screen for cheaper medicines within the pharmacy flow, with the same Bundle layout and
         * its own creator.
         */
        data class PharmacyCheaperMedsScreen(val bundle: Bundle? = null) :
            Pharmacy(
                ScreenType.PHARMACY_CHEAPER_MEDS_SCREEN
            ) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<PharmacyCheaperMedsScreen> {
                override fun createFromParcel(parcel: Parcel): PharmacyCheaperMedsScreen {
                    return PharmacyCheaperMedsScreen(
                        parcel.readBundle(PharmacyCheaperMedsScreen::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<PharmacyCheaperMedsScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The only pharmacy screen with generated parcel code; changing its constructor needs no
         * hand edits to parcel methods.
         */
        @Parcelize
        data class PharmacyEmailScreen(val bundle: Bundle? = null) : Pharmacy(ScreenType.PHARMACY_EMAIL_SCREEN)

        /**
         * Pharmacy detail, with parcel code hand-written to match the sibling screens.
         */
        data class PharmacyDetailScreen(val bundle: Bundle? = null) :
            Pharmacy(
                ScreenType.PHARMACY_DETAIL_SCREEN
            ) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<PharmacyDetailScreen> {
                override fun createFromParcel(parcel: Parcel): PharmacyDetailScreen {
                    return PharmacyDetailScreen(
                        parcel.readBundle(PharmacyDetailScreen::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<PharmacyDetailScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A back command for popping several entries. It shares ScreenType.BACK with Back and
     * PopBackTo, so telling them apart needs a type check, and times is meaningful only on this
     * class.
     */
    data class PopBackTimes(val times: Int) : Phase2Screen(ScreenType.BACK) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // times is written as-is; no range is enforced, so 0 or negative values round-trip
            // unchanged.
            parcel.writeInt(times)
        }

        companion object CREATOR : Parcelable.Creator<PopBackTimes> {
            override fun createFromParcel(parcel: Parcel): PopBackTimes {
                return PopBackTimes(parcel.readInt())
            }

            override fun newArray(size: Int): Array<PopBackTimes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A back command that targets a destination by an Int id instead of a count. It also uses
     * ScreenType.BACK.
     */
    data class PopBackTo(val upToResId: Int) : Phase2Screen(ScreenType.BACK) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The id travels as a raw int; the parcel does not check whether it names an existing
            // destination.
            parcel.writeInt(upToResId)
        }

        companion object CREATOR : Parcelable.Creator<PopBackTo> {
            override fun createFromParcel(parcel: Parcel): PopBackTo {
                return PopBackTo(parcel.readInt())
            }

            override fun newArray(size: Int): Array<PopBackTo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Argument-free prevention screen with hand-written placeholder parcel code.
     */
    object PreventionScreen : Phase2Screen(ScreenType.PREVENTION_SCREEN), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PreventionScreen> =
            object : Parcelable.Creator<PreventionScreen> {
                override fun createFromParcel(parcel: Parcel): PreventionScreen {
                    parcel.readInt()
                    return PreventionScreen
                }

                override fun newArray(size: Int): Array<PreventionScreen?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Ratings screen, driven by an optional Bundle.
     */
    data class RatingsScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.RATINGS_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        companion object CREATOR : Parcelable.Creator<RatingsScreen> {
            override fun createFromParcel(parcel: Parcel): RatingsScreen {
                return RatingsScreen(parcel.readBundle(RatingsScreen::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<RatingsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    // ==================================================
    // Emergency info & SOS screens
    // ==================================================

    sealed class SosFirstAid(type: ScreenType) : Phase2Screen(type) {

        @Parcelize
        object RootScreen : SosFirstAid(ScreenType.SOS_ROOT_SCREEN)

        @Parcelize
        object EmergencyInfoDoctorsScreen : SosFirstAid(ScreenType.EMERGENCY_INFO_DOCTORS_SCREEN)

        /**
         * Edit screen for emergency info; like the doctor edit and add screens below it, it
         * carries only an optional Bundle.
         */
        @Parcelize
        data class EmergencyInfoEditScreen(
            val bundle: Bundle?
        ) : SosFirstAid(ScreenType.EMERGENCY_INFO_EDIT_SCREEN)

        @Parcelize
        data class EmergencyInfoEditDoctorScreen(
            val bundle: Bundle?
        ) : SosFirstAid(ScreenType.EMERGENCY_INFO_EDIT_DOCTOR_SCREEN)

        @Parcelize
        data class EmergencyInfoAddDoctorScreen(
            val bundle: Bundle?
        ) : SosFirstAid(ScreenType.EMERGENCY_INFO_ADD_DOCTOR_SCREEN)
    }

    // ==================================================
    // Settings screens
    // ==================================================

    sealed class Settings(screenType: ScreenType) : Phase2Screen(screenType) {
        /**
         * isChild defaults to true and is the only field encoded. The companion CREATOR is
         * declared before the overrides; declaration order does not affect parcel order.
         */
        data class AboutApplicationScreen(val isChild: Boolean = true) :
            Settings(ScreenType.ABOUT_APPLICATION_SCREEN) {

            companion object CREATOR : Parcelable.Creator<AboutApplicationScreen> {
                override fun createFromParcel(parcel: Parcel): AboutApplicationScreen {
                    // A non-zero int decodes as true, so the default value of true round-trips as
                    // 1.
                    return AboutApplicationScreen(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<AboutApplicationScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isChild) 1 else 0)
            }
        }

        /**
         * Biometrics settings singleton; writing and reading use the one-int pattern.
         */
        object BiometricsScreen : Settings(ScreenType.BIOMETRICS_SCREEN) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<BiometricsScreen> {
                override fun createFromParcel(parcel: Parcel): BiometricsScreen {
                    // Consume the marker written by writeToParcel; the singleton carries no state.
                    parcel.readInt()
                    return BiometricsScreen
                }

                override fun newArray(size: Int): Array<BiometricsScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * PIN change screen, a singleton with the same balanced int write and read.
         */
        object ChangePinScreen : Settings(ScreenType.CHANGE_PIN_SCREEN) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ChangePinScreen> {
                override fun createFromParcel(parcel: Parcel): ChangePinScreen {
                    parcel.readInt()
                    return ChangePinScreen
                }

                override fun newArray(size: Int): Array<ChangePinScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * Password change screen, which follows the singleton pattern of ChangePinScreen.
         */
        object ChangePasswordScreen : Settings(ScreenType.CHANGE_PASSWORD_SCREEN) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ChangePasswordScreen> {
                override fun createFromParcel(parcel: Parcel): ChangePasswordScreen {
                    parcel.readInt()
                    return ChangePasswordScreen
                }

                override fun newArray(size: Int): Array<ChangePasswordScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * The private constructor means only the nested objects declared inside ConsentsScreen can
         * extend it, so the consent destinations are exactly RootScreen and AppActivityConsent.
         */
        sealed class ConsentsScreen private constructor(screenType: ScreenType) :
            Settings(screenType) {

            /**
             * Consents overview: writes a placeholder int and reads it back to return the same
             * object.
             */
            object RootScreen : ConsentsScreen(ScreenType.CONSENTS_SCREEN) {
                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<RootScreen> {
                    override fun createFromParcel(parcel: Parcel): RootScreen {
                        parcel.readInt()
                        return RootScreen
                    }

                    override fun newArray(size: Int): Array<RootScreen?> = arrayOfNulls(size)
                }
            }

            /**
             * Consent screen for app activity, using the singleton parcel pattern.
             */
            object AppActivityConsent : ConsentsScreen(ScreenType.APP_ACTIVITY_CONSENT_SCREEN) {
                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<AppActivityConsent> {
                    override fun createFromParcel(parcel: Parcel): AppActivityConsent {
                        parcel.readInt()
                        return AppActivityConsent
                    }

                    override fun newArray(size: Int): Array<AppActivityConsent?> = arrayOfNulls(size)
                }
            }
        }

        sealed class MyAccount(screenType: ScreenType) : Settings(screenType) {

            /**
             * navigateWithDeepLink defaults to false; it is the only field of this root and is
             * written by the generated code.
             */
            @Parcelize
            data class RootScreen(val navigateWithDeepLink: Boolean = false) : MyAccount(ScreenType.MY_ACCOUNT_ROOT_SCREEN)

            sealed class ContactAddresses(screenType: ScreenType) : MyAccount(screenType) {

                @Parcelize
                object RootScreen : ContactAddresses(ScreenType.CONTACT_ADDRESSES_SCREEN)

                /**
                 * Both states are optional with null defaults, while vszpId has no default and is
                 * always required.
                 */
                @Parcelize
                data class EditContactAddresses(
                    val contactAddressState: ContactAddressState? = null,
                    val addressTypeState: AddressTypeState? = null,
                    val vszpId: Long
                ) : ContactAddresses(ScreenType.EDIT_CONTACT_ADDRESSES_SCREEN)
            }

            /**
             * The email and phone edit screens take the same ChangeEmailPhoneState type; which one
             * opens is decided by the class, not the state.
             */
            @Parcelize
            data class EditEmailScreen(val state: ChangeEmailPhoneState) :
                MyAccount(ScreenType.EDIT_EMAIL_SCREEN)

            @Parcelize
            data class EditPhoneScreen(val state: ChangeEmailPhoneState) :
                MyAccount(ScreenType.EDIT_PHONE_SCREEN)

            /**
             * Argument-free object for account deactivation; a distinct ScreenType separates it
             * from termination.
             */
            @Parcelize
            object AccountDeactivationScreen : MyAccount(ScreenType.ACCOUNT_DEACTIVATION_SCREEN)

            @Parcelize
            object AccountTerminationScreen : MyAccount(ScreenType.ACCOUNT_TERMINATION_SCREEN)
        }

        /**
         * Settings root; its optional Bundle is the only state.
         */
        @Parcelize
        data class RootScreen(
            val bundle: Bundle?
        ) : Settings(ScreenType.SETTINGS_ROOT_SCREEN)

        @Parcelize
        object PrivacyPolicyScreen : Settings(ScreenType.PRIVACY_POLICY_SCREEN)

        @Parcelize
        object PhotosScreen : Settings(ScreenType.PHOTOS_SCREEN)

        /**
         * Notification settings, also driven by an optional Bundle.
         */
        @Parcelize
        data class NotificationsScreen(
            val bundle: Bundle?
        ) : Settings(ScreenType.NOTIFICATIONS_SCREEN)
    }

    sealed class SportProgram(screenType: ScreenType) : Phase2Screen(screenType) {

        @Keep
        @Parcelize
        object SportProgramRegistration :
            SportProgram(ScreenType.SPORT_PROGRAM_REGISTRATION)

        @Keep
        @Parcelize
        object SportProgramArticles :
            SportProgram(ScreenType.SPORT_PROGRAM_ARTICLES)

        /**
         * challengeId and status are both required. Parcelize writes the id and then the status
         * value.
         */
        @Keep
        @Parcelize
        data class SportChallengeDetailScreen(
            val challengeId: Long,
            val status: SportProgramChallengeStatus,
        ) : SportProgram(ScreenType.SPORT_PROGRAM_CHALLENGE_DETAIL_SCREEN)

        @Keep
        @Parcelize
        object SportProgramDetail :
            SportProgram(ScreenType.SPORT_PROGRAM_DETAIL)

        /**
         * preselectedTab is nullable; null leaves the initial tab to the screen.
         */
        @Keep
        @Parcelize
        data class SportChallengesListScreen(val preselectedTab: SportChallengesScreenTabType?) :
            SportProgram(ScreenType.SPORT_PROGRAM_CHALLENGES_SCREEN)

        @Keep
        @Parcelize
        object RootScreen : SportProgram(ScreenType.SPORT_PROGRAM_MAIN)

        /**
         * Carries a ChallengeDetailDataModel whose parcel handling is generated together with this
         * class.
         */
        @Keep
        @Parcelize
        data class SportProgramChallengeRegistration(
            val challengeDetailDataModel: ChallengeDetailDataModel,
        ) : SportProgram(ScreenType.SPORT_PROGRAM_CHALLENGE_REGISTRATION)
    }

    /**
     * popupTo defaults to null; Parcelize writes a presence marker for it before the enum value.
     */
    @Keep
    @Parcelize
    data class SuccessfulActionScreen(
        val content: SuccessfulActionFragment.Content,
        val popupTo: ScreenType? = null,
    ) : Phase2Screen(ScreenType.SUCCESSFUL_ACTION_SCREEN)

    /**
     * Hand-written counterpart of SuccessfulActionScreen for content with navigation; it encodes
     * the optional popupTo by hand.
     */
    data class SuccessfulActionWithNavigationScreen(
        val content: SuccessfulActionWithNavigationFragment.ContentWithNavigation,
        val popupTo: ScreenType? = null
    ) : Phase2Screen(ScreenType.SUCCESSFUL_ACTION_NAVIGATION_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The content is written inline first, so the reader has to restore it with its own
            // creator before reading the popupTo flag.
            content.writeToParcel(out, flags)
            // A leading 0/1 flag marks whether popupTo is present
            if (popupTo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The enum is stored by name. For example, popupTo = ScreenType.HOME writes the
                // content, then 1, then "HOME".
                out.writeString(popupTo.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessfulActionWithNavigationScreen> {
            override fun createFromParcel(parcel: Parcel): SuccessfulActionWithNavigationScreen {
                // Content is read first to match the write order. The flag then picks between null
                // and ScreenType.valueOf on the stored name; valueOf throws
                // IllegalArgumentException if that name is not a current constant.
                return SuccessfulActionWithNavigationScreen(
                    parcelableCreator<SuccessfulActionWithNavigationFragment.ContentWithNavigation>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ScreenType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SuccessfulActionWithNavigationScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Vaccine calendar singleton; the hand-written code writes and reads one placeholder int.
     */
    object VaccineCalendarScreen : Phase2Screen(screenType = ScreenType.VACCINE_CALENDAR_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VaccineCalendarScreen> =
            object : Parcelable.Creator<VaccineCalendarScreen> {
                override fun createFromParcel(parcel: Parcel): VaccineCalendarScreen {
                    parcel.readInt()
                    return VaccineCalendarScreen
                }

                override fun newArray(size: Int): Array<VaccineCalendarScreen?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Calendar detail; its optional Bundle is the only payload.
     */
    data class VaccineCalendarDetailScreen(
        val bundle: Bundle?
    ) : Phase2Screen(screenType = ScreenType.VACCINE_CALENDAR_DETAIL_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeBundle(bundle)
        }

        companion object CREATOR : Parcelable.Creator<VaccineCalendarDetailScreen> {
            override fun createFromParcel(parcel: Parcel): VaccineCalendarDetailScreen {
                return VaccineCalendarDetailScreen(parcel.readBundle(VaccineCalendarDetailScreen::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<VaccineCalendarDetailScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Wallet(screenType: ScreenType) : Phase2Screen(screenType) {

        /**
         * Screen about a member: an optional Bundle, with the CREATOR declared after the
         * overrides.
         */
        data class AboutMemberScreen(
            val bundle: Bundle?
        ) : Wallet(ScreenType.ABOUT_MEMBER_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<AboutMemberScreen> {
                override fun createFromParcel(parcel: Parcel): AboutMemberScreen {
                    return AboutMemberScreen(parcel.readBundle(AboutMemberScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<AboutMemberScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Wallet group creation screen; it uses the same single-Bundle layout.
         */
        data class AddGroupScreen(
            val bundle: Bundle?
        ) : Wallet(ScreenType.ADD_GROUP_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeBundle(bundle)
            }

            companion object CREATOR : Parcelable.Creator<AddGroupScreen> {
                override fun createFromParcel(parcel: Parcel): AddGroupScreen {
                    return AddGroupScreen(parcel.readBundle(AddGroupScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<AddGroupScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The companion CREATOR comes before writeToParcel here; the layout is still just the one
         * Bundle.
         */
        data class RootScreen(val bundle: Bundle?) : Wallet(ScreenType.WALLET_ROOT_SCREEN) {
            companion object CREATOR : Parcelable.Creator<RootScreen> {
                override fun createFromParcel(parcel: Parcel): RootScreen {
                    return RootScreen(parcel.readBundle(RootScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<RootScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Selection screen in the wallet, with the same single-Bundle encoding.
         */
        data class SelectScreen(val bundle: Bundle?) : Wallet(ScreenType.SELECT_SCREEN) {
            companion object CREATOR : Parcelable.Creator<SelectScreen> {
                override fun createFromParcel(parcel: Parcel): SelectScreen {
                    return SelectScreen(parcel.readBundle(SelectScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<SelectScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Refund type screen; its bundle is read back with this class's own loader.
         */
        data class RefundTypeScreen(val bundle: Bundle?) :
            Wallet(ScreenType.REFUND_TYPE_SCREEN) {
            companion object CREATOR : Parcelable.Creator<RefundTypeScreen> {
                override fun createFromParcel(parcel: Parcel): RefundTypeScreen {
                    return RefundTypeScreen(parcel.readBundle(RefundTypeScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<RefundTypeScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Refund screen, hand-written with a single Bundle.
         */
        data class RefundScreen(val bundle: Bundle?) :
            Wallet(ScreenType.REFUND_SCREEN) {
            companion object CREATOR : Parcelable.Creator<RefundScreen> {
                override fun createFromParcel(parcel: Parcel): RefundScreen {
                    return RefundScreen(parcel.readBundle(RefundScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<RefundScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Refund receipt screen, the last hand-written wallet variant.
         */
        data class RefundReceiptScreen(val bundle: Bundle?) :
            Wallet(ScreenType.REFUND_RECEIPT_SCREEN) {
            companion object CREATOR : Parcelable.Creator<RefundReceiptScreen> {
                override fun createFromParcel(parcel: Parcel): RefundReceiptScreen {
                    return RefundReceiptScreen(parcel.readBundle(RefundReceiptScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<RefundReceiptScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
        @Parcelize
        data class AddIbanScreen(val bundle: Bundle?) : Wallet(ScreenType.ADD_IBAN_SCREEN)

        @Parcelize
        data class AddMemberScreen(val bundle: Bundle?) : Wallet(ScreenType.ADD_MEMBER_SCREEN)

        @Parcelize
        data class EditIbanScreen(val bundle: Bundle?) : Wallet(ScreenType.EDIT_IBAN_SCREEN)

        @Parcelize
        data class EntrustedPersonScreen(val bundle: Bundle?) : Wallet(ScreenType.ENTRUSTED_PERSON_SCREEN)

        @Parcelize
        data class InsureScreen(val bundle: Bundle?) : Wallet(ScreenType.INSURE_SCREEN)

        @Parcelize
        data class InvitationScreen(val bundle: Bundle?) : Wallet(ScreenType.INVITATION_SCREEN)

        @Parcelize
        data class RefundAttachmentScreen(val bundle: Bundle?) : Wallet(ScreenType.REFUND_ATTACHMENT_SCREEN)

        @Parcelize
        data class RefundBenefitScreen(val bundle: Bundle?) : Wallet(ScreenType.REFUND_BENEFIT_SCREEN)
    }

    /**
     * Waiting-list destinations: two argument-free singletons and a Detail that carries a typed id
     * and user id.
     */
    sealed class WaitingList(screenType: ScreenType) : Phase2Screen(screenType) {
        /**
         * Main waiting-list screen; the placeholder int it writes is consumed by its creator.
         */
        object MainScreen : WaitingList(ScreenType.WAITING_LIST_MAIN_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<MainScreen> =
                object : Parcelable.Creator<MainScreen> {
                    override fun createFromParcel(parcel: Parcel): MainScreen {
                        parcel.readInt()
                        return MainScreen
                    }

                    override fun newArray(size: Int): Array<MainScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Introduction screen, a singleton with the same parcel pattern as MainScreen.
         */
        object IntroductionScreen : WaitingList(ScreenType.WAITING_LIST_INTRODUCTION_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IntroductionScreen> =
                object : Parcelable.Creator<IntroductionScreen> {
                    override fun createFromParcel(parcel: Parcel): IntroductionScreen {
                        parcel.readInt()
                        return IntroductionScreen
                    }

                    override fun newArray(size: Int): Array<IntroductionScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * id is a non-null String and selectedUserVszpId a required Long; both are written in
         * declaration order.
         */
        data class Detail(
            val id: String,
            val selectedUserVszpId: Long
        ) : WaitingList(ScreenType.WAITING_LIST_DETAIL_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The string goes first and the long second; createFromParcel reads them in that
                // same order.
                out.writeString(id)
                out.writeLong(selectedUserVszpId)
            }

            companion object CREATOR : Parcelable.Creator<Detail> {
                override fun createFromParcel(parcel: Parcel): Detail {
                    // readString returns null only if a null was written. writeToParcel never
                    // writes one because id is non-null, so the !! cannot fail on a parcel
                    // produced by this class.
                    return Detail(parcel.readString()!!, parcel.readLong())
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // The wallet screen variants (refund receipt, refund, refund type, root and select) carry a
    // Bundle; the welcome benefit detail and write-us screens are singletons that are written to
    // and read from a Parcel.

    @Parcelize
    object WelcomeBenefitDetailScreen : Phase2Screen(ScreenType.WELCOME_BENEFIT_DETAIL_SCREEN), Parcelable

    @Parcelize
    object WriteUsScreen : Phase2Screen(ScreenType.WRITE_US_SCREEN), Parcelable

    /** A web page in the app (the legacy web view) under the given title. */
    @Parcelize
    data class WebView(val url: String, val title: String) : Phase2Screen(ScreenType.WEBVIEW_SCREEN)

    @Parcelize
    data class BranchesScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.BRANCHES_SCREEN)

    /**
     * Cards and CardsFormScreen are argument-free objects; each maps to its own ScreenType.
     */
    @Parcelize
    object Cards : Phase2Screen(ScreenType.CARDS)

    @Parcelize
    object CardsFormScreen : Phase2Screen(ScreenType.CARDS_FORM_SCREEN)

    /**
     * Language change screen; as an object it comes back from a parcel as this same instance.
     */
    @Parcelize
    object ChangeLanguageScreen : Phase2Screen(ScreenType.CHANGE_LANGUAGE_SCREEN)

    /**
     * chatBotIconLocation is required, and showHamburgerIcon defaults to false here but to true in
     * ChatbotScreenWithNavMenu.
     */
    @Parcelize
    data class ChatbotScreen(
        val chatBotIconLocation: ChatBotIconLocation,
        val showHamburgerIcon: Boolean = false
    ) : Phase2Screen(ScreenType.CHATBOT_SCREEN)

    /**
     * Variant with the navigation menu; it maps to CHATBOT_WITH_NAV_MENU_SCREEN and defaults
     * showHamburgerIcon to true.
     */
    @Parcelize
    data class ChatbotScreenWithNavMenu(val showHamburgerIcon: Boolean = true) :
        Phase2Screen(ScreenType.CHATBOT_WITH_NAV_MENU_SCREEN)
}
