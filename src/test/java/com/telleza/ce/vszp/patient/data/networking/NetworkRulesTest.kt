/*
 * Starts the app's Koin graph with App.start in each test and stops it afterwards. Two tests parse
 * a LenientList of MarketingBannerResponse with the app's Moshi: elements that are null, miss
 * nadpis or have a wrongly typed field are dropped, and the rest are kept. One test feeds thrown
 * errors to NetworkCallFactory.apiCall and checks the Result failure and error code it returns.
 * The last signs in, expires the newest session's access token in BackendStandIn's state, and
 * expects a use case to succeed with a new token.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.qualifier.named
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import kotlin.concurrent.thread
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingBannerResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App

/** The rules of the networking layer that the jobs' calls rest on. */
@RunWith(HostRunner::class)
class NetworkRulesTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun aLenientListDropsTheElementsThatDoNotParseAndKeepsTheRest() {
        App.start()
        val moshi = GlobalContext.get().get<Moshi>()
        val adapter: JsonAdapter<LenientList<MarketingBannerResponse>> =
            moshi.adapter(Types.newParameterizedType(LenientList::class.java, MarketingBannerResponse::class.java))

        // Of four elements, the second lacks nadpis and the third is null, so only ids 1 and 3
        // remain; a null text does not drop the fourth.
        val banners = adapter.fromJson(
            """[{"ctaUrl":"u1","file":"f1","id":1,"nadpis":"First"},
                {"ctaUrl":"u2","file":"f2","id":2},
                null,
                {"ctaUrl":"u3","file":"f3","id":3,"nadpis":"Third","text":null}]"""
        )!!

        assertEquals(listOf(1L, 3L), banners.map { it.id })
    }

    @Test
    fun aLenientListSkipsAnElementWhoseFieldHasTheWrongType() {
        App.start()
        val moshi = GlobalContext.get().get<Moshi>()
        val adapter: JsonAdapter<LenientList<MarketingBannerResponse>> =
            moshi.adapter(Types.newParameterizedType(LenientList::class.java, MarketingBannerResponse::class.java))

        var banners: List<MarketingBannerResponse>? = null
        // On its own thread: a reader that stops advancing would loop forever.
        val parsing = thread(isDaemon = true) {
            banners = adapter.fromJson(
                """[{"ctaUrl":"u1","file":"f1","id":"one","nadpis":"First"},
                    {"ctaUrl":"u2","file":"f2","id":2,"nadpis":"Second"}]"""
            )
        }
        // join waits at most 10 s. If parsing never ends, banners stays null and the assertion
        // fails instead of blocking the run.
        parsing.join(10_000)

        // The element whose id is a string is skipped, and parsing goes on to the next one,
        // leaving only id 2.
        assertEquals(listOf(2L), banners?.map { it.id })
    }

    @Test
    fun failedCallsBecomeFailuresCarryingTheBackendsErrorCode() {
        App.start()
        val calls = GlobalContext.get().get<NetworkCallFactory>()
        val mapper = GlobalContext.get().get<NetworkErrorMapper>(named("NAMED_GENERAL_ERROR_MAPPER"))
        // Dispatchers.Unconfined starts the block in the calling thread and runBlocking returns
        // its Result, so each failure is checked synchronously.
        fun failing(error: Throwable) = runBlocking { calls.apiCall(Dispatchers.Unconfined, { throw error }, mapper) }
        fun http(code: Int, body: String) =
            HttpException(Response.error<Unit>(code, body.toResponseBody("application/json".toMediaType())))

        // A 404 whose JSON error key is recognised maps to that key's specific code.
        val known = failing(http(404, """{"error":"exception.NotFound.err"}"""))
        assertEquals(NetworkErrorCode.EMERGENCY_CARD_MISSING_DATA, (known as Result.Failure.RemoteFailure.HttpFailure).errorCode)
        // A body that is not JSON still gives an HttpFailure, with GENERAL as the code.
        val unreadable = failing(http(500, "<html>Internal Server Error</html>"))
        assertEquals(NetworkErrorCode.GENERAL, (unreadable as Result.Failure.RemoteFailure.HttpFailure).errorCode)
        // An IOException becomes a ConnectionFailure rather than an HttpFailure.
        assertTrue(failing(IOException("offline")) is Result.Failure.RemoteFailure.ConnectionFailure)
    }

    @Test
    fun anExpiredAccessTokenIsRenewedAndTheCallRepeated() {
        App.start()
        App.signIn()
        // The last entry is the session that signIn just created. The test relies on this object
        // being the live state, so setting accessExpires to 0 expires that token.
        val session = BackendStandIn.state().getAsJsonArray("sessions").map { it.asJsonObject }.last()
        val expired = session.get("accessToken").asString
        session.addProperty("accessExpires", 0)

        val account = runBlocking { GlobalContext.get().get<LoadMyAccountUseCase>().execute() }

        assertTrue(account is Result.Success)
        // Reading the same session object after the call shows that its token was replaced while
        // the call ran.
        assertNotEquals(expired, session.get("accessToken").asString)
    }
}
