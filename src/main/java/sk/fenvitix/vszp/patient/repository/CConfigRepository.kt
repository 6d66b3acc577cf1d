/*
 * Fetches the remote config on the IO dispatcher and applies it locally: a present maintenance
 * list replaces every stored maintenance row, and two optional fields update user preferences. A
 * thrown network call, an unsuccessful response or a null body ends the sync quietly with nothing
 * changed. The dependencies are field-injected lateinit properties, so syncConfig needs injection
 * to have run first.
 */
package sk.fenvitix.vszp.patient.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import sk.fenvitix.vszp.patient.database.connection.CDatabase
import sk.fenvitix.vszp.patient.database.persistent.model.CMaintenance
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMaintenance
import sk.fenvitix.vszp.patient.util.CVszpUtils
import timber.log.Timber

class CConfigRepository @Inject constructor() {

    @Inject
    lateinit var database: CDatabase

    @Inject
    lateinit var preferences: CAppPreferences

    @Inject
    lateinit var restAdapter: CRestAdapter

    /**
     * Download the config and update maintenances and user preferences.
     */
    suspend fun syncConfig() {
        withContext(Dispatchers.IO) {
            val response: Response<ResponseMaintenance?>

            try {
                // execute() is a blocking Retrofit call, which is why the whole body runs under
                // Dispatchers.IO.
                response = restAdapter.vszpApi.config.execute()
            } catch (exception: Exception) {
                Timber.tag(TAG).e(exception, "Cannot execute maintenance request.")
                return@withContext
            }

            if (!response.isSuccessful) {
                // request was not successful, do nothing.
                return@withContext
            }

            // A null body also skips the preference updates at the end.
            val body = response.body() ?: return@withContext
            // A null list keeps the stored rows, while an empty list deletes them all and adds
            // none.
            body.odstavky?.let { responseMaintenances ->
                val maintenances = mutableListOf<CMaintenance>()
                for (responseMaintenance in responseMaintenances) {
                    val maintenance = CMaintenance().apply {
                        idDay = responseMaintenance.denId
                        day = responseMaintenance.den
                        dayShort = responseMaintenance.denSkrateny
                        timeFrom = CVszpUtils.parseDateTime(responseMaintenance.casOd)
                        timeTo = CVszpUtils.parseDateTime(responseMaintenance.casDo)
                    }

                    maintenances.add(maintenance)
                }

                val dao = database.daoMaintenance()

                // An exception from either call is logged and the sync still continues to the
                // preference updates.
                try {
                    dao.deleteAll()
                    dao.addMaintenances(maintenances)
                } catch (exception: Exception) {
                    Timber.tag(TAG).e(exception, "Cannot update maintenances.")
                }
            }

            // Each preference is written only when its field is present, so an absent field keeps
            // the earlier value.
            body.poistenecPrihlaskaUrl?.let { url -> preferences.userPrefs.setPrihlaskaUrl(url) }
            body.isPriznakPlatbyMenu?.let { isActive -> preferences.userPrefs.menuPayments = isActive }
        }
    }

    companion object {
        private const val TAG = "CConfigRepository"
    }
}
