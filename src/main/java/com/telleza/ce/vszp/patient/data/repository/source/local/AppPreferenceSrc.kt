/*
 * Declares per-user flags, keyed by user id, for whether the insurance-card and payments tooltips
 * were seen.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

interface AppPreferenceSrc {
    fun isInsuranceCardTooltipVisited(userVszpId: Long): Boolean
    fun saveInsuranceCardTooltipVisited(userVszpId: Long)
    fun isPaymentsTooltipVisited(userVszpId: Long): Boolean
    fun savePaymentsTooltipVisited(userVszpId: Long)
}
