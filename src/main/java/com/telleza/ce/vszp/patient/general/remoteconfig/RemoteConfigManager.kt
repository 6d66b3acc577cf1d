/*
 * Reads Firebase Remote Config values and turns each feature's pair of an enable flag and a JSON
 * payload into a result published through a read-only StateFlow. fetchAndActivate configures and
 * starts the fetch. handleRemoteConfig then reads whatever values are active at the moment it is
 * called, so it reflects fetched data only when run after that task completes. Each handler parses
 * its payload with Moshi and replaces its flow's Loading value with an available or not-available
 * result. The companion functions skip the flows and read single values straight from the shared
 * Remote Config instance.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig

import com.telleza.ce.vszp.patient.R
import com.telleza.ce.vszp.patient.general.remoteconfig.model.ChatBotRemoteConfigModel
import com.telleza.ce.vszp.patient.general.remoteconfig.model.ChatBotRemoteConfigResult
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import com.telleza.ce.vszp.patient.general.remoteconfig.model.HomeNotificationResult
import com.telleza.ce.vszp.patient.general.remoteconfig.model.MaintenanceResult
import com.telleza.ce.vszp.patient.general.remoteconfig.model.RemoteConfigModel
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteConfigManager(
        private val minimumFetchIntervalInSeconds: Long,
        private val moshi: Moshi
) {
    /**
     * Resolved on first use, so constructing the manager does not touch Firebase until a fetch or
     * read happens.
     */
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Each feature keeps a private mutable flow written only by its handler and exposes a
     * read-only view. All four stay Loading until handleRemoteConfig runs.
     */
    private val _maintenanceResult = MutableStateFlow<MaintenanceResult>(MaintenanceResult.Loading)
    val maintenanceResult: StateFlow<MaintenanceResult> = _maintenanceResult

    private val _covidPassResult = MutableStateFlow<CovidPassResult>(CovidPassResult.Loading)
    val covidPassResult: StateFlow<CovidPassResult> = _covidPassResult

    private val _homeNotificationResult = MutableStateFlow<HomeNotificationResult>(HomeNotificationResult.Loading)
    val homeNotificationResult: StateFlow<HomeNotificationResult> = _homeNotificationResult

    private val _chatBotConfigResult = MutableStateFlow<ChatBotRemoteConfigResult>(ChatBotRemoteConfigResult.Loading)
    val chatBotConfigResult: StateFlow<ChatBotRemoteConfigResult> = _chatBotConfigResult

    /**
     * The fetch times out after 5 seconds. Within the minimum interval, Firebase serves cached
     * values instead of contacting the server. Defaults from the XML resource cover keys the
     * server does not send. The returned task's Boolean is true only when newly fetched values
     * were activated.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
                .setFetchTimeoutInSeconds(5)
                .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig.fetchAndActivate()
    }

    /**
     * Runs synchronously on the caller's thread. If one handler throws, the handlers after it
     * never run and their flows keep their previous value.
     */
    fun handleRemoteConfig() {
        handleBigQuery()
        handleMaintenance()
        handleCovidPass()
        handleHomeNotification()
        handleChatBotConfig()
    }

    /**
     * Forwards the flag to Firebase Cloud Messaging. A key with no server value or default reads
     * as false, which turns the export off.
     */
    private fun handleBigQuery() {
        val isBigQueryLoggingEnabled = remoteConfig[BIG_QUERY_FIREBASE_LOGGING_ENABLED].asBoolean()
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(isBigQueryLoggingEnabled)
    }

    private fun handleMaintenance() {
        val maintenanceRemoteConfigModel = readRemoteConfigData(
                enableKey = MAINTENANCE_ENABLED,
                jsonKey = MAINTENANCE
        ) { json ->
            convertToRemoteConfigModel(json)
        }

        // A null model means either the flag was false or the JSON parsed to null. Both cases hide
        // the maintenance screen.
        if (maintenanceRemoteConfigModel == null) {
            _maintenanceResult.value = MaintenanceResult.MaintenanceScreenNotAvailable
        } else {
            _maintenanceResult.value = MaintenanceResult.MaintenanceScreenAvailable(maintenanceRemoteConfigModel)
        }
    }

    /**
     * The flag here is a "disabled" flag, so the mapping is inverted. With covidPassDisabled true
     * and a parsable message, the flow gets CovidPassNotAvailable(model). With the flag false, it
     * gets CovidPassAvailable.
     */
    private fun handleCovidPass() {
        val covidPassRemoteConfigModel = readRemoteConfigData(
                enableKey = COVID_PASS_DISABLED,
                jsonKey = COVID_PASS_MESSAGE
        ) { json ->
            convertToRemoteConfigModel(json)
        }

        if (covidPassRemoteConfigModel == null) {
            _covidPassResult.value = CovidPassResult.CovidPassAvailable
        } else {
            _covidPassResult.value = CovidPassResult.CovidPassNotAvailable(covidPassRemoteConfigModel)
        }
    }

    /**
     * Follows the same flag-then-JSON pattern as maintenance, using the keys as they are named in
     * the companion.
     */
    private fun handleHomeNotification() {
        val homeNotificationRemoteConfigModel = readRemoteConfigData(
                enableKey = HOME_NOTIFICATION_ENABLED,
                jsonKey = HOME_NOTIFICATION
        ) { json ->
            convertToRemoteConfigModel(json)
        }

        if (homeNotificationRemoteConfigModel == null) {
            _homeNotificationResult.value = HomeNotificationResult.HomeNotificationNotAvailable
        } else {
            _homeNotificationResult.value = HomeNotificationResult.HomeNotificationAvailable(homeNotificationRemoteConfigModel)
        }
    }

    /**
     * Parses into the chat bot model type rather than the shared RemoteConfigModel.
     */
    private fun handleChatBotConfig() {
        val chatBotRemoteConfigModel = readRemoteConfigData(
                enableKey = CHAT_BOT_ENABLED,
                jsonKey = CHAT_BOT_CONFIG
        ) { json ->
            convertToChatBotConfigModel(json)
        }

        if (chatBotRemoteConfigModel == null) {
            _chatBotConfigResult.value = ChatBotRemoteConfigResult.ChatBotNotAvailable
        } else {
            _chatBotConfigResult.value = ChatBotRemoteConfigResult.ChatBotAvailable(chatBotRemoteConfigModel)
        }
    }


    /**
     * The JSON key is read only when the flag is true. For example, with maintenanceEnabled false,
     * the maintenance payload is never parsed and the result is null. A null result from convert
     * is passed through unchanged.
     */
    private fun <T> readRemoteConfigData(enableKey: String, jsonKey: String, convert: (String) -> T?): T? {
        val isEnabled = remoteConfig[enableKey].asBoolean()
        if (isEnabled) {
            val configJson = remoteConfig[jsonKey].asString()
            return convert(configJson)
        }
        return null
    }

    /**
     * Moshi returns null for a JSON null literal. Malformed JSON throws, and the exception
     * propagates out of handleRemoteConfig.
     */
    private fun convertToRemoteConfigModel(json: String): RemoteConfigModel? {
        return moshi.adapter(RemoteConfigModel::class.java).fromJson(json)
    }

    private fun convertToChatBotConfigModel(json: String): ChatBotRemoteConfigModel? {
        return moshi.adapter(ChatBotRemoteConfigModel::class.java).fromJson(json)
    }

    companion object {
        private const val BIG_QUERY_FIREBASE_LOGGING_ENABLED = "deliveryMetricsExportToBigQueryEnabled"
        private const val MAINTENANCE_ENABLED = "maintenanceEnabled"
        private const val MAINTENANCE = "maintenance"
        private const val HOME_NOTIFICATION = "homeNotification2"
        private const val HOME_NOTIFICATION_ENABLED = "homeNotificationEnabled2"
        private const val CHAT_BOT_ENABLED = "chatbotEnabled"
        private const val CHAT_BOT_CONFIG = "chatbotConfigProd"
        private const val COVID_PASS_DISABLED = "covidPassDisabled"
        private const val COVID_PASS_MESSAGE = "covidPassMessage"
        private const val IS_WAITING_LIST_FEATURE_ENABLES = "waitingListEnabled"
        private const val PATIENT_GUIDE_ENABLED = "pacientAssistantEnabled"
        private const val PATIENT_GUIDE_URL = "pacientAssistantUrl"

        /**
         * These functions need no manager instance and update no flow. They return the currently
         * activated value or the XML default, and a missing boolean key reads as false.
         */
        fun isWaitingListEnabled(): Boolean {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_WAITING_LIST_FEATURE_ENABLES)
        }

        fun isPatientGuideEnabled(): Boolean {
            return FirebaseRemoteConfig.getInstance().getBoolean(PATIENT_GUIDE_ENABLED)
        }

        fun patientGuideUrl(): String {
            return FirebaseRemoteConfig.getInstance().getString(PATIENT_GUIDE_URL)
        }
    }
}
