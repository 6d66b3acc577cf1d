package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.MenuItemState
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.BranchScreenType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.HealthServiceProvidersScreenType
import com.telleza.ce.vszp.patient.data.networking.di.NAMED_PUBLIC_API_RETROFIT
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testsupport.idleUntil
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan
import standin.HostRunner
import testsupport.App
import testsupport.views
import testsupport.texts
import testsupport.tap

/** Each provider screen type gets its view model from Koin as the fragment asks for it, and lists the stand-in's places. */
@RunWith(HostRunner::class)
class HealthServiceProvidersTest {

    @After
    fun tearDown() = App.stop()

    /** The first page the screen's pager asks for (the pager calls the delegate's paging use case with the filter). */
    @Suppress("UNCHECKED_CAST")
    private fun firstPage(type: HealthServiceProvidersScreenType<*, *>): List<BranchPharmacyState> {
        val viewModel = GlobalContext.get().get<HealthServiceProvidersViewModel<*, *, *>> { parametersOf(type) }
        assertEquals(type, viewModel.healthServiceProvidersScreenType)
        val page = viewModel.delegate.pagingUseCase as suspend (Any, Int, Int) -> Result<List<BranchPharmacyState>>
        val result = runBlocking { page(viewModel.filter.value, 0, 20) }
        assertTrue("$type: $result", result is Result.Success)
        return (result as Result.Success).value
    }

    /** Nearby providers, insurer branches, pharmacies and e-prescription pharmacies (one app start a test class: startup runs once a process). */
    @Test
    fun providerListsListTheStandInsPlaces() {
        App.start()
        val nearby = firstPage(HealthServiceProvidersScreenType.NearbyList(showHamburgerMenu = true))
        assertTrue(nearby.any { it is BranchPharmacyState.Pharmacy && it.item.title == "Ambulancia VLD Kováčová s.r.o." })
        val branches = firstPage(HealthServiceProvidersScreenType.Branch(BranchScreenType.BRANCH_LIST, returnData = false))
        assertTrue(branches.any { it is BranchPharmacyState.Branch && it.item.branchName == "Pobočka Bratislava" })
        val pharmacies = firstPage(HealthServiceProvidersScreenType.Pharmacies())
        assertTrue(pharmacies.isNotEmpty() && pharmacies.all { it is BranchPharmacyState.Pharmacy && it.item.healthServiceType == HealthServiceProviderType.Pharmacy.value })
        assertTrue(firstPage(HealthServiceProvidersScreenType.PharmaciesEReceipt()).isNotEmpty())
    }

    /** The loyalty partners taking online appointments (the loyalty-program detail opens this list), for the signed-in user. */
    @Test
    fun partnerListListsProvidersTakingOnlineAppointments() {
        App.start()
        App.signIn()
        val partners = firstPage(HealthServiceProvidersScreenType.PartnerList())
        assertTrue(partners.isNotEmpty() && partners.all { it is BranchPharmacyState.Pharmacy && it.isPartnerList })
    }

    /**
     * On a Huawei device (HMS Core installed, no Google services): the drawer's nearby screen, its map tab, shows the
     * providers in view as markers; a marker's info window opens the provider's detail.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onAHuaweiDeviceTheMapShowsTheProvidersAndOpensOne() {
        App.start()
        val activity = App.home()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        })
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.Nearby().screen!!)
        val root = activity.window.decorView
        tap(root, activity.getString(R.string.pharmacies_tab_map))

        idleUntil { views(root).any { it is MapView && it.width > 0 } }
        val mapView = views(root).filterIsInstance<MapView>().single()
        var map: HuaweiMap? = null
        mapView.getMapAsync { map = it }
        idleUntil { map != null }
        // Where Lekáreň Sever (Košice, far from the others) lies on the map (Web Mercator, as a map projects); its marker
        // stands on that point.
        val (x, y) = run {
            val region = map!!.projection.visibleRegion.latLngBounds
            fun mercator(lat: Double) = ln(tan(PI / 4 + Math.toRadians(lat) / 2))
            val x = mapView.width * (21.2577 - region.southwest.longitude) / (region.northeast.longitude - region.southwest.longitude)
            val y = mapView.height * (mercator(region.northeast.latitude) - mercator(48.721)) /
                (mercator(region.northeast.latitude) - mercator(region.southwest.latitude))
            x.toFloat() to y.toFloat() - 5
        }
        val background = Color.rgb(0xE8, 0xEE, 0xF2)
        // Markers are asked for before and after the camera moves; each answer redraws them, closing an info window.
        val calls = (GlobalContext.get().get<Retrofit>(named(NAMED_PUBLIC_API_RETROFIT)).callFactory() as OkHttpClient).dispatcher
        idleUntil { calls.runningCallsCount() == 0 }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        idleUntil { draw(mapView).getPixel(x.toInt(), y.toInt()) != background }
        tapAt(mapView, x, y)
        // Its info window (white) opens above the marker; a tap on it opens the detail.
        val frame = draw(mapView)
        val window = (y.toInt() downTo 0).firstOrNull { frame.getPixel(x.toInt(), it) == Color.WHITE }
            ?: throw AssertionError("no info window over the marker")
        tapAt(mapView, x, window - 4f)
        idleUntil { "Lekáreň Sever" in texts(root) }
        assertTrue(texts(root).toString(), "Lekáreň Sever" in texts(root))
    }

    private fun draw(v: View): Bitmap {
        ShadowLooper.idleMainLooper()
        return Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
    }

    private fun tapAt(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }
}
