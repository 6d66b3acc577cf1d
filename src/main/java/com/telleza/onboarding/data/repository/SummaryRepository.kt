/*
 * Declares an in-memory summary of the onboarding data with separate personal, ID card and address
 * views, a remote load that fills it, a remote post that sends it back, and setters that replace
 * one part at a time.
 */
package com.telleza.onboarding.data.repository

import com.telleza.onboarding.data.model.AddressSummaryData
import com.telleza.onboarding.data.model.IdCardSummaryData
import com.telleza.onboarding.data.model.PersonalSummaryData
import com.telleza.onboarding.data.model.SummaryData

interface SummaryRepository {

    val data: SummaryData
    val personalData: PersonalSummaryData
    val idCardData: IdCardSummaryData
    val addressData: AddressSummaryData

    suspend fun loadSummaryDataFromRemoteSrc()
    suspend fun postSummaryDataToRemoteSrc(): Result<Any>

    fun updatePersonalData(personalData: PersonalSummaryData)
    fun updateIdCardData(idCardData: IdCardSummaryData)
    fun updateAddressData(addressData: AddressSummaryData)
}
