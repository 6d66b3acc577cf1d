/*
 * Registers how Koin builds each onboarding screen's ViewModel. Every get() is resolved by type
 * when the ViewModel is requested, from definitions in the modules loaded together with this one,
 * so a new constructor parameter needs both a get() here and a matching definition elsewhere in
 * the graph.
 */
package com.telleza.onboarding.di

import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.fail.FailViewModel
import com.telleza.onboarding.ui.base.success.SuccessViewModel
import com.telleza.onboarding.ui.screen.agreement.AgreementViewModel
import com.telleza.onboarding.ui.screen.allowedids.AllowedIdsViewModel
import com.telleza.onboarding.ui.screen.biometryinfo.BiometryInfoViewModel
import com.telleza.onboarding.ui.screen.facescan.FaceViewModel
import com.telleza.onboarding.ui.screen.facescan.success.FaceScanSuccessViewModel
import com.telleza.onboarding.ui.screen.idscan.back.BackIdViewModel
import com.telleza.onboarding.ui.screen.idscan.back.confirmation.BackIdConfirmationViewModel
import com.telleza.onboarding.ui.screen.idscan.front.FrontIdViewModel
import com.telleza.onboarding.ui.screen.idscan.front.confirmation.FrontIdConfirmationViewModel
import com.telleza.onboarding.ui.screen.intro.IntroViewModel
import com.telleza.onboarding.ui.screen.summary.SummaryViewModel
import com.telleza.onboarding.ui.screen.summary.edit.address.EditAddressDataViewModel
import com.telleza.onboarding.ui.screen.summary.edit.idcard.EditIdCardDataViewModel
import com.telleza.onboarding.ui.screen.summary.edit.personalData.EditPersonalDataViewModel
import org.koin.dsl.module

/**
 * The resource id is captured by the lambdas, so each module instance fixes one value for every
 * OnboardingViewModel it creates.
 */
fun viewModelModule(dotLicenceResId: Int) = module {

    // The captured id is the second constructor argument, between resolved dependencies, so
    // reordering that constructor means moving it here too.
    factory { OnboardingViewModel(get(), dotLicenceResId, get(), get(), get()) }

    // factory yields a fresh instance on every request, so no state is shared between lookups.
    factory { IntroViewModel() }

    factory { AgreementViewModel() }

    factory { AllowedIdsViewModel() }

    factory { BiometryInfoViewModel() }

    factory { FrontIdViewModel(get(), get()) }

    factory { FrontIdConfirmationViewModel(get(), get()) }

    factory { BackIdViewModel(get(), get()) }

    factory { BackIdConfirmationViewModel(get(), get(), get()) }

    factory { FailViewModel() }

    factory { SuccessViewModel() }

    factory { FaceViewModel(get(), get(), get()) }

    factory { FaceScanSuccessViewModel(get(), get()) }

    factory { SummaryViewModel(get(), get(), get()) }

    factory { EditPersonalDataViewModel(get()) }

    factory { EditIdCardDataViewModel(get()) }

    factory { EditAddressDataViewModel(get()) }
}
