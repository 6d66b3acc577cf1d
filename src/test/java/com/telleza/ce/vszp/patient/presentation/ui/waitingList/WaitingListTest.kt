/*
 * Exercises the waiting-list screens after a sign-in: the main list and detail through their Koin
 * view models, and the introduction and main screen through RedesignMainActivity under
 * Robolectric. Expected values come from the first cakacieListiny entry of the person with
 * poistenecId 2400100001 in BackendStandIn's state, with dates formatted as the screens show them.
 * Activity tests first load the Remote Config file named by the vszp.remoteconfig system property,
 * which tearDown clears. Compose nodes are found and clicked through the semantics tree with the
 * private clickable and texts helpers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainFragment
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainViewModel
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.runMainUntil
import testsupport.shownScreen

/** The waiting-list introduction, my waiting lists and a list's detail with its PDF, signed in, through the screens' view models. */
@RunWith(HostRunner::class)
class WaitingListTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() {
        App.stop()
        // Cleared after every test because mainWithWaitingLists sets it and a system property
        // outlives the test.
        System.clearProperty("vszp.remoteconfig")
    }

    private fun stored(): JsonObject = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
        .first { it.get("poistenecId").asLong == 2400100001L }.getAsJsonArray("cakacieListiny")[0].asJsonObject

    /**
     * Formats the stored epoch millis in the system zone as d.M.yyyy, so a single-digit day or
     * month prints with no leading zero; the zone matters because the same millis can fall on
     * another day elsewhere.
     */
    private fun plannedDate() = DateTimeFormatter.ofPattern("d.M.yyyy")
        .format(Instant.ofEpochMilli(stored().get("predpokladanyDatumPoskytnutiaPlanZS").asLong).atZone(ZoneId.systemDefault()))

    /** The main screen, with the waiting lists switched on by Remote Config (RemoteConfigFetcherWorker fetches it off the main thread). */
    private fun mainWithWaitingLists(): RedesignMainActivity {
        // The property names the config file before the fetch; fetchAndActivate is awaited on a
        // separate thread with a 20-second limit because Tasks.await throws on the main thread,
        // and join makes handleRemoteConfig finish before the activity is built.
        System.setProperty("vszp.remoteconfig", "stubs/firebase-config/remoteconfig-waitinglist.json")
        val config = GlobalContext.get().get<RemoteConfigManager>()
        thread { Tasks.await(config.fetchAndActivate(), 20L, TimeUnit.SECONDS); config.handleRemoteConfig() }.join()
        return Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
    }

    /**
     * Waits for DataState so callers can cast contentState without checking.
     */
    private fun mainScreen(): WaitingListMainViewModel = GlobalContext.get().get<WaitingListMainViewModel>().also { main ->
        runMainUntil { main.contentState.value is WaitingListMainContract.ContentState.DataState }
    }

    @Test
    fun myWaitingListsAreListedByPlannedYear() {
        val data = (mainScreen().contentState.value as WaitingListMainContract.ContentState.DataState).data

        // single() also asserts that the per-year map holds exactly one item across all years.
        val item = data.values.flatten().single()
        assertEquals(stored().get("id").asString, item.id)
        assertEquals(plannedDate(), item.datePlanned)
    }

    @Test
    fun aWaitingListOpensItsDetailAndPdf() {
        val main = mainScreen()
        val item = (main.contentState.value as WaitingListMainContract.ContentState.DataState).data.values.flatten().single()
        // The click's first effect must be a Navigate to a Detail screen; its id and
        // selectedUserVszpId become the detail view model's parameters.
        val screen = (main.firstEffect { main.setEvent(WaitingListMainContract.Event.ItemClicked(item)) }
            as WaitingListMainContract.Effect.Navigate).screen as Phase2Screen.WaitingList.Detail

        val detail = GlobalContext.get().get<WaitingListDetailViewModel> { parametersOf(screen.id, screen.selectedUserVszpId) }
        runMainUntil { detail.detailContentState.value is WaitingListDetailContract.DetailContentState.DataContent }
        val shown = (detail.detailContentState.value as WaitingListDetailContract.DetailContentState.DataContent).data
        assertEquals(plannedDate(), shown.datePlanned)
        assertEquals(stored().get("nazovDiagnozy").asString, shown.diagnosis)
        assertEquals(item.state, shown.state)

        val pdf = detail.firstEffect { detail.setEvent(WaitingListDetailContract.Event.OpenPdfClick) } as WaitingListDetailContract.Effect.Pdf
        // The first five bytes of the returned file must be the PDF signature.
        assertEquals("%PDF-", pdf.file.readBytes().decodeToString(0, 5))
    }

    @Test
    fun theIntroductionLeadsToMyWaitingLists() {
        val activity = mainWithWaitingLists()
        // runCatching turns a throw from findNavController into null, so polls made before the
        // navigation graph is attached do not fail the test.
        fun destination() = runCatching { activity.findNavController(R.id.content_layout).currentDestination?.id }.getOrNull()

        activity.navigate(MenuSubItemState.WaitingList().screen!!)
        runMainUntil { destination() == Phase2Screen.WaitingList.IntroductionScreen.screenType.resId }
        val button = activity.getString(R.string.waiting_list_introduction_button_navigate)
        // The button is composed after navigation, so the clickable node is awaited before its
        // OnClick action is invoked directly.
        runMainUntil { clickable(activity.window.decorView, button) != null }
        clickable(activity.window.decorView, button)!!.config[SemanticsActions.OnClick].action!!()

        runMainUntil { destination() == Phase2Screen.WaitingList.MainScreen.screenType.resId }
    }

    /** A waiting list with no planned date yet leaves no year to show: my waiting lists open with no year's tab, not a crash. */
    @Test
    fun aWaitingListWithoutAPlannedDateOpensMyWaitingLists() {
        // Removes the planned date from the object stored() returns before any screen is opened.
        stored().remove("predpokladanyDatumPoskytnutiaPlanZS")
        val activity = mainWithWaitingLists()
        fun main() = shownScreen(activity) as? WaitingListMainFragment

        // What the screen throws while it draws reaches the main thread's handler (on a phone: the app crashes).
        val crashes = mutableListOf<Throwable>()
        // The handler collects exceptions instead of letting them end the thread; finally resets
        // it so later tests get the default handling.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            activity.navigate(Phase2Screen.WaitingList.MainScreen)
            runMainUntil { main()?.viewModel?.contentState?.value is WaitingListMainContract.ContentState.DataState }
            // The screen draws the state it got.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }

        // The missing date must yield an empty data map, and nothing may have been thrown while
        // the screen drew.
        assertEquals(emptyMap<Int, Any>(), (main()!!.viewModel.contentState.value as WaitingListMainContract.ContentState.DataState).data)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The clickable compose node that shows [text]. */
    private fun clickable(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> clickable(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Children are searched before the node itself, so the deepest clickable node whose subtree
     * shows the text wins over its clickable ancestors.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }

    /**
     * Gathers the node's own Text values followed by those of every descendant, from the unmerged
     * tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
