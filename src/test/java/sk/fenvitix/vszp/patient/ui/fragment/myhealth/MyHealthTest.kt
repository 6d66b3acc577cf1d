package sk.fenvitix.vszp.patient.ui.fragment.myhealth

import androidx.lifecycle.MutableLiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.repository.CRepository
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.await
import sk.fenvitix.vszp.patient.ui.fragment.LegacySession.ownerId
import standin.BackendStandIn
import testsupport.App

/** My health (legacy): e-prescriptions, health record, prevention, doctors, as their presenters call CRepository. */
@RunWith(standin.HostRunner::class)
class MyHealthTest {

    private lateinit var repository: CRepository
    /**
     * Owner id of the signed-in person, read in setUp. It stays 0 until then.
     */
    private var owner = 0L

    @Before
    fun setUp() {
        // The app must be running before signIn, and ownerId is read from the repository that
        // signIn returns.
        App.start()
        repository = LegacySession.signIn()
        owner = repository.ownerId()
    }

    /**
     * Stopping the app after each test lets the next one start from a fresh session.
     */
    @After
    fun tearDown() = App.stop()

    @Test
    fun unclaimedPrescriptionsListVisitsWithRecipes() {
        // data!! throws if the call came back without data.
        val unclaimed = repository.getUnclaimedMedicaments(owner).await().data!!
        assertTrue(unclaimed.navstevy.isNotEmpty())
        // Every listed visit must carry at least one recipe.
        assertTrue(unclaimed.navstevy.all { it.recepty.isNotEmpty() })
        // Only the first pharmacy returned for these coordinates is checked.
        assertEquals("Lekáreň Pri radnici", repository.getPzsClosestPharmacy(48.1440, 17.1080).await().data!!.content.first().nazov)
    }

    @Test
    fun prescriptionDetailListsGenerics() {
        // Only the status and a non-empty content list are checked, not the individual generics.
        val generics = repository.getGenericsForCheaperMeds(owner, "0012345", 4.2, 0.0, 0L, 25L).await()
        assertEquals(Status.SUCCESS, generics.status)
        assertTrue(generics.data!!.content.isNotEmpty())
    }

    @Test
    fun cheaperAlternativesOfAPrescription() {
        // The request must be set on the CLazy before it is wrapped, because the repository reads
        // it from the LiveData.
        val lazy = CLazy<CRequestGenerikum, List<ContentGenerikum>>(CLazy.DEFAULT_PAGE_SIZE)
        lazy.request = CRequestGenerikum("0012345", 4.2, 1.0)
        assertTrue(repository.getGenerikumForUser(owner, MutableLiveData(lazy)).await().data!!.data.isNotEmpty())
    }

    @Test
    fun emailAPrescriptionSendsItToTheAddress() {
        assertEquals(Status.SUCCESS, repository.sendEmail(owner, "EAN123", "jan@example.sk").await().status)
        assertTrue(BackendStandIn.state().toString().contains("EAN123 bol odoslaný na jan@example.sk"))
    }

    /** The health record page the screen asks for (all entries, or those matching [search]). */
    private fun load(search: String?): CHealthCare {
        val lazy = CLazy<CRequestMyHealth, CHealthCare>(CLazy.DEFAULT_PAGE_SIZE)
        // A null search asks for every entry of the SHOW_ALL menu type.
        lazy.request = CRequestMyHealth.CRequestMyHealthBuilder().setMenuType(EMyHealthMenuType.SHOW_ALL).setSearchValue(search).setVztahKVsZPId(owner).create()
        return repository.getZdravotnaStarostlivost(MutableLiveData(lazy)).await().data!!.data
    }

    @Test
    fun healthRecordAndItsSearch() {
        assertTrue(load(null).content.isNotEmpty())
        // A partial term matches seeded entries. An unknown term gives empty content, not an
        // error.
        assertTrue(load("Hypotyre").content.isNotEmpty())
        assertTrue(load("no-such-thing").content.isEmpty())
    }

    /** A medicament of the record with its generics and whether it is claimed. */
    @Test
    fun myMedicamentsWithTheirClaimState() {
        // mapNotNull skips the record entries that carry no medicament.
        val medicament = load(null).content.mapNotNull { it.liek }.first()
        val lazy = CLazy<CRequestGenerikum, List<ContentGenerikum>>(CLazy.DEFAULT_PAGE_SIZE)
        // The request reuses the medicament's own code, patient charge and package count.
        lazy.request = CRequestGenerikum(medicament.kodLieku, medicament.doplatokPacienta, medicament.pocetBaleni)
        assertEquals(Status.SUCCESS, repository.getGenerikum(MutableLiveData(lazy)).await().status)
        // The claim state is looked up by medicament code, prescription date and prescribing
        // doctor.
        val claim = repository.getClaimStateMedicament(owner, medicament.kodLieku, medicament.datumPredpis, medicament.kodPredpisujucehoLekara).await()
        assertEquals(false, claim.data!!.priznakReklamacia)
    }

    /** A visit of the record with whether it is claimed. */
    @Test
    fun myExaminationsWithTheirClaimState() {
        val visit = load(null).content.mapNotNull { it.navstevaLekara }.first()
        val claim = repository.getClaimStateExamination(owner, visit.kodOsetrujucehoLekara, visit.datumVykonu).await()
        assertEquals(false, claim.data!!.priznakReklamacia)
    }

    @Test
    fun savingsWithCheaperMedicaments() {
        // single() also fails unless there is exactly one saving.
        assertEquals("Letrox 50", repository.getUspora(owner).await().data!!.single().nazovNajlacnejsiehoLieku)
    }

    @Test
    fun drugInteractions() {
        // Only the status is checked, not which interactions come back.
        val interactions = repository.getInteractions(owner, listOf("0012345", "0077665")).await()
        assertEquals(Status.SUCCESS, interactions.status)
    }

    @Test
    fun rateADoctorOnce() {
        // The same timestamp is used for posting and for verifying, so the verification finds this
        // rating.
        val time = System.currentTimeMillis()
        assertEquals(Status.SUCCESS, repository.postPzsRating(owner, 4.0, "Dobrý prístup", "A98765432", time, listOf("P98765432101")).await().status)
        val verification = repository.getPzsRatingVerification(owner, time, "A98765432", listOf("P98765432101")).await().data!!
        assertEquals(4.0, verification.hodnotenie, 0.0)
    }

    @Test
    fun preventiveCheckUpsAndMyDoctors() {
        // Exactly two preventive check-ups are seeded.
        assertEquals(2, repository.getPreventivnaPrehliadka(owner).await().data!!.size)
        assertEquals("MUDr. Eva Kováčová", repository.getMojiLekari(owner).await().data!!.first().zoznamLekarov.first().menoLekara)
    }
}
