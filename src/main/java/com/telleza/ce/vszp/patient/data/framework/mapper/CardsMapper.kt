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

object CardsMapper {

    /**
     * No leading zeros here, unlike FORMAT_DD_MM_YYYY, so single-digit days, months and hours stay
     * one character.
     */
    private const val FORMAT_D_M_YYYY_H_MM = "d.M.yyyy H:mm"
    private const val FORMAT_DD_MM_YYYY = "dd.MM.yyyy"

    fun createSectionModel(
            entity: InsuredUserEntity,
            cards: Set<InsuranceCardModel>,
            hasNotClaimForIdCard: Boolean
    ): CardSectionModel = CardSectionModel.InsuredSectionModel(
            status = entity.providedInsuranceLevelText,
            updatedAt = createDateFromMilis(entity.updatedAt, FORMAT_D_M_YYYY_H_MM),
            cardsButton = entity.providedInsuranceLevelType != "P",
            cards = cards.sortedWith { o1, o2 -> o1.compare(o2) }.toSet(),
            addCardButton = entity.canAskForNewInsuranceCard(),
            hasNotClaimForIdCard = hasNotClaimForIdCard
    )

    internal fun createSlovakInsuranceCardModel(
            generalInfo: UserGeneralInfoEntity?,
            detail: InsuranceCardDetailEntity,
            charName: String = "",
            hideValidTo: Boolean = false
    ): InsuranceCardModel.InsuranceCardSlovakModel {

        // The return inside let leaves the function, so the run branch below is reached only when
        // generalInfo is null.
        generalInfo?.let {
            // Titles get their separating space only when present. Example: "Ing.", "Ab", "Cd", no
            // title after gives "Ing. AB CD". Locale.ROOT keeps upper-casing independent of the
            // device language.
            return InsuranceCardModel.InsuranceCardSlovakModel(
                    name = charName,
                    fullName = "${generalInfo.titleBeforeName?.let { "$it " } ?: ""}${generalInfo.name.toUpperCase(Locale.ROOT)} ${generalInfo.surname.toUpperCase(Locale.ROOT)}${generalInfo.titleAfterName?.let { " $it" } ?: ""}",
                    dateOfBirth = createDateFromMilis(generalInfo.dateOfBirth),
                    personalBirthId = generalInfo.personalBirthId,
                    dateFrom = detail.dateFrom?.let { createDateFromMilis(it) } ?: "",
                    validUntil = if (hideValidTo) {
                        ""
                    } else {
                        // hideValidTo blanks the date even when dateUntil is set. A null dateUntil
                        // also gives an empty string.
                        detail.dateUntil?.let { createDateFromMilis(it) } ?: ""
                    },
                    serialNum = generalInfo.insuredUserId.toString(),
                    vszpNum = "25"
            )
        } ?: kotlin.run {
            // With no general info, every field is an empty string, not null.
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
     * True only when general info exists and the European card number is not blank. Otherwise
     * createEuropeanInsuranceCardModel returns all-empty fields or an empty card number.
     */
    internal fun canCreateNotEmptyEuropeanInsuranceCardModel(
        generalInfo: UserGeneralInfoEntity?,
        detail: InsuranceCardDetailEntity
    ): Boolean =
        !(generalInfo == null || detail.europeanInsuranceCardNumber.isNullOrBlank())

    internal fun createEuropeanInsuranceCardModel(
            generalInfo: UserGeneralInfoEntity?,
            detail: InsuranceCardDetailEntity
    ): InsuranceCardModel.InsuranceCardEuropeanModel {

        generalInfo?.let {
            return InsuranceCardModel.InsuranceCardEuropeanModel(
                country = "SK",
                typeOfRecord = "",
                lastName = it.surname.toUpperCase(Locale.ROOT),
                firstName = it.name.toUpperCase(Locale.ROOT),
                dateOfBirth = createDateFromMilis(generalInfo.dateOfBirth),
                personalBirthId = generalInfo.personalBirthId,
                instCode = "2562 - VŠZP",
                insuranceCardId = detail.europeanInsuranceCardNumber ?: "",
                validUntil = detail.dateUntil?.let { createDateFromMilis(it) } ?: ""
            )
        } ?: kotlin.run {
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

    internal fun createForeignInsuranceCardModel(
            generalInfo: UserGeneralInfoEntity?,
            detail: InsuranceCardDetailEntity
    ): InsuranceCardModel.InsuranceCardForeignModel {

        generalInfo?.let {
            return InsuranceCardModel.InsuranceCardForeignModel(
                    insuranceCompany = "25",
                    fullName = "${generalInfo.titleBeforeName?.let { "$it " } ?: ""}${generalInfo.name.toUpperCase(Locale.ROOT)} ${generalInfo.surname.toUpperCase(Locale.ROOT)}${generalInfo.titleAfterName?.let { " $it" } ?: ""}",
                    rcNum = it.personalBirthId,
                    dateOfBirth = createDateFromMilis(generalInfo.dateOfBirth),
                    validFrom = detail.dateFrom?.let { createDateFromMilis(it) } ?: "",
                    validUntil = detail.dateUntil?.let { createDateFromMilis(it) } ?: ""
            )
        } ?: kotlin.run {
            return InsuranceCardModel.InsuranceCardForeignModel("", "", "", "", "", "")
        }
    }

    internal fun createInsuranceCardWithChipModel(
            insuredUserId: Long
    ): InsuranceCardModel.InsuranceCardWithChipModel =
            InsuranceCardModel.InsuranceCardWithChipModel(insuredUserId.toString())

    fun createDateFromMilis(
        milis: Long,
        patternFormat: String = FORMAT_DD_MM_YYYY
    ): String {
        val cal = createDate(milis)
        // Formats in Europe/Bratislava with the Slovak locale whatever the device time zone is, so
        // the same instant gives the same date on every phone. Example: 0 ms gives "01.01.1970",
        // or "1.1.1970 1:00" with FORMAT_D_M_YYYY_H_MM.
        return SimpleDateFormat(patternFormat, Locale.forLanguageTag("sk")).apply {
            timeZone = TimeZone.getTimeZone("Europe/Bratislava")
        }.format(cal.time)
    }

    /**
     * Uses the default calendar and zone, but callers only read the instant back through time, so
     * the zone here does not change the output.
     */
    fun createDate(milis: Long): Calendar {
        return Calendar.getInstance().apply {
            time = Date(milis)
        }
    }

    /**
     * Exhaustive when over the enum, so adding an API state fails to compile until it is mapped
     * here.
     */
    private fun InsuranceCardCodeState.toEntity(): InsuranceCardCodeStateEntity =
        when (this) {
            InsuranceCardCodeState.OD -> InsuranceCardCodeStateEntity.OD
            InsuranceCardCodeState.VY -> InsuranceCardCodeStateEntity.VY
            InsuranceCardCodeState.D -> InsuranceCardCodeStateEntity.D
            InsuranceCardCodeState.NE -> InsuranceCardCodeStateEntity.NE
        }

    /**
     * Exhaustive when, as above. A null code type never reaches here because the caller maps it
     * with ?.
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

    fun InsuranceCardDetailInsuranceCard.toEntity(): InsuranceCardDetailEntity =
            InsuranceCardDetailEntity(
                    number = number,
                    europeanInsuranceCardNumber = europeanInsuranceCardNumber,
                    dateUntil = dateUntil,
                    dateFrom = dateFrom,
                    id = id,
                    idSubject = idSubject,
                    idPolicyHolder = policyHolderId,
                key = insuranceCardState,
                codeState = insuranceCardCodeState.toEntity(),
                codeType = insuranceCardCodeType?.toEntity(),
                insuranceCardType = insuranceCardType
            )

    /**
     * A null hasNotClaimForIdCard from the response is stored as false.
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
