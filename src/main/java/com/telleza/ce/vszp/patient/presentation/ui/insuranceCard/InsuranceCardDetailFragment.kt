/*
 * Shows the insurance card detail screen for an item passed in the fragment arguments. Callers
 * build those arguments with createArguments, which stores the item under a single key. The
 * delegated data property reads the item back on every access, and the model, update time and
 * headline getters all go through it. The screen's action callback hands Screen.Back and
 * Screen.ContactUs to navigate.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.InsuranceCardItemState
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment for insurance card detail.
 */
class InsuranceCardDetailFragment : BaseComposeFragment() {

    companion object {
        private const val INSURANCE_CARD_FRAGMENT_DATA = "INSURANCE_CARD_DATA"

        fun createArguments(item: InsuranceCardItemState): Bundle = bundleOf(
            INSURANCE_CARD_FRAGMENT_DATA to item
        )
    }

    // Reads the card data from the fragment arguments, failing with a descriptive error when missing
    private val data: InsuranceCardItemState by ReadOnlyProperty { thisRef: Fragment, _: KProperty<*> ->
        try {
            // A missing bundle or key gives null, and casting null to this non-null type throws
            // NullPointerException, which the catch turns into an error naming this fragment's
            // tag.
            arguments?.get(INSURANCE_CARD_FRAGMENT_DATA) as InsuranceCardItemState
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$INSURANCE_CARD_FRAGMENT_DATA'", e)
        }
    }

    private val insuranceCardModel
        get() = data.detailData

    private val updateTime
        get() = data.updateTime
    private val headline
        get() = data.headline

    @Composable
    override fun SetContent() {
        InsuranceCardDetailScreen(insuranceCardModel, updateTime, headline) {
            this.navigate(
                Screen.Back,
                Screen.ContactUs
            )
        }
    }
}
