package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * screenType is never written to a parcel. Each subtype passes a fixed value, so unparceling
 * restores it through the constructor or the singleton itself.
 */
sealed class Phase2Screen(
    private val screenType: ScreenType
) : Parcelable {

    sealed class Settings(screenType: ScreenType) : Phase2Screen(screenType) {
        data class AboutApplicationScreen(val isChild: Boolean = true) :
            Settings(ScreenType.ABOUT_APPLICATION_SCREEN) {

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that
             * Parcelable unparceling looks up.
             */
            companion object CREATOR : Parcelable.Creator<AboutApplicationScreen> {
                override fun createFromParcel(parcel: Parcel): AboutApplicationScreen {
                    // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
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

        object BiometricsScreen : Settings(ScreenType.BIOMETRICS_SCREEN) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This marker must stay paired with the readInt in CREATOR. Dropping either side
                // shifts every later value read from the same parcel.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<BiometricsScreen> {
                override fun createFromParcel(parcel: Parcel): BiometricsScreen {
                    // Consume the marker written by writeToParcel; the singleton carries no state.
                    parcel.readInt()
                    // Returning the object keeps a single instance, so identity checks still hold
                    // after restore.
                    return BiometricsScreen
                }

                override fun newArray(size: Int): Array<BiometricsScreen?> = arrayOfNulls(size)
            }
        }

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
         * The private constructor lets only the objects nested here extend ConsentsScreen.
         */
        sealed class ConsentsScreen private constructor(screenType: ScreenType) :
            Settings(screenType) {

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
    }
}
