/*
 * Chat settings request body where only sendWelcomeMessage must be given and the other fields
 * default to null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

data class ChatSettingsRequest(
    val sendWelcomeMessage: Boolean?,
    val startStoryId: Int? = null,
    val userGuid: String? = null,
    val customData: List<CustomDataItem>? = null,
    val hostSiteUrl: String? = null,
)
