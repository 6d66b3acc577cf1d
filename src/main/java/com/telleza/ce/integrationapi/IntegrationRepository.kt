/*
 * Contract between the integration layer and the implementer for user, session and configuration
 * work. Synchronous members build bundles, check the PIN and set flags and tokens. Suspend members
 * load, update or log out users and must be called from a coroutine. The user loaders by id, by
 * VSZP id and for the owner return null when no user is found. Owner and electronic-services state
 * is exposed as LiveData, so those results reach observers rather than arriving as return values.
 * updateUser and verifyUserPin report their outcome wrapped in Result.
 */
package com.telleza.ce.integrationapi

import android.os.Bundle

import androidx.lifecycle.LiveData

import com.telleza.ce.IntegrationResource
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.model.BenefitRequestItemIntegrationModel
import com.telleza.ce.integrationapi.model.ElectronicServicesModel
import com.telleza.ce.integrationapi.model.IntegrationUserModel

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

interface IntegrationRepository {
    fun createBundleRequestItem(benefitRequestItemModel: BenefitRequestItemIntegrationModel): Bundle
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun verifyUserPin(input: String): Result<Boolean>
    fun loadBenefitsUrl(): String
    fun setIsUserLoggedIn(isLoggedIn: Boolean)
    fun setFirebaseConsent(granted: Boolean)
    fun setFcmToken(fcmToken: String)
    suspend fun updateUser(user: IntegrationUserModel): Result<Unit>
    suspend fun getSelectedUser(): IntegrationUserModel
    suspend fun loadOwner(): IntegrationUserModel?
    fun ownerActivation(): LiveData<IntegrationResource<ElectronicServicesModel>>
    val esCallIntegration: LiveData<IntegrationResource<ElectronicServicesModel>>
    fun shouldShowTutorial()
    val ownerLiveData: LiveData<IntegrationUserModel?>
    suspend fun loadUsers(userVszpIds: List<Long>? = null): List<IntegrationUserModel>
    val isNetworkAvailable: Boolean
    suspend fun loadUserByVszpId(vszpId: Long): IntegrationUserModel?
    suspend fun loadUserById(id: Long): IntegrationUserModel?
    var username: String
    suspend fun loadFcmToken(): String?
    fun sendFirebaseEvent(event: FirebaseEvent)
    suspend fun logoutUser()
    suspend fun syncConfiguration()
}
