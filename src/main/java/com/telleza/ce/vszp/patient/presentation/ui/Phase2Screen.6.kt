package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.presentation.model.InsuranceCardItemState

/**
 * screenType is never written to the parcel; each subclass restores it through its own
 * constructor, so a reader must already know which concrete CREATOR to use. MarketingScreen and
 * MarketingFullInfoScreen both pass MARKETING_SCREEN, so screenType alone cannot tell them apart.
 */
sealed class Phase2Screen(val screenType: ScreenType) : Parcelable {

    /**
     * Patient's insurance card detail.
     */
    data class InsuranceCardDetailScreen(
        val item: InsuranceCardItemState,
    ) : Phase2Screen(ScreenType.INSURANCE_CARD_DETAIL_SCREEN) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No type tag or length is written, so this must write exactly what
            // InsuranceCardItemState.CREATOR reads in createFromParcel.
            item.writeToParcel(parcel, flags)
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android looks up
         * on the class.
         */
        companion object CREATOR : Parcelable.Creator<InsuranceCardDetailScreen> {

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

        override fun describeContents(): kotlin.Int = 0

        override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
            // The value is only a placeholder. Whatever is written here must be consumed by
            // createFromParcel so later reads stay aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MailboxScreen> {

            override fun createFromParcel(source: Parcel): MailboxScreen {
                // The placeholder value is discarded. Returning the singleton keeps one instance,
                // so identity comparisons keep working after restore.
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

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null bundle is written as a marker that readBundle turns back into null, so null
            // survives the round trip.
            parcel.writeBundle(bundle)
        }

        companion object CREATOR : Parcelable.Creator<MailboxDetailScreen> {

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

            override fun describeContents(): kotlin.Int = 0

            override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
                // The Boolean is stored as an Int, 1 for true and 0 for false.
                dest.writeInt(if (homeNavigation) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<MainScreen> {

                override fun createFromParcel(source: Parcel): MainScreen = MainScreen(
                    homeNavigation = source.readInt() != 0,
                )

                override fun newArray(size: kotlin.Int): Array<MainScreen?> = arrayOfNulls(size)
            }
        }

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
}
