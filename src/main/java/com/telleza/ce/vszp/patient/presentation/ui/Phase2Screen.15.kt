package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen type is passed to the constructor but never written to a Parcel; each subclass fixes
 * its own type, so the class alone restores it.
 */
sealed class Phase2Screen(screenType: ScreenType) : Parcelable {

    // The wallet screen variants (refund receipt, refund, refund type, root and select) carry a
    // Bundle; the welcome benefit detail and write-us screens are singletons that are written to
    // and read from a Parcel.
    sealed class Wallet(symbol: ScreenType) : Phase2Screen(symbol) {
        /**
         * Equality and hashCode go through the Bundle, which Android compares by identity, so two
         * screens with equal-content bundles are unequal.
         */
        data class RootScreen(val bundle: Bundle?) : Wallet(ScreenType.WALLET_ROOT_SCREEN) {
            /**
             * The companion is named CREATOR so that it compiles to the static CREATOR field
             * Android looks up when it unparcels this class.
             */
            companion object CREATOR : Parcelable.Creator<RootScreen> {
                override fun createFromParcel(parcel: Parcel): RootScreen {
                    // The class loader is passed so that custom Parcelable values inside the
                    // bundle can be rebuilt; a null bundle written by writeBundle comes back as
                    // null.
                    return RootScreen(parcel.readBundle(RootScreen::class.java.classLoader))
                }

                /**
                 * The Creator contract needs an array with every slot null.
                 */
                override fun newArray(size: Int): Array<RootScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The bundle is the only thing written, so createFromParcel reads exactly one
                // bundle back.
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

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
    }

    /**
     * Parcelize writes no fields for an object, and reading it back gives the single instance.
     */
    @Parcelize
    object WelcomeBenefitDetailScreen : Phase2Screen(ScreenType.WELCOME_BENEFIT_DETAIL_SCREEN), Parcelable

    @Parcelize
    object WriteUsScreen : Phase2Screen(ScreenType.WRITE_US_SCREEN), Parcelable
}
