/*
 * Registers the benefits feature with Koin in three layers: Retrofit API proxies, remote sources
 * that wrap them, and repositories built on those sources are each created once, while the use
 * cases over the repositories are built fresh on every injection. Resolution goes from use case to
 * repository to remote source to API. Koin creates each singleton lazily, the first time something
 * asks for it.
 */
package com.telleza.ce.vszp.patient.feature.benefits.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.BenefitLoyaltyProgramApi
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.BenefitRequestApi
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.BenefitWelcomeApi
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.remote.BenefitLoyaltyProgramRemoteSrcImpl
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.remote.BenefitRequestRemoteSrcImpl
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.remote.BenefitWelcomeBonusRemoteSrcImpl
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.LoyaltyProgramRepositoryImpl
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.WelcomeBonusRepositoryImpl
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitLoyaltyProgramRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitRequestRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitWelcomeBonusRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.ActivateBenefitUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.ConfirmLoyaltyProgramDialogUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadLoyaltyProgramListUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusPermissionsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusSummaryUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RegisterToLoyaltyProgramUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RegisterToWelcomeBonusUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RequestWelcomeBonusUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.UpdateWelcomeBonusIbanUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.VerifyWelcomeBonusFormUseCase
import org.koin.dsl.module

val benefitModule = module {

    // Each API interface becomes a Retrofit proxy built from the instance getAuthRetrofit()
    // returns. Because these are singletons, each proxy is created only once per Koin container.
    single<BenefitLoyaltyProgramApi> { getAuthRetrofit().create(BenefitLoyaltyProgramApi::class.java) }
    single<BenefitWelcomeApi> { getAuthRetrofit().create(BenefitWelcomeApi::class.java) }
    single<BenefitRequestApi> { getAuthRetrofit().create(BenefitRequestApi::class.java) }

    // DATA
    single<BenefitLoyaltyProgramRemoteSrc> {
        // Koin resolves the two trailing get() calls from the constructor's parameter types. Those
        // types must be registered in some loaded module. If they are not, Koin throws when this
        // singleton is first requested, not when the module loads.
        BenefitLoyaltyProgramRemoteSrcImpl(get<BenefitLoyaltyProgramApi>(), getGeneralErrorMapper(), get(), get())
    }
    single<BenefitWelcomeBonusRemoteSrc> {
        BenefitWelcomeBonusRemoteSrcImpl(get<BenefitWelcomeApi>(), getGeneralErrorMapper(), get(), get())
    }
    single<BenefitRequestRemoteSrc> {
        BenefitRequestRemoteSrcImpl(get<BenefitRequestApi>(), getGeneralErrorMapper(), get(), get())
    }

    // DOMAIN
    single<LoyaltyProgramRepository> {
        // As a singleton, this repository is shared by every loyalty-program use case below. Any
        // state it keeps is therefore seen by all of them.
        LoyaltyProgramRepositoryImpl(get<BenefitLoyaltyProgramRemoteSrc>())
    }

    single<WelcomeBonusRepository> {
        // The welcome-bonus repository draws on two remote sources, so its singleton also pins one
        // instance of each source.
        WelcomeBonusRepositoryImpl(get<BenefitWelcomeBonusRemoteSrc>(), get<BenefitRequestRemoteSrc>())
    }

    // LoyaltyProgramRepository
    factory {
        LoadBenefitsUseCase(get<LoyaltyProgramRepository>())
    }
    factory {
        ConfirmLoyaltyProgramDialogUseCase(get<LoyaltyProgramRepository>())
    }
    factory {
        // IntegrationRepository is not declared here. Another loaded module must provide it before
        // this factory runs.
        RegisterToLoyaltyProgramUseCase(get<LoyaltyProgramRepository>(), get<IntegrationRepository>())
    }
    factory {
        LoadLoyaltyProgramListUseCase(get<LoyaltyProgramRepository>())
    }
    factory {
        ActivateBenefitUseCase(get<LoyaltyProgramRepository>())
    }

    // WelcomeBonusRepository
    factory {
        LoadWelcomeBonusPermissionsUseCase(get<WelcomeBonusRepository>())
    }
    factory {
        LoadWelcomeBonusSummaryUseCase(get<WelcomeBonusRepository>())
    }
    factory {
        // This use case is built on another use case rather than on a repository. Since both are
        // factories, each instance gets its own LoadWelcomeBonusSummaryUseCase, and both still
        // reach the same WelcomeBonusRepository singleton.
        LoadWelcomeBonusAvailableSumUseCase(get<LoadWelcomeBonusSummaryUseCase>())
    }
    factory {
        RegisterToWelcomeBonusUseCase(get<WelcomeBonusRepository>())
    }
    factory {
        LoadWelcomeBonusRequestsUseCase(get<WelcomeBonusRepository>())
    }
    factory {
        LoadWelcomeBonusRequestTypeUseCase(get<WelcomeBonusRepository>())
    }
    factory {
        VerifyWelcomeBonusFormUseCase(get<WelcomeBonusRepository>())
    }
    factory {
        // FileRepository comes from outside this module. An unresolved definition fails only when
        // this use case is first injected.
        RequestWelcomeBonusUseCase(get<WelcomeBonusRepository>(), get<FileRepository>())
    }
    factory {
        UpdateWelcomeBonusIbanUseCase(get<WelcomeBonusRepository>())
    }

}
