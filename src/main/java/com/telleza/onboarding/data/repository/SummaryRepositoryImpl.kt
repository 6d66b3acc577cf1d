/*
 * Holds one summary fetched from the remote source, lets callers read it or swap its personal, ID
 * card and address parts, and posts the edited result back. loadSummaryDataFromRemoteSrc must
 * succeed before any property, update or post is used, since all of them dereference the cache
 * with !!.
 */
package com.telleza.onboarding.data.repository

import com.telleza.onboarding.data.model.AddressSummaryData
import com.telleza.onboarding.data.model.IdCardSummaryData
import com.telleza.onboarding.data.model.PersonalSummaryData
import com.telleza.onboarding.data.model.SummaryData
import com.telleza.onboarding.data.model.mapper.IdCardDataMapper
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrc

internal class SummaryRepositoryImpl(private val onboardingRemoteSrc: OnboardingRemoteSrc) :
    SummaryRepository {

    override val data: SummaryData
        get() = summaryData!!

    override val personalData: PersonalSummaryData
        get() = summaryData!!.personalSummaryData

    override val idCardData: IdCardSummaryData
        get() = summaryData!!.idCardSummaryData

    override val addressData: AddressSummaryData
        get() = summaryData!!.addressSummaryData

    /**
     * Null until a load succeeds; reading any property earlier throws NullPointerException.
     */
    private var summaryData: SummaryData? = null

    override suspend fun loadSummaryDataFromRemoteSrc() {
        // A failed fetch throws here, before the assignment, so any summary loaded earlier stays
        // in place.
        val resp = onboardingRemoteSrc.getIdCardData().getOrThrow()
        summaryData = IdCardDataMapper.map(resp)
    }

    override suspend fun postSummaryDataToRemoteSrc(): Result<Any> {
        // Maps the cached summary, including changes made through the update methods, back into
        // the request form.
        val req = IdCardDataMapper.map(summaryData!!)
        return onboardingRemoteSrc.postIdCardData(req)
    }

    override fun updatePersonalData(personalData: PersonalSummaryData) {
        // Changes the cached object in place, so a SummaryData taken earlier from data shows the
        // new part as well.
        summaryData!!.personalSummaryData = personalData
    }

    override fun updateIdCardData(idCardData: IdCardSummaryData) {
        summaryData!!.idCardSummaryData = idCardData
    }

    override fun updateAddressData(addressData: AddressSummaryData) {
        summaryData!!.addressSummaryData = addressData
    }
}
