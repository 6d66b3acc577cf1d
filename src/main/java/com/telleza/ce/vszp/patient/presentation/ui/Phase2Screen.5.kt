package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

// Screens of the second phase: the health service provider screens, the home screen and the
// nearby screens, each with its parcel support.
sealed class Phase2Screen(val screenType: ScreenType) : Parcelable {

    data class Home(val fromEPobockaLoginRequestNotification: Boolean = false) :
        Phase2Screen(ScreenType.HOME) {
        /**
         * Nothing written here is a file descriptor, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is stored as 1 or 0; on read, any non-zero value counts as true.
            dest.writeInt(if (fromEPobockaLoginRequestNotification) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Home> {
                override fun createFromParcel(parcel: Parcel): Home {
                    return Home(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Home?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each nearby screen carries only an optional bundle; its screen type is fixed by the
     * subclass.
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
                    // A null bundle is written and read back as null. The class loader lets the
                    // bundle hold this app's own Parcelable classes.
                    return InNearbyScreen(parcel.readBundle(InNearbyScreen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<InNearbyScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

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
     * The screen type comes from the wrapped health service provider type, so two instances of
     * this class can carry different screen types.
     */
    data class HealthServiceProvidersScreen(
        val healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>,
        val isNotClusterScreen: Boolean = true
    ) : Phase2Screen(
        healthServiceProvidersScreenType.screenType
    ) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The cast requires the wrapped screen type to implement Parcelable; any other type
            // throws a ClassCastException here when the screen is written to a parcel.
            dest.writeParcelable(healthServiceProvidersScreenType as Parcelable, flags)
            dest.writeInt(if (isNotClusterScreen) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HealthServiceProvidersScreen> =
                object : Parcelable.Creator<HealthServiceProvidersScreen> {
                    // Reads must follow the write order in writeToParcel: the screen type first,
                    // then the cluster flag as an int.
                    override fun createFromParcel(parcel: Parcel): HealthServiceProvidersScreen {
                        val healthServiceProvidersScreenType =
                            parcel.readParcelable<Parcelable>(HealthServiceProvidersScreen::class.java.classLoader)
                                as HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>?
                        val isNotClusterScreen = parcel.readInt() != 0

                        // A null screen type read from the parcel fails here with a
                        // NullPointerException rather than building a screen without one.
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
                    // Mirrors HealthServiceProvidersScreen: the screen type is read first, then
                    // the flag, and a null screen type throws.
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
}
