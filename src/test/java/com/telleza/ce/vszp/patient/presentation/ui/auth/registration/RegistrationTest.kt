/*
 * Registers a new account through the form and activates its device by SMS, then adds the person
 * the account represents according to RegistrationType. That person is either the owner alone, a
 * minor, or another person whose documents are uploaded. registerAndActivate runs the form and the
 * SMS step for one type and returns the screen behind the second success screen. Each test
 * continues from there with AddOtherPersonViewModel or VerifyDocumentsViewModel and checks the
 * account's persons array in the BackendStandIn state. The last test signs an existing account in
 * instead and follows the new-PIN step to the registration choice.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration

import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinViewModel
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid.SmsGridAuthContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid.SmsGridAuthViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson.AddOtherPersonContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson.AddOtherPersonViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form.RegistrationFormContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form.RegistrationFormViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments.VerifyDocumentsContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments.VerifyDocumentsFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments.VerifyDocumentsViewModel
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import java.io.File

/**
 * Registration of an insured person without an account (Peter Kráľ in the seed), its device activation, and then, as the
 * registration type asks, the minor or other person the new account represents.
 */
@RunWith(HostRunner::class)
class RegistrationTest {

    @Before
    fun setUp() = App.start()

    @After
    fun tearDown() = App.stop()

    /** The form, then SMS activation of the new account; returns the screen the activation leads to. */
    private fun registerAndActivate(type: RegistrationType): Screen {
        val koin = GlobalContext.get()
        // The registration type is passed to the form and must come back unchanged on the
        // activation screen.
        val form = koin.get<RegistrationFormViewModel> { parametersOf(type) }
        // The email given here is also the default nickname that representedIds reads, so the two
        // must change together.
        form.setEvent(RegistrationFormContract.Event.RegisterUser("Peter", "Kráľ", "920115/3344", "peter.kral@example.sk",
            "+421907111222", null, "Heslo2025a", false))
        // Registration ends on a success screen whose next screen is device activation.
        val success = form.effect.awaitEffect<RegistrationFormContract.Effect.Navigate>().screen as Screen.SuccessfulAction
        val authentication = success.next() as Screen.Authentication
        assertEquals(type, authentication.registrationType)

        // The device id is saved before the SMS view model opens, because that view model requests
        // the code on creation.
        koin.get<SaveDeviceIdUseCase>().save()
        val sms = koin.get<SmsGridAuthViewModel> { parametersOf(AuthType.Sms, type) }
        val question = sms.effect.awaitEffect<SmsGridAuthContract.Effect.AuthQuestion>().data
        // The code is read after the question has arrived. The sessionId from the question ties
        // the answer to this request, and the cast throws if the question is not an SmsModel.
        sms.setEvent(SmsGridAuthContract.Event.SendAuthentication(AuthType.Sms, BackendStandIn.lastSmsCode(),
            (question as com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel.SmsModel).sessionId))
        // Returns the screen behind the activation success screen. As the tests assert, that is
        // Pin for MY_REGISTRATION and AddAnotherPerson for the other two types.
        return (sms.effect.awaitEffect<SmsGridAuthContract.Effect.Navigate>().screen as Screen.SuccessfulAction).next() as Screen
    }

