package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.presentation.model.CovidPassItemState

/**
 * screenType is never written to a parcel; each subclass fixes it in its constructor, so the
 * concrete CREATOR restores it when it rebuilds the instance.
 */
sealed class Phase2Screen(val screenType: ScreenType) : Parcelable {


    sealed class Contacts(screenType: ScreenType) : Phase2Screen(screenType) {
        object ContactReasonScreen : Contacts(ScreenType.CONTACT_REASON_SCREEN) {
            /**
             * This single int is a placeholder. Its CREATOR reads it back so the parcel position
             * stays in step with what was written.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ContactReasonScreen> = object : Parcelable.Creator<ContactReasonScreen> {
                override fun createFromParcel(parcel: Parcel): ContactReasonScreen {
                    // The value is read and ignored, and the shared singleton is returned, so
                    // identity checks against ContactReasonScreen still hold after restore.
                    parcel.readInt()
                    return ContactReasonScreen
                }

                override fun newArray(size: Int): Array<ContactReasonScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class ContactUsErrorScreen(
                val bundle: Bundle
        ) : Contacts(ScreenType.CONTACT_US_ERROR_SCREEN) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeBundle(bundle)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that
             * Parcelable requires.
             */
            companion object CREATOR : Parcelable.Creator<ContactUsErrorScreen> {
                override fun createFromParcel(parcel: Parcel): ContactUsErrorScreen {
                    // The bundle is non-null in this class, so a parcel holding a null bundle
                    // throws here. The class loader lets custom types inside the bundle be
                    // unparcelled.
                    return ContactUsErrorScreen(bundle = parcel.readBundle(ContactUsErrorScreen::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ContactUsErrorScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class ContactsScreen(val popBackstak: Boolean = false, val isLogged: Boolean = true) : Contacts(ScreenType.CONTACTS_SCREEN) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Booleans are stored as 1 or 0. Any nonzero value reads back as true.
                parcel.writeInt(if (popBackstak) 1 else 0)
                parcel.writeInt(if (isLogged) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContactsScreen> {
                override fun createFromParcel(parcel: Parcel): ContactsScreen {
                    // The reads must follow the write order: popBackstak first, then isLogged.
                    return ContactsScreen(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ContactsScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class CovidPassDetailScreen(val item: CovidPassItemState) : Phase2Screen(ScreenType.COVID_PASS_DETAIL_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No header is written for this screen, so the parcel carries only the item's own
            // format.
            item.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CovidPassDetailScreen> {
            override fun createFromParcel(parcel: Parcel): CovidPassDetailScreen {
                // This must stay paired with item.writeToParcel so the reader consumes exactly
                // what the item wrote.
                return CovidPassDetailScreen(CovidPassItemState.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CovidPassDetailScreen?> {
                return arrayOfNulls(size)
            }
        }

    }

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

    data class ExaminationsSearchScreen(val bundle: Bundle?) : Phase2Screen(ScreenType.EXAMINATIONS_SEARCH_SCREEN) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The bundle may be null. writeBundle records that null, and readBundle returns it.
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

}
