/*
 * Registers with Koin how to build each presentation-layer ViewModel, plus a few objects whose
 * type names end in Delegate. Every entry is a factory definition, so each request produces a new
 * instance and nothing is cached here. Each lambda calls a constructor and fills each argument
 * either with get(), which Koin resolves from the parameter's type across all loaded modules, or
 * with getOrNull(), which yields null when no definition matches. A few entries instead hand the
 * resolving scope and the caller's parameters to a builder function, which then constructs the
 * object itself. Creating the module runs no constructor; each lambda runs only when something
 * asks Koin for its type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.EntryActivityViewModel
import com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices.ActivateElectronicServicesViewModel
import com.telleza.ce.vszp.patient.presentation.ui.addressPicker.AddressPickerViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.AuthenticationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail.BarcodeDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid.SmsGridAuthViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code.ForgotPasswordCodeViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email.ForgotPasswordViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.navigation.AuthenticationNavigationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson.AddOtherPersonViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form.RegistrationFormViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments.VerifyDocumentsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.biometric.BiometricViewModel
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail.BranchPharmacyDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataViewModel
import com.telleza.ce.vszp.patient.presentation.ui.cards.CardsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingViewModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.UsersBottomSheetViewModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogViewModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram.LoyaltyProgramDialogViewModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectDialogViewModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet.SuggestionBottomSheetViewModel
import com.telleza.ce.vszp.patient.presentation.ui.contactus.ContactUsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonViewModel
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.BranchHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersViewModel
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.NearbyHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PartnerListHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PharmaciesEReceiptServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PharmaciesHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.MyInsurancePayersViewModel
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer.NewPayerViewModel
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerViewModel
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod.ReportInsurancePeriodViewModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainViewModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxViewModel
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange.PasswordChangeViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.PaymentsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.receipts.PaymentsReceiptsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.permissions.summary.PermissionsSummaryViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.BenefitsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration.WelcomeBenefitRegistrationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid.CovidPassDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home.HomeViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainViewModel
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinViewModel
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.UnlockUserViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.SettingsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.about.AboutViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics.BiometricsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.changePin.ChangePinViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.ConsentsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.language.LanguageViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.MyAccountViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.BankConnectionsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.ContactAddressesViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.notifications.NotificationsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto.ChangeUserPhotoViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.SosCardDoctorsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add.SosCardAddDoctorViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles.SportProgramArticlesViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration.SportProgramChallengeRegistrationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges.SportChallengesViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail.SportChallengeDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration.SportProgramRegistrationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.tutorial.TutorialViewModel
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainViewModel
import com.telleza.ce.vszp.patient.presentation.ui.writeus.WriteUsViewModel

import org.koin.dsl.module

/**
 * Koin checks these definitions only when one is resolved. If a constructor needs a type that no
 * loaded module provides, the failure appears the first time that screen's ViewModel is requested,
 * not when the module loads. The order of factories inside this block has no effect on lookup.
 */
