package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkNavigate
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EStavCode
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLieku
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostPriloha
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostStorno
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail.CFragmentClaimRequestDetailItem
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.await
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.ownerId
import standin.BackendStandIn
import testsupport.App
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.views

/** Claims & requests (legacy), as their presenters call CRepository. */
@RunWith(standin.HostRunner::class)
class ClaimsWithRequestsTest {

    /**
     * by lazy defers sign-in until a test first uses it, which is after App.start. A test signing
     * in as another account makes its own local repository.
     */
    private val repository by lazy { LegacySession.signIn() }
    /**
     * Reading this also signs in, since it uses the lazy repository.
     */
    private val owner by lazy { repository.ownerId() }

    @Before
    fun setUp() = App.start()

    @After
    fun tearDown() = App.stop()

    private fun fileMedicamentClaim() {
        val claim = ReklamaciaLieku().apply {
            kodLieku = "0012345"
            nazovLieku = "Euthyrox 50"
            // The reason code is the first claim reason of change type rlk. first throws if the
            // backend offers none.
            kodDovoduReklamacie = repository.claimReason.await().data!!.first { it.kodTypZmenyZiadosti == EKodTypZmeny.rlk }.kod
            textReklamacie = "Liek som nevybral."
        }
        // The claim is filed for the owner as change type rlk, with null as the last argument. Any
        // status other than success fails the calling test.
        assertEquals(Status.SUCCESS, repository.sendClaim(owner, EKodTypZmeny.rlk, claim, null).await().status)
    }

    @Test
    fun fileAClaimThenItIsListedAndMarksTheMedicament() {
        // The owner starts with no claims, so single() below sees only the claim filed here.
        assertTrue(repository.getClaims(owner).await().data!!.isEmpty())
        fileMedicamentClaim()
        // A claim (its detail's title reads the type).
        assertEquals(EClaimType.REX, repository.getClaims(owner).await().data!!.single().claimType)
        // The medicament code from the claim is now flagged as claimed.
        assertEquals(true, repository.getClaimStateMedicament(owner, "0012345", null, null).await().data!!.priznakReklamacia)
    }

    /** A doctor's claim form (from My doctors) preselects the doctor's reason. */
    @Test
    fun aDoctorsClaimPreselectsTheDoctorsReason() {
        // Not also the default: only a doctor's claim picks it.
        BackendStandIn.state().getAsJsonArray("dovodyReklamacie").map { it.asJsonObject }.first { it["kod"].asString == "NML_RVS" }
            .addProperty("defaultZobrazenie", false)
        val activity = App.home()
        // App.home opens the signed-in main screen. navigateFromMenu then opens My doctors, as the
        // drawer would.
        activity.navigateFromMenu(ScreenType.HOME, MenuSubItemState.Doctors().screen!!)
        // The claim button is found by id among the shown views. It exists only once the doctors'
        // list has drawn.
        val claim = { views(activity.window.decorView).firstOrNull { it.id == R.id.item_my_doctor_claim && it.isShown } }
        idleUntil { claim() != null }
        claim()!!.performClick()
        val reason = { activity.findViewById<TextView>(R.id.fragment_claim_form_text_claim_reason)?.text.toString() }
        // This waits for the form's reason field to read the doctor's reason, set once the reasons
        // have loaded.
        idleUntil { reason() == "Lekára som si nevybral" }
        assertEquals("Lekára som si nevybral", reason())
    }

    /** jan.novak's requests header (he manages his wallet): the balance and the pending sum, each under its title; the member's sum stays hidden. */
    @Test
    fun theRequestsHeaderShowsTheManagersSumsAlone() {
        val activity = App.home()
        // The screen is opened through the deeplink handler, with navigation going to the
        // activity.
        DeeplinkNavigate("vszp://claims-requests", { activity.navigate(it) }, false, true)
        // A hidden or missing view reads as empty, so each check fails on hidden text as well as
        // on absent text.
        val text = { id: Int -> activity.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString().orEmpty() }
        idleUntil { text(R.id.fragment_base_user_list_claim_requests_sum_one).isNotEmpty() }
        assertEquals(activity.getString(R.string.fragment_base_user_list_claim_requests_title_one), text(R.id.fragment_base_user_list_claim_requests_title_one))
        assertTrue(text(R.id.fragment_base_user_list_claim_requests_sum_two).isNotEmpty())
        // The single-sum view must exist, since findViewById is not null-checked here, yet it must
        // be hidden.
        assertFalse(activity.findViewById<TextView>(R.id.fragment_base_user_list_claim_requests_sum).isShown)
    }

    @Test
    fun claimDetailThenDeleteIt() {
        fileMedicamentClaim()
        val claim = repository.getClaims(owner).await().data!!.single()
        // The detail fetched by the listed claim's id must be that same claim.
        assertEquals(claim.id, repository.getClaimDetail(claim.id, false).await().data!!.id)
        // The detail deletes a change of the claim (its request's id); the claim goes with its last change.
        assertEquals(Status.SUCCESS, repository.deleteNotification(claim.ziadosti.single().id).await().status)
        // The claim had one change, so deleting it leaves no claims.
        assertTrue(repository.getClaims(owner).await().data!!.isEmpty())
    }

    @Test
    fun benefitRequestsListDetailAndState() {
        // Requests are fetched for the current year with an empty list as the last argument. The
        // seeded request is then picked by its id.
        val requests = repository.getClaimRequests(owner, LocalDate.now().year, emptyList()).await().data!!
        val request = requests.single { it.id == 66001L }
        assertEquals("Schválená", repository.getClaimRequest(request.id).await().data!!.stavZiadosti)
        // Only the call's status is checked, not the data it returns.
        assertEquals(Status.SUCCESS, repository.getStavSpracovania(request.id).await().status)
    }

