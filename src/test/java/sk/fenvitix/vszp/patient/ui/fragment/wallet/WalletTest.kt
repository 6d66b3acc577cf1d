package sk.fenvitix.vszp.patient.ui.fragment.wallet

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import kotlin.concurrent.thread

/** The family benefit wallet (legacy screens), as their presenters call CRepository. */
@RunWith(standin.HostRunner::class)
class WalletTest {

    /**
     * Assigned in setUp from LegacySession.signIn, so every test works with the repository of a
     * freshly signed-in session.
     */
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

    /**
     * Returns the first account's live wallet object, not a copy, so add or addProperty on it
     * changes what the next request returns.
     */
    private fun wallet(): JsonObject = BackendStandIn.state().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonObject("penazenka")

    /**
     * Matches on poistenecId; first throws NoSuchElementException when no seeded person has that
     * id.
     */
    private fun person(id: Long): JsonObject = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
        .first { it["poistenecId"].asLong == id }

    @Test
    fun walletShowsTheFamilyGroupAndItsYearlySums() {
        val years = repository.benefitSumarRok.await().data!!
        // single fails unless exactly one year is flagged as default, and that year must be the
        // current one.
        assertEquals(year, years.single { it.isDefault() == true }.year)
        val group = group()
        // A delta of 0.0 demands an exact match.
        assertEquals(100.0, group.skupina.sumaBenefit.toDouble(), 0.0)
        // Comparing lists checks the order of members as well as who they are.
        assertEquals(listOf(2400100001L, son), group.zoznams.map { it.poistenecId })
        // The mini summary lists three people while the group has two members, so it also covers
        // people outside the group.
        assertEquals(3, repository.getBenefitMiniSumar(year).await().data!!.zoznam.size)
    }

    @Test
    fun createAFamilyGroupWithAnIbanAndAnEntrustedPerson() {
        // Gson stores a null as JsonNull, so the account now appears to have no group and an empty
        // member list, which the create path below needs.
        wallet().add("skupina", null)
        wallet().add("zoznam", com.google.gson.JsonArray())
        // single asserts that the son is the only entrusted candidate offered.
        val entrusted = repository.benefitGroupZastup.await().data!!.single { it.poistenecId == son }

        val request = RequestBenefitSkupina().apply {
            iban = "SK8975000000000012345671"
            // The id and type are copied from the offered candidate, so the request names exactly
            // what the backend listed.
            zastupovaneOsoby = listOf(BenefitZastupovanaOsoba().apply { setPoistenecId(entrusted.poistenecId); setTyp(entrusted.typ) })
        }
        assertEquals(Status.SUCCESS, repository.postCreateGroup(request).await().status)
        val group = group()
        assertEquals("SK8975000000000012345671", group.skupina.iban)
        // After creation the group holds the same two people, in the same order, as the seeded
        // group.
        assertEquals(listOf(2400100001L, son), group.zoznams.map { it.poistenecId })
    }

    @Test
    fun addAMemberByBirthNumberThenRemoveThem() {
        val member = RequestBenefitClen().apply { setMeno("Mária"); setPriezvisko("Nováková"); setRc("8857214321"); setEmail("maria@example.sk"); setMobil("+421905000111") }
        assertTrue(repository.postBenefitClen(member, true).await().data!!.isResult)
        val added = group().zoznams.single { it.poistenecId == wife }

        // Deletion uses the member row's own id, not the person's poistenecId.
        assertEquals(Status.SUCCESS, repository.deleteBenefitClen(added.id).await().status)
        assertFalse(group().zoznams.any { it.poistenecId == wife })
    }

    @Test
    fun aMemberWhoIsNotInsuredHereCannotBeAdded() {
        val stranger = RequestBenefitClen().apply { setMeno("Eva"); setPriezvisko("Malá"); setRc("9001011234"); setEmail("eva@example.sk"); setMobil("+421905000222") }
        // A rejected person yields Status.ERROR, and the member count stays at 2, so nothing was
        // added.
        assertEquals(Status.ERROR, repository.postBenefitClen(stranger, true).await().status)
        assertEquals(2, group().zoznams.size)
    }

