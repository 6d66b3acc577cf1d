package sk.fenvitix.vszp.patient.ui.fragment.innearby

import androidx.lifecycle.MutableLiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy
import sk.fenvitix.vszp.patient.repository.CRepository
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsDetail
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsMap
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.await
import testsupport.App

/** Legacy providers: the list (from my examinations / rating) and its detail, and the map root, as their presenters call CRepository. */
@RunWith(standin.HostRunner::class)
class InNearbyTest {

    private lateinit var repository: CRepository

    @Before
    fun setUp() {
        App.start()
        repository = LegacySession.signIn()
    }

    @After
    fun tearDown() = App.stop()

    /** The examination's provider codes list it near the user; its detail carries the contacts. */
    @Test
    fun providerOfAnExaminationListedThenItsDetail() {
        val lazy = CLazy<CRequestPzsList, List<Pzs>>(CLazy.DEFAULT_PAGE_SIZE)
        lazy.request = CRequestPzsList.CBuilder().setKodyNZ("P98765432101").setLat(48.14).setLon(17.10).create()
        val list = repository.getPzsList(MutableLiveData(lazy)).await().data!!.data
        assertEquals(listOf("Ambulancia VLD Kováčová s.r.o."), list.map { it.nazov })

        val detail = repository.getPzsDetail(CRequestPzsDetail(list.single().id)).await().data!!
        assertEquals("P98765432101", detail.id)
        assertTrue(detail.kontaktneUdaje.isNotEmpty())
    }

    /** The map root offers the expertise groups for its search and shows the providers inside the visible region. */
    @Test
    fun mapShowsProvidersOfTheVisibleRegion() {
        assertTrue(repository.odbornost.await().data!!.any { it.nazov == "Všeobecný lekár" })
        val region = CRequestPzsMap.CBuilder().setTopLat(48.2).setBottomLat(48.1).setLeftLon(17.0).setRightLon(17.2).create()
        val objects = repository.getPzsMap(region).await().data!!.objects
        assertEquals(3, objects.size)
    }
}
