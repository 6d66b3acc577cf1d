/*
 * Builds a Koin module that hands out objects owned by the given Dagger component next to new
 * provider implementations, so Koin-injected code uses the same Dagger instances. Singles are
 * built on first lookup and reused, while factories build a fresh object per lookup.
 */
package sk.fenvitix.vszp.patient.di.integration

import android.accounts.AccountManager
import android.content.Context
import com.telleza.ce.integrationapi.ActivityProvider
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.integrationapi.MapClient
import com.telleza.ce.integrationapi.MapProvider
import com.telleza.ce.integrationapi.ResourceProvider
import com.hwangjr.rxbus.Bus
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import sk.fenvitix.vszp.patient.application.App
import sk.fenvitix.vszp.patient.di.component.IComponentApplication
import sk.fenvitix.vszp.patient.integration.redesign.ActivityProviderImpl
import sk.fenvitix.vszp.patient.integration.redesign.ConstantProviderImpl
import sk.fenvitix.vszp.patient.integration.redesign.IntegrationRepositoryImpl
import sk.fenvitix.vszp.patient.integration.redesign.KeyStoreImpl
import sk.fenvitix.vszp.patient.integration.redesign.ResourceProviderImpl

fun getIntegrationModule(daggerComponent: IComponentApplication) = module {

    // Each injection of ActivityProvider or ResourceProvider gets a new instance.
    factory<ActivityProvider> { ActivityProviderImpl() }
    factory<ResourceProvider> { ResourceProviderImpl() }

    single<ConstantProvider> { ConstantProviderImpl(get()) }
    // Here get() resolves the Context that AccountManager.get needs, while the keystore and
    // preferences come from Dagger.
    single<KeyStore> { KeyStoreImpl(daggerComponent.keyStore, AccountManager.get(get()), daggerComponent.preferences) }

    single<IntegrationRepository> {
        IntegrationRepositoryImpl(get(), daggerComponent.repository, daggerComponent.configRepository, daggerComponent.preferences,
                daggerComponent.database, daggerComponent.keyStore, daggerComponent.firebaseManager,
                get(), androidContext(), get())
    }

    single { AccountManager.get(androidContext()) }

    // Callers must pass a MapClient, e.g. parametersOf(client), and the cast throws
    // ClassCastException unless the registered Context is the App.
    factory <MapProvider> { (client: MapClient) -> (get<Context>() as App).createMapProvider(client) }

    // Koin consumers receive the Bus object the Dagger component holds.
    single<Bus> { daggerComponent.bus }

}
