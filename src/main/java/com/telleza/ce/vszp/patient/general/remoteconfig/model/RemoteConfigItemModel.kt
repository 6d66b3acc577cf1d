/*
 * One language's remote text entry, where language, title and message are required and action,
 * buttonTitle and minAge may be null.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigItemModel(
    val language: String,
    val title: String,
    val message: String,
    val action: String?,
    val buttonTitle: String?,
    val minAge: Int?
)