val viewModelModule = module {
    // factory means every injection point gets a separate object. Two screens that request
    // RegistrationFormViewModel never share state through this module.
    factory {
        // get() chooses its definition from the constructor parameter's declared type. If a
        // constructor gains a parameter, this call needs a matching get(), and changing the
        // parameter's type changes which definition is looked up.
        RegistrationFormViewModel(get(), get(), get(), get(), get())
    }
    factory {
        // get() also finds values a screen passes with parametersOf, matched by type.
        LoginViewModel(get(), get(), get())
    }
    factory {
        // getOrNull() in the second position marks that argument as optional. If Koin has no
        // definition for that parameter's type, or no matching value was passed with parametersOf,
        // the constructor receives null, so that parameter must be declared nullable. The other
        // eight arguments are required and throw when unresolved.
        AuthenticationViewModel(get(), getOrNull(), get(), get(), get(), get(), get(), get(), get())
    }
    factory {
        TutorialViewModel(get(), get())
    }
    factory {
        // Only the fourth of the five arguments may come back null. Adding a definition for its
        // type elsewhere silently changes what this ViewModel receives from null to a real value.
        SmsGridAuthViewModel(get(), get(), get(), getOrNull(), get())
    }
    factory {
        // The fifth, sixth and seventh arguments are optional. These calls are positional: if the
        // constructor's parameters are reordered, the getOrNull() calls must move with them, or a
        // required parameter could be filled by getOrNull() and an optional one by get().
        PharmacyBranchAuthViewModel(get(), get(), get(), get(), getOrNull(), getOrNull(), getOrNull(), get())
    }
    factory {
        // Of the six arguments, only the fifth tolerates a missing definition.
        PharmacyAuthViewModel(get(), get(), get(), get(), getOrNull(), get())
    }
    factory {
        // There is no argument here, so any values a caller supplies through parametersOf are
        // ignored.
        BarcodeDetailViewModel()
    }
    factory {
        AddOtherPersonViewModel(get(), get(), get())
    }
    factory {
        AuthenticationNavigationViewModel(get(), get())
    }
    factory {
        ContactUsViewModel(get(), get(), get(), get())
    }
    factory {
        ContactUsReasonViewModel(get(), get(), get(), get())
    }
    factory {
        PinViewModel(get(), get(), get(), get(), get())
    }
    factory {
        BranchPharmacyDetailViewModel(get(), get(), get(), get())
    }
    factory {
        ReportWrongDataViewModel(get(), get())
    }
    factory {
        ForgotPasswordViewModel(get(), get())
    }
    factory {
        ForgotPasswordCodeViewModel(get(), get(), get(), get())
    }
    factory {
        // Each get() is typed independently. If two of these seven parameters share a type, both
        // resolve to the same definition. For a factory definition that still means two separate
        // instances.
        ForgotPasswordNewPasswordViewModel(get(), get(), get(), get(), get(), get(), get())
    }
    factory {
        BiometricViewModel(get())
    }
    factory {
        VerifyDocumentsViewModel(get(), get(), get(), get())
    }
    factory {
        ActivateElectronicServicesViewModel(get(), get(), get(), get())
    }
    factory {
        PermissionsSummaryViewModel(get())
    }
    factory {
        // All thirteen arguments are required. The number of get() calls must match the
        // constructor's parameter list, unless trailing parameters have default values, or the
        // module fails to compile.
        HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory {
        CovidPassDetailViewModel(get(), get(), get())
    }
    // The single-line form behaves exactly like the multi-line blocks above. Eight required
    // arguments.
    factory { BenefitsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory {
        // Twelve required arguments, each resolved from its declared type when the lambda runs.
        RedesignMainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory {
        // Nine required arguments. Resolution happens again on every request, because this is a
        // factory.
        CardsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory {
        // This single argument can be supplied per screen through parametersOf, since get() also
        // searches the caller's parameters by type.
        MultiSelectDialogViewModel(get())
    }
    factory {
        UsersBottomSheetViewModel(get())
    }
    factory {
        UnlockUserViewModel(get(), get(), get(), get(), get())
    }
    factory {
        EntryActivityViewModel(get(), get(), get())
    }

    // The one-line factories from here on follow the same rules as the block forms. Only
    // formatting differs.
    factory { SettingsViewModel(get(), get()) }

    factory { ConsentsViewModel(get()) }

    factory { AppActivityConsentViewModel(get(), get()) }

    factory { AboutViewModel(get()) }
    factory { MyAccountViewModel(get(), get()) }
    factory { ChangeEmailPhoneViewModel(get(), get()) }
    factory { ChangeUserPhotoViewModel(get(), get(), get()) }
    factory { ChangePinViewModel(get(), get(), get()) }

    // This ViewModel is built with no injected dependencies.
    factory { LanguageViewModel() }
    factory { EBranchLoginDialogViewModel(get(), get(), get()) }

    factory { MarketingViewModel(get(), get(), get()) }

    factory { DeactivateTerminateAccountViewModel(get(), get(), get(), get()) }
    factory { BankConnectionsViewModel(get(), get(), get()) }
    // Six required arguments, matched by type in the order the constructor declares them.
    factory { BankConnectionEditViewModel(get(), get(), get(), get(), get(), get()) }
    factory { PasswordChangeViewModel(get(), get()) }

    factory { RepeatedPaymentsViewModel(get(), get()) }
    factory { RepeatedPaymentsActivationViewModel(get(), get(), get()) }

    // Six arguments. Any parameter whose type has no definition and was not passed by the caller
    // fails at resolution.
    factory { RepeatedPaymentDetailViewModel(get(), get(), get(), get(), get(), get()) }

    factory { MyInsurancePayersViewModel(get(), get(), get(), get(), get()) }
    factory { RemovePayerViewModel(get(), get(), get()) }
    factory { NewPayerViewModel(get(), get(), get()) }
    factory { ReportInsurancePeriodViewModel(get(), get(), get()) }

    factory { PaymentsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { PaymentsHistoryViewModel(get(), get(), get()) }
    factory { PaymentsReceiptsViewModel(get(), get(), get()) }

    factory { CardIssuingViewModel(get(), get(), get(), get()) }

    //Contact addresses:
    factory { ContactAddressesViewModel(get(), get(), get()) }
    // Five arguments. If this screen is opened both to add and to edit, a distinguishing value
    // would have to arrive by type, either from a definition or from parametersOf.
    factory { AddEditContactAddressViewModel(get(), get(), get(), get(), get()) }
    factory { SuggestionBottomSheetViewModel(get(), get()) }

    factory { NotificationsViewModel(get(), get(), get(), get()) }
    factory { LoyaltyProgramDialogViewModel(get()) }
    factory { LoyaltyProgramRegistrationViewModel(get(), get(), get()) }
    // Seven required arguments. Each request resolves them again, so changes to factory-scoped
    // dependencies are not shared with earlier instances.
    factory { LoyaltyProgramMainViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { LoyaltyProgramDetailViewModel(get(), get(), get(), get(), get()) }

    factory { BiometricsViewModel(get(), get(), get()) }

    factory { MailboxViewModel(get(), get(), get()) }
    factory { MailDetailViewModel(get(), get(), get(), get()) }

    factory { SosCardEditViewModel(get(), get(), get(), get(), get()) }
    factory { SosCardViewModel(get(), get(), get(), get(), get()) }
    factory { SosCardDoctorsViewModel(get(), get(), get()) }
    factory { SosCardAddDoctorViewModel(get(), get(), get(), get()) }
    factory { SosCardEditDoctorViewModel(get(), get(), get(), get(), get()) }

    factory { SportProgramChallengeRegistrationViewModel(get(), get()) }
    // this is the Koin Scope doing the resolution, and it is the ParametersHolder the caller
    // supplied. Passing both lets SportProgramMainViewModelProvider resolve dependencies and read
    // caller parameters itself. The definition is registered under that function's return type, so
    // callers must request that exact type.
    factory { SportProgramMainViewModelProvider(this, it) }
    factory { SportProgramArticlesViewModel(get(), get()) }
    factory { SportProgramRegistrationViewModel(get(), get(), get()) }
    factory { SportChallengeDetailViewModel(get(), get(), get()) }
    // Two required arguments.
    factory { SportChallengesViewModel(get(), get()) }

    factory {
        WelcomeBenefitRegistrationViewModel(get(), get())
    }

    factory {
        // Five required arguments, resolved by type like the others.
        WelcomeBenefitMainViewModel(get(), get(), get(), get(), get())
    }

    factory { ApplyWelcomeBenefitViewModel(get(), get(), get(), get(), get()) }

    factory { WelcomeBenefitDetailViewModel(get(), get(), get()) }

    factory { WaitingListMainViewModel(get(), get(), get()) }
    // Six required arguments. None is optional, so every parameter type must be provided by some
    // loaded module or by the caller.
    factory { WaitingListDetailViewModel(get(), get(), get(), get(), get(), get()) }

    // Four required arguments.
    factory { WriteUsViewModel(get(), get(), get(), get()) }

    // Construction is delegated in the same way: AddressPickerViewModelDefinition receives the
    // scope and the caller's parameters. Koin keys this entry by whatever type that function
    // returns.
    factory { AddressPickerViewModelDefinition(this, it) }

    // HealthServiceProvidersViewModelDefinition receives the scope and the caller's parameters and
    // decides the construction itself. The registered type is that function's return type.
    factory { HealthServiceProvidersViewModelDefinition(this, it) }
    // Every resolution builds a new NearbyHealthServiceViewModelDelegate. Two consumers that each
    // request one get independent instances, not a shared one.
    factory { NearbyHealthServiceViewModelDelegate(get(), get()) }
    // Same rule: a new delegate per request, with two required arguments.
    factory { PharmaciesHealthServiceViewModelDelegate(get(), get()) }
    // Same rule: a new delegate per request, with two required arguments.
    factory { PharmaciesEReceiptServiceViewModelDelegate(get(), get()) }
    // BranchHealthServiceViewModelFactory gets the scope and the caller's parameters, and its
    // return type becomes the key under which this entry is found.
    factory { BranchHealthServiceViewModelFactory(this, it) }
    // PartnerListHealthServiceViewModelFactory is wired the same way. It receives the resolving
    // scope and parameters, and the entry is keyed by the function's return type.
    factory { PartnerListHealthServiceViewModelFactory(this, it) }
}
