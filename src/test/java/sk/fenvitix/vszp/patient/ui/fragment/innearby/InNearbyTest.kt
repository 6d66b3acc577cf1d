package sk.fenvitix.vszp.patient.ui.fragment.innearby

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia
import sk.fenvitix.vszp.patient.location.LocationAware
import sk.fenvitix.vszp.patient.location.LocationHuawei
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentLocationPicker
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentPzsFilter
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy
import sk.fenvitix.vszp.patient.repository.CRepository
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsDetail
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsMap
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.await
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CFragmentInNearbyDetail
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.BackendStandIn
import testsupport.App
import testsupport.idleUntil
import testsupport.views
import java.util.concurrent.TimeUnit

/** Legacy providers: the list (from my examinations / rating) and its detail, and the map root, as their presenters call CRepository; the list and detail also from the app. */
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

    /**
     * In the app: a rated visit's doctor (CFragmentRating) lists the visit's provider, its only one, and opens its detail.
     * No place is saved yet, so the list asks for one (the picker, without a map here: no Google or Huawei services) until
     * the device's GPS has a fix.
     */
    @Test
    fun fromTheAppTheVisitsProviderOpensWithItsDetail() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val nav = activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout)
        idleUntil { nav.currentDestination != null }
        ENavigationItem.IN_NEARBY_LIST.navigate(activity.menuCallback, CFragmentInNearbyList.prepareBundle(listOf("P98765432101")), true)
        val picker = { activity.supportFragmentManager.findFragmentByTag(CDialogFragmentLocationPicker.TAG_DIALOG_LOCATION_PICKER) }
        idleUntil { picker() != null }
        assertTrue(picker()!!.isAdded)

        shadowOf(activity.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.14; longitude = 17.10; accuracy = 10f })
        val name = "Ambulancia VLD Kováčová s.r.o."
        idleUntil { nav.currentDestination?.id == com.telleza.ce.vszp.patient.presentation.R.id.in_nearby_detail_fragment && activity.findViewById<TextView>(sk.fenvitix.vszp.patient.R.id.item_in_nearby_text_name)?.text?.toString() == name }
        assertEquals(com.telleza.ce.vszp.patient.presentation.R.id.in_nearby_detail_fragment, nav.currentDestination?.id)
        assertEquals(name, activity.findViewById<TextView>(sk.fenvitix.vszp.patient.R.id.item_in_nearby_text_name).text.toString())
    }

    /**
     * On a Huawei device, the list's location (a LocationAware as the list makes it) asked from HMS's fused location
     * every second: the first fix cancels the 10 s timeout, so fixes still come after it and no failure is reported.
     */
    @Test
    fun continuousHmsFixesGoOnPastTheTimeoutWithoutAFailure() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        })
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val nav = activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout)
        idleUntil { nav.currentDestination != null }
        ENavigationItem.IN_NEARBY_LIST.navigate(activity.menuCallback, CFragmentInNearbyList.prepareBundle(listOf("P98765432101")), true)
        val list = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CFragmentInNearbyList>().firstOrNull() }
        idleUntil { list() != null }

        val fixes = mutableListOf<Double>()
        var failed = false
        val provider = LocationHuawei(LocationAware(list()!!, activity, list()!!), onFailure = { failed = true }, frequencyMs = 1000) { fixes += it.latitude }
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        fun fix(lat: Double) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = 17.10; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            ShadowLooper.idleMainLooper()
        }
        ShadowLooper.idleMainLooper()
        fix(48.14)
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        fix(48.15)
        provider.cancel()
        assertFalse("onFailure after the fixes", failed)
        assertEquals(listOf(48.14, 48.15), fixes)
    }

    /** The providers' filter: "partner only" ticked in its dialog and confirmed, the screen shows the active filter. */
    @Test
    fun theFilterChosenInItsDialogReachesTheScreen() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        idleUntil { activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout).currentDestination != null }
        ENavigationItem.IN_NEARBY.navigate(activity.menuCallback, null, true)
        val filterAction = { views(activity.window.decorView).filterIsInstance<Toolbar>().firstNotNullOfOrNull { it.menu.findItem(sk.fenvitix.vszp.patient.R.id.action_in_nearby_filter) }?.actionView }
        idleUntil { filterAction() != null }
        filterAction()!!.performClick()

        val dialog = { (activity.supportFragmentManager.findFragmentByTag(CDialogFragmentPzsFilter.TAG_DIALOG_PZS_LIST) as? DialogFragment)?.dialog }
        val partner = { dialog()?.window?.decorView?.let(::views)?.lastOrNull { (it as? TextView)?.text?.toString() == activity.getString(sk.fenvitix.vszp.patient.R.string.pzs_category_partner) } }
        // The finger scrolls down to the last category.
        idleUntil {
            dialog()?.findViewById<RecyclerView>(sk.fenvitix.vszp.patient.R.id.dialog_filter_pzs_recycler)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            partner() != null
        }
        generateSequence(partner()) { it.parent as? View }.first { it.isClickable }.performClick()
        dialog()!!.findViewById<View>(sk.fenvitix.vszp.patient.R.id.dialog_filter_pzs_button_accept).performClick()

        val filterShown = { activity.findViewById<View>(sk.fenvitix.vszp.patient.R.id.filter_layout)?.isShown == true }
        idleUntil(condition = filterShown)
        assertTrue(filterShown())
    }

    /** A provider of a type the app does not know (read as no type) opens its detail; its hours row has the generic title. */
    @Test
    fun aProviderOfAnUnknownTypeOpensItsDetail() {
        BackendStandIn.state().getAsJsonArray("pzs").map { it.asJsonObject }.first { it["id"].asString == "P98765432101" }
            .addProperty("typZariadenia", "LABORATORY")
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        idleUntil { activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout).currentDestination != null }
        ENavigationItem.IN_NEARBY_DETAIL.navigate(activity.menuCallback, CFragmentInNearbyDetail.prepareBundle("P98765432101", null), true)
        val title = activity.getString(sk.fenvitix.vszp.patient.R.string.item_nearby_detail_text_opening_hours)
        val hours = { views(activity.window.decorView).any { (it as? TextView)?.text?.toString() == title && it.isShown } }
        // The finger scrolls down to the hours row.
        idleUntil { hours() || false.also { views(activity.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) } } }
        assertTrue(hours())
    }

    /** On a Huawei device (HMS Core installed) the same provider's detail marks it on its map (the default pin) and looks at it. */
    @Test
    fun onAHuaweiDeviceAProviderOfAnUnknownTypeIsMarkedOnItsMap() {
        BackendStandIn.state().getAsJsonArray("pzs").map { it.asJsonObject }.first { it["id"].asString == "P98765432101" }
            .addProperty("typZariadenia", "LABORATORY")
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        })
        idleUntil { activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout).currentDestination != null }
        ENavigationItem.IN_NEARBY_DETAIL.navigate(activity.menuCallback, CFragmentInNearbyDetail.prepareBundle("P98765432101", null), true)
        idleUntil { views(activity.window.decorView).any { it is MapView && it.width > 0 } }
        var map: HuaweiMap? = null
        views(activity.window.decorView).filterIsInstance<MapView>().single().getMapAsync { map = it }
        idleUntil { map?.cameraPosition?.zoom == 18f }
        assertEquals(18f, map!!.cameraPosition.zoom)
        assertEquals(48.1478, map!!.cameraPosition.target.latitude, 1e-6)
    }

    /** A filter's active items are the facility types it selects. */
    @Test
    fun aFiltersActiveItemsAreItsSelectedFacilityTypes() {
        val filter = CPzsFilter.CBuilder().setTypZariadenia(listOf(EPzsTypZariadenia.PHARMACY)).create()
        assertEquals(listOf(EPzsTypZariadenia.PHARMACY), filter.activeFilterItems)
    }
}
