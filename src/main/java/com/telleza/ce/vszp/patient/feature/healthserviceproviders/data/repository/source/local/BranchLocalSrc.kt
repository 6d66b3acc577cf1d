/*
 * Declares the suspending contract for storing branches locally. A branch entity travels together
 * with its flag, office-hour, opening-hour, additional-info and contact lists in one wrapper.
 * insertBranches takes these wrappers, loadBranches returns them, and deleteAll clears the store,
 * with every call returning a Result.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.local

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AdditionalInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchFlagEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.ContactInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OfficeHourEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OpeningHourEntity
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel

interface BranchLocalSrc {

    /**
     * Bundles one branch with its child rows so they are written and read as a unit. The lists are
     * non-null, so a branch without flags, hours or info carries empty lists.
     */
    data class BranchEntityWrapper(
        val branchEntity: BranchEntity,
        val branchFlags: List<BranchFlagEntity>,
        val officeHours: List<OfficeHourEntity>,
        val openingHours: List<OpeningHourEntity>,
        val additionalInformation: List<AdditionalInfoEntity>,
        val contactInformation: List<ContactInfoEntity>
    )

    suspend fun insertBranches(wrapperList: List<BranchEntityWrapper>): Result<Unit>

    /**
     * selectedArea is nullable, so callers can filter by the query string alone.
     */
    suspend fun loadBranches(
        query: String,
        selectedArea: AreaEnumeratorModel?
    ): Result<List<BranchEntityWrapper>>

    suspend fun deleteAll(): Result<Unit>
}
