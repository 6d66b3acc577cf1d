package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.DoctorRatingResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.DoctorRatingModel

/**
 * Every field keeps its name.
 */
fun DoctorRatingResponse.toModel() = DoctorRatingModel(
    rating = this.rating,
    name = this.name,
    expertise = this.expertise,
    count = this.count
)