    /**
     * Looks up an account in the JSON state by nickname. first throws NoSuchElementException if
     * none matches.
     */
    private fun account(nickname: String): JsonObject =
        BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("nickname").asString == nickname }

    /**
     * Reads the ids in the account's persons array, fresh from the state on each call.
     */
    private fun representedIds(nickname: String = "peter.kral@example.sk"): List<Long> = account(nickname).getAsJsonArray("persons").map { it.asLong }

    @Test
    fun registerMyAccountAndActivateIt() {
        assertTrue(registerAndActivate(RegistrationType.MY_REGISTRATION) is Screen.Pin)
        // A plain registration represents only the owner's own id.
        assertEquals(listOf(2400100005L), representedIds())
    }

    @Test
    fun registerAMinorAsLegalRepresentative() {
        val next = registerAndActivate(RegistrationType.ADD_MINOR) as Screen.AddAnotherPerson
        // The AddAnotherPerson type from the navigation target configures the view model.
        val minor = GlobalContext.get().get<AddOtherPersonViewModel> { parametersOf(next.type) }
        // The mother (over 15) is refused as a minor; the son is registered.
        minor.setEvent(AddOtherPersonContract.Event.MinorIdentificationNumber(listOf("885721/4321")))
        // The Error is awaited before the second number is sent, so the same view model accepts a
        // retry.
        minor.effect.awaitEffect<AddOtherPersonContract.Effect.Error>()
        minor.setEvent(AddOtherPersonContract.Event.MinorIdentificationNumber(listOf("130407/5678")))
        val done = minor.effect.awaitEffect<AddOtherPersonContract.Effect.Navigate>().screen as Screen.SuccessfulAction
        assertTrue(done.next() is Screen.Pin)
        // The minor's id is appended after the owner's, and the order is asserted.
        assertEquals(listOf(2400100005L, 2400100003L), representedIds())
    }

    @Test
    fun registerAnotherPersonWithTheirDocuments() {
        val next = registerAndActivate(RegistrationType.ADD_ANOTHER_PERSON) as Screen.AddAnotherPerson
        // ADD_ANOTHER_PERSON must produce the AddAnotherPerson variant of the type, not the minor
        // variant.
        assertTrue(next.type is AddAnotherPersonType.AddAnotherPerson)
        val person = GlobalContext.get().get<AddOtherPersonViewModel> { parametersOf(next.type) }
        person.setEvent(AddOtherPersonContract.Event.MinorIdentificationNumber(listOf("515203/0011")))
        val verify = person.effect.awaitEffect<AddOtherPersonContract.Effect.Navigate>().screen as Screen.VerifyDocuments

        // The identification number and the follow-up screen from the navigation target are passed
        // on to the document screen.
        val documents = GlobalContext.get().get<VerifyDocumentsViewModel> { parametersOf(verify.identificationNumber, verify.nextScreen) }
        // The count of stored files before the upload, used for comparison after Register.
        val files = BackendStandIn.state().getAsJsonArray("subory").size()
        // Adds one small temporary JPEG for each AttachmentType value, each as a successful
        // attachment result under its own type.
        for (type in VerifyDocumentsFragment.AttachmentType.values()) {
            val file = File.createTempFile("document", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            documents.setEvent(VerifyDocumentsContract.Event.AddAttachment(AttachmentHelper.AttachmentResult.Success(file, "image/jpeg"), type))
        }
        // Register is sent only after every attachment has been added.
        documents.setEvent(VerifyDocumentsContract.Event.Register)
        val done = documents.effect.awaitEffect<VerifyDocumentsContract.Effect.Navigate>().screen as Screen.SuccessfulAction
        assertTrue(done.next() is Screen.Pin)
        // The other person's id is appended after the owner's.
        assertEquals(listOf(2400100005L, 2400100004L), representedIds())
        // Register must leave exactly two more entries in subory than were counted before the
        // upload.
        assertEquals(files + 2, BackendStandIn.state().getAsJsonArray("subory").size())
    }

    /** An owner not insured here (jana.kollarova) has no electronic services: after the PIN the app asks for the minors she represents. */
    @Test
    fun anOwnerNotInsuredHereRegistersHerMinor() {
        // Signs an existing account in by nickname instead of registering a new one.
        App.signIn("jana.kollarova")
        val screen = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val pin = GlobalContext.get().get<PinViewModel> { parametersOf(PinType.NEW_PIN) }
        pin.observeLiveData(screen)
        pin.setEvent(PinContract.Event.PinMatch(App.PIN))
        // For this owner, the PIN step navigates to the registration choice instead of continuing
        // to the main screen.
        val choice = (pin.effect.awaitEffect<PinContract.Effect.Navigation>().screen as Screen.RegistrationNavigationScreen).screenType
        assertEquals(RegistrationNavigationFragment.ScreenType.NOT_INSURANCE_USER, choice)

        // Asking the choice for the screen of its initialType yields the AddAnotherPerson screen.
        // The cast fails the test otherwise.
        val next = choice.getNavigationScreen(choice.initialType) as Screen.AddAnotherPerson
        val minor = GlobalContext.get().get<AddOtherPersonViewModel> { parametersOf(next.type) }
        // This identification number is given without the slash used in the other tests.
        minor.setEvent(AddOtherPersonContract.Event.MinorIdentificationNumber(listOf("1951067503")))
        val done = minor.effect.awaitEffect<AddOtherPersonContract.Effect.Navigate>().screen as Screen.SuccessfulAction
        // In this flow, the success screen continues to the main activity rather than to the PIN
        // screen.
        assertEquals(Screen.MainActivity, done.next())
        // The minor's id follows the owner's in that account's persons array.
        assertEquals(listOf(2400100010L, 2400100011L), representedIds("jana.kollarova"))
    }
}

/** The screen the success screen continues to. */
private fun Screen.SuccessfulAction.next(): Screen = (content.screen as SuccessfulActionFragment.ScreenPhaseType.Phase1).screen
