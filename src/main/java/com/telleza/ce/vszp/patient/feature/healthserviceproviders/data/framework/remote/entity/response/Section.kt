package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses SectionJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name="casOd")
    val timeFrom: String?,

    @Json(name="casDo")
    val timeTo: String?,

    @Json(name="poznamka")
    val note:String?
) {
    /**
     * Check if both the start and the end time are present.
     *
     * @return [Boolean] `true` if [timeFrom] and [timeTo] are set, `false` otherwise.
     */
    fun isValid(): Boolean = timeFrom != null && timeTo != null
}
