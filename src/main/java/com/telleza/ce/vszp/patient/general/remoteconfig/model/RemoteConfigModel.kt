/*
 * Remote config payload: an optional list of per-language item entries.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigModel(val languageProperties: List<RemoteConfigItemModel>?)
