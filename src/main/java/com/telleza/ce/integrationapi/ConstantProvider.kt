/*
 * Contract for configuration values supplied by the implementer: server URLs, file and certificate
 * locations, build version and flavor. It also loads the platform and logging-cloud credentials.
 * Among the loaders only loadHuaweiApiKey may return null, so callers must handle its absence.
 */
package com.telleza.ce.integrationapi

import com.telleza.ce.integrationapi.model.ProductFlavor

interface ConstantProvider {
    val baseUrl: String
    val onboardingUrl: String
    val fileAuthority: String
    val certificatesAssetsDirectory: String
    val dnNameDecoded: String
    val versionName: String
    val productFlavor: ProductFlavor
    val dotLicence: Int
    fun loadHmsAppId(): String
    fun loadHuaweiApiKey(): String? // Huawei
    fun loadLoggingCloudUrl(): String
    fun loadLoggingCloudApi(): String
    fun loadLoggingCloudAuthorization(): String
}
