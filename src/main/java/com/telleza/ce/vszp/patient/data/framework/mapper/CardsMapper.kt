/*
 * Converts insurance-card and COVID certificate data from API responses into local entities, and
 * from those entities into display models. InsurancePayerProfileResponse.toEntity hands each card
 * and the general info to CardsMapper's toEntity extensions. InsuranceCardEntity.toModel then
 * sorts cards by code type and builds each model through CardsMapper's factory methods. Dates stay
 * as epoch milliseconds until a model is built; only then does createDateFromMilis format them in
 * the Europe/Bratislava zone. COVID certificates take the same route: one entity per certificate,
 * carrying the holder's personal data, then one model per entity chosen by certificate type, with
 * validity checked against the current time.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceCardCodeState
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceCardCodeType
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceCardDetailInsuranceCard
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.UserGeneralInfoResponse
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardCodeStateEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardCodeTypeEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardDetailEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.UserGeneralInfoEntity
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateListResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateType
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsurancePayerProfileResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuredUserResponse
import com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardEntity
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardValidity

/**
 * Keeps no state between calls; the top-level functions below reach its member toEntity extensions
 * by wrapping calls in with(CardsMapper).
 */
object CardsMapper {

    /**
     * Day, month and hour are not zero-padded here, unlike the default pattern below; only
     * createSectionModel uses it, for the insurance-level update time.
     */
    private const val FORMAT_D_M_YYYY_H_MM = "d.M.yyyy H:mm"
    private const val FORMAT_DD_MM_YYYY = "dd.MM.yyyy"

    /**
     * Hides the insurance level on the cards screen only when the level type is exactly "P". Cards
     * are ordered by InsuranceCardModel.compare, and toSet on the sorted list keeps that order
     * because Kotlin's toSet yields an insertion-ordered set.
     */
    internal fun createSectionModel(
            entity: InsuredUserEntity,
            cards: Set<InsuranceCardModel>,
            hasNotClaimForIdCard: Boolean
    ): CardSectionModel = CardSectionModel.InsuredSectionModel(
            insuredLevelString = entity.providedInsuranceLevelText,
            insuredLevelUpdatedTime = createDateFromMilis(entity.updatedAt, FORMAT_D_M_YYYY_H_MM),
            showInsuranceLevelOnCardsScreen = entity.providedInsuranceLevelType != "P",
            insuranceCards = cards.sortedWith { o1, o2 -> o1.compare(o2) }.toSet(),
            isRequireNewCardButtonVisible = entity.canAskForNewInsuranceCard(),
            hasNotClaimForIdCard = hasNotClaimForIdCard
    )

    /**
     * The display name joins the optional title before, the upper-cased name and surname, and the
     * optional title after. For example, title "Ing.", name "ab", surname "cd" and no title after
     * give "Ing. AB CD". Locale.ROOT keeps upper-casing independent of the device language. A
     * non-empty hideValidTo blanks the end date even when one is stored.
     */
    internal fun createSlovakInsuranceCardModel(
            generalInfo: UserGeneralInfoEntity?,
            detail: InsuranceCardDetailEntity,
            charName: String = "",
            hideValidTo: Boolean = false
    ): InsuranceCardModel.InsuranceCardSlovakModel {

        // The let block returns from the function, so the run branch executes only when
        // generalInfo is null. Callers therefore always get a card object, never null.
        generalInfo?.let {
            return InsuranceCardModel.InsuranceCardSlovakModel(
                    charName = charName,
                    name = "${generalInfo.titleBeforeName?.let { "$it " } ?: ""}${generalInfo.name.uppercase(Locale.ROOT)} ${generalInfo.surname.uppercase(Locale.ROOT)}${generalInfo.titleAfterName?.let { " $it" } ?: ""}",
                    birthDate = createDateFromMilis(generalInfo.dateOfBirth),
                    personalId = generalInfo.personalBirthId,
                    validFrom = detail.dateFrom?.let { createDateFromMilis(it) } ?: "",
                    validTo = if (hideValidTo) {
                        ""
                    } else {
                        // A missing end date becomes an empty string rather than a formatted
                        // epoch.
                        detail.dateUntil?.let { createDateFromMilis(it) } ?: ""
                    },
                    insuredId = generalInfo.insuredUserId.toString(),
                    zpCode = "25"
            )
        } ?: kotlin.run {
            // Positional arguments, all eight empty, so the fallback card shows no data.
            return InsuranceCardModel.InsuranceCardSlovakModel(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
            )
        }
    }

