package sk.fenvitix.vszp.patient.ui.fragment

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.integration.service.resource.Resource
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.repository.CRepository
import standin.BackendStandIn

/** The legacy screens' session in a test: jan.novak signed in, his insured persons loaded as the screens load them. */
internal object LegacySession {

    /** Logs in and activates the device by SMS through the app's use cases, then loads the persons through CRepository. */
    fun signIn(): CRepository {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<LoginUserUseCase>().execute(LoginUserUseCase.Input("jan.novak", "Zdravie2024")).let { check(it is Result.Success) { "login: $it" } }
            val sms = (koin.get<AuthenticateDeviceUseCase>().execute(AuthType.Sms) as Result.Success).value as AuthenticateDeviceModel.SmsModel
            koin.get<RegisterDeviceUseCase>().execute(RegisterDeviceUseCase.Input(BackendStandIn.lastSmsCode(), sms.sessionId, AuthType.Sms)).let { check(it is Result.Success) { "register: $it" } }
            koin.get<SavePinUseCase>().savePin("13579").let { check(it is Result.Success) { "pin: $it" } }
        }
        val repository = CApplication.getComponent(ApplicationProvider.getApplicationContext()).repository
        repository.getEsCall().await().let { check(!it.data.isNullOrEmpty()) { "persons: $it" } }
        return repository
    }

    /** The relation id the screens send for the owner (the selected person after sign-in). */
    fun CRepository.ownerId(): Long = getEsCall().await().data!!.first { it.responseEs?.priznakVlastnikKonta == true }.responseEs!!.vztahKVsZPId

    /** Observes a resource as a screen does until it stops loading. */
    fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = androidx.lifecycle.Observer<Resource<T>> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 20_000
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return checkNotNull(last) { "no result" }.also { check(it.status != Status.LOADING) { "still loading" } }
    }
}
