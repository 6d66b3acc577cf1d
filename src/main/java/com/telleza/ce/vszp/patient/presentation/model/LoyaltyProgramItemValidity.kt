/*
 * Describes whether a loyalty program item can be applied for. Each state supplies an optional
 * icon, a color and a button label resolved inside Compose. Valid has no icon and uses the primary
 * color, while every Invalid subtype shares the lock icon and pink color and differs only in its
 * label text. Parcelable lets a state be stored in a Bundle.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Pink
import com.telleza.ce.vszp.patient.presentation.theme.Primary60
import com.telleza.ce.vszp.patient.utils.toDateDDMMYYYYString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class LoyaltyProgramItemValidity : Parcelable {
    abstract val iconResId: Int?
    abstract val color: Color
    @Composable
    abstract fun format(): String

    @Parcelize
    object Valid : LoyaltyProgramItemValidity() {
        /**
         * These values are fixed on the object, so they are excluded from the parcel.
         */
        @IgnoredOnParcel
        override val iconResId: Int? = null
        @IgnoredOnParcel
        override val color: Color = Primary60

        @Composable
        override fun format(): String = stringResource(R.string.loyalty_program_main_screen_btn_apply)
    }

    sealed class Invalid : LoyaltyProgramItemValidity() {
        /**
         * Subclasses inherit these values without overriding them, so only format() tells the
         * invalid states apart.
         */
        override val iconResId: Int? = R.drawable.ic_lock_delayed_pink_24
        override val color: Color = Pink

        @Parcelize
        data class ValidIn(val dateInMillis: Long) : Invalid() {
            /**
             * Adds two hours in milliseconds (1000·60·60·2 = 7,200,000, computed as Int and
             * widened to Long) before formatting, e.g. 1,000,000 becomes 8,200,000.
             */
            val plus2hours = dateInMillis + (1000 * 60 * 60 * 2)
            @Composable
            override fun format(): String = stringResource(R.string.loyalty_program_main_screen_btn_apply_available_in, plus2hours.toDateDDMMYYYYString())
        }

        @Parcelize
        object Expired : Invalid() {
            @Composable
            override fun format(): String = stringResource(R.string.loyalty_program_main_screen_btn_apply_expired)
        }
        @Parcelize
        object Ineligible : Invalid() {
            @Composable
            override fun format(): String = stringResource(R.string.loyalty_program_main_screen_btn_apply_ineligible)
        }
        @Parcelize
        object InDebt : Invalid() {
            @Composable
            override fun format(): String = stringResource(R.string.loyalty_program_main_screen_btn_apply_in_debt)
        }
    }
}