    /**
     * True only when general info exists and the European card number has a non-whitespace
     * character. createTypeEhicOrNull uses it so that no European card is built with a blank
     * number; the Version05 branch of toModel does not call it.
     */
    internal fun canCreateNotEmptyEuropeanInsuranceCardModel(
        generalInfo: UserGeneralInfoEntity?,
        detail: InsuranceCardDetailEntity
    ): Boolean =
        !(generalInfo == null || detail.europeanInsuranceCardNumber.isNullOrBlank())

    /**
     * The European card number goes into cardId while number stays empty; the card's end date
     * becomes validDate, and a missing end date gives an empty string.
     */
    internal fun createEuropeanInsuranceCardModel(
            generalInfo: UserGeneralInfoEntity?,
            detail: InsuranceCardDetailEntity
    ): InsuranceCardModel.InsuranceCardEuropeanModel {

        generalInfo?.let {
            return InsuranceCardModel.InsuranceCardEuropeanModel(
                country = "SK",
                number = "",
                surname = it.surname.uppercase(Locale.ROOT),
                name = it.name.uppercase(Locale.ROOT),
                date = createDateFromMilis(generalInfo.dateOfBirth),
                personalBirthId = generalInfo.personalBirthId,
                instituteId = "2562 - VŠZP",
                cardId = detail.europeanInsuranceCardNumber ?: "",
                validDate = detail.dateUntil?.let { createDateFromMilis(it) } ?: ""
            )
        } ?: kotlin.run {
            // Nine empty positional arguments, one per constructor field, used when general info
            // is null.
            return InsuranceCardModel.InsuranceCardEuropeanModel(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                    )
        }
    }

    /**
     * Builds the name the same way as createSlovakInsuranceCardModel, but always shows the end
     * date, because there is no hideValidTo option.
     */
    internal fun createForeignInsuranceCardModel(
            generalInfo: UserGeneralInfoEntity?,
            detail: InsuranceCardDetailEntity
    ): InsuranceCardModel.InsuranceCardForeignModel {

        generalInfo?.let {
            return InsuranceCardModel.InsuranceCardForeignModel(
                    code = "25",
                    name = "${generalInfo.titleBeforeName?.let { "$it " } ?: ""}${generalInfo.name.uppercase(Locale.ROOT)} ${generalInfo.surname.uppercase(Locale.ROOT)}${generalInfo.titleAfterName?.let { " $it" } ?: ""}",
                    birthId = it.personalBirthId,
                    birthDate = createDateFromMilis(generalInfo.dateOfBirth),
                    validFrom = detail.dateFrom?.let { createDateFromMilis(it) } ?: "",
                    validTo = detail.dateUntil?.let { createDateFromMilis(it) } ?: ""
            )
        } ?: kotlin.run {
            // Six empty strings, one per field, for the case without general info.
            return InsuranceCardModel.InsuranceCardForeignModel("", "", "", "", "", "")
        }
    }

    /**
     * The chip card carries only the insured user id, turned into text.
     */
    internal fun createInsuranceCardWithChipModel(
            insuredUserId: Long
    ): InsuranceCardModel.InsuranceCardWithChipModel =
            InsuranceCardModel.InsuranceCardWithChipModel(insuredUserId.toString())

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * threads. Callers that map a missing date to 0 get the epoch's calendar day, not an empty
     * string.
     */
    fun createDateFromMilis(
        milis: Long,
        patternFormat: String = FORMAT_DD_MM_YYYY
    ): String {
        val cal = createDate(milis)
        return SimpleDateFormat(patternFormat, Locale.forLanguageTag("sk")).apply {
            // The zone is fixed so every device shows the same day. For example, a value at 23:30
            // UTC shows as the next day, because Bratislava is ahead of UTC.
            timeZone = TimeZone.getTimeZone("Europe/Bratislava")
        }.format(cal.time)
    }

    /**
     * The Calendar uses the device's default zone, which does not affect the comparisons in
     * toModel, because Calendar.compareTo compares millisecond instants.
     */
    fun createDate(milis: Long): Calendar {
        return Calendar.getInstance().apply {
            time = Date(milis)
        }
    }

    /**
     * The when is an expression over an enum, so it must cover every case; a new API state will
     * not compile until it is mapped here.
     */
    private fun InsuranceCardCodeState.toEntity(): InsuranceCardCodeStateEntity =
        when (this) {
            InsuranceCardCodeState.OD -> InsuranceCardCodeStateEntity.OD
            InsuranceCardCodeState.VY -> InsuranceCardCodeStateEntity.VY
            InsuranceCardCodeState.D -> InsuranceCardCodeStateEntity.D
            InsuranceCardCodeState.NE -> InsuranceCardCodeStateEntity.NE
        }