    @Test
    fun acceptAnInvitationAndCoverAnUninsuredMember() {
        // The son's membership waits for this account's confirmation.
        val row = wallet().getAsJsonArray("zoznam").map { it.asJsonObject }.first { it["poistenecId"].asLong == son }
        // Status code P together with the confirm action turns the son's row into a pending
        // invitation; single below checks that only this one row carries it.
        row.addProperty("stavKod", "P")
        row.addProperty("akciaPotvrdit", true)
        val invitation = group().zoznams.single { it.isAkciaPotvrdit }
        assertEquals(Status.SUCCESS, repository.postBenefitClenPotvrdenie(RequestBenefitClenPotvrdenie().apply { isPotvrdenie = true }, invitation.id).await().status)
        // Confirming moves the son's row to status code A.
        assertEquals("A", group().zoznams.single { it.poistenecId == son }.stavKod)

        // The wife has no cover of her own yet: she joins the mini wallet with the account's IBAN.
        person(wife).getAsJsonObject("penazenkaMini").addProperty("priznakPenazenkaMini", false)
        val summary = repository.getBenefitMiniSumar(year).await().data!!
        assertFalse(summary.zoznam.single { it.poistenecId == wife }.isPriznakPenazenkaMini)
        // The IBAN comes from the summary, so the wife joins with the account's own IBAN.
        val mini = RequestBenefitMini().apply { poistenecId = wife; iban = summary.iban; rok = year }
        assertEquals(Status.SUCCESS, repository.postBenefitMini(mini).await().status)
        // Reloads the summary and checks that the flag flipped.
        assertTrue(repository.getBenefitMiniSumar(year).await().data!!.zoznam.single { it.poistenecId == wife }.isPriznakPenazenkaMini)
    }

    @Test
    fun changeTheGroupIban() {
        val request = RequestBenefitSkupinaIban().apply { iban = "SK5009000000000123123123"; rok = year }
        // Checks the IBAN change by its round trip: a SUCCESS status, then the group read back.
        assertEquals(Status.SUCCESS, repository.postEditIban(request).await().status)
        assertEquals("SK5009000000000123123123", group().skupina.iban)
    }

