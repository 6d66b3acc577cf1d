package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * screenType is fixed by each subclass's constructor and is never written to a parcel. Every
 * CREATOR rebuilds it just by picking the subclass.
 */
sealed class Phase2Screen(private val screenType: ScreenType) : Parcelable {

    sealed class Pharmacy(screenType: ScreenType) : Phase2Screen(screenType) {

        data class RootScreen(val bundle: Bundle? = null) :
            Pharmacy(ScreenType.PHARMACY_ROOT_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            /**
             * A companion named CREATOR compiles to the static CREATOR field that Parcelable
             * unmarshalling requires on the class.
             */
            companion object CREATOR : Parcelable.Creator<RootScreen> {
                override fun createFromParcel(parcel: Parcel): RootScreen {
                    // The app's class loader lets Parcelable values stored inside the bundle be
                    // resolved. A null bundle written by writeBundle reads back as null.
                    return RootScreen(parcel.readBundle(RootScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<RootScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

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
     * Shares ScreenType.BACK with PopBackTo, so the concrete class, not screenType, tells the two
     * apart.
     */
    data class PopBackTimes(val times: Int) : Phase2Screen(ScreenType.BACK) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The single int written here must be the single int read in createFromParcel. Any added
         * field needs the same order on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    data class PopBackTo(val upToResId: Int) : Phase2Screen(ScreenType.BACK) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    object PreventionScreen : Phase2Screen(ScreenType.PREVENTION_SCREEN), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * An object has no state, but one marker int is written so the parcel always holds a
         * payload. createFromParcel must read it back to keep the read position in step with the
         * write.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PreventionScreen> =
            object : Parcelable.Creator<PreventionScreen> {
                override fun createFromParcel(parcel: Parcel): PreventionScreen {
                    // Consumes the marker written by writeToParcel; its value is ignored.
                    parcel.readInt()
                    // Returns the singleton instead of a new instance, so identity checks and
                    // `is`/`when` matches still hold after restoring.
                    return PreventionScreen
                }

                override fun newArray(size: Int): Array<PreventionScreen?> {
                    return arrayOfNulls(size)
                }
            }
    }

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

    sealed class Settings(screenType: ScreenType) : Phase2Screen(screenType)

}
