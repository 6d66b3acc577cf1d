/*
 * Holds a person's identity details as strings, with gender typed as Gender and date of birth kept
 * as unparsed text.
 */
package com.telleza.onboarding.data.model

data class PersonalSummaryData(
    val name: String,
    val surname: String,
    val birthSurname: String,
    val nationality: String,
    val gender: Gender,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val birthIdNumber: String
)
