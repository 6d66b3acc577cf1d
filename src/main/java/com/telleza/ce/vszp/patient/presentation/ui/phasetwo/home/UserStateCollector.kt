/*
 * Adapts a collector of user states so it can receive user models, converting each with toState
 * before passing it on.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.toState

import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(private val collector: FlowCollector<UserState>) : FlowCollector<UserModel> {
    override suspend fun emit(value: UserModel) {
        collector.emit(value.toState())
    }
}
