package sk.fenvitix.vszp.patient.ui.fragment.wallet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.util.Pair
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkNavigate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import retrofit2.Response
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.events.CEventAddMemberSuccess
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostPriloha
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClen
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClenPotvrdenie
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitMini
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupina
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupinaIban
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitZiadost
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZastupovanaOsoba
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.repository.CRepository
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletInfo
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletSelect
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.await
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.CFragmentRefund
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader
import standin.BackendStandIn
import testsupport.App
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.views
import java.time.LocalDate

/** The family benefit wallet (legacy screens), as their presenters call CRepository. */
@RunWith(standin.HostRunner::class)
class WalletTest {

    private lateinit var repository: CRepository
    private val year = LocalDate.now().year
    private val wife = 2400100002L
    private val son = 2400100003L

    @Before
    fun setUp() {
        App.start()
        repository = LegacySession.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private fun group() = repository.getBenefitSkupina(year).await().data!!

    private fun wallet(): JsonObject = BackendStandIn.state().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonObject("penazenka")

    private fun person(id: Long): JsonObject = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
        .first { it["poistenecId"].asLong == id }

    @Test
    fun walletShowsTheFamilyGroupAndItsYearlySums() {
        val years = repository.benefitSumarRok.await().data!!
        assertEquals(year, years.single { it.isDefault() == true }.year)
        val group = group()
        assertEquals(100.0, group.skupina.sumaBenefit.toDouble(), 0.0)
        assertEquals(listOf(2400100001L, son), group.zoznams.map { it.poistenecId })
        assertEquals(3, repository.getBenefitMiniSumar(year).await().data!!.zoznam.size)
    }

    @Test
    fun createAFamilyGroupWithAnIbanAndAnEntrustedPerson() {
        wallet().add("skupina", null)
        wallet().add("zoznam", com.google.gson.JsonArray())
        val entrusted = repository.benefitGroupZastup.await().data!!.single { it.poistenecId == son }

        val request = RequestBenefitSkupina().apply {
            iban = "SK8975000000000012345671"
            zastupovaneOsoby = listOf(BenefitZastupovanaOsoba().apply { setPoistenecId(entrusted.poistenecId); setTyp(entrusted.typ) })
        }
        assertEquals(Status.SUCCESS, repository.postCreateGroup(request).await().status)
        val group = group()
        assertEquals("SK8975000000000012345671", group.skupina.iban)
        assertEquals(listOf(2400100001L, son), group.zoznams.map { it.poistenecId })
    }

    @Test
    fun addAMemberByBirthNumberThenRemoveThem() {
        val member = RequestBenefitClen().apply { setMeno("Mária"); setPriezvisko("Nováková"); setRc("8857214321"); setEmail("maria@example.sk"); setMobil("+421905000111") }
        assertTrue(repository.postBenefitClen(member, true).await().data!!.isResult)
        val added = group().zoznams.single { it.poistenecId == wife }

        assertEquals(Status.SUCCESS, repository.deleteBenefitClen(added.id).await().status)
        assertFalse(group().zoznams.any { it.poistenecId == wife })
    }

    @Test
    fun aMemberWhoIsNotInsuredHereCannotBeAdded() {
        val stranger = RequestBenefitClen().apply { setMeno("Eva"); setPriezvisko("Malá"); setRc("9001011234"); setEmail("eva@example.sk"); setMobil("+421905000222") }
        assertEquals(Status.ERROR, repository.postBenefitClen(stranger, true).await().status)
        assertEquals(2, group().zoznams.size)
    }

    @Test
    fun acceptAnInvitationAndCoverAnUninsuredMember() {
        // The son's membership waits for this account's confirmation.
        val row = wallet().getAsJsonArray("zoznam").map { it.asJsonObject }.first { it["poistenecId"].asLong == son }
        row.addProperty("stavKod", "P")
        row.addProperty("akciaPotvrdit", true)
        val invitation = group().zoznams.single { it.isAkciaPotvrdit }
        assertEquals(Status.SUCCESS, repository.postBenefitClenPotvrdenie(RequestBenefitClenPotvrdenie().apply { isPotvrdenie = true }, invitation.id).await().status)
        assertEquals("A", group().zoznams.single { it.poistenecId == son }.stavKod)

        // The wife has no cover of her own yet: she joins the mini wallet with the account's IBAN.
        person(wife).getAsJsonObject("penazenkaMini").addProperty("priznakPenazenkaMini", false)
        val summary = repository.getBenefitMiniSumar(year).await().data!!
        assertFalse(summary.zoznam.single { it.poistenecId == wife }.isPriznakPenazenkaMini)
        val mini = RequestBenefitMini().apply { poistenecId = wife; iban = summary.iban; rok = year }
        assertEquals(Status.SUCCESS, repository.postBenefitMini(mini).await().status)
        assertTrue(repository.getBenefitMiniSumar(year).await().data!!.zoznam.single { it.poistenecId == wife }.isPriznakPenazenkaMini)
    }

    @Test
    fun changeTheGroupIban() {
        val request = RequestBenefitSkupinaIban().apply { iban = "SK5009000000000123123123"; rok = year }
        assertEquals(Status.SUCCESS, repository.postEditIban(request).await().status)
        assertEquals("SK5009000000000123123123", group().skupina.iban)
    }

    @Test
    fun claimABenefitRefundWithAReceipt() {
        // Type → benefit: the son's member row and the group wallet's benefit types.
        val member = repository.getBenefitZiadostSumar(year).await().data!!.zoznam.single { it.poistenecId == son }
        val type = repository.getBenefitZiadostTyp(member.id, year).await().data!!.first()
        // Receipt check.
        val check = BenefitZiadostKontrola().apply {
            clenId = member.id; pzsIco = "36987654"; benefitKod = type.kod; datumUhrady = System.currentTimeMillis() - 86_400_000
            sumaUhradena = "45"; sumaPozadovana = "40"; rok = year
        }
        assertTrue(repository.postBenefitZiadostKontrola(check).await().data!!.isVysledok)
        // Attachments: uploaded as the attachment screen does, then the request.
        val uploadId = upload(type.prilohy[0].kod)
        val request = RequestBenefitZiadost().apply {
            clenId = check.clenId; pzsIco = check.pzsIco; benefitKod = check.benefitKod; datumUhrady = check.datumUhrady
            sumaUhradena = check.sumaUhradena; sumaPozadovana = check.sumaPozadovana; rok = year
            prilohy = listOf(BenefitZiadostPriloha().apply { setKodTypPrilohy(type.prilohy[0].kod); setUploadId(uploadId) })
        }
        assertEquals(Status.SUCCESS, repository.postBenefitZiadost(request).await().status)
        val filed = BackendStandIn.state().getAsJsonArray("ziadosti").map { it.asJsonObject }.last()
        assertEquals(son, filed["poistenecId"].asLong)
        assertEquals("OCKO", filed["benefitKod"].asString)
    }

    /** The wallet by its link (as Home's banner opens it): only the loaded year's page shows the refund button; maxi opens the claim's first step. */
    @Test
    fun theWalletsRefundButtonOpensAGroupClaim() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        idleUntil { shownScreen(activity) != null }
        DeeplinkNavigate("vszp://wallet", { activity.navigate(it) }, false, true)
        val buttons = { views(activity.window.decorView).filter { it.id == R.id.fragment_wallet_list_refund_button && it.isShown } }
        idleUntil { buttons().isNotEmpty() }
        idleUntil(3_000) { false }
        // The pager's neighbouring year page (never resumed, never loaded) keeps its button hidden.
        assertEquals(1, buttons().size)
        buttons().single().performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_WALLET_SELECT") != null }
        (activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_WALLET_SELECT") as CDialogFragmentWalletSelect)
            .requireView().findViewById<View>(R.id.dialog_wallet_select_maxi).performClick()
        idleUntil { shownScreen(activity) is CFragmentRefund }
        assertTrue(shownScreen(activity) is CFragmentRefund)
    }

    /** The wallet by its link: a member added (as the add-member screen reports it), the reloaded manager row counts them. */
    @Test
    fun theManagerRowCountsAnAddedMember() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        idleUntil { shownScreen(activity) != null }
        DeeplinkNavigate("vszp://wallet", { activity.navigate(it) }, false, true)
        val counts = { views(activity.window.decorView).filter { it.id == R.id.item_wallet_manager_members && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { counts().isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.fragment_wallet_members, 2, 5)), counts())
        val member = RequestBenefitClen().apply { setMeno("Mária"); setPriezvisko("Nováková"); setRc("8857214321"); setEmail("maria@example.sk"); setMobil("+421905000111") }
        assertTrue(repository.postBenefitClen(member, true).await().data!!.isResult)
        CApplication.getComponent(activity).bus.post(CEventAddMemberSuccess())
        val three = listOf(activity.getString(R.string.fragment_wallet_members, 3, 5))
        idleUntil { counts() == three }
        assertEquals(three, counts())
    }

