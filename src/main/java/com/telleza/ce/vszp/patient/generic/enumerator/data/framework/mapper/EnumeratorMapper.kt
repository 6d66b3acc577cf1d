/*
 * Extension functions that copy the fields of each enumerator network response into its domain
 * model. They hold no state and can be called in any order, for example on each element of a
 * fetched list.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.mapper

import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.AreaEnumeratorResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.ExpertiseGroupResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.InsuranceRelationshipEnumeratorResponse
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

fun InsuranceRelationshipEnumeratorResponse.toModel() = InsuranceRelationshipEnumeratorModel(
    type = type,
    name = name
)

fun AreaEnumeratorResponse.toModel() = AreaEnumeratorModel(
    name = name,
    code = code
)

/**
 * The response's name goes into the model's value field, and pharmacy is not carried over.
 */
fun ExpertiseGroupResponse.toModel() = ExpertiseGroupModel(
    code = code,
    value = name,
    description = description
)