    /**
     * Exhaustive like the state mapping above, so every API code type has exactly one entity
     * counterpart.
     */
    private fun InsuranceCardCodeType.toEntity(): InsuranceCardCodeTypeEntity =
        when(this) {
            InsuranceCardCodeType.Version01 -> InsuranceCardCodeTypeEntity.Version01
            InsuranceCardCodeType.Version02 -> InsuranceCardCodeTypeEntity.Version02
            InsuranceCardCodeType.Version03 -> InsuranceCardCodeTypeEntity.Version03
            InsuranceCardCodeType.Version04 -> InsuranceCardCodeTypeEntity.Version04
            InsuranceCardCodeType.Version05 -> InsuranceCardCodeTypeEntity.Version05
            InsuranceCardCodeType.EuropeanInsuranceCard -> InsuranceCardCodeTypeEntity.EuropeanInsuranceCard
        }

    /**
     * The response id is stored as card_id. A null code type stays null and is later treated like
     * a European card by toModel.
     */
    fun InsuranceCardDetailInsuranceCard.toEntity(): InsuranceCardDetailEntity =
            InsuranceCardDetailEntity(
                    number = number,
                    europeanInsuranceCardNumber = europeanInsuranceCardNumber,
                    dateUntil = dateUntil,
                    dateFrom = dateFrom,
                    card_id = id,
                    idSubject = idSubject,
                    policyHolderId = policyHolderId,
                insuranceCardState = insuranceCardState,
                insuranceCardCodeState = insuranceCardCodeState.toEntity(),
                insuranceCardCodeType = insuranceCardCodeType?.toEntity(),
                insuranceCardType = insuranceCardType
            )

    /**
     * A missing hasNotClaimForIdCard is stored as false, and vszpId comes from the caller, not
     * from the response.
     */
    fun UserGeneralInfoResponse.toEntity(vszpId: Long): UserGeneralInfoEntity =
            UserGeneralInfoEntity(
                    vszpId = vszpId,
                    isIncompetent = isIncompetent,
                    dateOfBirth = dateOfBirth,
                    hasChipInIdCard = hasChipInIdCard,
                    citizenIdentificationNumber = citizenIdentificationNumber,
                    name = name,
                    nameOfPayer = nameOfPayer,
                    isRegisteredAsNotPaying = isRegisteredAsNotPaying,
                    idOfPayer = idOfPayer,
                    gender = gender,
                    insuredUserId = insuredUserId,
                    surname = surname,
                    personalBirthId = personalBirthId,
                    birthSurname = birthSurname,
                    stateOfInsurance = stateOfInsurance,
                    subjectId = subjectId,
                    titleBeforeName = titleBeforeName,
                    titleAfterName = titleAfterName,
                    bankConnectionVariableSymbol = bankConnectionVariableSymbol,
                    hasNotClaimForIdCard = hasNotClaimForIdCard ?: false
            )
}

private const val SLOVAKIA_COUNTRY_CODE = "SK"
private const val VSZP_INSURANCE_COMPANY_CODE = "25"
private const val VSZP_INSURANCE_INSTITUTE_ID = "2562 - V\u0160ZP"

/**
 * Every mapped user is stored as insured, whatever the response holds.
 */
fun InsuredUserResponse.toEntity(): InsuredUserEntity {
    // The response timestamp becomes updatedAt, which createSectionModel later formats with the
    // unpadded date-and-time pattern.
    return InsuredUserEntity(
        id = this.insuredUserId,
        isInsured = true,
        providedInsuredState = this.insuranceState,
        providedInsuranceLevelType = this.insuranceLevelCode,
        providedInsuranceLevelText = this.insuranceLevelDescription,
        updatedAt = this.timestamp,
    )
}

/**
 * The caller's vszpId is reused both as the entity's insuredUserId and as the general info's
 * vszpId. Null cards or null general info stay null.
 */
fun InsurancePayerProfileResponse.toEntity(vszpId: Long): InsuranceCardEntity {
    return InsuranceCardEntity(
        insuredUserId = vszpId,
        cards = this.cards?.map { with(CardsMapper) { it.toEntity() } },
        generalInfo = this.generalInfo?.let { with(CardsMapper) { it.toEntity(vszpId) } }
    )
}

/**
 * Expands every stored card into zero, one or two models by code type, falls back to card-less
 * models when nothing results, and returns them as a set in first-seen order.
 */
