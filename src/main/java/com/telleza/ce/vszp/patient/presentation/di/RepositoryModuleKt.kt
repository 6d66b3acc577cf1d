/*
 * Registers the app's repository implementations with Koin, binding each one to its domain
 * interface so that callers ask for the interface and receive the implementation. Every entry is a
 * `single`, so Koin builds the instance on first lookup and returns that same object afterwards.
 * This makes each repository, and anything it holds, shared across the whole app. Constructor
 * arguments come from `get()`, which Koin resolves by the parameter's type from definitions
 * registered in the loaded modules. A missing definition fails only when that repository is first
 * requested.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.data.repository.AccountRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.AuthRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.BankConnectionRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.BloodDonorRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.CallCenterRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.CardsRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.DeviceInformationRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.InsuranceRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.LocationRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.LogoutRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.MailboxRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.MarketingRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.NotificationRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.PinRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.SaldoRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.SecurityChallengeRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.SosCardRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.UserRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.WalletRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.WriteUsRepositoryImpl
import com.telleza.ce.vszp.patient.data.repository.source.local.AuthPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.SosCardLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AccountRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AuthenticationRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.MailboxRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.SosCardRemoteSrc
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.repository.BankConnectionRepository
import com.telleza.ce.vszp.patient.domain.repository.BloodDonorRepository
import com.telleza.ce.vszp.patient.domain.repository.CallCenterRepository
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import com.telleza.ce.vszp.patient.domain.repository.DeviceInformationRepository
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.repository.LogoutRepository
import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository
import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.repository.SecurityChallengeRepository
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.repository.WalletRepository
import com.telleza.ce.vszp.patient.domain.repository.WriteUsRepository
import org.koin.dsl.module

/**
 * Koin resolves definitions at lookup time, not in listing order, so AccountRepository can depend
 * on AuthRepository wherever either entry appears in this block.
 */
val repositoryModule = module {
    // The named locals make the argument order explicit, because the constructor's order differs
    // from the fetch order: the key store is fetched second but passed fourth, after both
    // preference sources.
    single<AuthRepository> {
        val authenticationRemoteSrc = get<AuthenticationRemoteSrc>()
        val keyStore = get<KeyStore>()
        val authPreferenceSrc = get<AuthPreferenceSrc>()
        val userPreferenceSrc = get<UserPreferenceSrc>()
        val integrationRepository = get<IntegrationRepository>()
        AuthRepositoryImpl(authenticationRemoteSrc, authPreferenceSrc, userPreferenceSrc, keyStore, integrationRepository)
    }
    single<LocationRepository> { LocationRepositoryImpl(get(), get()) }
    // Each bare `get()` takes its type from the matching constructor parameter. Adding or
    // reordering parameters in UserRepositoryImpl therefore needs no change here, as long as every
    // parameter type has a Koin definition.
    single<UserRepository> { UserRepositoryImpl(get(), get(), get(), get(), get()) }
    single<PinRepository> { PinRepositoryImpl(get(), get(), get()) }
    // AccountRepositoryImpl receives the shared AuthRepository singleton registered in this module
    // rather than a separate instance, and it takes the dispatchers as its first argument.
    single<AccountRepository> {
        val accountRemoteSrc = get<AccountRemoteSrc>()
        val authRepository = get<AuthRepository>()
        val userPreferenceSrc = get<UserPreferenceSrc>()
        val dispatchers = get<AppDispatchers>()
        AccountRepositoryImpl(dispatchers, accountRemoteSrc, authRepository, userPreferenceSrc)
    }
    single<WalletRepository> { WalletRepositoryImpl(get()) }
    // Only the base URL is taken from ConstantProvider. Because this is a single, the URL is read
    // once, when the repository is first created, not on each use.
    single<MarketingRepository> { MarketingRepositoryImpl(get<ConstantProvider>().baseUrl, get()) }
    // CardsRepositoryImpl takes six type-resolved dependencies, the most of any repository here.
    // Each one needs a definition of its type in a loaded module, or creation fails at first
    // lookup.
    single<CardsRepository> { CardsRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    single<LogoutRepository> { LogoutRepositoryImpl(get()) }
    // Like AccountRepository, the mailbox repository takes the dispatchers first, ahead of its
    // remote source.
    single<MailboxRepository> {
        val mailboxRemoteSrc = get<MailboxRemoteSrc>()
        val dispatchers = get<AppDispatchers>()
        MailboxRepositoryImpl(dispatchers, mailboxRemoteSrc)
    }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get(), get(), get()) }
    single<BankConnectionRepository> { BankConnectionRepositoryImpl(get()) }
    single<SecurityChallengeRepository> { SecurityChallengeRepositoryImpl(get()) }
    single<SaldoRepository> { SaldoRepositoryImpl(get(), get()) }
    single<InsuranceRepository> { InsuranceRepositoryImpl(get(), get()) }
    single<DeviceInformationRepository> { DeviceInformationRepositoryImpl(get()) }
    // The local source is fetched first but passed second, because SosCardRepositoryImpl takes the
    // remote source before the local one.
    single<SosCardRepository> {
        val sosCardLocalSrc = get<SosCardLocalSrc>()
        val sosCardRemoteSrc = get<SosCardRemoteSrc>()
        SosCardRepositoryImpl(sosCardRemoteSrc, sosCardLocalSrc)
    }
    single<WriteUsRepository> { WriteUsRepositoryImpl(get()) }
    single<CallCenterRepository> { CallCenterRepositoryImpl(get(), get()) }
    single<BloodDonorRepository> { BloodDonorRepositoryImpl(get()) }
}
