/*
 * Adapts two remote sources to the domain insurance repository, turning their responses into
 * domain models and user actions into requests. Loading payer data first reads the profile.
 * Invalid data stops there; otherwise it gathers relationships, uncovered periods and
 * not-processed relationships and merges them into one result, in which a fixed priority decides
 * which failure is returned. Announce, remove, report and card-order calls go straight to a
 * source, except that the report first builds a text block. No state is kept between calls apart
 * from the two injected sources.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.InsuranceCard
import com.telleza.ce.vszp.patient.data.framework.api.entity.NewInsuranceCard
import com.telleza.ce.vszp.patient.data.framework.api.entity.NewInsuranceCardRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.Subject
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.NotProcessedInsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.InsuranceRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.NotificationRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.InsurancePayerProfileModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.NewInsuranceCardModel
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds only the two injected sources, so one instance can serve overlapping calls.
 */
class InsuranceRepositoryImpl(
    private val insuranceRemoteSrc: InsuranceRemoteSrc,
    private val notificationRemoteSrc: NotificationRemoteSrc,
) : InsuranceRepository {

    /**
     * A failure from the source is passed through unchanged; only a success is mapped with
     * toModel.
     */
    override suspend fun loadInsurancePayerProfile(insuranceUserId: Long): Result<InsurancePayerProfileModel> {
        return when (val response =
            insuranceRemoteSrc.getInsurancePayerProfile(insuranceUserId)) {
            is Result.Success -> Result.Success(response.value.toModel())
            is Result.Failure -> response
        }
    }

    /**
     * The profile and the two period lists are keyed by selectedUserId, but the not-processed list
     * uses ownerSubjectId.
     */
    override suspend fun loadInsurancePayerData(
        selectedUserId: Long,
        ownerSubjectId: Long,
    ): Result<LoadInsurancePayerDataUseCase.InsurancePayerData> {
        return when (val response =
            insuranceRemoteSrc.getInsurancePayerProfile(selectedUserId)) {
            is Result.Success -> {
                // When the profile is flagged invalid, no other request is made and the caller
                // gets a success carrying NoAvailableData rather than a failure.
                if (response.value.invalidData) {
                    Result.success(LoadInsurancePayerDataUseCase.InsurancePayerData.NoAvailableData)
                } else {
                    // The three loads are started here and awaited together in
                    // handleInsurancePayersAsyncResults.
                    val insuranceRelationshipsDeferred =
                        getInsuranceRelationshipsAsync(selectedUserId)
                    val uncoveredPeriodsDeferred = getUncoveredPeriodAsync(selectedUserId)
                    val detailPovDeferred = getDetailPovAsync(ownerSubjectId)

                    handleInsurancePayersAsyncResults(
                        insuranceRelationshipAsync = insuranceRelationshipsDeferred,
                        uncoveredPeriodAsync = uncoveredPeriodsDeferred,
                        detailPovAsync = detailPovDeferred
                    )
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun announceNewInsurancePayer(
        insurerId: Long,
        enumerator: InsuranceRelationshipEnumeratorModel,
        dateFromInMillis: Long,
        dateToInMillis: Long?,
        attachmentId: Long?,
    ): Result<Unit> {
        // Pure pass-through; dateToInMillis may be null here, unlike in removeInsurancePayer,
        // where the end date is required.
        return notificationRemoteSrc.announceNewInsurancePayer(
            insurerId = insurerId,
            enumerator = enumerator,
            dateFromInMillis = dateFromInMillis,
            dateToInMillis = dateToInMillis,
            attachmentId = attachmentId
        )
    }

    override suspend fun removeInsurancePayer(
        insurerId: Long,
        insuranceRelationshipTypeCode: String,
        dateFromInMillis: Long,
        dateToInMillis: Long,
        attachmentId: Long?,
    ): Result<Unit> {
        // The relationship type is sent as a raw code string rather than the enumerator model used
        // when announcing.
        return notificationRemoteSrc.removeInsurancePayer(
            insurerId = insurerId,
            insuranceRelationshipTypeCode = insuranceRelationshipTypeCode,
            dateFromInMillis = dateFromInMillis,
            dateToInMillis = dateToInMillis,
            attachmentId = attachmentId
        )
    }

    override suspend fun reportIncorrectInsurancePayerPeriod(
        insurerId: Long,
        insuranceRelationshipModel: InsuranceRelationshipModel?,
        description: String?,
        attachmentId: Long?,
    ): Result<Unit> {
        // Builds one line per known field, each ending in a newline; dateTo is written only when
        // present. Example: type T, from F, no end gives "typPov:T\ndatumOd:F\n".
        val insuranceRelationshipInfo = buildString {
            insuranceRelationshipModel?.let { insuranceRelationship ->
                append("typPov:${insuranceRelationship.insuranceRelationshipType}\n")
                append("datumOd:${insuranceRelationship.dateFrom}\n")
                insuranceRelationship.dateTo?.let { dateTo ->
                    append("datumDo:${dateTo}\n")
                }
            }
        }
        // The user's text follows the generated block directly; with no relationship and no
        // description the claim is sent with empty text.
        val userDescription = insuranceRelationshipInfo.plus(description.orEmpty())

        return notificationRemoteSrc.claimInsuranceRelationship(
            text = userDescription,
            insurerId = insurerId,
            attachmentId = attachmentId
        )
    }

    override suspend fun orderNewInsuranceCard(newInsuranceCardModel: NewInsuranceCardModel): Result<Unit> {
        // The card id of the model goes into the InsuranceCard field named insurerId, and
        // subjectInsuranceId identifies the subject.
        val insuranceCardRequest = NewInsuranceCardRequest(
            changeType = newInsuranceCardModel.changeType,
            type = newInsuranceCardModel.type,
            insuranceCard = InsuranceCard(
                insurerId = newInsuranceCardModel.insuranceCardId,
                state = newInsuranceCardModel.insuranceCardStatus
            ),
            newInsuranceCard = newInsuranceCardModel.newCardBranchCode?.let {
                // A missing branch code still sends a NewInsuranceCard object, with every field
                // null, never a null card. The new card has no id yet.
                NewInsuranceCard(
                    insurerCardId = null,
                    branch = it,
                    expo = newInsuranceCardModel.newCardBranchExpo
                )
            } ?: NewInsuranceCard(branch = null, expo = null, insurerCardId = null),
            subject = Subject(insurerId = newInsuranceCardModel.subjectInsuranceId),
        )

        // Returns the source's result as is, so mapping errors and successes reach the caller
        // unchanged.
        return insuranceRemoteSrc.postNewInsuranceCard(insuranceCardRequest = insuranceCardRequest)
    }

    /**
     * Wraps the relationship request in a Deferred through loadAsync; the result stays a Result,
     * so a failure is carried as a value rather than thrown.
     */
    private suspend fun getInsuranceRelationshipsAsync(
        insuranceUserId: Long,
    ): Deferred<Result<List<InsuranceRelationshipResponse>>> {
        return loadAsync {
            insuranceRemoteSrc.getInsuranceRelationships(
                insuranceUserId = insuranceUserId
            )
        }
    }

    private suspend fun getUncoveredPeriodAsync(
        insuranceUserId: Long,
    ): Deferred<Result<List<InsuranceRelationshipResponse>>> {
        return loadAsync {
            insuranceRemoteSrc.getUncoveredPeriod(
                insuranceUserId = insuranceUserId
            )
        }
    }

    /**
     * Keyed by the owner subject id, not the selected user.
     */
    private suspend fun getDetailPovAsync(subjectId: Long): Deferred<Result<List<NotProcessedInsuranceRelationshipResponse>>> {
        return loadAsync {
            notificationRemoteSrc.getDetailPov(subjectId)
        }
    }

    /**
     * coroutineScope returns only once its async child has finished, so the Deferred handed back
     * is already complete and await on it returns at once.
     */
    private suspend fun <T> loadAsync(function: suspend () -> Result<T>): Deferred<Result<T>> =
        coroutineScope {
            async {
                function()
            }
        }

    /**
     * Awaits all three results before checking any of them, so every request has finished even
     * when an earlier one failed.
     */
    private suspend fun handleInsurancePayersAsyncResults(
        insuranceRelationshipAsync: Deferred<Result<List<InsuranceRelationshipResponse>>>,
        uncoveredPeriodAsync: Deferred<Result<List<InsuranceRelationshipResponse>>>,
        detailPovAsync: Deferred<Result<List<NotProcessedInsuranceRelationshipResponse>>>,
    ): Result<LoadInsurancePayerDataUseCase.InsurancePayerData> {
        val insuranceRelationshipsResult = insuranceRelationshipAsync.await()
        val uncoveredPeriodsResult = uncoveredPeriodAsync.await()
        val detailPovResult = detailPovAsync.await()

        // Failure priority is fixed: relationships first, then uncovered periods, then
        // not-processed items. If both the relationships and detail loads fail, the relationships
        // failure is the one returned.
        return if (insuranceRelationshipsResult is Result.Success) {
            val insuranceRelationshipsData = insuranceRelationshipsResult.value
            if (uncoveredPeriodsResult is Result.Success) {
                val uncoveredPeriodData = uncoveredPeriodsResult.value
                if (detailPovResult is Result.Success) {
                    val detailPovData = detailPovResult.value
                    // Both period lists are ordered by canBeDeleted descending; sortedByDescending
                    // is stable, so entries with equal keys keep the order the server sent.
                    // Not-processed items keep server order.
                    Result.success(
                        LoadInsurancePayerDataUseCase.InsurancePayerData.AvailableData(
                            notCoveredPeriods = uncoveredPeriodData.map { it.toModel() }
                                .sortedByDescending { it.canBeDeleted },
                            insuranceRelationshipList = insuranceRelationshipsData.map { it.toModel() }
                                .sortedByDescending { it.canBeDeleted },
                            notProcessedInsuranceRelationshipList = detailPovData.map { it.toModel() }
                        )
                    )
                } else {
                    // The cast holds because the success branch was ruled out just above, so this
                    // result can only be the failure variant.
                    detailPovResult as Result.Failure
                }
            } else {
                uncoveredPeriodsResult as Result.Failure
            }
        } else {
            // Returned as is, so the caller sees the source's own failure rather than a wrapped
            // one.
            insuranceRelationshipsResult as Result.Failure
        }
    }
}