fun InsuranceCardEntity.toModel(): Set<InsuranceCardModel> {
    // Computed over all cards before mapping, so one Version01–05 card anywhere suppresses the
    // chip card for every European or untyped card, whatever their order. Null cards give false.
    val hasVersion01till05 = this.cards?.any {
        it.insuranceCardCodeType in setOf(
            InsuranceCardCodeTypeEntity.Version01,
            InsuranceCardCodeTypeEntity.Version02,
            InsuranceCardCodeTypeEntity.Version03,
            InsuranceCardCodeTypeEntity.Version04,
            InsuranceCardCodeTypeEntity.Version05,
        )
    } ?: false

    return this.cards?.flatMap { cardEntity ->
        when (cardEntity.insuranceCardCodeType) {
            // Cards with no code type go down the same path as European cards.
            InsuranceCardCodeTypeEntity.EuropeanInsuranceCard, null -> {
                createTypeEhicOrNull(
                    generalInfo = this.generalInfo,
                    cardEntity = cardEntity,
                    insuredUserId = this.insuredUserId,
                    hasVersion01till05 = hasVersion01till05
                )
            }
            InsuranceCardCodeTypeEntity.Version01 -> {
                listOf(CardsMapper.createSlovakInsuranceCardModel(this.generalInfo, cardEntity))
            }
            InsuranceCardCodeTypeEntity.Version02 -> {
                listOf(CardsMapper.createForeignInsuranceCardModel(this.generalInfo, cardEntity))
            }
            // Version03 cards produce no model.
            InsuranceCardCodeTypeEntity.Version03 -> {
                listOf()
            }
            InsuranceCardCodeTypeEntity.Version04 -> {
                // The same Slovak model as Version01, but with charName set to "P".
                listOf(CardsMapper.createSlovakInsuranceCardModel(this.generalInfo, cardEntity, "P"))
            }
            InsuranceCardCodeTypeEntity.Version05 -> {
                // Copied to a local so the null check and the later use read the same value.
                val dateUntil = cardEntity.dateUntil
                // A European model is added only when the state is not VY and the end date lies at
                // or after the current instant. A card whose end date has already passed yields
                // only the Slovak model.
                val shouldCreateEhic = cardEntity.insuranceCardCodeState != InsuranceCardCodeStateEntity.VY &&
                        dateUntil != null && CardsMapper.createDate(dateUntil) >= Calendar.getInstance()

                // The European model is listed before the Slovak one, which fixes their order in
                // the returned set.
                if (shouldCreateEhic) {
                    listOf(
                        CardsMapper.createEuropeanInsuranceCardModel(this.generalInfo, cardEntity),
                        CardsMapper.createSlovakInsuranceCardModel(this.generalInfo, cardEntity),
                    )
                } else {
                    listOf(CardsMapper.createSlovakInsuranceCardModel(this.generalInfo, cardEntity))
                }
            }
        }
    }.let {
        // This happens when cards is null or empty, or when every card mapped to nothing, such as
        // only Version03 cards. With a null card the fallback can return at most a chip card: with
        // no cards and hasChipInIdCard true the result is one chip model; with false it is an
        // empty set.
        if (it.isNullOrEmpty()) {
            createTypeEhicOrNull(this.generalInfo, null, this.insuredUserId, hasVersion01till05)
        } else {
            it
        }
    }.toSet()
}

/**
 * Returns up to two models: the chip card first, then the European card.
 */
private fun createTypeEhicOrNull(
    generalInfo: UserGeneralInfoEntity?,
    cardEntity: InsuranceCardDetailEntity?,
    insuredUserId: Long,
    hasVersion01till05: Boolean,
): List<InsuranceCardModel> {
    val result = mutableListOf<InsuranceCardModel>()
    // A null general info counts as having no chip, because the safe call yields null, which is
    // not equal to true.
    if (!hasVersion01till05 && generalInfo?.hasChipInIdCard == true) {
        result.add(CardsMapper.createInsuranceCardWithChipModel(insuredUserId))
    }
    // On the fallback path cardEntity is null, so no European model can be added there.
    if (cardEntity != null && CardsMapper.canCreateNotEmptyEuropeanInsuranceCardModel(generalInfo, cardEntity)) {
        result.add(CardsMapper.createEuropeanInsuranceCardModel(generalInfo, cardEntity))
    }
    return result
}

/**
 * A null certificate list gives an empty list. Every certificate receives the same holder name,
 * birth data and titles from the list response.
 */
fun CovidCertificateListResponse.toEntities(insuredUserId: Long): List<CovidCertificateEntity> {
    return certificates?.map {
        it.toEntity(
            insuredUserId = insuredUserId,
            birthDate = birthDate,
            name = name,
            surname = surname,
            personalBirthId = personalBirthId,
            titleBeforeName = titleBeforeName,
            titleAfterName = titleAfterName,
        )
    } ?: listOf()
}

