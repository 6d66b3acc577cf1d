/*
 * Implements the welcome bonus repository on top of two remote sources, and maps their server
 * entities to domain models with the toModel mappers. Calls that need a year go through
 * runWelcomeBonusRequest. When the year is null, that helper returns a logged server failure and
 * the remote source is never called. Successful results are mapped, and failures from the sources
 * are returned unchanged. Form verification and request submission both build a
 * BenefitRequestRefundRequest with the WELCOME wallet value, but only submission fills in the
 * attachment list.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.model.UploadFileModel
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestAttachmentRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestRefundRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitRequestRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitWelcomeBonusRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitMiniUserModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestTypeModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WalletType
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusSummaryModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusVerifyModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

import timber.log.Timber

/**
 * Keeps no state of its own, so each call is just the remote call it wraps plus the mapping or
 * guard it applies.
 */
internal class WelcomeBonusRepositoryImpl(
    private val benefitWelcomeBonusRemoteSrc: BenefitWelcomeBonusRemoteSrc,
    private val requestRemoteSrc: BenefitRequestRemoteSrc
) : WelcomeBonusRepository {

    /**
     * The lambda's year parameter shadows the nullable argument, so the remote call receives the
     * non-null value checked by runWelcomeBonusRequest.
     */
    override suspend fun registerToWelcomeBonus(userVszpId: Long, iban: String, year: Int?) =
        runWelcomeBonusRequest(
            year,
            "Cannot register to benefit Welcome because year is null. User id: $userVszpId"
        ) { year ->
            benefitWelcomeBonusRemoteSrc.registerToWelcomeBonus(userVszpId, iban, year)
        }

    /**
     * Needs no year, so it skips the null guard, and the source's result is returned as it is,
     * without mapping.
     */
    override suspend fun updateWelcomeBonusIban(iban: String) =
        benefitWelcomeBonusRemoteSrc.updateWelcomeBonusIban(iban)

    /**
     * Only the success value is converted to WelcomeBonusVerifyModel; a failure keeps its original
     * error.
     */
    override suspend fun loadVerifyWelcomeBonusPermissions(userVszpId: Long): Result<WelcomeBonusVerifyModel> =
        when (val result = benefitWelcomeBonusRemoteSrc.loadVerifyWelcomeBonusPermissions(userVszpId)) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }

    override suspend fun loadWelcomeBonusSummary(): Result<WelcomeBonusSummaryModel> =
        when (val result = benefitWelcomeBonusRemoteSrc.loadWelcomeBonusSummary()) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }

    /**
     * The server list is filtered to the caller's own requests before mapping. For example,
     * entries with userVszpId 5 and 7 returned for user 5 yield only the entry with 5. An empty
     * list is passed as the third argument. The year may be null here, because this method
     * forwards it without a guard.
     */
    override suspend fun loadWelcomeBonusRequests(userVszpId: Long, year: Int?): Result<List<BenefitRequestItemModel>> =
        when (val result = requestRemoteSrc.loadBenefitRequest(userVszpId, year, emptyList(), WalletType.WELCOME)) {
            is Result.Success -> Result.Success(
                result.value.filter { requestServer ->
                    requestServer.userVszpId == userVszpId
                }.map { it.toModel() }
            )
            is Result.Failure -> result
        }

    /**
     * Repeats the null-year guard inline instead of using runWelcomeBonusRequest, so both branches
     * must keep building the same kind of failure.
     */
    override suspend fun loadWelcomeBonusRequestType(userVszpId: Long, year: Int?): Result<BenefitRequestTypeModel> =
        year?.let {
            when (val result = requestRemoteSrc.loadBenefitRequestType(null, userVszpId, year, WalletType.WELCOME)) {
                is Result.Success -> {
                    val requestTypesServer = result.value
                    // An empty type list is reported as a server failure rather than an empty
                    // success, because the result type holds exactly one BenefitRequestTypeModel.
                    if (requestTypesServer.isEmpty()) {
                        Timber.e("List of benefits request type is empty for arguments: $userVszpId, $year")
                        Result.serverFailure(
                            IllegalStateException("List of benefits request type is empty for arguments: $userVszpId, $year")
                        )
                    } else {
                        // Only the first request type is used, and any further entries in the list
                        // are ignored.
                        Result.success(requestTypesServer[0].toModel())
                    }
                }
                is Result.Failure -> result
            }
        } ?: run {
            val message = "Cannot load benefit types for benefit Welcome because year is null. User id: $userVszpId"
            Timber.e(message)
            Result.serverFailure(IllegalStateException(message))
        }

    /**
     * The refund request leaves its second field and its attachment list as null. The year comes
     * from benefitMiniUserModel and must be non-null, or the check is never sent.
     */
    override suspend fun verifyWelcomeBonusForm(
        benefitMiniUserModel: BenefitMiniUserModel,
        benefitCode: String,
        paymentDateInMillis: Long,
        paidAmount: Double,
        requestedAmount: Double,
        ico: String
    ): Result<BenefitRequestCheckResultModel> = runWelcomeBonusRequest(
        benefitMiniUserModel.year,
        "Cannot verify form for benefit Welcome because year is null. User id: ${benefitMiniUserModel.userVszpId}"
    ) { year ->
        when (
            val result = requestRemoteSrc.checkBenefitRequestForm(
                BenefitRequestRefundRequest(
                    benefitCode,
                    null,
                    paymentDateInMillis,
                    WalletType.WELCOME.value,
                    benefitMiniUserModel.userVszpId,
                    ico,
                    year,
                    requestedAmount,
                    paidAmount,
                    null
                )
            )
        ) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }
    }

    /**
     * The year is checked first and the attachment code second, so a null year fails with the year
     * message even when the attachment code is also null.
     */
    override suspend fun requestWelcomeBonus(
        benefitMiniUserModel: BenefitMiniUserModel,
        benefitCode: String,
        paymentDateInMillis: Long,
        paidAmount: Double,
        requestedAmount: Double,
        ico: String,
        attachmentCode: String?,
        attachment: UploadFileModel
    ) = runWelcomeBonusRequest(
        benefitMiniUserModel.year,
        "Cannot request for benefit Welcome because year is null. User id: ${benefitMiniUserModel.userVszpId}"
    ) { year ->
        attachmentCode?.let {
            // The uploaded file is referenced by attachment.id together with attachmentCode as the
            // only attachment, and the source's result is returned without mapping.
            requestRemoteSrc.registerBenefitRequest(
                BenefitRequestRefundRequest(
                    benefitCode,
                    null,
                    paymentDateInMillis,
                    WalletType.WELCOME.value,
                    benefitMiniUserModel.userVszpId,
                    ico,
                    year,
                    requestedAmount,
                    paidAmount,
                    listOf(
                        BenefitRequestAttachmentRequest(
                            attachmentCode,
                            attachment.id
                        )
                    )
                )
            )
        } ?: run {
            // A missing attachment code stops the request before any network call, even though the
            // year was valid.
            val message = "Attachment code is null but has to be defined for welcome bonus request. Upload id: ${attachment.id}"
            Timber.e(message)
            Result.serverFailure(IllegalStateException(message))
        }
    }

    // Runs the action with the given year, or logs the message and fails when the year is missing.
    private suspend fun <O> runWelcomeBonusRequest(
        year: Int?,
        errorMessage: String,
        action: suspend (Int) -> Result<O>
    ): Result<O> = year?.let {
        // Inside let, the year is smart-cast to Int, so the action only ever receives a non-null
        // year.
        action(year)
    } ?: run {
        // The same message is both logged and wrapped in the IllegalStateException, so the log
        // entry and the returned failure match.
        Timber.e(errorMessage)
        Result.serverFailure(IllegalStateException(errorMessage))
    }
}
