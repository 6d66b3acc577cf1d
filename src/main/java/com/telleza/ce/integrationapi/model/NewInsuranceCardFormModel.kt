package com.telleza.ce.integrationapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data object used to preserve previously filled form data in case of failure.
 *
 * @param name user's name
 * @param surname user's surname
 * @param personalBirthNumber user's birth number
 * @param insuredUserVszpId id of the insured user (same user or proxy user)
 * @param hasChipCard true if user already have a chip card
 * @param cardId optional id of the card user want to add to profile
 */
@Parcelize
data class NewInsuranceCardFormModel(
    val name: String,
    val surname: String,
    val personalBirthNumber: String,
    val insuredUserVszpId: Long,
    val hasChipCard: Boolean,
    val cardId: Long?
) : Parcelable
