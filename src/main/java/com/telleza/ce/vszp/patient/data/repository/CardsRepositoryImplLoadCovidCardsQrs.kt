/*
 * Loads QR codes for every certificate id concurrently, drops ids with neither a remote image nor
 * a non-empty cached one, and maps each remaining id to its bytes.
 */
package com.telleza.ce.vszp.patient.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CardsRepositoryImpl.loadCovidCardsQrs(
    scope: CoroutineScope,
    certificateIds: List<String>,
    insuranceUserId: Long
) = certificateIds.map {
    scope.async { loadCovidCardQr(insuranceUserId, it) }
}.awaitAll().filterNotNull().associate { it.first to it.second }
