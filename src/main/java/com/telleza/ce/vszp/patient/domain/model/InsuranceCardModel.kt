/*
 * Defines the four kinds of insurance card as data classes under one sealed, parcelable base, so
 * cards can travel in Android parcels. Each kind passes its card type to the base. The + operator
 * reports whether two cards share a type, and compare orders cards by their types' positions in a
 * visual order list.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass fixes type in its super call, so every instance of one subclass carries the same
 * type.
 */
sealed class InsuranceCardModel(val type: InsuranceCardType) : Parcelable {

    @Parcelize
    data class InsuranceCardSlovakModel(
        val charName: String,
        val name: String,
        val birthDate: String,
        val personalId: String,
        val validFrom: String,
        val validTo: String,
        val insuredId: String,
        val zpCode: String
    ) : InsuranceCardModel(InsuranceCardType.SK), Parcelable

    @Parcelize
    data class InsuranceCardEuropeanModel(
        val country: String,
        val number: String,
        val surname: String,
        val name: String,
        val date: String,
        val personalBirthId: String,
        val instituteId: String,
        val cardId: String,
        val validDate: String
    ) : InsuranceCardModel(InsuranceCardType.EU), Parcelable

    @Parcelize
    data class InsuranceCardForeignModel(
        val code: String,
        val name: String,
        val birthId: String,
        val birthDate: String,
        val validFrom: String,
        val validTo: String
    ) : InsuranceCardModel(InsuranceCardType.Foreign), Parcelable

    @Parcelize
    data class InsuranceCardWithChipModel(
        val insuredUserId: String
    ) : InsuranceCardModel(InsuranceCardType.ChipInsuranceCard), Parcelable

    /** Cards can be combined only when they are of the same type. */
    operator fun plus(other: InsuranceCardModel): Boolean {
        // Yields a Boolean, not a merged card: two Slovak cards give true, while a Slovak and a
        // European card give false.
        return type == other.type
    }

    /** list order defines visual order of its elements */
    fun compare(other: InsuranceCardModel): Int =
        insuranceCardVisualOrderArray.indexOf(type) - insuranceCardVisualOrderArray.indexOf(other.type)
}
