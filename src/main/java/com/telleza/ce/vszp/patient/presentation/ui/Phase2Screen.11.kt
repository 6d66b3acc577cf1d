package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneState
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import kotlinx.parcelize.Parcelize

sealed class Phase2Screen(private val screenType: ScreenType) : Parcelable {

    sealed class Settings(screenType: ScreenType) : Phase2Screen(screenType) {

        sealed class MyAccount(screenType: ScreenType) : Settings(screenType) {

            @Parcelize
            data class RootScreen(val navigateWithDeepLink: Boolean = false) : MyAccount(ScreenType.MY_ACCOUNT_ROOT_SCREEN)

            sealed class ContactAddresses(screenType: ScreenType) : MyAccount(screenType) {

                /**
                 * A parcelized object writes no fields and is restored as the same singleton, so
                 * identity checks still hold after a round trip.
                 */
                @Parcelize
                object RootScreen : ContactAddresses(ScreenType.CONTACT_ADDRESSES_SCREEN)

                /**
                 * vszpId has no default and must always be given; both states may stay null.
                 */
                @Parcelize
                data class EditContactAddresses(
                    val contactAddressState: ContactAddressState? = null,
                    val addressTypeState: AddressTypeState? = null,
                    val vszpId: Long
                ) : ContactAddresses(ScreenType.EDIT_CONTACT_ADDRESSES_SCREEN)
            }

            @Parcelize
            data class EditEmailScreen(val state: ChangeEmailPhoneState) :
                MyAccount(ScreenType.EDIT_EMAIL_SCREEN)

            @Parcelize
            data class EditPhoneScreen(val state: ChangeEmailPhoneState) :
                MyAccount(ScreenType.EDIT_PHONE_SCREEN)

            @Parcelize
            object AccountDeactivationScreen : MyAccount(ScreenType.ACCOUNT_DEACTIVATION_SCREEN)

            @Parcelize
            object AccountTerminationScreen : MyAccount(ScreenType.ACCOUNT_TERMINATION_SCREEN)
        }
    }
}
