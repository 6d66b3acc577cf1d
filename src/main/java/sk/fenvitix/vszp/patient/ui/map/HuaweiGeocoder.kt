/*
 * Turns a coordinate into one readable place string by POSTing it as JSON to the Huawei Site API
 * reverse-geocode service. Small local wrapper classes read fields from each returned site. A scan
 * by preferred place type then picks which site to describe. A non-200 status, an empty result or
 * any thrown exception gives null. The call does blocking network I/O.
 */
package sk.fenvitix.vszp.patient.ui.map

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Maps each element of the named array through creator. A missing field, or one that is not an
 * array, gives an empty list instead of an error.
 */
private fun <T> JSONObject.arrayToList(name: String, creator: (Any) -> T): List<T> {
    optJSONArray(name)?.let { array ->
        return List(array.length()) { idx ->
            val item = array[idx]
            creator(item)
        }
    }
    return emptyList()
}

fun huaweiReverseGeocode(lat: Double, lon: Double): String? {
    class Address(val js: JSONObject) {
        val subAdminArea: String
            get() = js.optString("subAdminArea")
        val tertiaryAdminArea: String
            get() = js.optString("tertiaryAdminArea")
        val adminArea: String
            get() = js.optString("adminArea")
        val country: String
            get() = js.optString("country")
    }

    class Poi(val js: JSONObject) {
        /**
         * Parsed once, on first access, because the preference loop may read it once for each
         * type.
         */
        val hwPoiTypes: List<String> by lazy { js.arrayToList("hwPoiTypes") { it as String } }
    }

    class Site(val js: JSONObject) {
        val poi = Poi(js.getJSONObject("poi"))
        val address = Address(js.getJSONObject("address"))
        val name: String
            get() = js.optString("name")
        val formatAddress: String
            get() = js.optString("formatAddress")

        /**
         * Joins the name and the formatted address with a comma. Blanks are dropped and equal
         * values are collapsed, so a name and address that are both "X" give just "X".
         */
        override fun toString(): String {
            return listOfNotNull(name, formatAddress)
                .filter { it.isNotEmpty() }
                .distinct()
                .joinToString()
        }
    }

    try {
        val url = URL("https://siteapi.cloud.huawei.com/mapApi/v1/siteService/reverseGeocode?key=" + Uri.encode("YOUR_HUAWEI_API_KEY"))
        val body = JSONObject().apply {
            put(
                "location",
                JSONObject().apply {
                    put("lat", lat)
                    put("lng", lon)
                }
            )
            put("language", "sk")
        }.toString()

        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept", "application/json")
        connection.doOutput = true

        // write post body
        connection.outputStream.use { os -> os.write(body.toByteArray()) }

        // The inner try makes sure disconnect runs whether reading the reply succeeds or fails.
        return try {
            if (connection.responseCode == 200) {
                val js = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })

                val sites: List<Site> = js.arrayToList("sites") { Site(it as JSONObject) }
                if (sites.isEmpty()) {
                    null
                } else {
                    val preferredTypes = listOf("STREET", "BUSINESS_SERVICES_COMPANY")
                    // The outer loop runs over types, so a STREET site anywhere in the list beats
                    // a business site listed before it. If neither type appears, the first site is
                    // used.
                    for (type in preferredTypes) {
                        for (site in sites) {
                            if (site.poi.hwPoiTypes.contains(type)) {
                                return site.toString()
                            }
                        }
                    }
                    sites.firstOrNull()?.toString()
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
