/*
 * Registers the app's remote data sources with Koin so that repositories can request them by
 * interface and not by implementation. Each binding is a `single`, so Koin builds its
 * implementation on first request and then hands out that same instance. Its constructor arguments
 * are resolved from the same container at that moment, so the APIs, dispatchers and call factory
 * must be bound in some loaded module, or the first lookup fails. Most sources share one network
 * call factory, the app dispatchers and the general error mapper. A few sources depart from that
 * pattern, either in which error mapper they receive or in values that are read while the source
 * is being built.
 */
package com.telleza.ce.vszp.patient.presentation.di

import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import com.telleza.ce.vszp.patient.data.utils.hasGoogleServices
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.vszp.patient.data.framework.api.BloodDonorApi
import com.telleza.ce.vszp.patient.data.framework.api.CallCenterApi
import com.telleza.ce.vszp.patient.data.framework.remote.AccountRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.AuthenticationRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.BankConnectionRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.BloodDonorRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.CallCenterRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.CardsRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.InsuranceRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.LocationRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.MailboxRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.MarketingRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.NotificationRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.SaldoRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.SecurityChallengeRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.SosCardRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.WalletRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.framework.remote.WriteUsRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.di.getAuthenticationErrorMapper
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.data.networking.di.getLoginErrorMapper
import com.telleza.ce.vszp.patient.data.networking.di.getNetworkErrorListMapper
import com.telleza.ce.vszp.patient.data.networking.di.getRefreshTokenErrorMapper
import com.telleza.ce.vszp.patient.data.networking.logging.LoggingApi
import com.telleza.ce.vszp.patient.data.networking.logging.LoggingRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.logging.LoggingRemoteSrcImpl
import com.telleza.ce.vszp.patient.data.repository.source.remote.AccountRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AuthenticationRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.BankConnectionRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.BloodDonorRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.CallCenterRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.CardsRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.InsuranceRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.LocationRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.MailboxRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.MarketingRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.NotificationRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.SaldoRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.SecurityChallengeRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.SosCardRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.WalletRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.WriteUsRemoteSrc
import org.koin.dsl.module

/**
 * Nothing in this module is created when it is loaded; the work happens when a repository first
 * requests one of these interfaces.
 */
