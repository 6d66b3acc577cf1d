package testsupport

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.telleza.ce.IntegrationResource
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadElectronicServicesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standin.BackendStandIn
import standin.Host
import java.util.concurrent.TimeUnit

/**
 * Starts the app in a test as its host does: the backend stand-in on this machine (the app's `vszp.backend` setting points
 * at it), then the manifest's providers, whose Initializers start Koin and the rest of the app. Tests run on HostRunner.
 */
object App {
    const val USERNAME = "jan.novak"
    const val PASSWORD = "Zdravie2024"
    const val PIN = "1234"

    private var port = 0

    fun start() {
        // The app's clients are built once a process (Koin and androidx.startup keep the first start), so later tests
        // get a fresh backend on the same port.
        port = BackendStandIn.start(port)
        System.setProperty("vszp.backend", "http://127.0.0.1:$port/")
        Host.startProviders()
    }

    fun stop() {
        BackendStandIn.stop()
        Host.endProcess()
    }

    /**
     * Logs in the seeded account and activates this device by SMS code through the app's own use cases, in the order its
     * screens run them: Login (LoginViewModel) → Authentication (saveDeviceId) → SMS (SmsGridAuthViewModel: authenticate,
     * then register with the code) → new PIN (PinViewModel: saving the PIN stores the tokens, then the electronic services
     * load the insured persons into the legacy database). Afterwards the user counts as authenticated. Another seeded login
     * (stubs/backend/README.md; each has the same password) is named by [username].
     */
    fun signIn(username: String = USERNAME) {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<LoginUserUseCase>().execute(LoginUserUseCase.Input(username, PASSWORD)).orThrow()
            koin.get<SaveDeviceIdUseCase>().save()
            val sms = koin.get<AuthenticateDeviceUseCase>().execute(AuthType.Sms).orThrow() as AuthenticateDeviceModel.SmsModel
            koin.get<RegisterDeviceUseCase>()
                .execute(RegisterDeviceUseCase.Input(BackendStandIn.lastSmsCode(), sms.sessionId, AuthType.Sms)).orThrow()
        }
        koin.get<SavePinUseCase>().savePin(PIN).orThrow()

        val services = koin.get<LoadElectronicServicesUseCase>().execute()
        var result: Result<*>? = null
        val observer = Observer<IntegrationResource<*>> { if (it is IntegrationResource.IntegrationResult<*>) result = it.result }
        services.observeForever(observer)
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        services.removeObserver(observer)
        (result ?: error("electronic services did not load")).orThrow()
    }

    /**
     * Signs in and opens the main screen as the app does after the PIN (RedesignMainActivity, with [intent]'s extras, e.g.
     * a push); returns it once its navigation shows a destination (Home unless the intent leads elsewhere).
     */
    fun home(intent: Intent = Intent(), username: String = USERNAME): RedesignMainActivity {
        signIn(username)
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java, intent).setup().get()
        idleUntil { activity.findNavController(R.id.content_layout).currentDestination != null }
        return activity
    }

    private fun <T> Result<T>.orThrow(): T = when (this) {
        is Result.Success -> value
        is Result.Failure -> throw AssertionError("sign-in step failed: $this", cause)
    }
}
