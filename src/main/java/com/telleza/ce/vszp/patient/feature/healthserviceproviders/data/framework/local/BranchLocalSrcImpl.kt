/*
 * Keeps branch records in local storage. Each branch wrapper is split across six DAOs, and loads
 * put it back together from them. Every operation runs on the IO dispatcher. Any exception becomes
 * a GeneralFailure instead of being thrown, so callers must check the returned Result.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.AdditionalInfoDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchFlagDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.ContactInformationDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OfficeHourDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OpeningHourDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.local.BranchLocalSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.local.BranchLocalSrc.BranchEntityWrapper
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.utils.normalize
import com.telleza.ce.vszp.patient.utils.prepareForLikeQuery
import kotlinx.coroutines.withContext

class BranchLocalSrcImpl(
    val branchDao: BranchDao,
    val additionalInfoDao: AdditionalInfoDao,
    val branchFlagDao: BranchFlagDao,
    val openingHourDao: OpeningHourDao,
    val officeHourDao: OfficeHourDao,
    val contactInformationDao: ContactInformationDao,
    private val appDispatchers: AppDispatchers
) : BranchLocalSrc {

    /**
     * Clears the branch table and every child table in this order. The first exception skips the
     * remaining deletes and is returned as a failure.
     */
    override suspend fun deleteAll(): Result<Unit> = withContext(appDispatchers.io) {
        try {
            branchDao.deleteAll()
            branchFlagDao.deleteAll()
            officeHourDao.deleteAll()
            openingHourDao.deleteAllBranches()
            additionalInfoDao.deleteAllBranches()
            contactInformationDao.deleteAllBranches()
            return@withContext Result.Success(Unit)
        } catch (e: Exception) {
            return@withContext Result.Failure.GeneralFailure(e)
        }
    }

    /**
     * Child rows are written as each wrapper is visited. The parent BranchEntity rows are
     * collected and written in one batch after the loop. An empty list still makes one insertAll
     * call with no rows.
     */
    override suspend fun insertBranches(wrapperList: List<BranchEntityWrapper>): Result<Unit> = withContext(appDispatchers.io) {
        try {
            val branchList: MutableList<BranchEntity> = mutableListOf()
            wrapperList.forEach {
                additionalInfoDao.insertAll(it.additionalInformation)
                branchFlagDao.insertAll(it.branchFlags)
                openingHourDao.insertAll(it.openingHours)
                officeHourDao.insertAll(it.officeHours)
                contactInformationDao.insertAll(it.contactInformation)
                branchList.add(it.branchEntity)
            }
            branchDao.insertAll(branchList)
            return@withContext Result.Success(Unit)
        } catch (e: Exception) {
            return@withContext Result.Failure.GeneralFailure(e)
        }
    }

    override suspend fun loadBranches(query: String, selectedArea: AreaEnumeratorModel?): Result<List<BranchEntityWrapper>> = withContext(appDispatchers.io) {
        try {
            // This is computed even when the query is blank and not used. Blankness is checked on
            // the raw query, not on this normalized value.
            val queryString = query.normalize().prepareForLikeQuery()

            // Picks one of four DAO loads. A null area, or an area with a null name, falls through
            // to the unfiltered branch below. For example, area present and query "abc" uses
            // loadByQueryAndRegionNames; no area and a blank query uses loadAll.
            val branchList = selectedArea?.name?.normalize()
                ?.let {
                    when {
                        query.isBlank() -> {
                            branchDao.loadByRegionNames(it)
                        }
                        else -> {
                            branchDao.loadByQueryAndRegionNames(queryString, it)
                        }
                    }
                } ?: kotlin.run {
                    when {
                        query.isBlank() -> {
                            branchDao.loadAll()
                        }
                        else -> {
                            branchDao.loadByQuery(queryString)
                        }
                    }
                }

            val returnList: MutableList<BranchEntityWrapper> = mutableListOf()

            // Each loaded branch triggers five more lookups keyed by its id, so 10 branches cost
            // 50 extra DAO calls.
            branchList.forEach { branchEntity ->
                val additionalInformation = additionalInfoDao.loadByBranchId(branchEntity.id)
                val branchFlags = branchFlagDao.loadByBranchId(branchEntity.id)
                val openingHours = openingHourDao.loadByBranchId(branchEntity.id)
                val officeHours = officeHourDao.loadByBranchId(branchEntity.id)
                val contactInformation = contactInformationDao.loadByBranchId(branchEntity.id)
                returnList.add(
                    BranchEntityWrapper(
                        branchEntity,
                        branchFlags,
                        officeHours,
                        openingHours,
                        additionalInformation,
                        contactInformation
                    )
                )
            }

            return@withContext Result.Success(returnList)
        } catch (e: Exception) {
            return@withContext Result.Failure.GeneralFailure(e)
        }
    }
}
