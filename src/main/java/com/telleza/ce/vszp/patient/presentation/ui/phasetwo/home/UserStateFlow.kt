/*
 * Exposes a user-model flow as a user-state flow: each collection collects the upstream,
 * converting every emitted model through UserStateCollector.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStateFlow(private val upstream: Flow<UserModel>) : Flow<UserState> {
    override suspend fun collect(collector: FlowCollector<UserState>) {
        upstream.collect(UserStateCollector(collector))
    }
}
