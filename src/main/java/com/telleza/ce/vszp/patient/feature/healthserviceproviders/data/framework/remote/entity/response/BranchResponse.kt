package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pobocka
 *
 * @property branchCode Kod pobocky
 * @property officeCode Kod expozitury
 * @property branchName Nazov pobocky
 * @property officeName Nazov expozitury
 * @property address Adresa
 * @property regionName Nazov kraja
 * @property regionNumber Cislo kraja
 * @property distance Vzdialenost pobocky
 * @property isOpened Priznak otvorenosti pobocky
 * @property isDoctorIn Priznak pritomnosti lekara na pobocke
 * @property isContactPlace Priznak, ze pobocka je kontaktne miesto
 * @property contactInformation Kontaktne udaje pobocky
 * @property openingHours Otvaracie hodiny
 * @property officeHours Ordinacne hodiny
 * @property branchFlags Priznaky pobocky
 * @property additionalInformation Doplnujuce informacie
 */
@JsonClass(generateAdapter = true)
public data class BranchResponse(
    @Json(name = "kodPobocka")
    val branchCode: String?,
    @Json(name = "kodExpozitura")
    val officeCode: String?,
    @Json(name = "nazovPobocka")
    val branchName: String?,
    @Json(name = "nazovExpozitura")
    val officeName: String?,
    @Json(name = "adresa")
    val address: AddressBranchResponse? = null,
    @Json(name = "nazovKraj")
    val regionName: String?,
    @Json(name = "cisloKraj")
    val regionNumber: String?,
    @Json(name = "vzdialenost")
    val distance: Double?,
    @Json(name = "priznakOtvorena")
    val isOpened: Boolean?,
    @Json(name = "priznakLekarPritomny")
    val isDoctorIn: Boolean?,
    @Json(name = "priznakKontaktneMiesto")
    val isContactPlace: Boolean?,
    @Json(name = "kontaktneUdaje")
    val contactInformation: List<ContactInformationResponse>?,
    @Json(name = "otvaracieHodiny")
    val openingHours: List<BranchHoursResponse>?,
    @Json(name = "ordinacneHodiny")
    val officeHours: List<BranchHoursResponse>?,
    @Json(name = "priznakyPobocky")
    val branchFlags: List<BranchFlagResponse>?,
    @Json(name = "doplnujuceInformacie")
    val additionalInformation: List<AdditionalInformationResponse>?
)
