package com.telleza.ce.vszp.patient.presentation.ui.cards

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.CovidPassPdfDownloadUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadAllCardsUseCase
import com.telleza.ce.vszp.patient.presentation.model.InsuranceCardItemState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingContract
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingViewModel
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.insuranceCard.InsuranceCardDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import testsupport.idleUntil
import testsupport.tap
import java.util.concurrent.TimeUnit

/** The Cards tab's jobs through the use cases its view models call (CardsViewModel, CovidPassDetailViewModel) and the new-card form. */
@RunWith(HostRunner::class)
class CardsTest {

    private val owner = 2400100001L

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    /**
     * Reified, so each call site fixes the type that Koin resolves.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Unwraps Success. Any other result throws AssertionError, with the result in its message.
     */
    private fun <T> Result<T>.value(): T = (this as? Result.Success ?: throw AssertionError("failed: $this")).value

    @Test
    fun familyInsuranceCardsAndCovidPassesLoad() {
        val output = runBlocking { get<LoadAllCardsUseCase>().execute() }

        // getInsuranceCardResult returns null for an unknown id, so !! fails the test when the
        // owner has no entry.
        val section = output.getInsuranceCardResult(owner)!!.value().data as CardSectionModel.InsuredSectionModel
        assertEquals(2, section.insuranceCards.size)
        assertEquals(3, output.getCovidCardResult(owner)!!.value().data.size)
        assertTrue(output.getInsuranceCardResult(2400100003L)!!.value().data is CardSectionModel.InsuredSectionModel)
    }

    @Test
    fun insuranceCardShowsFullScreen() {
        // As CardsViewModel builds the item when a card is tapped.
        val section = runBlocking { get<LoadAllCardsUseCase>().execute() }
            .getInsuranceCardResult(owner)!!.value().data as CardSectionModel.InsuredSectionModel
        // Only Slovak cards are shown full screen here; first throws when the owner has none.
        val card = section.insuranceCards.filterIsInstance<InsuranceCardModel.InsuranceCardSlovakModel>().first()
        val item = InsuranceCardItemState(card, section.insuredLevelUpdatedTime, section.insuredLevelString)

        // setup() drives the bare activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, InsuranceCardDetailFragment().apply { arguments = InsuranceCardDetailFragment.createArguments(item) })
            .commitNow()
        // Moves the main looper's clock 500 ms forward, so delayed UI work is run before the text
        // is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertTrue(texts(activity.window.decorView).containsAll(listOf(card.name, card.insuredId)))
    }

    /**
     * A ViewRootForTest is a Compose root and is read through its semantics. A ViewGroup is
     * searched child by child. Any other view adds nothing, so plain TextViews are not collected.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes this node's Text values, a list because merged text can hold several, then descends
     * into the unmerged children depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun covidPassPdfIsDownloaded() {
        val file = runBlocking { get<CovidPassPdfDownloadUseCase>().execute("URN:UVCI:01:SK:7F2A1C0001") }.value()!!

        assertTrue(file.exists())
        // "%PDF" is the PDF file signature. copyOf(4) pads a shorter file with zero bytes, so a
        // file under four bytes fails here too.
        assertEquals("%PDF", file.readBytes().copyOf(4).decodeToString())
    }

    /** The new-card form opens (its period note styles parts of its sentence), and a card sent by letter is requested. */
    @Test
    fun newInsuranceCardIsRequestedForDelivery() {
        // The Cards tab has loaded (and stored) the cards before its button opens the form.
        runBlocking { get<LoadAllCardsUseCase>().execute() }
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.navigate(Phase2Screen.CardsFormScreen)
        val root = activity.window.decorView
        // The taps run in form order: the reason field, the lost-card reason, the delivery field,
        // delivery by letter, then the submit button.
        for (text in listOf(R.string.card_issuing_reason_hint, R.string.card_issuing_reason_lost, R.string.card_issuing_delivery_hint,
                R.string.card_issuing_delivery_letter, R.string.card_issuing_btn)) tap(root, activity.getString(text))

        // The success title in the screen text marks that the request came back.
        idleUntil { activity.getString(R.string.card_issuing_success_title) in texts(root) }
        val person = BackendStandIn.state().getAsJsonArray("persons").map { it as JsonObject }
            .first { it.get("poistenecId").asLong == owner }
        // The newest card record, the last in preukazy, must carry the state code the request
        // creates.
        assertEquals("VY", person.getAsJsonArray("preukazy").last().asJsonObject.get("kodStavDokladu").asString)
    }

    /** Lets the main looper run what is due now (the clock stands still, so no delay ends) until the condition holds. */
    private fun idleNowUntil(condition: () -> Boolean) {
        // A 10-second wall-clock deadline; the looper's own clock is not advanced.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // The short sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(10)
        }
        // Fails if the deadline passed without the condition ever holding.
        assertTrue(condition())
    }

    /** Another person picked on the Cards tab before its first load starts (within 300 ms) still gets the cards. */
    @Test
    fun cardsLoadForAPersonPickedRightAfterTheTabOpens() {
        // Creating the view model starts the tab's first load; the person is switched before any
        // delay ends.
        val cards = get<CardsViewModel>()
        idleNowUntil { cards.viewState.value.selectedUser != null }
        runBlocking { get<UserRepository>().changeSelectedUser(2400100003L) }
        // The switch has reached the view model once its selected person has the new id.
        idleNowUntil { cards.viewState.value.selectedUser?.vszpId == 2400100003L }

        // Here idleUntil may let delayed work run, so the pending load can finish.
        idleUntil { !cards.insuranceCards.value.isLoading }
        assertTrue(cards.insuranceCards.value is InsuranceCardState.InsuranceCardDataState)
    }

    /** Picking another person on the new-card form offers each person once. */
    @Test
    fun newCardFormListsEachPersonOnceAfterAnotherIsPicked() {
        runBlocking { get<LoadAllCardsUseCase>().execute() }
        val form = get<CardIssuingViewModel>()
        // UserData lists the people the form offers; the count is kept to compare after the
        // switch.
        val people = form.effect.awaitEffect<CardIssuingContract.Effect.UserData>().users.size
        assertTrue(people > 0)

        // Switching the person makes the form send UserData again.
        runBlocking { get<UserRepository>().changeSelectedUser(2400100003L) }
        val again = form.effect.awaitEffect<CardIssuingContract.Effect.UserData>()
        assertEquals(2400100003L, again.selectedUser.vszpId)
        // The same count shows the list was rebuilt, not added to, so no person appears twice.
        assertEquals(people, again.users.size)
    }
}