    private fun upload(code: String): Long {
        var uploaded: Long? = null
        val context = GlobalContext.get().get<Context>()
        val callback = object : IAttachmentUploader {
            override fun getContext() = context
            override fun showProgressDialog(shown: Boolean) {}
            override fun showFileUploadError(refreshable: Boolean) = throw AssertionError("upload failed")
            override fun showFileUploadError(refreshable: Boolean, message: String?) = throw AssertionError("upload failed")
            override fun showUploadSuccess(response: Response<ResponseUpload>) {}
            override fun showUploadSuccess(response: Response<ResponseUpload>, message: String?) { uploaded = response.body()!!.id }
        }
        val part = MultipartBody.Part.createFormData("file", "blok.jpg", byteArrayOf(-1, -40, -1, -32).toRequestBody("image/jpeg".toMediaType()))
        CAttachmentUploader(CApplication.getComponent(context).restAdapter, callback).uploadAttachment("benefit_0", Pair.create(code, part))
        idleUntil { uploaded != null }
        return uploaded ?: throw AssertionError("no upload")
    }

    @Test
    fun walletInfoExplainsBothWallets() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CDialogFragmentWalletInfo.newInstance(year).show(activity.supportFragmentManager, CDialogFragmentWalletInfo.TAG_DIALOG_WALLET_INFO)
        idleUntil(3_000) { false }
        val dialog = activity.supportFragmentManager.findFragmentByTag(CDialogFragmentWalletInfo.TAG_DIALOG_WALLET_INFO)!!.requireView()
        // The mini wallet's page and the family wallet's page, which ends with the link to more information.
        val shown = texts(dialog)
        assertTrue(shown.contains(activity.getString(R.string.dialog_wallet_mini_info_2023_title)))
        assertTrue(shown.contains(activity.getString(R.string.dialog_wallet_info_text13)))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
