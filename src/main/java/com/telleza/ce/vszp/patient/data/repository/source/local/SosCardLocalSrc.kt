/*
 * Declares saving an SOS card and loading one by user; the load nests DatabaseResult inside
 * Result, so callers unwrap two layers.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.core.DatabaseResult
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel

import kotlin.Unit

interface SosCardLocalSrc {

    suspend fun saveSosCard(model: SosCardModel): Result<Unit>

    suspend fun loadByUser(user: UserModel): Result<DatabaseResult<SosCardModel>>
}
