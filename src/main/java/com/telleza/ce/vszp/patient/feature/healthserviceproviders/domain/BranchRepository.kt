/*
 * Declares the suspending branch data contract: loading branches one page at a time under a branch
 * filter, and reporting wrong data for a location.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

interface BranchRepository {
    /**
     * Here pageSize comes before page, the reverse of the provider repository's list methods.
     */
    suspend fun loadBranches(
        filter: HealthServiceProviderFilter.BranchFilterModel,
        pageSize: Int,
        page: Int
    ): Result<List<BranchModel>>

    /**
     * attachmentId is nullable, so a report may carry no attachment.
     */
    suspend fun reportWrongData(locationDigest: String, text: String, attachmentId: Long?): Result<Unit>
}
