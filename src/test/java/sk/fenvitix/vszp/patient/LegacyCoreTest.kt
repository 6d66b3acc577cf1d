/*
 * Exercises the legacy core under Robolectric, with CApplication as the application and its Dagger
 * component reached through CApplication.getComponent. One test writes a version-1 database by
 * hand, opens it through the module's provider, and checks that the users, the selected user and
 * the schema come out right. Two tests build a NetworkBoundResourceTempCache whose call never
 * emits and feed ApiResponse errors straight into parseErrorFromApiResponse. Another seeds old
 * preferences and runs the migration twice, and the last points the "vszp.backend" property at a
 * local HttpServer and syncs the config. Room work runs on a single background executor.
 */
package sk.fenvitix.vszp.patient

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.database.connection.CDatabase
import sk.fenvitix.vszp.patient.di.module.CModuleDatabase
import sk.fenvitix.vszp.patient.integration.service.AppExecutors
import sk.fenvitix.vszp.patient.integration.service.api.ApiResponse
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode
import sk.fenvitix.vszp.patient.integration.service.resource.NetworkBoundResourceTempCache

/**
 * The rules of the legacy core that the legacy screens rest on: the database migrations, the error
 * handling of the repository calls, the preference migration run at start and a repository call
 * reaching the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CApplication::class)
class LegacyCoreTest {

    /**
     * This is the test application, a CApplication because of the Config annotation on the class.
     */
    private val app: CApplication = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use asks CApplication for the component again instead of keeping
     * one.
     */
    private val component get() = CApplication.getComponent(app)
    private val background = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        // shutdownNow interrupts a task that is still running. The property is cleared because
        // system properties are process-wide, and the config test sets it.
        background.shutdownNow()
        System.clearProperty("vszp.backend")
    }

    /** Room refuses queries on the main thread. */
    private fun <T> onBackground(block: () -> T): T = background.submit(Callable { block() }).get()

    @Test
    fun databaseOfVersion1MigratesToTheCurrentSchemaAndKeepsItsUsers() {
        // The hand-built tables go into the file the provider must open. The assertions on users 5
        // and 6 pass only if the migrated database is this same file.
        val file = app.getDatabasePath("vszp_patient.db").apply { parentFile?.mkdirs() }
        // This is the schema at version 1, with three tables and t_doctor referencing t_emergency.
        // Of the inserted rows, user 5 has c_selected 1 and user 6 has c_selected 0.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `t_user` (`_id` INTEGER NOT NULL, `c_name` TEXT, `c_surname` TEXT, `c_birthId` TEXT, `c_vszpId` INTEGER, `c_subjectId` INTEGER, `c_is_owner` INTEGER NOT NULL, `c_selected` INTEGER NOT NULL DEFAULT 0, `c_image` BLOB, PRIMARY KEY(`_id`))")
            db.execSQL("CREATE TABLE `t_emergency` (`_id` INTEGER NOT NULL, `c_fk_user_id` INTEGER NOT NULL, `c_blood_group` TEXT, `c_chronic_diseases` TEXT, `c_alergies` TEXT, `c_medicaments` TEXT, `c_phone` TEXT, `c_mobile` TEXT, `c_notes` TEXT, PRIMARY KEY(`_id`))")
            db.execSQL("CREATE TABLE `t_doctor` (`_id` TEXT NOT NULL, `c_fk_emergency_id` INTEGER NOT NULL, `c_name` TEXT NOT NULL, `c_expertise` TEXT NOT NULL, `c_phone` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`c_fk_emergency_id`) REFERENCES `t_emergency`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)")
            db.execSQL("INSERT INTO t_user VALUES (5, 'Jana', 'Nová', '8551011234', 77, 88, 1, 1, NULL)")
            db.execSQL("INSERT INTO t_user VALUES (6, 'Eva', 'Nová', '1555011234', 78, 89, 0, 0, NULL)")
            // Setting the SQLite user_version to 1 makes Room treat the file as version 1 and run
            // the migrations from there.
            db.version = 1
        }
        val preferences = component.preferences

        // The module's provider is package-private; the test calls it as Dagger does.
        val database = CModuleDatabase::class.java.getDeclaredMethod("providesDatabase", CApplication::class.java, preferences.javaClass)
            .apply { isAccessible = true }.invoke(CModuleDatabase(), app, preferences) as CDatabase
        // Opening runs the migrations 1 -> 14 and checks the result against the current schema.
        val users = onBackground { database.openHelper.writableDatabase; database.daoUser().users }

        // Both rows must survive. The ids are sorted first, so their order in the result does not
        // matter.
        assertEquals(listOf(5L, 6L), users.map { it.id }.sorted())
        assertEquals("Jana", users.first { it.id == 5L }.name)
        // The preference must end at 5, the user whose c_selected was 1 in the version-1 rows.
        assertEquals(5L, preferences.userPrefs.selectedUserId)
        // This queries sqlite_master directly: after migration the database must have no
        // t_notification table.
        onBackground {
            database.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE name = 't_notification'").use { assertFalse(it.moveToFirst()) }
        }
        database.close()
    }

    @Test
    fun errorsOfCallsMapToTheirErrorCodes() {
        // createCall returns a MutableLiveData that never emits, so only parseErrorFromApiResponse
        // is exercised.
        val resource = object : NetworkBoundResourceTempCache<Void>(AppExecutors(), component.restAdapter, component.keyStore, component.bus) {
            override fun createCall(): LiveData<ApiResponse<Void>> = MutableLiveData()
        }
        // Builds a Retrofit error response with the given status code and a body typed
        // application/json.
        fun error(code: Int, body: String) = ApiResponse(Response.error<Void>(code, body.toResponseBody("application/json".toMediaType())))

        // A list of codes: the first one counts.
        assertEquals(EErrorCode.EMERGENCY_CARD_MISSING_DATA, resource.parseErrorFromApiResponse(error(404, """[{"code":"exception.NotFound.err"},{"code":"other"}]""")))
        // A single error key.
        assertEquals(EErrorCode.EMERGENCY_CARD_MISSING_DATA, resource.parseErrorFromApiResponse(error(400, """{"error":"exception.NotFound.err"}""")))
        // No usable body.
        assertEquals(EErrorCode.GENERAL, resource.parseErrorFromApiResponse(error(500, "Internal Server Error")))
        // No response at all.
        assertEquals(EErrorCode.NO_CONNECTION, resource.parseErrorFromApiResponse(ApiResponse(IOException("offline"))))
    }

    @Test
    fun serviceRegistrationInvalidStateMapsToItsOwnErrorCode() {
        val resource = object : NetworkBoundResourceTempCache<Void>(AppExecutors(), component.restAdapter, component.keyStore, component.bus) {
            override fun createCall(): LiveData<ApiResponse<Void>> = MutableLiveData()
        }
        // The key sits under "error", as in the single-key case of the previous test, but it must
        // map to a code of its own.
        val body = """{"error":"sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.invalid-state"}"""

        assertEquals(EErrorCode.SERVICE_ACTIVATION_INVALID_STATE,
            resource.parseErrorFromApiResponse(ApiResponse(Response.error<Void>(400, body.toResponseBody("application/json".toMediaType())))))
    }

    @Test
    fun preferenceMigrationMovesTheDeviceIdAndRemovesTheOldKeys() {
        // The old user preference file is opened by name and seeded before the migration runs.
        // commit() writes synchronously, so migrate sees the values.
        val userPrefs = app.getSharedPreferences("sk.fenvitix.vszp.patient.user_preference", android.content.Context.MODE_PRIVATE)
        userPrefs.edit().putString("device_id", "old-device").putLong("selected_user", 5L).commit()

        component.preferenceMigration.migrate()

        assertEquals("old-device", component.authPreferences.deviceId)
        assertFalse(userPrefs.contains("device_id"))
        // Other user settings stay.
        assertEquals(5L, component.preferences.userPrefs.selectedUserId)

        // A device id the new store already holds is kept.
        userPrefs.edit().putString("device_id", "older-device").commit()
        // Running migrate again must leave the device id in the new store unchanged and still
        // remove the key from the old file.
        component.preferenceMigration.migrate()
        assertEquals("old-device", component.authPreferences.deviceId)
        assertFalse(userPrefs.contains("device_id"))
    }

    @Test
    fun configFromTheBackendUpdatesThePreferences() {
        // Holds the path and the apiEventType header of each request, in order of arrival.
        val requests = mutableListOf<Pair<String, String?>>()
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests += exchange.requestURI.path to exchange.requestHeaders.getFirst("apiEventType")
                // Every path gets the same JSON body, so the assertions on requests are what pin
                // down the path that was called.
                val body = """{"priznakPlatbyMenu":true,"poistenecPrihlaskaUrl":"http://127.0.0.1/prihlaska","odstavky":[]}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // The test expects the backend base URL to be taken from this property; the assertion
            // on requests below fails if the call goes anywhere else.
            System.setProperty("vszp.backend", "http://127.0.0.1:${server.address.port}/")

            // runBlocking is needed because syncConfig is a suspend function; the assertions run
            // only after it returns.
            runBlocking { component.configRepository.syncConfig() }

            // Exactly one request must arrive: to /api/v2/config, with no apiEventType header.
            assertEquals(listOf("/api/v2/config" to null), requests)
            // The response fields must reach the user preferences: priznakPlatbyMenu as
            // menuPayments, and poistenecPrihlaskaUrl as the prihlaska URL.
            assertTrue(component.preferences.userPrefs.menuPayments)
            assertEquals("http://127.0.0.1/prihlaska", component.preferences.userPrefs.getPrihlaskaUrl(app))
        } finally {
            // The server is stopped in finally with no delay, so a failed assertion still frees
            // the port.
            server.stop(0)
        }
    }
}
