package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.DoctorRatingResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.DoctorRatingModel

/**
 * The response's count becomes numberOfEvaluation, and the other fields keep their names.
 */
fun DoctorRatingResponse.toModel() = DoctorRatingModel(
    rating = this.rating,
    name = this.name,
    expertise = this.expertise,
    numberOfEvaluation = this.count
)
