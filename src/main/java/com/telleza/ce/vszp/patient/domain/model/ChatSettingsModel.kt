/*
 * Holds chat settings; only the welcome-message flag must be passed, and every other field
 * defaults to null.
 */
package com.telleza.ce.vszp.patient.domain.model

internal data class ChatSettingsModel(
    val sendWelcomeMessage: Boolean?,
    val startStoryId: Int? = null,
    val userGuid: String? = null,
    val customData: List<CustomDataItem>? = null,
    val hostSiteUrl: String? = null
)
