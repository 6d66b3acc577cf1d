package sk.fenvitix.vszp.patient.ui.fragment

import android.os.Looper
import androidx.lifecycle.LiveData
import android.content.Context
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.integration.service.resource.Resource
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.repository.CRepository
import testsupport.App

/** The legacy screens in a test: jan.novak (or another seeded login) signed in, the repository their presenters call, results observed as they observe them. */
internal object LegacySession {

    /**
     * Signs in and returns the legacy repository of the application Koin was started with: in a test process Koin and
     * androidx.startup keep the first test's application (and its Dagger graph, which holds the tokens), on a device the
     * two are one.
     */
    fun signIn(username: String = App.USERNAME): CRepository {
        App.signIn(username)
        return CApplication.getComponent(GlobalContext.get().get<Context>()).repository
    }

    /** The relation id the screens send for the account owner. */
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