    @Test
    fun anOpenRequestTakesAnAttachmentAndCanBeCancelled() {
        // The first seeded request is edited in place in the backend state to enable its cancel
        // and attachment actions.
        val seeded = BackendStandIn.state().getAsJsonArray("ziadosti")[0] as JsonObject
        seeded.addProperty("akciaStorno", true)
        seeded.addProperty("akciaPrilohaPP", true)
        // Order matters here: the attachment is added while the request is still open, and only
        // then is it cancelled.
        assertEquals(Status.SUCCESS, repository.postZiadostPriloha(66001L, ZiadostPriloha().apply { uploadId = 5L }).await().status)
        assertEquals(Status.SUCCESS, repository.postZiadostStorno(66001L, ZiadostStorno().apply { poznamka = "Omyl" }).await().status)
        assertEquals("Stornovaná", repository.getClaimRequest(66001L).await().data!!.stavZiadosti)
        // The list draws each request by a state it knows.
        assertNotNull(repository.getClaimRequests(owner, LocalDate.now().year, emptyList()).await().data!!.single { it.id == 66001L }.kodStavZiadosti)
        // A request cancelled once cannot be cancelled again.
        assertEquals(Status.ERROR, repository.postZiadostStorno(66001L, ZiadostStorno()).await().status)
    }

    /** An attachment sent from an open request's detail is added to it once: coming back to the detail's tab sends nothing again. */
    @Test
    fun anAttachmentSentFromARequestsDetailIsAddedOnce() {
        val seeded = BackendStandIn.state().getAsJsonArray("ziadosti")[0] as JsonObject
        seeded.addProperty("akciaPrilohaPP", true)
        val activity = App.home()
        DeeplinkNavigate("vszp://claims-requests", { activity.navigate(it) }, false, true)
        // The row whose number text reads the seeded request's id.
        val row = { views(activity.window.decorView).firstOrNull { it.id == R.id.item_claim_request_text_number && (it as TextView).text == "66001" } }
        idleUntil { row() != null }
        // It walks up to the RecyclerView's direct child, the item view itself, and clicks it.
        generateSequence(row()) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // The resumed detail item among the screen's child fragments, since the pager can keep
        // more than one.
        val detail = { shownScreen(activity)?.childFragmentManager?.fragments?.filterIsInstance<CFragmentClaimRequestDetailItem>()?.firstOrNull { it.isResumed } }
        idleUntil { detail() != null }
        // The upload hands its file back, then the same button sends it.
        detail()!!.setUploadedAttachment(ResponseUpload().apply { id = 5L; nazov = "doklad.pdf" })
        activity.findViewById<View>(R.id.fragment_claim_request_detail_item_button_attachment).performClick()
        // This counts the attachments of type PP stored on the seeded request in the backend
        // state.
        val sent = { seeded.getAsJsonArray("prilohy").count { (it as JsonObject)["kodTypPrilohy"].asString == "PP" } }
        idleUntil { sent() == 1 }
        val tabs = activity.findViewById<ViewPager>(R.id.fragment_claim_request_detail_home_view_pager)
        // Switching to the other tab and back gives the detail a chance to send again. Each wait
        // uses a condition that never holds, so it runs its full 2 s.
        tabs.currentItem = 1
        idleUntil(2_000) { false }
        tabs.currentItem = 0
        idleUntil(2_000) { false }
        // After the tab round trip, the request still holds just the one attachment.
        assertEquals(1, sent())
    }

    @Test
    fun insurerNoticesAreListedWithTheirDetail() {
        // The seed holds exactly one notice for this owner.
        val notice = repository.getNotifications(owner).await().data!!.single()
        assertEquals("Oznámenie o zmene platiteľa poistného", notice.typName)
        assertEquals("Zmenu platiteľa sme zaevidovali.", repository.getDetailOznamenia(notice.id, false).await().data!!.odpoved)
    }

    /** A bank-connection notice still registered (eva.horvathova's in the seed) is withdrawn from its detail. */
    @Test
    fun aRegisteredBankConnectionNoticeIsWithdrawn() {
        // These local values shadow the fields, so this test runs as another seeded account.
        val repository = LegacySession.signIn("eva.horvathova")
        val owner = repository.ownerId()
        val notice = repository.getNotifications(owner).await().data!!.single()
        // The notice's only change must be a bank-connection change in state E before it is
        // withdrawn.
        val change = repository.getDetailOznamenia(notice.id, false).await().data!!.ziadosti.single()
        assertEquals(EKodTypZmeny.bs, change.zmena.typZmeny)
        assertEquals(EStavCode.E, change.stavCode)
        // The detail's cancel button sends the change's id.
        assertEquals(Status.SUCCESS, repository.deleteNotification(change.id).await().status)
        // With its change withdrawn, the notice leaves the owner's list.
        assertTrue(repository.getNotifications(owner).await().data!!.isEmpty())
        // The detail, reloaded, finds the record gone and goes back to its list.
        assertEquals(EErrorCode.NOTIFICATION_NO_RECORD_FOUND, repository.getDetailOznamenia(notice.id, false).await().errorCode)
    }

    /** The complaint about a provider (report_fragment, from the legacy provider detail) reaches the backend. */
    @Test
    fun reportAProvider() {
        // The provider id and text are sent with null as the last argument. The text must then
        // appear among the complaints stored in the backend state.
        assertEquals(Status.SUCCESS, repository.postPzsReklamacia("P98765432101", "Ambulancia bola zatvorená.", null).await().status)
        assertTrue(BackendStandIn.state().getAsJsonArray("reklamacie").toString().contains("Ambulancia bola zatvorená."))
    }
}
