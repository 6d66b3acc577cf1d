/*
 * Remembers, per user id, whether the insurance card tooltip and the payments tooltip have been
 * seen. Each tooltip keeps its own string set of visited ids under a separate key. A save adds the
 * id to the set, and a check reads that same set.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import android.content.SharedPreferences
import com.telleza.ce.core.base.BasePreference
import com.telleza.ce.vszp.patient.data.repository.source.local.AppPreferenceSrc

class AppPreferenceSrcImpl(private val preferences: SharedPreferences) :
    BasePreference(),
    AppPreferenceSrc {

    override fun saveInsuranceCardTooltipVisited(userVszpId: Long) {
        // Reads the current set, copies it into a mutable set, adds the id and writes the whole
        // set back; saving an id already present leaves the stored set unchanged.
        val visitedIds = getTooltipVisitedIds().toMutableSet()
        visitedIds.add(userVszpId.toVszpIdString())
        putStringSet(preferences, INSURANCE_CARD_TOOLTIP_VISITED_IDS, visitedIds)
    }

    override fun isInsuranceCardTooltipVisited(userVszpId: Long): Boolean =
        getTooltipVisitedIds().contains(userVszpId.toVszpIdString())

    override fun savePaymentsTooltipVisited(userVszpId: Long) {
        val visitedIds = getPaymentsTooltipVisitedIds().toMutableSet()
        visitedIds.add(userVszpId.toVszpIdString())
        putStringSet(preferences, PAYMENTS_TOOLTIP_VISITED_IDS, visitedIds)
    }

    override fun isPaymentsTooltipVisited(userVszpId: Long): Boolean =
        getPaymentsTooltipVisitedIds().contains(userVszpId.toVszpIdString())


    private fun getTooltipVisitedIds() =
        getStringSet(preferences, INSURANCE_CARD_TOOLTIP_VISITED_IDS)

    private fun getPaymentsTooltipVisitedIds() =
        getStringSet(preferences, PAYMENTS_TOOLTIP_VISITED_IDS)

    /**
     * Save and check both use this decimal form, so the stored strings match; for example 1205L
     * becomes "1205".
     */
    private fun Long.toVszpIdString(): String = toString(radix = 10)

    companion object {
        private const val INSURANCE_CARD_TOOLTIP_VISITED_IDS = "insurance_card_tooltip_visited_ids"
        private const val PAYMENTS_TOOLTIP_VISITED_IDS = "payments_tooltip_visited_ids"
    }
}
