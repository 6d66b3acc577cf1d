/*
 * Builds what is needed to start a welcome bonus request for one user. It loads the welcome bonus
 * summary and finds that user's entry and year. If the entry says the user is not registered, it
 * registers them, then loads the request type for that user and year. Each step can end the flow
 * early with a failure, and the request type is only requested once any needed registration has
 * succeeded.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import android.os.Parcelable
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitMiniUserModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestTypeModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Register user to welcome bonus and load request type for selected user.
 */
class LoadWelcomeBonusRequestTypeUseCase(private val repository: WelcomeBonusRepository) {

    /**
     * Parcelable result that bundles the request type, the user's entry and the year, which here
     * is always the non-null year taken from that entry.
     */
    @Parcelize
    data class Output(val requestType: BenefitRequestTypeModel, val benefitMiniUserModel: BenefitMiniUserModel, val year: Int) : Parcelable

    suspend fun execute(userVszpId: Long): Result<Output> {
        return when (val summaryResult = repository.loadWelcomeBonusSummary()) {
            is Result.Failure -> summaryResult
            is Result.Success -> {
                val summary = summaryResult.value
                // A null result means the summary holds no entry for this id; the failure message
                // then includes the whole summary list.
                val userModel = summary.getBenefitMiniUserModelForUser(userVszpId)

                if (userModel == null) {
                    val errorMessage = "Benefit user model is null. Selected user id: $userVszpId. All benefitsMiniModels: ${summary.list}"
                    Timber.e(errorMessage)
                    Result.serverFailure(IllegalStateException(errorMessage))
                } else {
                    val year = userModel.year
                    if (year == null) {
                        val errorMessage = "Cannot load benefit types for benefit Welcome because year is null. User id: $userVszpId"
                        Timber.e(errorMessage)
                        Result.serverFailure(IllegalStateException(errorMessage))
                    } else {
                        // Only unregistered users are registered. The IBAN comes from the summary,
                        // and a missing IBAN returns a failure before any registration call is
                        // made.
                        if (!userModel.hasBeenRegisteredForTheBenefit) {
                            val iban = summary.iban
                            if (iban == null) {
                                val errorMessage = "Iban is null for user with id: $userVszpId"
                                Timber.e(errorMessage)
                                return Result.serverFailure(IllegalStateException(errorMessage))
                            }
                            // A failed registration is returned as is; on success, control falls
                            // through to loading the request type with the same id and year.
                            when (val registerToBenefitResult = repository.registerToWelcomeBonus(userVszpId, iban, year)) {
                                is Result.Failure -> return registerToBenefitResult
                                is Result.Success -> { /*no-op*/
                                }
                            }
                        }

                        when (val requestTypeResult = repository.loadWelcomeBonusRequestType(userVszpId, year)) {
                            is Result.Failure -> {
                                // Each of the three listed failure subtypes is returned unchanged.
                                when (requestTypeResult) {
                                    is Result.Failure.GeneralFailure -> requestTypeResult
                                    is Result.Failure.RemoteFailure.ConnectionFailure -> requestTypeResult
                                    is Result.Failure.RemoteFailure.HttpFailure -> requestTypeResult
                                }
                            }
                            is Result.Success -> {
                                Result.Success(Output(requestTypeResult.value, userModel, year))
                            }
                        }
                    }
                }
            }
        }
    }
}