val frameworkModule = module {
    // Authentication is the only source here that gets four separate error mappers, so login and
    // token refresh failures can be mapped apart from general errors.
    single<AuthenticationRemoteSrc> {
        // Named arguments keep this binding correct if the constructor's parameter order changes,
        // but renaming a parameter breaks the build here.
        AuthenticationRemoteSrcImpl(
            networkCallFactory = get(),
            appDispatchers = get(),
            authenticationApi = get(),
            deviceVariables = get(),
            headerCreator = get(),
            userPreferenceSrc = get(),
            moshi = get(),
            generalNetworkErrorMapper = getGeneralErrorMapper(),
            authenticationErrorMapper = getAuthenticationErrorMapper(),
            loginErrorMapper = getLoginErrorMapper(),
            refreshTokenErrorMapper = getRefreshTokenErrorMapper()
        )
    }
    // Account calls go through three APIs but share one general error mapper.
    single<AccountRemoteSrc> {
        AccountRemoteSrcImpl(
            networkCallFactory = get(),
            appDispatchers = get(),
            accountApi = get(),
            myAccountPublicApi = get(),
            myAccountAuthApi = get(),
            networkErrorMapper = getGeneralErrorMapper()
        )
    }
    // The Huawei key is read once, when this singleton is built, so a later change in the constant
    // provider does not reach the existing instance.
    single<LocationRemoteSrc> {
        val constantProvider = get<ConstantProvider>()
        // `orEmpty()` turns a missing key into an empty string, so the constructor never receives
        // null.
        LocationRemoteSrcImpl(
            networkCallFactory = get(),
            appDispatchers = get(),
            addressApi = get(),
            locationApi = get(),
            huaweiApi = get(),
            huaweiApiKey = constantProvider.loadHuaweiApiKey().orEmpty(),
            networkErrorMapper = getGeneralErrorMapper()
        )
    }
    // Marketing, wallet and mailbox all use the same pattern: one API, the general error mapper,
    // the shared call factory and the dispatchers.
    single<MarketingRemoteSrc> {
        MarketingRemoteSrcImpl(
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get(),
            appDispatchers = get(),
            marketingApi = get()
        )
    }
    // The wallet source is bound only to its interface, so callers cannot request
    // `WalletRemoteSrcImpl` directly.
    single<WalletRemoteSrc> {
        WalletRemoteSrcImpl(
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get(),
            appDispatchers = get(),
            walletApi = get()
        )
    }
    // Swapping the mailbox implementation means changing only this block, because consumers depend
    // on `MailboxRemoteSrc`.
    single<MailboxRemoteSrc> {
        MailboxRemoteSrcImpl(
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get(),
            appDispatchers = get(),
            mailboxApi = get()
        )
    }
    // This block lists the same arguments in a different order from the blocks above, which is
    // fine because every argument is named.
    single<CardsRemoteSrc> {
        CardsRemoteSrcImpl(
            cardsApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // The insurance source follows the single-API pattern with the general error mapper.
    single<InsuranceRemoteSrc> {
        InsuranceRemoteSrcImpl(
            insuranceApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // The bank connection source follows the single-API pattern with the general error mapper.
    single<BankConnectionRemoteSrc> {
        BankConnectionRemoteSrcImpl(
            bankConnectionApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // This is the only source given the list error mapper instead of the general one, so its
    // failures can carry more than one error.
    single<SecurityChallengeRemoteSrc> {
        SecurityChallengeRemoteSrcImpl(
            securityChallengeApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getNetworkErrorListMapper(),
            appDispatchers = get()
        )
    }
    // Saldo gets two APIs, its own and the payment gateway's, and both share one error mapper and
    // one call factory.
    single<SaldoRemoteSrc> {
        SaldoRemoteSrcImpl(
            saldoApi = get(),
            paymentGatewayApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // The platform string is computed once, when this singleton is created, and that instance
    // keeps it. A device with both Google and Huawei services gets "ANDROID". A device with only
    // Huawei services gets "HUAWEI".
    single<NotificationRemoteSrc> {
        // `getPlatform()` is called on the Koin scope, so it reads the Android context that was
        // registered with Koin at startup.
        NotificationRemoteSrcImpl(
            platform = getPlatform(),
            notificationApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // The SOS card source takes an API passed as `insurerApi`, not one named after SOS cards.
    single<SosCardRemoteSrc> {
        SosCardRemoteSrcImpl(
            insurerApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // The write-us source follows the single-API pattern with the general error mapper.
    single<WriteUsRemoteSrc> {
        WriteUsRemoteSrcImpl(
            writeUsApi = get(),
            networkCallFactory = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            appDispatchers = get()
        )
    }
    // Logging does not use the call factory or an error mapper. It takes its cloud endpoint and
    // authorization values from the constant provider, passed on exactly as returned.
    single<LoggingRemoteSrc> {
        // These arguments are positional, so their order must match the constructor's parameter
        // order. Reordering the two constant lookups would swap the endpoint and the authorization
        // without any compile error if both have the same type.
        LoggingRemoteSrcImpl(
            get<ConstantProvider>().loadLoggingCloudApi(),
            get<ConstantProvider>().loadLoggingCloudAuthorization(),
            get<AppDispatchers>(),
            get<LoggingApi>()
        )
    }
    // The explicit type arguments on `get` name the requested bindings in place; the resolved
    // instances are the same as they would be with plain `get()`.
    single<CallCenterRemoteSrc> {
        CallCenterRemoteSrcImpl(
            callCenterApi = get<CallCenterApi>(),
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get<NetworkCallFactory>(),
            appDispatchers = get<AppDispatchers>()
        )
    }
    // Blood donor uses the same explicit-type style as call center and depends on the same shared
    // call factory and dispatchers.
    single<BloodDonorRemoteSrc> {
        BloodDonorRemoteSrcImpl(
            bloodDonorApi = get<BloodDonorApi>(),
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get<NetworkCallFactory>(),
            appDispatchers = get<AppDispatchers>()
        )
    }
}

// The push platform the device registers with: Huawei only where Google services are missing.
private fun Scope.getPlatform(): String =
    if (!androidContext().hasGoogleServices() && androidContext().hasHuaweiServices()) "HUAWEI" else "ANDROID"
