/*
 * Describes a JSON item whose keys, such as "meno" and "rc", map to the named properties below.
 * Because JsonClass requests an adapter, every non-null property must appear in the input; only
 * subjectId may be absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElectronicServiceResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "meno") val firstName: String,
    @Json(name = "priezvisko") val lastName: String,
    @Json(name = "rc") val birthNumber: String,
    @Json(name = "vztahKVsZPId") val vszpId: Long,
    @Json(name = "priznakVlastnikKonta") val isUserOwner: Boolean,
    @Json(name = "nickname") val nickName: String,
    @Json(name = "typCode") val typeCode: String,
    @Json(name = "subjetkId") val subjectId: Long?
)