/**
 * Each of vaccination, recovery and test may be null, and the matching entity fields then stay
 * null.
 */
fun CovidCertificateResponse.toEntity(
    insuredUserId: Long,
    birthDate: Long,
    name: String,
    surname: String,
    personalBirthId: String,
    titleBeforeName: String?,
    titleAfterName: String?,
): CovidCertificateEntity {
    // Recovery dates are stored in the overcome fields, and the vaccine manufacturer in
    // vaccineType.
    return CovidCertificateEntity(
        insuredUserId = insuredUserId,
        surname = surname,
        name = name,
        dateOfBirth = birthDate,
        certificateType = certificateType,
        certificateId = certificateId,
        certValidTo = certificateValidTo,
        certValidFrom = certificateValidFrom,
        isValid = isValid,
        vaccinationOrderNumber = vaccination?.doseNumber,
        vaccinationTotalCount = vaccination?.doseTotal,
        vaccineType = vaccination?.vaccineManufaturer,
        vaccineName = vaccination?.vaccineMedicinalProduct,
        vaccinationDate = vaccination?.date,
        overcomeValidFrom = recovery?.validFrom,
        overcomeValidTo = recovery?.validTo,
        testType = test?.testType,
        collectionDate = test?.collectionDate,
        personalBirthId = personalBirthId,
        titleBeforeName = titleBeforeName,
        titleAfterName = titleAfterName,
    )
}

/**
 * The branch is picked by certificate type, and qr passes through untouched. Missing dose counts
 * become 0, and missing dates become 0 milliseconds before formatting, so they show the epoch day
 * instead of an empty string.
 */
fun CovidCertificateEntity.toModel(qr: ByteArray?): CovidCardModel {
    return when (this.certificateType) {
        CovidCertificateType.Vaccination -> CovidCardModel.VaccinationCovidCardModel(
            name = name,
            surname = surname,
            qr = qr,
            dateOfBirth = CardsMapper.createDateFromMilis(this.dateOfBirth),
            certificateId = certificateId,
            vaccinationOrderNumber = vaccinationOrderNumber ?: 0,
            vaccinationTotalCount = vaccinationTotalCount ?: 0,
            validity = CovidCardValidity.fromBoolean(validity(this.certValidFrom, this.certValidTo)),
            vaccinationDate = CardsMapper.createDateFromMilis(this.vaccinationDate ?: 0),
            vaccineName = vaccineName.orEmpty(),
            vaccineType = vaccineType.orEmpty()
        )
        // Validity here is judged on the recovery window, not on the certificate's own validity
        // dates.
        CovidCertificateType.Recovery -> CovidCardModel.OvercomeCovidCardModel(
            name = name,
            surname = surname,
            qr = qr,
            dateOfBirth = CardsMapper.createDateFromMilis(this.dateOfBirth),
            certificateId = certificateId,
            validity = CovidCardValidity.fromBoolean(validity(this.overcomeValidFrom, this.overcomeValidTo)),
            validFrom = CardsMapper.createDateFromMilis(this.overcomeValidFrom ?: 0),
            validTo = CardsMapper.createDateFromMilis(this.overcomeValidTo ?: 0)
        )
        // An unrecognised test code leaves testType null.
        CovidCertificateType.Test -> CovidCardModel.TestingCovidCardModel(
            name = name,
            surname = surname,
            qr = qr,
            dateOfBirth = CardsMapper.createDateFromMilis(this.dateOfBirth),
            certificateId = certificateId,
            testType = this.testType.toTestType(),
            validity = CovidCardValidity.fromBoolean(validity(this.certValidFrom, this.certValidTo)),
            testDate = CardsMapper.createDateFromMilis(this.collectionDate ?: 0)
        )
    }
}

// No end date counts as valid; otherwise the current time must lie strictly between both dates.
private fun validity(validFrom: Long?, validTo: Long?): Boolean {
    // Reading the clock once makes both comparisons use the same instant.
    val now = System.currentTimeMillis()
    // With validFrom 1000 and validTo 2000, a now of 1500 is valid, while a now of 1000 or 2000 is
    // not.
    return when {
        validTo == null -> true
        // An end date without a start date counts as invalid, for example validFrom null with
        // validTo 2000.
        validFrom == null -> false
        else -> !(now >= validTo || validFrom >= now)
    }
}

// Maps the test type code of the certificate to the test kind.
fun String?.toTestType(): CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType? {
    // A null receiver or any other code gives null, not an error.
    return when {
        this == "LP217198-3" -> CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.Antigen
        this == "LP6464-4" -> CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.PCR
        else -> null
    }
}
