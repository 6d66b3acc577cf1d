/*
 * Implements the account repository by forwarding each call to the remote account source,
 * converting successful payloads to domain models with the mapper extensions and returning
 * failures unchanged. Child registration runs one remote registration per identification number
 * concurrently on the IO dispatcher and folds all outcomes into a single result. Loading the
 * account also stores the child flag in the user preference source, and that same source supplies
 * the flow returned by isChildFlow. Three methods fetch the electronic services list: one returns
 * it mapped, one searches it for a subject id, and one searches it for the owner.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import com.telleza.ce.vszp.patient.data.framework.mapper.toAccountModel
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.framework.mapper.toUserModel
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AccountRemoteSrc
import com.telleza.ce.vszp.patient.domain.exceptions.RegisterChildException
import com.telleza.ce.vszp.patient.domain.model.EntrustedPersonType
import com.telleza.ce.vszp.patient.domain.model.MultipleAccountsModel
import com.telleza.ce.vszp.patient.domain.model.MyAccountModel
import com.telleza.ce.vszp.patient.domain.model.RegisterChildExceptionData
import com.telleza.ce.vszp.patient.domain.model.RegisterChildModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.model.VerifyAccountOwnerModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordAccountsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordCodeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordNewPassword
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class AccountRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val accountRemoteSrc: AccountRemoteSrc,
    private val authRepository: AuthRepository,
    private val userPreference: UserPreferenceSrc
) : AccountRepository {

    /**
     * The StateFlow is taken from the preference source on the first isChildFlow call, and the
     * same instance is returned on every later call.
     */
    private val childFlow by lazy {
        userPreference.isChildFlow()
    }

    override fun isChildFlow(): StateFlow<Boolean> {
        return childFlow
    }

    companion object {
        /**
         * Compared with the info message of each successful child registration; a match clears the
         * activation flag in the result.
         */
        private const val CHILD_REGISTERED_STATUS = "es.dieta.info.sluzba.evidovana"
    }

    /**
     * Every number starts as remaining, each success removes one occurrence and each failure
     * records an error, so the call succeeds only when every registration succeeded. For example,
     * with A and B, where A succeeds with the registered status and B fails, B stays remaining and
     * the result is a failure holding one error for B. An empty list succeeds at once with
     * isActivated true. A number listed twice needs both of its calls to succeed.
     */
    override suspend fun registerChild(identificationNumbers: List<String>): Result<RegisterChildModel> {
        // The async blocks run on the IO dispatcher and may run in parallel, so every change to
        // the shared list, error list and flag is made under this lock.
        val mutex = Mutex()
        val remainingNumbers = identificationNumbers.toMutableList()
        val errors = mutableListOf<RegisterChildExceptionData>()
        var isActivated = true
        // coroutineScope returns only after every child finishes. The awaited list is discarded
        // because outcomes are gathered through the shared state above.
        coroutineScope {
            identificationNumbers.map { identificationNumber ->
                async(appDispatchers.io) {
                    val result = registerLegalRepresentative(
                        identificationNumber = identificationNumber,
                        type = EntrustedPersonType.MINOR_CHILD
                    )
                    if (result is Result.Success) {
                        val status = result.value
                        mutex.withLock {
                            remainingNumbers.remove(identificationNumber)
                            if (status == CHILD_REGISTERED_STATUS) {
                                isActivated = false
                            }
                        }
                    }
                    if (result is Result.Failure) {
                        mutex.withLock {
                            errors.add(
                                RegisterChildExceptionData(
                                    identificationNumber,
                                    result.cause
                                )
                            )
                        }
                    }
                    result
                }
            }.awaitAll()
        }
        // On failure, only the errors collected from failed calls are wrapped in the exception.
        return if (remainingNumbers.isEmpty()) {
            Result.success(
                RegisterChildModel(isActivated)
            )
        } else {
            Result.generalFailure(
                RegisterChildException(errors)
            )
        }
    }

    override suspend fun verifyAccountOwner(): Result<VerifyAccountOwnerModel> {
        return when (val result = accountRemoteSrc.verifyAccountOwner()) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }
    }

    /**
     * Uses the same remote registration as child registration, but with the entrusted person type
     * and the caller's attachments.
     */
    override suspend fun registerEntrustedPerson(
        identificationNumber: String,
        attachments: List<Long>?
    ): Result<String> {
        return registerLegalRepresentative(
            identificationNumber,
            EntrustedPersonType.ENTRUSTED_PERSON,
            attachments
        )
    }

    override suspend fun postResetPasswordCode(input: ResetPasswordCodeUseCase.Input): Result<Unit> {
        return accountRemoteSrc.postResetPasswordCode(input.mobile, input.email)
    }

    /**
     * The code passed in together with mobile and email yields the accounts, which are mapped to
     * the multiple accounts model.
     */
    override suspend fun postResetPasswordAccounts(input: ResetPasswordAccountsUseCase.Input): Result<MultipleAccountsModel> {
        val result = accountRemoteSrc.postResetPasswordAccounts(
            mobile = input.mobile,
            email = input.email,
            code = input.code
        )
        return when (result) {
            is Result.Success -> Result.Success(result.value.toAccountModel())
            is Result.Failure -> result
        }
    }

    override suspend fun postResetPasswordNewPassword(input: ResetPasswordNewPassword.Input): Result<Unit> {
        return accountRemoteSrc.postResetPasswordNewPassword(
            input.code,
            input.nickname,
            input.mobile,
            input.email,
            input.newPass
        )
    }

    /**
     * The child flag is written only on success and before mapping, so a failed load leaves the
     * stored flag unchanged.
     */
    override suspend fun loadMyAccount(): Result<MyAccountModel> {
        val result = accountRemoteSrc.getMyAccount()
        if (result is Result.Success) {
            userPreference.setIsChild(result.value.isChild)
        }
        return when (result) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }
    }

    override suspend fun updateAccount(email: String, mobile: String): Result<Unit> {
        return accountRemoteSrc.updateAccount(email, mobile)
    }

    override suspend fun setNewPassword(oldPassword: String, newPassword: String): Result<Unit> {
        return accountRemoteSrc.setNewPassword(oldPassword, newPassword)
    }

    override suspend fun updateMarketingAgreement(marketingAgreementAllowed: Boolean): Result<Unit> {
        return accountRemoteSrc.updateMarketingAgreement(marketingAgreementAllowed)
    }

    override suspend fun terminateAccount(): Result<Unit> {
        return accountRemoteSrc.terminateAccount()
    }

    override suspend fun loadUserSubjectId(user: UserModel): Result<Long> {
        // A subject id already present on the user is returned without a network call.
        user.subjectId?.let { return Result.success(it) }
        return when (val result = accountRemoteSrc.getElectronicServices()) {
            is Result.Success -> {
                // Takes the first service whose vszpId matches the user's. A missing match and a
                // matched service with a null subjectId both lead to the logged
                // IllegalStateException failure.
                result.value.find {
                    it.vszpId == user.vszpId
                }?.subjectId?.let {
                    Result.success(it)
                } ?: run {
                    Timber.e("There is no user with ${user.vszpId}")
                    Result.generalFailure(
                        IllegalStateException("There is no user with ${user.vszpId}")
                    )
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadOwner(): Result<UserModel> {
        return when (val result = accountRemoteSrc.getElectronicServices()) {
            is Result.Success -> {
                // Takes the first service flagged as the owner. It is marked selected when the
                // stored selected user id equals its id, and a missing stored username becomes an
                // empty string.
                result.value.find { it.isUserOwner }?.let {
                    Result.success(
                        it.toUserModel(
                            userPreference.getSelectedUserId() == it.id,
                            userPreference.getUsername().orEmpty()
                        )
                    )
                } ?: run {
                    Timber.e("There is no owner for the account")
                    Result.generalFailure(IllegalStateException("There is no owner for the account"))
                }
            }
            is Result.Failure -> result
        }
    }

    private suspend fun registerLegalRepresentative(
        identificationNumber: String,
        type: EntrustedPersonType,
        attachments: List<Long>? = null
    ): Result<String> {
        // The access token gets the Bearer prefix. With no token, an empty string is sent as the
        // header value.
        val token = authRepository.accessToken?.let { "Bearer $it" } ?: ""
        val result = accountRemoteSrc.registerLegalRepresentative(
            token,
            identificationNumber,
            type.value,
            attachments
        )
        // Only infoMessage is kept from the response; registerChild compares it with the
        // registered status constant.
        return when (result) {
            is Result.Success -> Result.Success(result.value.infoMessage)
            is Result.Failure -> result
        }
    }

    /**
     * Each service entry is mapped to the integration API model; an empty list stays empty.
     */
    override suspend fun loadElectronicServices(): Result<List<ElectronicServiceModel>> {
        return when (val result = accountRemoteSrc.getElectronicServices()) {
            is Result.Success -> Result.Success(result.value.map { it.toModel() })
            is Result.Failure -> result
        }
    }
}
