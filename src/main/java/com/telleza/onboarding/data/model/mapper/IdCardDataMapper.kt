/*
 * Translates ID-card data between the flat server response and request shapes and the grouped
 * SummaryData, which holds personal, card and address sections. Most fields are copied unchanged.
 * Dates are the exception: they switch between the server's "-" separated form and the UI's "."
 * separated form, and their parts are reversed. Sex goes through Gender on the way in and
 * toServerGender on the way out.
 */
package com.telleza.onboarding.data.model.mapper

import com.telleza.onboarding.data.model.AddressSummaryData
import com.telleza.onboarding.data.model.Gender
import com.telleza.onboarding.data.model.IdCardSummaryData
import com.telleza.onboarding.data.model.PersonalSummaryData
import com.telleza.onboarding.data.model.SummaryData
import com.telleza.onboarding.data.model.dto.request.PostIdCardDataReq
import com.telleza.onboarding.data.model.dto.response.GetIdCardDataResp

object IdCardDataMapper {

    /**
     * Each of the three dates is reformatted for the UI, for example dateBirth "1990-05-17"
     * becomes "17.05.1990".
     */
    fun map(idCardData: GetIdCardDataResp): SummaryData = SummaryData(
        personalSummaryData = PersonalSummaryData(
            name = idCardData.firstName,
            surname = idCardData.surname,
            birthSurname = idCardData.surnameAtBirth,
            nationality = idCardData.nationality,
            gender = Gender(idCardData.sex),
            dateOfBirth = idCardData.dateBirth.serverDateToUiDate(),
            placeOfBirth = idCardData.placeOfBirth,
            birthIdNumber = idCardData.personalNo
        ),
        idCardSummaryData = IdCardSummaryData(
            idCardNumber = idCardData.id,
            issuedBy = idCardData.issuedBy,
            dateIssue = idCardData.dateIssue.serverDateToUiDate(),
            expireDate = idCardData.dateExpiry.serverDateToUiDate()
        ),
        addressSummaryData = AddressSummaryData(
            topRow = idCardData.addressTopRow,
            bottomRow = idCardData.addressBottomRow
        )
    )

    /**
     * This is the inverse of the response mapping, so "17.05.1990" becomes "1990-05-17". A round
     * trip reproduces the server string only for dates with exactly three parts.
     */
    fun map(summaryData: SummaryData): PostIdCardDataReq = PostIdCardDataReq(
        id = summaryData.idCardSummaryData.idCardNumber,
        firstName = summaryData.personalSummaryData.name,
        surname = summaryData.personalSummaryData.surname,
        personalNo = summaryData.personalSummaryData.birthIdNumber,
        issuedBy = summaryData.idCardSummaryData.issuedBy,
        dateIssue = summaryData.idCardSummaryData.dateIssue.uiDateToServerDate(),
        dateExpiry = summaryData.idCardSummaryData.expireDate.uiDateToServerDate(),
        dateBirth = summaryData.personalSummaryData.dateOfBirth.uiDateToServerDate(),
        sex = summaryData.personalSummaryData.gender.toServerGender(),
        nationality = summaryData.personalSummaryData.nationality,
        surnameAtBirth = summaryData.personalSummaryData.birthSurname,
        placeOfBirth = summaryData.personalSummaryData.placeOfBirth,
        addressBottomRow = summaryData.addressSummaryData.bottomRow,
        addressTopRow = summaryData.addressSummaryData.topRow
    )

    //date string conversions between server ("-" separated) and UI ("." separated) formats
    private fun String.serverDateToUiDate(): String {
        // For example, "1990-05-17" splits into [1990, 05, 17].
        val parts = split("-")
        // Any string without exactly three parts, such as "" or "1990-05", is returned untouched
        // instead of being reformatted.
        if (parts.size != 3) return this
        var dateString = ""
        // Reversing the parts swaps year and day. The separator is added before every part except
        // the first, which gives 17.05.1990.
        for (p in parts.reversed()) {
            if (dateString.isNotEmpty()) {
                dateString += "."
            }
            dateString += p
        }
        return dateString
    }

    private fun String.uiDateToServerDate(): String {
        val parts = split(".")
        // This mirrors the check above: input that does not have exactly three dot-separated parts
        // is passed through unchanged.
        if (parts.size != 3) return this
        var dateString = ""
        // Reversing again puts the year first, so "17.05.1990" becomes "1990-05-17".
        for (p in parts.reversed()) {
            if (dateString.isNotEmpty()) {
                dateString += "-"
            }
            dateString += p
        }
        return dateString
    }
}