    @Test
    fun claimABenefitRefundWithAReceipt() {
        // Type → benefit: the son's member row and the group wallet's benefit types.
        val member = repository.getBenefitZiadostSumar(year).await().data!!.zoznam.single { it.poistenecId == son }
        // Takes the first benefit type for that member; its prilohy list must be non-empty because
        // index 0 is used below.
        val type = repository.getBenefitZiadostTyp(member.id, year).await().data!!.first()
        // Receipt check.
        val check = BenefitZiadostKontrola().apply {
            // Sets a payment date earlier than the current time.
            clenId = member.id; pzsIco = "36987654"; benefitKod = type.kod; datumUhrady = System.currentTimeMillis() - 86_400_000
            // Asks for 40 against 45 paid; the amounts are passed as strings.
            sumaUhradena = "45"; sumaPozadovana = "40"; rok = year
        }
        // The receipt check must report isVysledok true before the claim is filed.
        assertTrue(repository.postBenefitZiadostKontrola(check).await().data!!.isVysledok)
        // Attachments: uploaded as the attachment screen does, then the request.
        val uploadId = upload(type.prilohy[0].kod)
        val request = RequestBenefitZiadost().apply {
            // Copies the checked values, so the filed claim matches exactly what passed the check.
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
        // setup() drives the activity through create, start and resume before the deep link is
        // sent.
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        // Waits until a first screen is shown before navigating by the link.
        idleUntil { shownScreen(activity) != null }
        DeeplinkNavigate("vszp://wallet", { activity.navigate(it) }, false, true)
        // A lambda, so every call searches the current view tree and sees views added or hidden
        // since the last call.
        val buttons = { views(activity.window.decorView).filter { it.id == R.id.fragment_wallet_list_refund_button && it.isShown } }
        idleUntil { buttons().isNotEmpty() }
        // The condition never holds, so idleUntil runs out its whole timeout; this gives a second
        // page time to show a button before the count below.
        idleUntil(3_000) { false }
        // The pager's neighbouring year page (never resumed, never loaded) keeps its button hidden.
        assertEquals(1, buttons().size)
        buttons().single().performClick()
        // The choice dialog is found by its fragment tag once the click has shown it.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_WALLET_SELECT") != null }
        (activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_WALLET_SELECT") as CDialogFragmentWalletSelect)
            .requireView().findViewById<View>(R.id.dialog_wallet_select_maxi).performClick()
        // Choosing maxi must end on the refund screen.
        idleUntil { shownScreen(activity) is CFragmentRefund }
        assertTrue(shownScreen(activity) is CFragmentRefund)
    }

    /** The wallet by its link: a member added (as the add-member screen reports it), the reloaded manager row counts them. */
    @Test
    fun theManagerRowCountsAnAddedMember() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        idleUntil { shownScreen(activity) != null }
        DeeplinkNavigate("vszp://wallet", { activity.navigate(it) }, false, true)
        // Collects the text of every shown manager-row member count, re-read on each call.
        val counts = { views(activity.window.decorView).filter { it.id == R.id.item_wallet_manager_members && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { counts().isNotEmpty() }
        // Exactly one manager row, formatted with the arguments 2 and 5, before the add.
        assertEquals(listOf(activity.getString(R.string.fragment_wallet_members, 2, 5)), counts())
        val member = RequestBenefitClen().apply { setMeno("Mária"); setPriezvisko("Nováková"); setRc("8857214321"); setEmail("maria@example.sk"); setMobil("+421905000111") }
        assertTrue(repository.postBenefitClen(member, true).await().data!!.isResult)
        CApplication.getComponent(activity).bus.post(CEventAddMemberSuccess())
        val three = listOf(activity.getString(R.string.fragment_wallet_members, 3, 5))
        // Waits until the count text reads 3 with the same second argument.
        idleUntil { counts() == three }
        assertEquals(three, counts())
    }

    /**
     * The wallet by its link, reloaded after each change (as a member added makes it): the son's member row and the wife's
     * row from another wallet, each bound to the holder that showed the same row before, show that row's own state.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun reboundWalletRowsShowTheirPersonsOwnState() {
        // The live member array; appending to it adds a row to the next wallet response.
        val rows = wallet().getAsJsonArray("zoznam")
        val sonRow = rows.map { it.asJsonObject }.first { it["poistenecId"].asLong == son }
        // A deep copy keeps every other field of the son's row. The changes give the wife's row
        // its own id, take it out of the group, drop the remove action, add the confirm action and
        // set a manager name.
        val wifeRow = sonRow.deepCopy().apply {
            addProperty("id", 71009); addProperty("poistenecId", wife); addProperty("meno", "Mária"); addProperty("priezvisko", "Nováková")
            addProperty("prislusnostSkupina", false); addProperty("akciaOdobrat", false); addProperty("akciaPotvrdit", true)
            addProperty("menoSpravca", "Zuzana"); addProperty("priezviskoSpravca", "Kováčová")
        }
        rows.add(wifeRow)
        // The first step opens the wallet and later steps reuse it, so the reload rebinds the rows
        // to holders that already showed them.
        var opened: RedesignMainActivity? = null
        // Collects mismatches instead of failing at once, so every step runs; the list must be
        // empty at the end.
        val wrong = mutableListOf<String>()
        // Each step: the son (deceased?, photo?), the wife (deceased?, photo?); the state line tells the step's rows apart.
        fun step(n: Int, sonDead: Boolean, sonPhoto: Boolean, wifeDead: Boolean, wifePhoto: Boolean): List<Look> {
            // The step number in the state text tells which step's data a bound row is showing.
            sonRow.addProperty("priznakUmrtie", sonDead); sonRow.addProperty("text", "Stav $n")
            wifeRow.addProperty("priznakUmrtie", wifeDead); wifeRow.addProperty("text", "Stav $n")
            photo(son, sonPhoto); photo(wife, wifePhoto)
            // Later steps post CEventAddMemberSuccess to make the open wallet reload; the first
            // step calls openWallet and keeps the activity.
            val activity = opened?.also { CApplication.getComponent(it).bus.post(CEventAddMemberSuccess()) } ?: openWallet().also { opened = it }
            // Returns both rows only when both show this step's state text, and null otherwise.
            val shown = { listOf("Tomáš Novák", "Mária Nováková").map { row(activity, it) }.takeIf { r -> r.all { it != null && look(it).state == "Stav $n" } } }
            idleUntil { shown() != null }
            // Idles the whole timeout after the match, so late binds such as pictures finish
            // before the look is read.
            idleUntil(2_000) { false }
            // On failure it lists every shown text view that has an id, by entry name and text, to
            // show what the screen held.
            return shown()?.map { look(it!!) } ?: throw AssertionError("step $n not shown: " + views(activity.window.decorView).filter { it is TextView && it.id != View.NO_ID && it.isShown }.map { it.resources.getResourceEntryName(it.id) + "=" + (it as TextView).text })
        }
        val (son1, wife1) = step(1, sonDead = false, sonPhoto = true, wifeDead = false, wifePhoto = true)
        // Actions read as [invitation, remove]: the son's row offers removal, and the wife's row
        // from the other wallet offers the invitation.
        assertEquals(listOf(false, true), son1.actions)
        assertEquals(listOf(true, false), wife1.actions)
        val (son2, wife2) = step(2, sonDead = true, sonPhoto = true, wifeDead = false, wifePhoto = false)
        // A deceased member's row must show neither action.
        if (son2.actions != listOf(false, false)) wrong += "deceased member's actions: ${son2.actions}"
        if (wife2.image != R.drawable.placeholder_wallet_small) wrong += "other wallet's row without a photo shows ${wife2.image}"
        val (son3, wife3) = step(3, sonDead = false, sonPhoto = true, wifeDead = true, wifePhoto = false)
        // copy(state = "") compares every field except the state text, so the son's row must look
        // exactly as it did in step 1.
        if (son3.copy(state = "") != son1.copy(state = "")) wrong += "living member after a deceased one: $son3, first shown $son1"
        if (wife3.actions != listOf(false, false)) wrong += "deceased other wallet's actions: ${wife3.actions}"
        val (son4, wife4) = step(4, sonDead = false, sonPhoto = false, wifeDead = false, wifePhoto = false)
        if (son4.image != R.drawable.placeholder_wallet_small) wrong += "member's row without a photo shows ${son4.image}"
        // The wife had a photo in step 1 and none in step 4, so the expected look is step 1's with
        // the placeholder as picture.
        if (wife4.copy(state = "") != wife1.copy(state = "", image = R.drawable.placeholder_wallet_small)) wrong += "living other wallet after a deceased one: $wife4, first shown $wife1"
        assertEquals(emptyList<String>(), wrong)
    }

    /** The maxi refund's member list, reloaded when the user photos change: the wife's row takes the son's holder and shows no photo of his. */
    @Test
    fun aRefundRowWithoutAPhotoShowsNoneOfThePreviousRows() {
        // The son gets his photo before the wallet opens, so the first bind shows it.
        photo(son, true)
        val activity = openWallet()
        val refund = { views(activity.window.decorView).filter { it.id == R.id.fragment_wallet_list_refund_button && it.isShown } }
        idleUntil { refund().isNotEmpty() }
        refund().single().performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_WALLET_SELECT") != null }
        (activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_WALLET_SELECT") as CDialogFragmentWalletSelect)
            .requireView().findViewById<View>(R.id.dialog_wallet_select_maxi).performClick()
        idleUntil { shownScreen(activity) is CFragmentRefund }
        // Null until a row with that name is shown.
        val image = { name: String -> row(activity, name)?.let { picture(it) } }
        idleUntil { image("Tomáš Novák") == "photo" }
        assertEquals("photo", image("Tomáš Novák"))
        // The son leaves the group and the wife is in it; the user list reloads (a photo of another person saved).
        val rows = wallet().getAsJsonArray("zoznam")
        val sonRow = rows.map { it.asJsonObject }.first { it["poistenecId"].asLong == son }
        // The son's row is removed and the wife's copy, which keeps his other fields, is appended,
        // so her row can take the holder that showed his photo.
        rows.remove(sonRow)
        rows.add(sonRow.deepCopy().apply { addProperty("id", 71009); addProperty("poistenecId", wife); addProperty("meno", "Mária"); addProperty("priezvisko", "Nováková") })
        // The wife has no photo, so her row must show the placeholder and not the bitmap left from
        // the son's bind.
        photo(2400100001L, true)
        idleUntil { image("Mária Nováková") != null }
        idleUntil(2_000) { false }
        assertEquals(R.drawable.placeholder_wallet_small, image("Mária Nováková"))
    }

    /**
     * Does not wait for wallet content; callers poll for what they need.
     */
    private fun openWallet(): RedesignMainActivity {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        idleUntil { shownScreen(activity) != null }
        DeeplinkNavigate("vszp://wallet", { activity.navigate(it) }, false, true)
        return activity
    }

    /** Gives the person's user a photo (a small PNG), or takes it away, as Settings → photos saves it. */
    private fun photo(poistenecId: Long, shown: Boolean) {
        val context = GlobalContext.get().get<Context>()
        // One file per insured id in the app's files directory; when shown is false the file is
        // left in place and only the stored path is cleared.
        val file = File(context.filesDir, "photo_$poistenecId.png")
        // Writes a small ARGB bitmap as a PNG; picture() reports any bitmap drawable as "photo".
        if (shown) FileOutputStream(file).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val users = CApplication.getComponent(context).database.daoUser()
        // The database update runs on a separate thread that join waits for, so the change is
        // stored before the caller goes on. first throws if no user has that vszpId.
        thread { users.updateUserImage(users.users.first { it.vszpId == poistenecId }.id, if (shown) file.path else null) }.join()
    }

    /** The shown list row whose name line reads [name]. */
    private fun row(activity: Activity, name: String): View? = views(activity.window.decorView)
        .firstOrNull { it is TextView && it.id != View.NO_ID && it.isShown && it.text.toString() == name && it.resources.getResourceEntryName(it.id).endsWith("_name") }
        ?.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView } }

    /**
     * A data class, so equality compares every field; copy lets the step test ignore or replace
     * single fields.
     */
    private data class Look(val state: String, val elevation: Float, val card: Int, val nameColor: Int, val stateColor: Int, val image: Any,
                            val alpha: Float, val clickable: Boolean, val actions: List<Boolean>)

    /** A wallet row's look: its card, text colours, picture (a photo or the drawable it came from), click and action icons (invitation, remove). */
    private fun look(row: View): Look {
        /**
         * single requires exactly one CardView in the row.
         */
        val card = views(row).filterIsInstance<CardView>().single()
        val image = part(row, "_image")
        val state = part(row, "_state") as TextView
        /**
         * Gathers the state text, the card's elevation and colour, the name and state text
         * colours, the picture and its alpha, clickability and the two action icons.
         */
        return Look(state.text.toString(), card.elevation, card.cardBackgroundColor.defaultColor, (part(row, "_name") as TextView).currentTextColor,
            state.currentTextColor, picture(row), image.alpha, row.isClickable,
            listOf(part(row, "_invitation").visibility == View.VISIBLE, part(row, "_remove").visibility == View.VISIBLE))
    }

    /** The row's picture: "photo" (a user's bitmap) or the drawable resource it shows. */
    private fun picture(row: View): Any = (part(row, "_image") as ImageView).drawable.let { if (it is BitmapDrawable) "photo" else shadowOf(it).createdFromResId }

    /**
     * Returns the first view under the row with an id whose entry name ends in suffix; throws if
     * none matches.
     */
    private fun part(row: View, suffix: String): View = views(row).first { it.id != View.NO_ID && row.resources.getResourceEntryName(it.id).endsWith(suffix) }

    private fun upload(code: String): Long {
        // Filled by the two-argument showUploadSuccess from the response body's id, while both
        // error callbacks throw to fail the test.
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
        // A multipart form part named file, holding a four-byte body typed image/jpeg.
        val part = MultipartBody.Part.createFormData("file", "blok.jpg", byteArrayOf(-1, -40, -1, -32).toRequestBody("image/jpeg".toMediaType()))
        CAttachmentUploader(CApplication.getComponent(context).restAdapter, callback).uploadAttachment("benefit_0", Pair.create(code, part))
        // Polls until the success callback has stored the id.
        idleUntil { uploaded != null }
        return uploaded ?: throw AssertionError("no upload")
    }

    @Test
    fun walletInfoExplainsBothWallets() {
        // A plain AppCompatActivity is enough to host the dialog; no wallet data is loaded.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CDialogFragmentWalletInfo.newInstance(year).show(activity.supportFragmentManager, CDialogFragmentWalletInfo.TAG_DIALOG_WALLET_INFO)
        // Lets the dialog lay out its pages before its texts are read.
        idleUntil(3_000) { false }
        val dialog = activity.supportFragmentManager.findFragmentByTag(CDialogFragmentWalletInfo.TAG_DIALOG_WALLET_INFO)!!.requireView()
        // The mini wallet's page and the family wallet's page, which ends with the link to more information.
        val shown = texts(dialog)
        assertTrue(shown.contains(activity.getString(R.string.dialog_wallet_mini_info_2023_title)))
        assertTrue(shown.contains(activity.getString(R.string.dialog_wallet_info_text13)))
    }

    /**
     * Walks the views depth-first in child order and collects the text of every TextView,
     * including subclasses; any view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
