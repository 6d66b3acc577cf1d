/*
 * Starts one concurrent card load per insured user inside the caller's coroutine scope and returns
 * the pending results without awaiting them. Users who are not insured are filtered out before any
 * work starts.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.Pair

internal suspend fun CoroutineScope.loadInsuredCardSections(
    insuredUsers: List<InsuredUserEntity>,
    impl: CardsRepositoryImpl,
): List<Deferred<Pair<Long, Result<DataSourceModel<CardSectionModel>>>>> =
    insuredUsers.filter(InsuredUserEntity::isInsured).map {
        async { impl.loadInsuranceCard(it) }
    }
