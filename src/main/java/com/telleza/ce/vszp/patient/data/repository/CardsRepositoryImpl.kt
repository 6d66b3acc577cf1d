/*
 * Loads insurance cards and COVID certificates for the app's users. It tries the remote sources
 * first and falls back to locally cached data when a remote call fails. Each result is paired with
 * the user's vszpId and tagged as coming from a Remote or Local source. Remote successes are
 * written to CardsLocalSrc, and the local fallbacks later read from it. AppPreferenceSrc only
 * stores per-owner flags for whether the insurance card tooltip has been seen.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import com.telleza.ce.integrationapi.model.IntegrationUserModel
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardCodeTypeEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.data.framework.mapper.CardsMapper
import com.telleza.ce.vszp.patient.data.framework.mapper.toEntities
import com.telleza.ce.vszp.patient.data.framework.mapper.toEntity
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.local.AppPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.CardsLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.CardsRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.InsuranceRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CardsRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    internal val insuranceRemoteSrc: InsuranceRemoteSrc,
    internal val cardsRemoteSrc: CardsRemoteSrc,
    internal val cardsLocalSrc: CardsLocalSrc,
    private val integrationRepository: IntegrationRepository,
    private val appPreferenceSrc: AppPreferenceSrc
) : CardsRepository {

    // region INSURANCE CARDS

    override suspend fun loadInsuranceCards(
        electronicServiceResult: Result<List<ElectronicServiceModel>>
    ): List<Pair<Long, Result<DataSourceModel<CardSectionModel>>>> {
        // When the electronic services could not be loaded, no remote insurance call is made at
        // all. Cached cards are served instead, and any user without a cache gets this same
        // failure.
        val electronicServices: List<ElectronicServiceModel> = when (electronicServiceResult) {
            is Result.Success -> electronicServiceResult.value
            is Result.Failure -> return loadInsuranceCardsLocally(electronicServiceResult)
        }

        return when (val response = insuranceRemoteSrc.getInsuredUsers()) {
            is Result.Success -> {
                // A null response is treated as no insured users, so every electronic service
                // falls into the not-insured branch.
                val insuredUserResponses = response.value.orEmpty()
                val insuredUserResults = mutableListOf<Pair<Long, Result<DataSourceModel<CardSectionModel>>>>()
                val insuredUserEntities = mutableListOf<InsuredUserEntity>()
                // Services are matched to insured users by vszpId == insuredUserId. Insured users
                // in the response with no matching service are ignored.
                for (electronicService in electronicServices) {
                    val insuredUserResponse = insuredUserResponses
                        .firstOrNull { electronicService.vszpId == it.insuredUserId }
                    // When there is no match, a placeholder entity is added to the entity list. A
                    // finished NotInsured section, marked Remote, is also added straight to the
                    // results.
                    insuredUserEntities += insuredUserResponse?.toEntity() ?: run {
                        val notInsuredUserEntity = InsuredUserEntity.createNotInsuredUserEntity(electronicService.vszpId)
                        val sectionModel = CardSectionModel.NotInsuredSectionModel(
                            name = electronicService.firstName,
                            surname = electronicService.lastName,
                            personalBirthId = electronicService.birthNumber
                        )
                        insuredUserResults.add(
                            electronicService.vszpId to Result.success(
                                DataSourceModel(
                                    dataSource = DataSourceType.Remote, data = sectionModel
                                )
                            )
                        )
                        // run returns the placeholder, so it joins the matched entities that are
                        // saved and passed on for card loading.
                        notInsuredUserEntity
                    }
                }
                // Saved before the cards are loaded, so that loadInsuranceCardsLocally can later
                // find these rows through getInsuredUser.
                cardsLocalSrc.saveInsuredUsers(insuredUserEntities)
                // The not-insured pairs come first, and the per-user card results are appended
                // after them. For example, services [A insured, B not insured] produce B's pair
                // before A's, so the output does not follow the order of electronicServices.
                insuredUserResults.addAll(loadInsuranceCards(insuredUserEntities))
                insuredUserResults
            }
            is Result.Failure -> loadInsuranceCardsLocally(response)
        }
    }

    /**
     * Loads every user's card concurrently. A user is dropped if the load returns null or the card
     * has no generalInfo, so the output can be shorter than allUsers.
     */
    override suspend fun loadInsuranceCardsForAllLocally(
        allUsers: List<IntegrationUserModel>,
    ): List<NewInsuranceCardFormModel> = coroutineScope {
        allUsers
            .map { user -> async { loadInsuranceCardForUser(user.vszpId) } }
            .awaitAll()
            .filterNotNull()
            .mapNotNull { card ->
                val generalInfo = card.generalInfo ?: return@mapNotNull null

                // hasChipInIdCard == true turns a null flag into false.
                NewInsuranceCardFormModel(
                    name = generalInfo.name,
                    surname = generalInfo.surname,
                    personalBirthNumber = generalInfo.personalBirthId,
                    insuredUserVszpId = generalInfo.vszpId,
                    hasChipCard = generalInfo.hasChipInIdCard == true,
                    cardId = card.cards?.filter {
                        // cardId is the last card_id, in list order, among Version01 and Version05
                        // cards. For example, [V01 "a", other "b", V05 "c"] gives "c". It is null
                        // when cards is null or no card has either type.
                        it.insuranceCardCodeType == InsuranceCardCodeTypeEntity.Version01 ||
                                it.insuranceCardCodeType == InsuranceCardCodeTypeEntity.Version05
                    }?.map {
                        it.card_id
                    }?.lastOrNull()
                )
            }
    }


    // endregion

    // region COVID CERTIFICATES

    override suspend fun loadCovidCards(
        electronicServiceResult: Result<List<ElectronicServiceModel>>
    ): List<Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>>> = coroutineScope {
        // Hands the coroutineScope to the overload that takes a scope, so the per-user work it
        // starts is a child of this call.
        loadCovidCards(this, electronicServiceResult)
    }

    private suspend fun loadCovidCardsQrs(
        insuranceUserId: Long,
        certificateIds: List<String>
    ) = coroutineScope {
        // QRs are fetched in parallel. A failed fetch falls back to the cached QR; ids with no QR
        // are left out, so the lookup by certificate id yields null for those certificates.
        loadCovidCardsQrs(this, certificateIds, insuranceUserId)
    }

    //endregion

    //region UTILS

    private suspend fun loadInsuranceCards(
        insuredUsers: List<InsuredUserEntity>
    ): List<Pair<Long, Result<DataSourceModel<CardSectionModel>>>> = coroutineScope {
        // Each insured user's card is loaded in its own coroutine; awaitAll keeps input order. A
        // Result.Failure from a single call stays in that user's pair.
        loadInsuredCardSections(insuredUsers, this@CardsRepositoryImpl).awaitAll()
    }

    /**
     * Runs on the io dispatcher. A user gets a Local success only when both the insured-user row
     * and the insurance card are cached. Otherwise the user's pair carries the caller's failure,
     * so every integration user appears once.
     */
    private suspend fun loadInsuranceCardsLocally(
        failure: Result.Failure
    ): List<Pair<Long, Result<DataSourceModel<CardSectionModel>>>> = withContext(appDispatchers.io) {
        integrationRepository.loadUsers().mapNotNull { user ->
            val insuranceUser = cardsLocalSrc.getInsuredUser(user.vszpId)
            val insuranceCard = cardsLocalSrc.getInsuranceCard(user.vszpId)
            if (insuranceCard != null && insuranceUser != null) {
                // A cached not-insured user gets a NotInsured section built from the integration
                // user's names, even though a card exists for them.
                val sectionModel = if (insuranceUser.isInsured) {
                    CardsMapper.createSectionModel(
                        entity = insuranceUser,
                        cards = insuranceCard.toModel(),
                        hasNotClaimForIdCard = insuranceCard.generalInfo?.hasNotClaimForIdCard == true
                    )
                } else {
                    CardSectionModel.NotInsuredSectionModel(
                        name = user.firstName,
                        surname = user.lastName,
                        personalBirthId = user.birthNumber
                    )
                }
                user.vszpId to Result.success(
                    DataSourceModel(
                        dataSource = DataSourceType.Local,
                        data = sectionModel
                    )
                )
            } else {
                user.vszpId to failure
            }
        }
    }

    /**
     * Starts the work in the caller's scope on the io dispatcher and returns without waiting. The
     * caller has to await the Deferred to get the pair.
     */
    internal suspend fun loadCovidCardAsync(
        parentScope: CoroutineScope,
        electronicService: ElectronicServiceModel
    ): Deferred<Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>>> = parentScope.async(appDispatchers.io) {
        when (val result = cardsRemoteSrc.getCovidCertificateList(electronicService.vszpId)) {
            is Result.Success -> {
                // Null certificates give an empty id list, so no QR codes are requested.
                val certificateIds = result.value.certificates?.map { it.certificateId } ?: emptyList()
                val certificateQrs = loadCovidCardsQrs(electronicService.vszpId, certificateIds)
                // The remote response is converted to entities and cached before being mapped.
                // This is what lets loadCovidCardLocally serve them after a later remote failure.
                val certificates = result.value.toEntities(electronicService.vszpId)
                cardsLocalSrc.saveCovidCertificates(electronicService.vszpId, certificates)
                // A certificate with no loaded QR is mapped with a null QR.
                val models = certificates.map { certificateEntity ->
                    certificateEntity.toModel(certificateQrs[certificateEntity.certificateId])
                }
                electronicService.vszpId to Result.success(
                    DataSourceModel(
                        dataSource = DataSourceType.Remote,
                        data = models
                    )
                )
            }
            is Result.Failure -> loadCovidCardLocally(electronicService.vszpId, result)
        }
    }

    internal suspend fun loadCovidCardsLocally(
        failure: Result.Failure
    ): List<Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>>> = withContext(appDispatchers.io) {
        // Uses map rather than mapNotNull, so every integration user gets a pair, either cached
        // certificates or the failure.
        integrationRepository.loadUsers().map {
            loadCovidCardLocally(it.vszpId, failure)
        }
    }

    private suspend fun loadCovidCardLocally(
        userVszpId: Long,
        failure: Result.Failure
    ): Pair<Long, Result<DataSourceModel<List<CovidCardModel>>>> {
        // A null cache is treated as empty, and an empty list returns the failure. So a user with
        // zero cached certificates never gets a Local success.
        val certificates = cardsLocalSrc.loadCovidCertificates(userVszpId) ?: emptyList()
        return if (certificates.isNotEmpty()) {
            // QR codes are loaded again for the cached certificates, in the same way as on the
            // remote path.
            val certificateQrs = loadCovidCardsQrs(userVszpId, certificates.map { it.certificateId })
            userVszpId to Result.success(
                DataSourceModel(
                    dataSource = DataSourceType.Local,
                    data = certificates.map { it.toModel(certificateQrs[it.certificateId]) }
                )
            )
        } else {
            userVszpId to failure
        }
    }

    override suspend fun saveInsuranceCardTooltipVisited(ownerVszpId: Long) {
        appPreferenceSrc.saveInsuranceCardTooltipVisited(ownerVszpId)
    }

    /**
     * The tooltip stays visible for an owner until saveInsuranceCardTooltipVisited has been called
     * for that owner.
     */
    override suspend fun shouldShowInsuranceCardTooltip(ownerVszpId: Long): Boolean {
        return !appPreferenceSrc.isInsuranceCardTooltipVisited(ownerVszpId)
    }

    override suspend fun getCovidPdf(certificateId: String): Result<File?> = withContext(appDispatchers.io) {
        // The PDF is always fetched for the currently selected user, not for a user given by the
        // caller.
        val user = integrationRepository.getSelectedUser()
        // On success the bytes are written locally, and the File returned by
        // saveCovidCertificatePdf becomes the result, which may be null.
        when (val result = cardsRemoteSrc.getCovidCertificatePdf(user.vszpId, certificateId)) {
            is Result.Success -> Result.Success(
                cardsLocalSrc.saveCovidCertificatePdf(user.vszpId, certificateId, result.value.bytes())
            )
            is Result.Failure -> {
                // Fall back to a previously stored PDF
                val localResource = cardsLocalSrc.loadCertificatePdf(user.vszpId, certificateId)
                // When nothing is stored locally, the original remote failure is returned
                // unchanged.
                if (localResource != null) Result.success(localResource) else result
            }
        }
    }

    //endregion
}
