package sk.fenvitix.vszp.patient.integration.redesign

import android.content.Context
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.backendUrl
import com.telleza.ce.integrationapi.model.ProductFlavor

/**
 * Values the new code reads from the app. Every URL comes from backendUrl.
 */
class ConstantProviderImpl(private val context: Context) : ConstantProvider {

    override val baseUrl: String
        get() = backendUrl

    override val onboardingUrl: String
        get() = backendUrl + "onboarding/"

    /** The FileProvider authority the legacy code shares files with. */
    override val fileAuthority: String = "sk.vszp.vszp.file.authority"

    /** Read only for the VSZP_PROD flavor. */
    override val certificatesAssetsDirectory: String = "certificates"

    /** No extra certificate subject is accepted. */
    override val dnNameDecoded: String = ""

    override val versionName: String = "8.10.14"

    override val productFlavor: ProductFlavor = ProductFlavor.VSZP_DEMO

    /** The raw resource dot_licence; 0 when the app holds none. */
    override val dotLicence: Int
        get() = context.resources.getIdentifier("dot_licence", "raw", context.packageName)

    /** HMS Core's app id (agconnect-services.json's app_id): a placeholder, as the other services' ids (res/values/services.xml). */
    override fun loadHmsAppId(): String = "100000000"

    override fun loadHuaweiApiKey(): String? = null

    override fun loadLoggingCloudUrl(): String = backendUrl + "logging/"

    override fun loadLoggingCloudApi(): String = loadLoggingCloudUrl()

    override fun loadLoggingCloudAuthorization(): String = ""
}
