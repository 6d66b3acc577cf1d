/*
 * Adapts the app's own repository, preferences, account store and analytics to the
 * IntegrationRepository interface, so callers on the integration side only ever see integration
 * models. Data arrives from CRepository either as LiveData of Resource, which is turned into
 * IntegrationResource, or as plain user records, which are converted with toIntegrationUserModel.
 * The selected-user flag passed to that conversion comes from comparing each user's id with the
 * user returned by repository.loadSelectedUser(). Suspend loaders switch to the IO dispatcher
 * before they touch the repository or preferences. Logout, PIN checks and FCM token storage work
 * directly on AccountManager and the secure preferences.
 */
package sk.fenvitix.vszp.patient.integration.redesign

import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.telleza.ce.IntegrationResource
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.model.BenefitRequestItemIntegrationModel
import com.telleza.ce.integrationapi.model.ElectronicServicesModel
import com.telleza.ce.integrationapi.model.IntegrationUserModel
import com.telleza.ce.vszp.patient.domain.exceptions.UserAccountRemovedFromSettingsException
import com.telleza.ce.vszp.patient.presentation.service.RemoveUserRelatedDataHelper
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.database.connection.CDatabase
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences
import sk.fenvitix.vszp.patient.database.pref.CAuthSecurePreferences
import sk.fenvitix.vszp.patient.integration.CKeyStore
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodStavZiadosti
import sk.fenvitix.vszp.patient.integration.service.resource.Resource
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.repository.CConfigRepository
import sk.fenvitix.vszp.patient.repository.CRepository
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome.CFragmentClaimRequestDetailHome
import sk.fenvitix.vszp.patient.util.CFirebaseManager
import sk.fenvitix.vszp.patient.util.CVszpUtils
import sk.fenvitix.vszp.patient.util.extenstion.toCUser
import sk.fenvitix.vszp.patient.util.extenstion.toIntegrationUserModel
import sk.fenvitix.vszp.patient.util.extenstion.toModel
import timber.log.Timber
import kotlinx.coroutines.withContext

/**
 * Repository in integration package for helper functions.
 *
 * @param database database
 * @param keyStore helper class for data encryption and decryption
 * @param firebaseManager firebase manager
 * @param accountManager account manager
 * @param context context
 * @param removeUserRelatedDataHelper helper passed to [CVszpUtils.logout]
 */
class IntegrationRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val repository: CRepository,
    private val configRepository: CConfigRepository,
    private val preference: CAppPreferences,
    private val database: CDatabase,
    private val keyStore: CKeyStore,
    private val firebaseManager: CFirebaseManager,
    private val accountManager: AccountManager,
    private val context: Context,
    private val removeUserRelatedDataHelper: RemoveUserRelatedDataHelper
) : IntegrationRepository {

    /**
     * The custom getter builds a new mapped LiveData on every read, so an observer should read the
     * property once and keep that instance. A null owner stays null, and a present owner is always
     * converted with the selected flag set to false.
     */
    @Suppress("MaxLineLength")
    override val ownerLiveData
        get() = repository.ownerLiveData.map { owner -> owner?.toIntegrationUserModel(false) }

    /**
     * Each read builds a fresh pipeline over repository.esCall. On success, every item's nested
     * responseEs is converted, and the converted list is wrapped in one ElectronicServicesModel.
     */
    override val esCallIntegration
        get() = executeIntegrationCall(repository.esCall) {
            ElectronicServicesModel(it.map { esItem -> esItem.responseEs.toModel() })
        }

    /**
     * Unlike esCallIntegration, the activation response items are converted directly rather than
     * through a nested responseEs field.
     */
    override fun ownerActivation() = executeIntegrationCall(repository.postOwnerActivation()) {
        ElectronicServicesModel(it.map { esItem -> esItem.toModel() })
    }

    override fun setIsUserLoggedIn(isLoggedIn: Boolean) {
        repository.setIsLoggedUser(isLoggedIn)
    }

    /**
     * Resolved through the context, so the URL can differ per locale resource and follows the
     * current configuration.
     */
    override fun loadBenefitsUrl(): String {
        return context.getString(R.string.fragment_contacts_text_benefits_url)
    }

    override fun shouldShowTutorial() {
        preference.userPrefs.shouldShowTutorial()
    }

    /**
     * Bridges repository Resource streams to IntegrationResource. switchMap starts a new liveData
     * block for each upstream value, and each block emits exactly one result. SUCCESS runs
     * transform on the data. ERROR becomes an HTTP failure when an error code is present and a
     * general failure otherwise. Every other status becomes Loading. A null message becomes an
     * empty exception message.
     */
    private fun <I, O> executeIntegrationCall(
        integrationCall: LiveData<Resource<I>>,
        transform: (data: I) -> O
    ): LiveData<IntegrationResource<O>> = integrationCall.switchMap {
        liveData {
            emit(
                when (it.status) {
                    Status.SUCCESS -> {
                        // Precondition: a SUCCESS resource must carry data. If it does not, the !!
                        // throws a NullPointerException inside the liveData block instead of
                        // emitting a failure.
                        val transformed = transform(it.data!!)
                        IntegrationResource.IntegrationResult(Result.Success(transformed))
                    }
                    // The error code is carried over by its enum name, so the app's error code
                    // names and NetworkErrorCode names must match for the lookup to find the same
                    // code.
                    Status.ERROR -> it.errorCode?.let { errorCode ->
                        IntegrationResource.IntegrationResult(
                            Result.httpFailure(
                                NetworkErrorCode.getByName(errorCode.name),
                                IllegalStateException(it.message ?: "")
                            )
                        )
                    } ?: IntegrationResource.IntegrationResult(Result.generalFailure(IllegalStateException(it.message ?: "")))
                    else -> {
                        // Covers every status other than SUCCESS and ERROR.
                        IntegrationResource.Loading
                    }
                }
            )
        }
    }

    override suspend fun syncConfiguration() {
        configRepository.syncConfig()
    }

    /**
     * A missing stored username reads as an empty string, so callers cannot tell "never set" apart
     * from "set to empty". The setter writes straight through to the secure preferences.
     */
    override var username: String
        get() = preference.authSecurePrefs.username ?: ""
        set(value) {
            preference.authSecurePrefs.username = value
        }

    /**
     * Translates the integration event to the app's own event enum. eventName is used as a string
     * resource id, and the resolved text is the name that gets logged. The when is used as a value
     * with no else branch, so the compiler requires a branch for every FirebaseEvent value; adding
     * a value there means adding a mapping here.
     */
    override fun sendFirebaseEvent(event: FirebaseEvent) {
        firebaseManager.logEventClick(
            context.getString(
                when (event) {
                    FirebaseEvent.CHANGE_LANGUAGE_HU -> EFirebaseEvent.CHANGE_LANGUAGE_HU.eventName
                    FirebaseEvent.CHANGE_LANGUAGE_SVK -> EFirebaseEvent.CHANGE_LANGUAGE_SVK.eventName
                    FirebaseEvent.CHANGE_LANGUAGE_ENG -> EFirebaseEvent.CHANGE_LANGUAGE_ENG.eventName
                    FirebaseEvent.APP_LANGUAGE_HU -> EFirebaseEvent.APP_LANGUAGE_HU.eventName
                    FirebaseEvent.APP_LANGUAGE_SVK -> EFirebaseEvent.APP_LANGUAGE_SVK.eventName
                    FirebaseEvent.APP_LANGUAGE_ENG -> EFirebaseEvent.APP_LANGUAGE_ENG.eventName
                    FirebaseEvent.ACTIVATION_LEK_POB_START -> EFirebaseEvent.ACTIVATION_LEK_POB_START.eventName
                    FirebaseEvent.ACTIVATION_BIOMETRICS_START -> EFirebaseEvent.ACTIVATION_BIOMETRICS_START.eventName
                    FirebaseEvent.ACTIVATION_SMS_START -> EFirebaseEvent.ACTIVATION_SMS_START.eventName
                    FirebaseEvent.ACTIVATION_GRID_START -> EFirebaseEvent.ACTIVATION_GRID_START.eventName
                    FirebaseEvent.ACTIVATION_TOKEN_SUCCESS -> EFirebaseEvent.ACTIVATION_TOKEN_SUCCESS.eventName
                    FirebaseEvent.SOS_CARD_SECTION -> EFirebaseEvent.SOS_CARD_SECTION.eventName
                    FirebaseEvent.INSURANCE_CARD_SECTION -> EFirebaseEvent.INSURANCE_CARD_SECTION.eventName
                    FirebaseEvent.FOR_YOU_SELECTION -> EFirebaseEvent.FOR_YOU_SELECTION.eventName
                    FirebaseEvent.PREVENTION_SECTION -> EFirebaseEvent.PREVENTION_SECTION.eventName
                    FirebaseEvent.TO_PHARMACY_SECTION -> EFirebaseEvent.TO_PHARMACY_SECTION.eventName
                    FirebaseEvent.IN_NEARBY_SECTION -> EFirebaseEvent.IN_NEARBY_SECTION.eventName
                    FirebaseEvent.CLAIMS_SECTION -> EFirebaseEvent.CLAIMS_SECTION.eventName
                    FirebaseEvent.PAYMENTS -> EFirebaseEvent.PAYMENTS.eventName
                    FirebaseEvent.PAYERS -> EFirebaseEvent.PAYERS.eventName
                    FirebaseEvent.MY_HEALTH_SECTION -> EFirebaseEvent.MY_HEALTH_SECTION.eventName
                    FirebaseEvent.VACCINE_CALENDAR -> EFirebaseEvent.VACCINE_CALENDAR.eventName
                    FirebaseEvent.BENEFITS_SECTION -> EFirebaseEvent.BENEFITS_SECTION.eventName
                    FirebaseEvent.WALLET_SECTION -> EFirebaseEvent.WALLET_SECTION.eventName
                    FirebaseEvent.BLOOD_DONOR -> EFirebaseEvent.BLOOD_DONOR.eventName
                    FirebaseEvent.REGISTRATION_BLOOD_DONOR_SUCCESSFUL -> EFirebaseEvent.REGISTRATION_BLOOD_DONOR_SUCCESSFUL.eventName
                    FirebaseEvent.CONTACTS_SECTION -> EFirebaseEvent.CONTACTS_SECTION.eventName
                    FirebaseEvent.SETTINGS_SECTION -> EFirebaseEvent.SETTINGS_SECTION.eventName
                    FirebaseEvent.CHEAPER_MEDS_TOTAL_SAVING_SECTION -> EFirebaseEvent.CHEAPER_MEDS_TOTAL_SAVING_SECTION.eventName
                    FirebaseEvent.CHEAPER_MEDS_ERECIPE_SECTION -> EFirebaseEvent.CHEAPER_MEDS_ERECIPE_SECTION.eventName
                    FirebaseEvent.MEDICAMENT_DETAIL -> EFirebaseEvent.MEDICAMENT_DETAIL.eventName
                    FirebaseEvent.EXAMINATION_DETAIL -> EFirebaseEvent.EXAMINATION_DETAIL.eventName
                    FirebaseEvent.SOS_CARD_EDIT -> EFirebaseEvent.SOS_CARD_EDIT.eventName
                    FirebaseEvent.CALL_CENTER -> EFirebaseEvent.CALL_CENTER.eventName
                    FirebaseEvent.INSURANCE_CARD_REQUEST -> EFirebaseEvent.INSURANCE_CARD_REQUEST.eventName
                    FirebaseEvent.REGISTRATION -> EFirebaseEvent.REGISTRATION.eventName
                    FirebaseEvent.REGISTRATION_SEND -> EFirebaseEvent.REGISTRATION_SEND.eventName
                    FirebaseEvent.CONTACT_FORM -> EFirebaseEvent.CONTACT_FORM.eventName
                    FirebaseEvent.BRANCHES -> EFirebaseEvent.BRANCHES.eventName
                    FirebaseEvent.BRANCH_DETAIL -> EFirebaseEvent.BRANCH_DETAIL.eventName
                    FirebaseEvent.CLAIM_FORM_OPEN -> EFirebaseEvent.CLAIM_FORM_OPEN.eventName
                    FirebaseEvent.CLAIM_FORM_SEND -> EFirebaseEvent.CLAIM_FORM_SEND.eventName
                    FirebaseEvent.RECIPE_EMAIL_SEND -> EFirebaseEvent.RECIPE_EMAIL_SEND.eventName
                    FirebaseEvent.WALLET_CREATE_GROUP -> EFirebaseEvent.WALLET_CREATE_GROUP.eventName
                    FirebaseEvent.WALLET_ADD_MEMBER -> EFirebaseEvent.WALLET_ADD_MEMBER.eventName
                    FirebaseEvent.EPOBOCKA_LOGIN -> EFirebaseEvent.EPOBOCKA_LOGIN.eventName
                    FirebaseEvent.LOCATION_PICKER -> EFirebaseEvent.LOCATION_PICKER.eventName
                    FirebaseEvent.REGISTRATION_SUCCESS -> EFirebaseEvent.REGISTRATION_SUCCESS.eventName
                    // The two enums spell this event differently (MAILBOX_START versus
                    // MAIL_BOX_START), so the mapping has to stay explicit.
                    FirebaseEvent.MAILBOX_START -> EFirebaseEvent.MAIL_BOX_START.eventName
                    FirebaseEvent.LOYALTY_PROGRAM -> EFirebaseEvent.LOYALTY_PROGRAM.eventName
                    FirebaseEvent.AKTIV_PLUS -> EFirebaseEvent.AKTIV_PLUS.eventName
                    FirebaseEvent.DR_NONSTOP -> EFirebaseEvent.DR_NONSTOP.eventName
                    FirebaseEvent.APPOINTMENT_PLUS -> EFirebaseEvent.APPOINTMENT_PLUS.eventName
                    FirebaseEvent.LOYALTY_PROGRAM_REGISTRATION -> EFirebaseEvent.LOYALTY_PROGRAM_REGISTRATION.eventName
                    FirebaseEvent.AKTIV_PLUS_REGISTRATION -> EFirebaseEvent.AKTIV_PLUS_REGISTRATION.eventName
                    FirebaseEvent.DR_NONSTOP_REGISTRATION -> EFirebaseEvent.DR_NONSTOP_REGISTRATION.eventName
                    FirebaseEvent.APPOINTMENT_PLUS_REGISTRATION -> EFirebaseEvent.APPOINTMENT_PLUS_REGISTRATION.eventName
                    FirebaseEvent.ACCOUNT_TERMINATION_SUCCESS -> EFirebaseEvent.ACCOUNT_TERMINATION_SUCCESS.eventName
                    FirebaseEvent.ACCOUNT_DEACTIVATION_SUCCESS -> EFirebaseEvent.ACCOUNT_DEACTIVATION_SUCCESS.eventName
                    FirebaseEvent.PSYCHOLOGIST_PLUS -> EFirebaseEvent.PSYCHOLOGIST_PLUS.eventName
                    FirebaseEvent.PSYCHOLOGIST_PLUS_REGISTRATION -> EFirebaseEvent.PSYCHOLOGIST_PLUS_REGISTRATION.eventName
                    FirebaseEvent.PREVENTION_PLUS -> EFirebaseEvent.PREVENTION_PLUS.eventName
                    FirebaseEvent.PREVENTION_PLUS_REGISTRATION -> EFirebaseEvent.PREVENTION_PLUS_REGISTRATION.eventName
                }
            )
        )
    }

    override fun setFirebaseConsent(granted: Boolean) {
        firebaseManager.setConsent(granted)
    }

    /**
     * The user is looked up by the id stored in the user preferences and is always marked as
     * selected. The !! turns a null conversion result into a NullPointerException, so this should
     * only be called while a selected user exists.
     */
    override suspend fun getSelectedUser() = withContext(appDispatchers.io) {
        repository.loadUserById(preference.userPrefs.selectedUserId).toIntegrationUserModel(true)!!
    }

    /**
     * A null id list is passed on to the repository unchanged. The selected flag is true only for
     * the user whose id equals the selected user's id, and the !! throws if a conversion yields
     * null.
     */
    override suspend fun loadUsers(userVszpIds: List<Long>?): List<IntegrationUserModel> = withContext(appDispatchers.io) {
        repository.loadUsers(userVszpIds).map { user ->
            user.toIntegrationUserModel(repository.loadSelectedUser()?.id == user.id)!!
        }
    }

    /**
     * A missing user gives null rather than an exception. The whole list from loadUsers(null) is
     * logged to help find out why the id did not resolve.
     */
    override suspend fun loadUserById(id: Long) = withContext(appDispatchers.io) {
        val user = repository.loadUserById(id)
        if (user == null) {
            val availableUsers = repository.loadUsers(null)
            Timber.e("There is no user is the db for id: $id, available user ids = $availableUsers")
            return@withContext null
        }
        return@withContext user.toIntegrationUserModel(repository.loadSelectedUser()?.id == user.id)
    }

    /**
     * The selected user is read before the lookup so the flag can be computed. An unknown vszpId
     * gives null.
     */
    override suspend fun loadUserByVszpId(vszpId: Long) = withContext(appDispatchers.io) {
        val selectedUser = repository.loadSelectedUser()
        repository.loadUserByVszpId(vszpId)?.let { user ->
            user.toIntegrationUserModel(selectedUser?.id == user.id)
        }
    }

    /**
     * Any Exception thrown by the conversion or the update is returned as a GeneralFailure instead
     * of propagating to the caller.
     */
    override suspend fun updateUser(user: IntegrationUserModel): Result<Unit> = withContext(appDispatchers.io) {
        try {
            repository.updateUser(user.toCUser())
            return@withContext Result.Success(Unit)
        } catch (generalException: Exception) {
            return@withContext Result.Failure.GeneralFailure(generalException)
        }
    }

    /**
     * Checks a PIN by deriving a key from it and comparing that key with the string stored in the
     * app account's user data. A wrong PIN is a Success(false), not a failure. A failure is
     * returned only when no account of the type is registered, for example after the account has
     * been removed in the system settings.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    override fun verifyUserPin(input: String): Result<Boolean> {
        // The key is derived before the account lookup, so the declared derivation exceptions can
        // propagate even when no account exists. The salt bytes are fixed, so the same PIN always
        // produces the same key.
        val key = CVszpUtils.generateKey(input.toCharArray(), "TOKEN".toByteArray(StandardCharsets.UTF_8))
        val account = accountManager.getAccountsByType("sk.vszp.vszp.account")
        return if (account.isEmpty()) {
            Result.generalFailure(UserAccountRemovedFromSettingsException())
        } else {
            // Only the first account of the type is checked. If no user data is stored under the
            // key, the comparison is false.
            Result.success(key == accountManager.getUserData(account[0], "KEY_ACCOUNT_DATA"))
        }
    }

    /**
     * With no owner the result is null. Otherwise the owner is flagged as selected only when it is
     * also the currently selected user.
     */
    override suspend fun loadOwner(): IntegrationUserModel? = withContext(appDispatchers.io) {
        val selectedUser = repository.loadSelectedUser()
        with(repository.owner) {
            return@withContext this?.toIntegrationUserModel(selectedUser?.id == this.id)
        }
    }

    /**
     * Returns an empty string when there is no FCM record or its stored token is null.
     */
    override suspend fun loadFcmToken() = withContext(appDispatchers.io) {
        preference.authSecurePrefs.fcm?.fcmTokenOld ?: ""
    }

    /**
     * The whole FCM record is replaced, so the existing userTokenOld is read and copied over;
     * without that step, setting the token would erase it.
     */
    override fun setFcmToken(fcmToken: String) {
        preference.authSecurePrefs.fcm = CAuthSecurePreferences.CFcm(
            474,
            fcmTokenOld = fcmToken,
            userTokenOld = preference.authSecurePrefs.fcm?.userTokenOld
        )
    }

    /**
     * Runs on the IO dispatcher because the logout helper is given the database, key store,
     * account manager and preferences to clear.
     */
    override suspend fun logoutUser() = withContext(appDispatchers.io) {
        CVszpUtils.logout(
            context,
            database,
            keyStore,
            accountManager,
            preference,
            removeUserRelatedDataHelper
        )
    }

    /**
     * Evaluated on every read, with no caching, so each access queries the current connectivity
     * state.
     */
    override val isNetworkAvailable: Boolean
        get() = CVszpUtils.getNetworkAvailability(context)

    /**
     * Copies the integration model field by field into the app's benefit request object. The
     * Bundle layout is defined by the detail fragment's prepareBundle, so the result is meant for
     * that screen.
     */
    override fun createBundleRequestItem(benefitRequestItemModel: BenefitRequestItemIntegrationModel): Bundle {
        val benefitRequest = BenefitZiadost()
        benefitRequest.id = benefitRequestItemModel.id
        benefitRequest.meno = benefitRequestItemModel.firstName
        benefitRequest.priezvisko = benefitRequestItemModel.lastName
        benefitRequest.finalnyStav = benefitRequestItemModel.isFinal
        // The raw request state value is turned into the app's state enum here; what an unknown
        // value maps to is decided by fromValue.
        benefitRequest.kodStavZiadosti = EKodStavZiadosti.fromValue(benefitRequestItemModel.requestState)
        benefitRequest.stavZiadosti = benefitRequestItemModel.requestStateText
        benefitRequest.datumZiadosti = benefitRequestItemModel.requestDate
        benefitRequest.druhBenefitu = benefitRequestItemModel.benefitKind
        benefitRequest.typBenefitu = benefitRequestItemModel.benefitType
        benefitRequest.datumUhrady = benefitRequestItemModel.dateOfPayment
        // A null sum stays null. A non-null sum is converted through its string form, so a value
        // whose text is 12.5 becomes BigDecimal 12.5 with scale 1.
        benefitRequest.sumaPozadovana =
            benefitRequestItemModel.requestedSum?.let {
                BigDecimal("${benefitRequestItemModel.requestedSum}")
            }
        benefitRequest.datumSpracovania = benefitRequestItemModel.dateOfProcessing
        benefitRequest.sumaSchvalena =
            benefitRequestItemModel.acceptedSum?.let {
                BigDecimal("${benefitRequestItemModel.acceptedSum}")
            }
        benefitRequest.vyjadrenie = benefitRequestItemModel.resolution
        benefitRequest.odpovede = benefitRequestItemModel.answers
        // The same null-preserving string conversion is used for the plain amount.
        benefitRequest.suma =
            benefitRequestItemModel.amount?.let { BigDecimal("${benefitRequestItemModel.amount}") }
        benefitRequest.akciaStorno = benefitRequestItemModel.canBeCanceled
        benefitRequest.akciaReklamacia = benefitRequestItemModel.canBeClaimed
        benefitRequest.akciaPrilohaPP = benefitRequestItemModel.isAttachment
        benefitRequest.datumNarodenia = benefitRequestItemModel.birthDay
        // Returns the Bundle built by the fragment, so any change to its keys stays in one place.
        return CFragmentClaimRequestDetailHome.prepareBundle(benefitRequest)
    }
}
