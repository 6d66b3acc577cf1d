/*
 * Contract for creating and deleting the onboarding process and reading its cached creation data.
 */
package com.telleza.onboarding.data.repository

import com.telleza.onboarding.data.model.dto.response.CreateProcessResp

import kotlin.Result

interface OnboardingProcessRepository {
    suspend fun createProcess(): Result<CreateProcessResp>
    fun deleteProcess()
    fun getProcessData(): CreateProcessResp?
}
