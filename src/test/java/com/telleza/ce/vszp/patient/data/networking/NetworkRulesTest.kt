package com.telleza.ce.vszp.patient.data.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingBannerResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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

        val banners = adapter.fromJson(
            """[{"ctaUrl":"u1","file":"f1","id":1,"nadpis":"First"},
                {"ctaUrl":"u2","file":"f2","id":2},
                null,
                {"ctaUrl":"u3","file":"f3","id":3,"nadpis":"Third","text":null}]"""
        )!!

        assertEquals(listOf(1L, 3L), banners.map { it.id })
    }
}
