package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation.SuccessfulActionWithNavigationFragment

// Phase 2 navigation destinations: successful-action navigation, vaccine calendar,
// waiting list and wallet screens, each of which can be written to and read back
// from a Parcel.
sealed class Phase2Screen(private val screenType: ScreenType) : Parcelable {

    data class SuccessfulActionWithNavigationScreen(
        val content: SuccessfulActionWithNavigationFragment.ContentWithNavigation,
        val popupTo: ScreenType? = null
    ) : Phase2Screen(ScreenType.SUCCESSFUL_ACTION_NAVIGATION_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            content.writeToParcel(out, flags)
            // A leading 0/1 flag marks whether popupTo is present
            if (popupTo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Only written when the flag is 1, so the reader calls readString only in that
                // case.
                out.writeString(popupTo.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessfulActionWithNavigationScreen> {
            override fun createFromParcel(parcel: Parcel): SuccessfulActionWithNavigationScreen {
                // Restoring does not read screenType, because writeToParcel never writes it; each
                // subclass fixes it in its constructor.
                return SuccessfulActionWithNavigationScreen(
                    SuccessfulActionWithNavigationFragment.ContentWithNavigation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ScreenType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SuccessfulActionWithNavigationScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    object VaccineCalendarScreen : Phase2Screen(screenType = ScreenType.VACCINE_CALENDAR_SCREEN) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This placeholder int exists only so that createFromParcel has something to consume.
            // Change both sides together or later reads in a shared parcel fall out of step.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VaccineCalendarScreen> =
            object : Parcelable.Creator<VaccineCalendarScreen> {
                override fun createFromParcel(parcel: Parcel): VaccineCalendarScreen {
                    // This consumes the placeholder written by writeToParcel, then returns the
                    // singleton, so a restored screen is the same instance.
                    parcel.readInt()
                    return VaccineCalendarScreen
                }

                override fun newArray(size: Int): Array<VaccineCalendarScreen?> {
                    return arrayOfNulls(size)
                }
            }
    }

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
                // The class loader lets the Bundle unmarshal app-defined values it holds. A null
                // bundle is written as a marker and read back as null.
                return VaccineCalendarDetailScreen(parcel.readBundle(VaccineCalendarDetailScreen::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<VaccineCalendarDetailScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Wallet(screenType: ScreenType) : Phase2Screen(screenType) {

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
    }

    sealed class WaitingList(screenType: ScreenType) : Phase2Screen(screenType) {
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

        data class Detail(
            val id: String,
            val selectedUserVszpId: Long
        ) : WaitingList(ScreenType.WAITING_LIST_DETAIL_SCREEN) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The reader takes the String first and then the Long, so this order must not
                // change.
                out.writeString(id)
                out.writeLong(selectedUserVszpId)
            }

            companion object CREATOR : Parcelable.Creator<Detail> {
                override fun createFromParcel(parcel: Parcel): Detail {
                    // The !! holds for parcels written by writeToParcel, since id is non-null and
                    // writeString therefore never stores null.
                    return Detail(parcel.readString()!!, parcel.readLong())
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
