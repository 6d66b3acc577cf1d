/*
 * Covers the signed-in user's account jobs against the backend state that `BackendStandIn.state()`
 * exposes as JSON. Most tests send an event or call a method on a view model taken from Koin, and
 * gather its effects with `collect`. They pump the main looper with `idleUntil` until an effect
 * arrives, then check both the effect and the stored account fields. One test instead drives
 * `RedesignMainActivity` to show that an e-mail being typed survives the activity's recreation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount

import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneState
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange.PasswordChangeContract
import com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange.PasswordChangeViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.nodes
import testsupport.runMainUntil
import testsupport.shownScreen
import testsupport.type
import java.util.concurrent.TimeUnit

/** My account jobs, signed in: view the account, change e-mail/phone, password, marketing consent, log out, terminate. */
@RunWith(HostRunner::class)
class MyAccountTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is 15 s. Past it the loop stops and the next assert fails on whatever state
        // was reached.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Must be called before the first `setEvent`, so that every effect lands in the returned list.
     * The collector only runs while the main looper is idled.
     */
    private fun <E> collect(effects: Flow<E>): MutableList<E> {
        val seen = mutableListOf<E>()
        CoroutineScope(Dispatchers.Main).launch { effects.collect { seen += it } }
        return seen
    }

    @Test
    fun viewMyAccountThenChangeTheEmail() {
        val account = koin<MyAccountViewModel>()
        // The nickname loads asynchronously and starts empty.
        idleUntil { account.myAccountNickname.isNotEmpty() }
        assertEquals("jan.novak", account.myAccountNickname)

        val change = koin<ChangeEmailPhoneViewModel>()
        val effects = collect(change.effect)
        // Sends the new phone, the new e-mail and `true`. Success is `ChangeSuccess(true)`, and
        // the new e-mail is then read back from the stored account.
        change.setEvent(ChangeEmailPhoneContract.Event.ChangeData("+421905123456", "jan.novak@posta.sk", true))
        idleUntil { effects.isNotEmpty() }
        assertEquals(ChangeEmailPhoneContract.Effect.ChangeSuccess(true), effects.last())

        assertEquals("jan.novak@posta.sk", account()["email"].asString)
    }

    @Test
    fun anEmailTypedOnTheChangeScreenOutlivesTheScreensRecreation() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Starts the activity from its own `createIntent`, opens My Account as if by deep link,
        // and waits until that fragment is shown before going on to the e-mail screen.
        val controller = Robolectric.buildActivity(RedesignMainActivity::class.java, RedesignMainActivity.createIntent(context)).setup()
        controller.get().onNavigation(Phase2Screen.Settings.MyAccount.RootScreen(navigateWithDeepLink = true))
        runMainUntil { shownScreen(controller.get()) is MyAccountFragment }
        // The edit screen opens pre-filled with the current e-mail and phone. The field under the
        // e-mail title is then overwritten with a new address.
        controller.get().onNavigation(Phase2Screen.Settings.MyAccount.EditEmailScreen(
            ChangeEmailPhoneState(ChangeEmailPhoneType.EMAIL, "jan.novak@example.sk", "+421905123456")))
        type(controller.get().window.decorView, context.getString(R.string.change_email_field_title), "jan.novak@posta.sk")

        // Destroys and rebuilds the activity. The wait below looks for an editable field that
        // still holds the typed value after the rebuild.
        controller.recreate()

        runMainUntil { nodes(controller.get().window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "jan.novak@posta.sk" } }
    }

    /**
     * Reads the first stored account fresh on each call, so it reflects changes the view models
     * made through the backend.
     */
    private fun account() = BackendStandIn.state().getAsJsonArray("accounts")[0].asJsonObject

    @Test
    fun changePasswordNeedsTheOldOne() {
        val viewModel = koin<PasswordChangeViewModel>()
        val effects = collect(viewModel.effect)
        viewModel.setEvent(PasswordChangeContract.Event.ChangePassword("wrong", "Nove2025heslo"))
        idleUntil { effects.isNotEmpty() }
        // The expected error text is taken from the same resources the app uses, so the comparison
        // does not depend on the locale.
        val wrongOldPassword = koin<Context>().getString(R.string.error_code_set_new_password_incorrect_old_password)
        assertEquals(PasswordChangeContract.Effect.Error(wrongOldPassword), effects.last())

        viewModel.setEvent(PasswordChangeContract.Event.ChangePassword(App.PASSWORD, "Nove2025heslo"))
        idleUntil { effects.size == 2 }
        assertTrue(effects.last() is PasswordChangeContract.Effect.Navigate)
        // With the right old password the view model navigates on, and the stored password becomes
        // the new one.
        assertEquals("Nove2025heslo", account()["password"].asString)
    }

    @Test
    fun giveThenWithdrawMarketingConsent() {
        // Each round uses a fresh view model and a fresh effect list. Round one (`agree` = true)
        // must load `false` and store true. Round two (`agree` = false) must then load the `true`
        // saved by round one and store false. This is why the loaded value is checked against
        // `!agree`.
        for (agree in listOf(true, false)) {
            val viewModel = koin<MarketingViewModel>()
            val effects = collect(viewModel.effect)
            // Waits for `contentLoaded` so that the initial value is the stored one and not a
            // default.
            idleUntil { viewModel.viewState.value.contentLoaded }
            assertEquals(!agree, viewModel.viewState.value.initMarketingAgreementValue)
            viewModel.setEvent(MarketingContract.Event.SaveAgreement(agree))
            idleUntil { effects.isNotEmpty() }
            assertTrue(effects.last() is MarketingContract.Effect.Navigate)
            assertEquals(agree, account()["priznakMarketingSuhlas"].asBoolean)
        }
    }

    @Test
    fun logOutDeactivatesThisDevice() {
        val viewModel = koin<DeactivateTerminateAccountViewModel>()
        val effects = collect(viewModel.effect)
        // After a successful `deactivate` the user is no longer authenticated, while the account
        // itself stays in the backend.
        viewModel.deactivate()
        idleUntil { effects.isNotEmpty() }
        assertEquals(DeactivateTerminateAccountContract.Effect.Success, effects.last())
        assertFalse(koin<UserAuthenticatedUseCase>().isUserAuthenticated())
    }

    @Test
    fun terminateClosesTheAccount() {
        val viewModel = koin<DeactivateTerminateAccountViewModel>()
        val effects = collect(viewModel.effect)
        // `terminate` differs from `deactivate` in also setting the stored account's `terminated`
        // flag.
        viewModel.terminate()
        idleUntil { effects.isNotEmpty() }
        assertEquals(DeactivateTerminateAccountContract.Effect.Success, effects.last())
        assertTrue(account()["terminated"].asBoolean)
        assertFalse(koin<UserAuthenticatedUseCase>().isUserAuthenticated())
    }
}
