/*
 * Holds one e-services item from the API and maps each JSON key to a property through its @Json
 * name. Only id is non-null; every other property is nullable, so absent keys become null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class. A missing or null "id" makes parsing fail,
 * because id has no default and is not nullable.
 */
@JsonClass(generateAdapter = true)
data class EServicesItemResponse(
  @Json(name = "id") val id: Long,
  @Json(name = "datumOd") val dateFrom: Long?,
  @Json(name = "datumDo") val dateTo: Long?,
  @Json(name = "typCode") val typeCode: String?,
  @Json(name = "stavCode") val stateCode: String?,
  @Json(name = "cisloZiadosti") val requestNumber: Long?,
  @Json(name = "datumZiadosti") val requestDate: Long?,
  @Json(name = "nickname") val nickname: String?,
  @Json(name = "vztahKVsZPId") val policyHolderId: Long?,
  @Json(name = "sluzbaNaCode") val serviceNaCode: String?,
  @Json(name = "subjektId") val subjectId: Long?,
  @Json(name = "rc") val identificationNumber: String?,
  @Json(name = "vs") val vs: String?,
  @Json(name = "priznakVlastnikKonta") val isAccountOwner: Boolean?,
  @Json(name = "meno") val name: String?,
  @Json(name = "priezvisko") val surname: String?,
  @Json(name = "datumNarodenia") val birthday: Long?,
  @Json(name = "typOsobyCode") val personTypeCode: String?,
  @Json(name = "ico") val businessId: String?,
  @Json(name = "nazovPlatitela") val payerName: String?,
  @Json(name = "kodPZS") val codePZS: String?,
  @Json(name = "kodNZ") val codeNZ: String?,
  @Json(name = "nazovNZ") val nameNZ: String?,
  @Json(name = "kodLekara") val doctorCode: String?
)
