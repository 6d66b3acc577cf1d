package sk.fenvitix.vszp.patient.ui.fragment.blooddonors

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import sk.fenvitix.vszp.patient.integration.service.resource.Resource
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import com.telleza.ce.vszp.patient.presentation.ui.addressPicker.AddressPickerContract
import com.telleza.ce.vszp.patient.presentation.ui.addressPicker.AddressPickerViewModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.AddressPickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.grantAsked
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.tap
import testsupport.views
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonorRegistration
import java.util.concurrent.TimeUnit

/** Blood-donor jobs through the legacy repository calls their presenters make, signed in. */
@RunWith(HostRunner::class)
class BloodDonorTest {

    /**
     * This is a getter and is not stored, so each access looks the component up from the
     * application context as it is at that moment.
     */
    private val repository get() = CApplication.getComponent(ApplicationProvider.getApplicationContext()).repository

    @Before
    fun setUp() {
        // The app must be started before signing in. All repository calls below are then made as
        // the signed-in account.
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    /** The first finished emission (success or error) of a repository call. */
    private fun <T> await(live: LiveData<Resource<T>>): Resource<T> {
        var done: Resource<T>? = null
        // Nulls and loading emissions are skipped, so done is set only by a success or an error.
        // The loop below stops once either one is seen.
        val observer = Observer<Resource<T>> { if (it != null && it.status != Status.LOADING) done = it }
        // observeForever keeps the LiveData active without a lifecycle owner. The observer is
        // removed afterwards so it does not outlive this call.
        live.observeForever(observer)
        // This is a 15 s wall-clock limit. If it passes with no answer, done stays null and the
        // AssertionError below fails the test.
        val end = System.currentTimeMillis() + 15_000
        while (done == null && System.currentTimeMillis() < end) {
            // The main looper is idled in 100 ms steps so that posted LiveData values get
            // delivered. The short sleep gives other threads time between steps.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        live.removeObserver(observer)
        val result = done ?: throw AssertionError("no answer")
        // An error fails here with the Resource's message, so callers can use data!! without
        // checking the status.
        assertEquals(result.message, Status.SUCCESS, result.status)
        return result
    }

    /**
     * The data is fetched again on each call, so the ids include every change made before it.
     */
    private fun donationIds() = await(repository.getBloodDonationData(true)).data!!.bloodDonor.donations.map { it.id }

    @Test
    fun overviewShowsDonationsAwardsAndRewards() {
        val data = await(repository.getBloodDonationData(true)).data!!
        // Sorted, so the check does not depend on the order the backend lists the two seeded
        // donations in.
        assertEquals(listOf(72001L, 72002L), data.bloodDonor.donations.map { it.id }.sorted())
        assertEquals(1, data.bloodDonor.acknowledgments.size)
        assertEquals(1, data.bloodDonor.rewards.size)
        assertEquals(3, data.bloodDonorType.size)
    }

    @Test
    fun recordADonationThenDeleteOne() {
        val choices = await(repository.getBloodDonationAddDonationData()).data!!
        // The donation is dated one day back (86,400,000 ms) and uses the first type and the first
        // city the add form offers. Added to the two seeded donations, it makes three.
        await(repository.bloodDonorAddDonation(System.currentTimeMillis() - 86_400_000, choices.donationTypeList[0], choices.cities[0], 0))
        assertEquals(3, donationIds().size)

        // A seeded donation is deleted by id, and the list fetched again must no longer contain
        // it.
        await(repository.removeBloodDonorDonation(72001L))
        assertTrue(72001L !in donationIds())
    }

    /** The donor record of the account owner in the backend's state. */
    private fun donor() = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
        .first { it["poistenecId"].asLong == 2400100001 }.getAsJsonObject("darcaKrvi")

    @Test
    fun recordAnAward() {
        val awardTypes = await(repository.getBloodDonationData(true)).data!!.bloodDonorRewardType
        // Index 1 needs at least two award types. The seeded award plus this one makes the two
        // checked below.
        await(repository.bloodDonorAddAcknowledgment(System.currentTimeMillis(), awardTypes[1], 0))
        assertEquals(2, await(repository.getBloodDonationData(true)).data!!.bloodDonor.acknowledgments.size)
    }

    @Test
    fun withdrawAndGiveConsent() {
        // Consent is read back from the backend state's suhlas flag after each call. Withdrawing
        // first, then giving, proves that both directions are stored.
        await(repository.postGiveRevokeAgreement(false))
        assertEquals(false, donor()["suhlas"].asBoolean)
        await(repository.postGiveRevokeAgreement(true))
        assertEquals(true, donor()["suhlas"].asBoolean)
    }

    /** A finger on the view showing [text]: the nearest clickable view holding it. */
    private fun Activity.tap(text: String) {
        // This takes the last shown TextView whose text equals the given text exactly, in the
        // order views lists the tree. label() is evaluated again after the wait, so the view found
        // is the current one.
        fun label() = views(window.decorView).lastOrNull { it is TextView && it.isShown && it.text == text }
        idleUntil { label() != null }
        // It walks up from the label through its parents to the first clickable view, the way a
        // touch on the text reaches its row. first throws if no ancestor is clickable.
        generateSequence(label()!!) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /** Picked up at a branch chosen on the reward's pickup form. */
    @Test
    fun requestARewardAtABranchFromItsForm() {
        // setup() takes the activity through create, start and resume before any navigation.
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        // Its notification prompt answered first, as the system shows it over the app.
        grantAsked(activity)
        ENavigationItem.BLOOD_DONOR.navigate(activity.menuCallback, null, true)
        // The thanks tab is matched by its title in upper case, since tap compares the text
        // exactly.
        activity.tap(activity.getString(R.string.blood_donor_thanks).uppercase())
        activity.tap("Poukaz na wellness")
        // Its button shows before its ways of delivery have loaded (a progress shows meanwhile).
        val detail = { shownScreen(activity)?.view }
        // Waiting for the button alone could press it while the delivery ways are still loading.
        // Both conditions are needed.
        idleUntil { detail()?.findViewById<View>(R.id.pickup_btn)?.isShown == true && !detail()!!.findViewById<View>(R.id.progress).isShown }
        detail()!!.findViewById<View>(R.id.pickup_btn).performClick()
        // In person, at a branch picked from the branch list.
        val types = { activity.findViewById<Spinner>(R.id.spinner_select_address_type) }
        // The spinner is ready once its adapter holds three delivery types. The personal option is
        // then found by its label, not by a fixed position.
        idleUntil { types()?.adapter?.count == 3 }
        types().setSelection((0 until 3).first { types().getItemAtPosition(it) == activity.getString(R.string.blood_donor_pickup_delivery_option_personal) })
        activity.tap(activity.getString(R.string.blood_donor_pickup_delivery_pick_branch))
        // The branch list asks for the location first.
        tap(activity.window.decorView, activity.getString(R.string.general_next))
        // The location permission asked after next is granted here, before the branch list is
        // tapped.
        grantAsked(activity)
        tap(activity.window.decorView, "Pobočka Košice")
        // The chosen branch must show on the form before save is pressed, so save sends that
        // branch.
        idleUntil { activity.findViewById<TextView>(R.id.selected_branch)?.text == "Pobočka Košice" }
        activity.findViewById<View>(R.id.save_btn).performClick()
        // Sent with its expositure's office code, back to the donor's pages.
        idleUntil { shownScreen(activity) is CFragmentBloodDonorPager }
        // The reward stored in the backend state must carry the chosen branch's office code.
        assertTrue(donor()["odmeny"].toString().contains("\"kodExpozitura\":\"KE1-01\""))
    }

    @Test
    fun requestARewardByPostToAContactAddress() {
        // The view model comes from Koin with the reward id as its parameter, as the address
        // picker screen gets it.
        val viewModel = GlobalContext.get().get<AddressPickerViewModel> { parametersOf(74001L) }
        val effects = mutableListOf<AddressPickerContract.Effect>()
        // Effects are collected on the main dispatcher, which runs only while the looper is idled
        // below.
        CoroutineScope(Dispatchers.Main).launch { viewModel.effect.collect { effects += it } }
        // One 15 s deadline covers both waits, the address load and the effect.
        val end = System.currentTimeMillis() + 15_000
        // This waits until the address list has loaded. If it times out, the list stays null and
        // the !! below fails.
        while (viewModel.viewState.value.addressList == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val address = viewModel.viewState.value.addressList!!.first()
        // The first listed address is sent field by field, with its address type's value.
        viewModel.postBloodDonorRewardDelivery(address.city, address.street, address.number, address.zip, address.addressType.value)
        while (effects.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // The last effect, not the first, must be Success.
        assertEquals(AddressPickerContract.Effect.Success, effects.last())
        // The reward is read back through the repository. It must carry the pickup method code the
        // post delivery stores, and it must be marked delivered.
        val sent = await(repository.getBloodDonorRewardDetail(74001L)).data!!
        assertEquals("L", sent.pickupMethod)
        assertTrue(sent.delivered)
    }

    /** The address picked for the reward's post, confirmed in its dialog after the device turned (the screen recreated). */
    @Test
    fun aRewardByPostConfirmedAfterRecreationGoesToThePickedAddress() {
        // The controller is kept so the activity can be recreated. controller.get() returns the
        // new instance afterwards, so every lookup calls it again.
        val controller = Robolectric.buildActivity(RedesignMainActivity::class.java).setup()
        controller.get().onNavigation(Phase2Screen.AddressPickerScreen(74001L))
        tap(controller.get().window.decorView, "Hlavná 12")
        // The dialog is found by its tag in the shown screen's parent fragment manager. The same
        // lookup finds the restored instance after recreation.
        val dialog = { shownScreen(controller.get())?.parentFragmentManager?.findFragmentByTag("ADDRESS_PICKER_DIALOG_REQUEST") as? AddressPickerDialog }
        idleUntil { dialog() != null }

        // Recreation rebuilds the activity and its fragments. The restored dialog must still
        // confirm the address picked before.
        controller.recreate()
        idleUntil { dialog() != null }
        // The positive button's handler is called directly, without a click.
        dialog()!!.onButtonPositiveClicked()

        fun reward() = donor()["odmeny"].asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == 74001L }
        // This waits until the backend stores an address on the reward. Before that, adresa is
        // JSON null.
        idleUntil { !reward()["adresa"].isJsonNull }
        assertEquals("Hlavná 12, 81101 Bratislava", reward()["adresa"].asString)
    }

    /** A photo uploaded as the screens upload it (the app's file API, with the type code they give); its id. */
    private fun upload(type: String): Long {
        // Three placeholder bytes are sent with the JPEG media type under the form field file.
        // Their content is never checked.
        val part = MultipartBody.Part.createFormData("file", "foto.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        val restAdapter = CApplication.getComponent(ApplicationProvider.getApplicationContext()).restAdapter
        // The file API is called synchronously with execute, bypassing the repository. The id
        // comes from the response body.
        return restAdapter.vszpFileApi.postUpload(null, type, part).execute().body()!!.id
    }

    @Test
    fun registerAsADonorWithTheDonorCardPhoto() {
        // The seeded donor is first made unregistered and marked as a new registration, so that
        // registering has something to change.
        donor().addProperty("registrovany", false)
        donor().addProperty("priznakNovaRegistraciaDarcu", true)
        val card = upload("darcakrvi_1")
        // The uploaded card's id goes into the registration request. The two trailing fields are
        // null.
        await(repository.registerBloodDonor(RequestBloodDonorRegistration(true, card, null, null)))
        val donor = await(repository.getBloodDonationData(true)).data!!.bloodDonor
        // After registering, the new-registration flag is cleared and the donor's attachment is
        // the uploaded card.
        assertEquals(false, donor.isNewRegistration)
        assertEquals(card, donor.attachment.id)
    }

    @Test
    fun changeTheReceiptPhotoOfADonation() {
        // This is a function so each call fetches the data again. The call after the edit sees the
        // new attachment id.
        fun receipt() = await(repository.getBloodDonationData(true)).data!!.bloodDonor.donations.first { it.id == 72001L }.attachment
        val photo = upload("darcakrvi")
        // The edit takes the donation's current attachment id and the new upload's id.
        await(repository.postBloodDonorAttachmentEdit(receipt().id, photo))
        assertEquals(photo, receipt().id)
    }

    @Test
    fun changeThePhotoOfAnAward() {
        // single() requires exactly one award, the seeded one.
        fun photo() = await(repository.getBloodDonationData(true)).data!!.bloodDonor.acknowledgments.single().attachment
        val photo = upload("darcakrvi")
        await(repository.postBloodDonorAttachmentEdit(photo().id, photo))
        assertEquals(photo, photo().id)
    }
}
