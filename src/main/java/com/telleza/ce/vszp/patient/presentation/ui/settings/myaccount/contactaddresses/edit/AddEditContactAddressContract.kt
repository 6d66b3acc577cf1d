/*
 * Defines the state, user events and one-off effects for creating or editing a contact address,
 * with an optional attachment and a list of countries. Events carry the user's VSZP id and address
 * data; effects report outcomes, errors and single address-field values. State implements
 * LoadingState so loading and message updates go through copyState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.CountryModel
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class AddEditContactAddressContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val attachment: AttachmentModel? = null,
        val countries: List<CountryModel> = emptyList(),
    ) : LoadingState<State> {

        /**
         * Replaces only the loading flag and message and carries attachment and countries over, so
         * toggling loading never clears a picked attachment or the loaded country list.
         */
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?
        ) = copy(
            isLoading = isLoading,
            messageRes = messageRes,
            attachment = this.attachment,
            countries = this.countries,
        )
    }

    sealed class Event : ViewEvent {

        data class CreateAddress(
            val userVszpId: Long,
            val attachment: AttachmentModel?,
            val newAddress: AddressModel
        ) : Event()

        /**
         * Unlike CreateAddress, this carries both the new and the old address, so both versions
         * travel together in one event.
         */
        data class UpdateAddress(
            val userVszpId: Long,
            val attachment: AttachmentModel?,
            val newAddress: AddressModel,
            val oldAddress: AddressModel,
        ) : Event()

        data class AttachmentSelected(val result: AttachmentHelper.AttachmentResult) : Event()

        object RemoveAttachment : Event()

    }

    /**
     * One-off side effects, kept apart from the persistent State.
     */
    sealed class Effect : ViewSideEffect {

        object CreateSuccess : Effect()
        object UpdateSuccess : Effect()
        object DeleteSuccess : Effect()

        object AttachmentSuccess : Effect()
        data class AttachmentError(val error: AttachmentHelper.AttachmentResult.Error) : Effect()

        data class SnackBarError(val error: ErrorHolder) : Effect()
        data class Error(val error: ErrorHolder) : Effect()

        object SuggestionDismissed : Effect()

        /**
         * Holds both a country name and a code, while the other address-part effects below carry a
         * single string.
         */
        data class Country(val country: String, val code: String) : Effect()
        data class City(val city: String) : Effect()
        data class Street(val street: String) : Effect()
        data class Location(val location: String) : Effect()
        data class Zip(val zip: String) : Effect()
    }
}
