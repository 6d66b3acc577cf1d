package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

// The ClaimsRequests sealed branch and its screen variants, each carrying a bundle and handling
// its own parcelling.
sealed class Phase2Screen(
    val screenType: ScreenType,
) : Parcelable {

    /**
     * Every subclass writes only its bundle. The screen type is fixed by each subclass's
     * constructor, so it never needs to travel through the parcel.
     */
    sealed class ClaimsRequests(
        screenType: ScreenType,
    ) : Phase2Screen(screenType) {

        /**
         * Equality compares the bundle by reference, because Bundle does not override equals. Two
         * screens whose bundles hold the same entries are not equal.
         */
        data class RootScreen(val bundle: Bundle?) : ClaimsRequests(ScreenType.CLAIMS_REQUESTS_ROOT_SCREEN) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RootScreen> =
                    Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null bundle is written as a marker that readBundle turns back into null, so
                // the nullable property round-trips.
                parcel.writeBundle(bundle)
            }

            class Creator : Parcelable.Creator<RootScreen> {
                /**
                 * This must read exactly what writeToParcel wrote, in the same order. Adding a
                 * field means changing both methods together.
                 */
                override fun createFromParcel(parcel: Parcel): RootScreen =
                    RootScreen(parcel.readBundle(RootScreen::class.java.classLoader))

                /**
                 * This gives an array of the requested size with every slot null, as the platform
                 * expects.
                 */
                override fun newArray(size: Int): Array<RootScreen?> = arrayOfNulls(size)
            }
        }

        /**
         * This has the same single-bundle parcel layout as RootScreen. Keep the creator, the write
         * and the read in step when editing any of the variants.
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
}
