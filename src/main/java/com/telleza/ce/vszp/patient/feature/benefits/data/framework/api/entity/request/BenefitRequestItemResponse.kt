/*
 * Describes one benefit request item in the shape the JSON delivers it, for Moshi to decode; each
 * @Json annotation binds a wire key to the property below it, so renaming a property keeps the
 * wire format, while editing a key string breaks decoding of that field.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws JsonDataException when any non-nullable property, such as id or
 * userVszpId, is missing or null, while the nullable ones, amount through isAttachment, simply
 * decode to null.
 */
@JsonClass(generateAdapter = true)
data class BenefitRequestItemResponse (
    @Json(name = "akciaReklamacia")
    val canBeClaimed: Boolean,
    @Json(name = "akciaStorno")
    val canBeCanceled: Boolean,
    @Json(name = "datumNarodenia")
    val birthDay: Long,
    @Json(name = "datumZiadosti")
    val requestDate: Long,
    @Json(name = "finalnyStav")
    val isFinal: Boolean,
    @Json(name = "id")
    val id: Long,
    @Json(name = "intra")
    val hasBeenFiledViaIntra: Boolean,
    @Json(name = "kodStavZiadosti")
    val requestCodeState: String,
    @Json(name = "meno")
    val firstName: String,
    @Json(name = "priezvisko")
    val lastName: String,
    @Json(name = "rok")
    val year: Int,
    @Json(name = "stavZiadosti")
    val requestState: String,
    @Json(name = "suma")
    val amount: Double?,
    @Json(name = "druhBenefitu")
    val benefitKind: String?,
    @Json(name = "typBenefitu")
    val benefitType: String?,
    @Json(name = "datumUhrady")
    val dateOfPayment: Long?,
    @Json(name = "sumaPozadovana")
    val requestedSum: Double?,
    @Json(name = "datumSpracovania")
    val dateOfProcessing: Long?,
    @Json(name = "sumaSchvalena")
    val acceptedSum: Double?,
    @Json(name = "vyjadrenie")
    val resolution: String?,
    @Json(name = "odpovede")
    val answers: List<String>?,
    @Json(name = "akciaPrilohaPP")
    val isAttachment: Boolean?,
    @Json(name = "poistenecId")
    val userVszpId: Long,
) {}
