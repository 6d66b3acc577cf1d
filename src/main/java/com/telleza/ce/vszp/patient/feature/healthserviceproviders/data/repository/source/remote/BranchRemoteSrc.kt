/*
 * Declares the suspending remote calls for branches: fetching branch responses, optionally near a
 * given coordinate, and sending a wrong-data report with a location, text and an optional Long
 * attachment.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.BranchResponse

interface BranchRemoteSrc {
    suspend fun loadBranches(
        latitude: Double?,
        longitude: Double?
    ): Result<List<BranchResponse>>

    suspend fun reportWrongData(location: String, text: String, attachment: Long?): Result<Unit>
}
