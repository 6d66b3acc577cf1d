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
 * Definitions are resolved lazily, so their order in this block carries no meaning. A dependency
 * with no matching definition fails only when it is first requested, as a Koin resolution error at
 * runtime rather than at build time.
 */
val viewModelModule = module {
    // factory, not single: every lookup builds a new instance, so nothing registered here is
    // shared between two screens or two requests. Keeping one instance for a screen's lifetime, or
    // across a configuration change, is up to the code that requests it.
    factory {
        // get() chooses its definition from the constructor parameter's declared type. Every entry
        // in this module passes exactly one such dependency. If a constructor gains a parameter,
        // this call needs a matching get(), and changing the parameter's type changes which
        // definition is looked up.
        RegistrationFormViewModel(get())
    }
    factory {
        // No definition reads parameters passed at the call site. Anything a screen needs beyond
        // its one resolved dependency has to reach the ViewModel after it is built.
        LoginViewModel(get())
    }
    factory {
        AuthenticationViewModel(get())
    }
    factory {
        TutorialViewModel(get())
    }
    factory {
        SmsGridAuthViewModel(get())
    }
    factory {
        PharmacyBranchAuthViewModel(get())
    }
    factory {
        PharmacyAuthViewModel(get())
    }
    factory {
        BarcodeDetailViewModel(get())
    }
    factory {
        AddOtherPersonViewModel(get())
    }
    factory {
        AuthenticationNavigationViewModel(get())
    }
    factory {
        ContactUsViewModel(get())
    }
    factory {
        ContactUsReasonViewModel(get())
    }
    factory {
        PinViewModel(get())
    }
    factory {
        BranchPharmacyDetailViewModel(get())
    }
    factory {
        ReportWrongDataViewModel(get())
    }
    factory {
        ForgotPasswordViewModel(get())
    }
    factory {
        ForgotPasswordCodeViewModel(get())
    }
    factory {
        ForgotPasswordNewPasswordViewModel(get())
    }
    factory {
        BiometricViewModel(get())
    }
    factory {
        VerifyDocumentsViewModel(get())
    }
    factory {
        ActivateElectronicServicesViewModel(get())
    }
    factory {
        PermissionsSummaryViewModel(get())
    }
    factory {
        HomeViewModel(get())
    }
    factory {
        CovidPassDetailViewModel(get())
    }
    // The single-line form registers the same kind of definition as the braced entries. Only the
    // layout differs.
    factory { BenefitsViewModel(get()) }
    factory {
        RedesignMainViewModel(get())
    }
    factory {
        CardsViewModel(get())
    }

    factory {
        MultiSelectDialogViewModel(get())
    }
    factory {
        UsersBottomSheetViewModel(get())
    }
    factory {
        UnlockUserViewModel(get())
    }
    factory {
        EntryActivityViewModel(get())
    }

    factory { SettingsViewModel(get()) }

    factory { ConsentsViewModel(get()) }

    factory { AppActivityConsentViewModel(get()) }

    factory { AboutViewModel(get()) }
    factory { MyAccountViewModel(get()) }
    factory { ChangeEmailPhoneViewModel(get()) }
    factory { ChangeUserPhotoViewModel(get()) }
    factory { ChangePinViewModel(get()) }

    factory { LanguageViewModel(get()) }
    factory { EBranchLoginDialogViewModel(get()) }

    factory { MarketingViewModel(get()) }

    factory { DeactivateTerminateAccountViewModel(get()) }
    factory { BankConnectionsViewModel(get()) }
    factory { BankConnectionEditViewModel(get()) }
    factory { PasswordChangeViewModel(get()) }

    factory { RepeatedPaymentsViewModel(get()) }
    factory { RepeatedPaymentsActivationViewModel(get()) }

    factory { RepeatedPaymentDetailViewModel(get()) }

    factory { MyInsurancePayersViewModel(get()) }
    factory { RemovePayerViewModel(get()) }
    factory { NewPayerViewModel(get()) }
    factory { ReportInsurancePeriodViewModel(get()) }

    factory { PaymentsViewModel(get()) }
    factory { PaymentsHistoryViewModel(get()) }
    factory { PaymentsReceiptsViewModel(get()) }

    factory { CardIssuingViewModel(get()) }

    //Contact addresses:
    factory { ContactAddressesViewModel(get()) }
    factory { AddEditContactAddressViewModel(get()) }
    factory { SuggestionBottomSheetViewModel(get()) }

    factory { NotificationsViewModel(get()) }
    factory { LoyaltyProgramDialogViewModel(get()) }
    factory { LoyaltyProgramRegistrationViewModel(get()) }
    factory { LoyaltyProgramMainViewModel(get()) }
    factory { LoyaltyProgramDetailViewModel(get()) }

    factory { BiometricsViewModel(get()) }

    factory { MailboxViewModel(get()) }
    factory { MailDetailViewModel(get()) }

    factory { SosCardEditViewModel(get()) }
    factory { SosCardViewModel(get()) }
    factory { SosCardDoctorsViewModel(get()) }
    factory { SosCardAddDoctorViewModel(get()) }
    factory { SosCardEditDoctorViewModel(get()) }

    factory { SportProgramChallengeRegistrationViewModel(get()) }
    factory { SportProgramMainViewModel(get()) }
    factory { SportProgramArticlesViewModel(get()) }
    factory { SportProgramRegistrationViewModel(get()) }
    factory { SportChallengeDetailViewModel(get()) }
    factory { SportChallengesViewModel(get()) }

    factory {
        WelcomeBenefitRegistrationViewModel(get())
    }

    factory {
        WelcomeBenefitMainViewModel(get())
    }

    factory { ApplyWelcomeBenefitViewModel(get()) }

    factory { WelcomeBenefitDetailViewModel(get()) }

    factory { WaitingListMainViewModel(get()) }
    factory { WaitingListDetailViewModel(get()) }

    factory { WriteUsViewModel(get()) }

    factory { AddressPickerViewModel(get()) }

    // This ViewModel and the five delegates below are registered independently. Each one must keep
    // its own entry here, or any class that requests it fails to resolve.
    factory { HealthServiceProvidersViewModel(get()) }
    // The delegates are factories too, so each ViewModel that resolves one gets its own copy.
    // State held in a delegate is never visible to another ViewModel through this container.
    factory { NearbyHealthServiceViewModelDelegate(get()) }
    factory { PharmaciesHealthServiceViewModelDelegate(get()) }
    factory { PharmaciesEReceiptServiceViewModelDelegate(get()) }
    factory { BranchHealthServiceViewModelDelegate(get()) }
    factory { PartnerListHealthServiceViewModelDelegate(get()) }
}
