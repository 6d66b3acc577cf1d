/*
 * Builds the Koin module that makes the app's domain use cases available to screens and view
 * models by type. Each definition is a lambda that Koin runs on the first request for that type
 * (single) or on every request (factory). Each get() inside a lambda asks the same container for
 * the constructor argument whose type the compiler infers from the parameter it fills. Those
 * arguments come from definitions in modules loaded into the same container. Their order across
 * modules does not matter, because nothing is resolved until a request arrives.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.ActivateElectronicServicesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ActivateRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.AddUnreadNotificationInScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.BannersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.BloodDonorAddressesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterGetReasonsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterRequestCallUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterVerifyAvailability
import com.telleza.ce.vszp.patient.domain.usecase.ChangeSelectedUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ChatbotStartUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ClearUserRelatedDataUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CodeValidityTimeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ConfirmSecurityChallengeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CovidPassPdfDownloadUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CreateAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CreateBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DecodeAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteContactDoctorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.EditContactDoctorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.GetAreasUseCase
import com.telleza.ce.vszp.patient.domain.usecase.InsuranceCardTooltipVisitedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.IsSosNotificationEnabledUseCase
import com.telleza.ce.vszp.patient.domain.usecase.IsUserChildUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadAddressesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadAllCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadAppVersionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadBankConnectionsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadBenefitsUrlUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadContactDoctorsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadCountriesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadCovidCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadElectronicServicesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsLocallyUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceRelationshipEnumeratorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadNotificationsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerSosCardUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentGatewayUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadSecurityChallengeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadShouldShowPermissionsSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadTutorialUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUserByIdUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUserSubjectIdUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUsersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LockUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LogoutUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.MarkMessageAsReadUseCase
import com.telleza.ce.vszp.patient.domain.usecase.MarketingUseCase
import com.telleza.ce.vszp.patient.domain.usecase.NotifyAboutNewInsurancePayerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.PaymentsTooltipVisitedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.PostBloodDonorRewardDeliveryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RefreshBenefitsScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RefreshHomeScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterChildUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterEntrustedPersonUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RemoveAllUnreadNotificationUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RemoveInsurancePayerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RemoveUnreadNotificationInScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ReportIncorrectInsurancePayerPeriodUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RequestNewInsuranceCardUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordAccountsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordCodeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordNewPassword
import com.telleza.ce.vszp.patient.domain.usecase.SaldoUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveLastActiveTimeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveNewContactDoctorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveNotificationUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SendContactFormUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SetNewPasswordUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SetShouldShowPermissionsSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SetupNotificationsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowInsuranceCardTooltipUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPaymentsTooltipUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowTutorialUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SyncConfigUseCase
import com.telleza.ce.vszp.patient.domain.usecase.TerminateAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UnlockAppRefreshTokenUseCaseUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UnseenMessagesCountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateMarketingAgreementUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateSosCardUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdatedRepeatedPaymentUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyAccountOwnerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinIsNeededUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyRegistrationUseCase
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.CreateBundleRequestItemUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadBranchListUseCase

import org.koin.dsl.module

/**
 * Declared at top level so start-up code can load it by reference. Building the module only
 * records definitions and constructs no use case. If a get() asks for a type that no loaded module
 * defines, the failure appears only when a use case needing it is first requested, as a Koin
 * resolution exception, not when the app starts.
 */
val domainModule = module {

    // A single keeps one instance for the container's lifetime and hands that same object to every
    // consumer. Any state a use case keeps in fields is therefore shared by all screens that
    // inject it: a value cached during one screen's call is still there for the next screen.
    single { LoadTutorialUseCase(get()) }
    single { ShouldShowTutorialUseCase(get()) }
    // Each get() is typed by the parameter it fills, so the two calls here can return different
    // objects. Two parameters that declare the same type both receive the one instance of that
    // definition. Adding a constructor parameter without a default needs another get() here, or
    // this lambda stops compiling.
    single { LoadInsuranceCardsUseCase(get(), get()) }
    single { LoadInsuranceCardsLocallyUseCase(get(), get()) }
    // Built the same way as the insurance card loaders above. As separate singles, each is created
    // on its own first request and does not trigger creation of the others.
    single { LoadCovidCardsUseCase(get(), get()) }
    // The named arguments stop the two repositories from being swapped if the constructor order
    // changes. get() still picks each one by its declared parameter type, so both types need their
    // own definitions.
    single { LoadAllCardsUseCase(repository = get(), accountRepository = get()) }
    // These user loaders take one dependency each. Because they are singles, each is built at most
    // once, on the first request for that particular class.
    single { LoadUsersUseCase(get()) }
    single { LoadUserByIdUseCase(get()) }
    single { LoadUserSubjectIdUseCase(get()) }
    // Positional get() calls pick each dependency by its declared type, not by position.
    // Reordering parameters of different types therefore still resolves correctly, as long as
    // every type stays registered.
    single { LoadOwnerUseCase(get(), get(), get()) }

    // These take a single dependency each. Constructing one forces its dependency to be created
    // too, if that dependency has not been built yet.
    single { BannersUseCase(get()) }
    single { GetAreasUseCase(get()) }
    single { SendContactFormUseCase(get()) }

    // Requesting this use case resolves all six dependencies at once, creating any of them not yet
    // built. A single missing definition among the six makes the whole request fail, not just one
    // part of the refresh.
    single { RefreshHomeScreenUseCase(get(), get(), get(), get(), get(), get()) }
    single { RefreshBenefitsScreenUseCase(get(), get(), get(), get()) }
    single { ChatbotStartUseCase(get()) }
    // Adding and removing unread notifications are separate singles. Each holds the instance it
    // received through get(); if both ask for the same type, both hold the same object and see
    // each other's changes to it.
    single { AddUnreadNotificationInScreenUseCase(get()) }
    single { RemoveUnreadNotificationInScreenUseCase(get()) }
    single { RemoveAllUnreadNotificationUseCase(get()) }
    // Two dependencies are resolved by type when this use case is first requested. After that,
    // both stay captured for the container's lifetime.
    single { SaveNotificationUseCase(get(), get()) }
    single { SetupNotificationsUseCase(get(), get(), get()) }
    single { LoadNotificationsUseCase(get()) }
    single { IsSosNotificationEnabledUseCase(get()) }

    // payments
    single { SaldoUseCase(get()) }
    // Resolving this summary loader pulls in four dependencies. Each one that is not already built
    // is created then, including singles defined in other modules.
    single { LoadPaymentSummaryUseCase(get(), get(), get(), get()) }
    single { LoadPaymentGatewayUseCase(get()) }
    single { LoadMessagesUseCase(get()) }
    single { DeleteMessagesUseCase(get()) }
    // Marking as read and counting unseen messages are independent singles. They share state only
    // through whatever dependency objects they both receive from the container.
    single { MarkMessageAsReadUseCase(get()) }
    single { UnseenMessagesCountUseCase(get()) }
    single { LoadRepeatedPaymentsSummaryUseCase(get()) }
    single { LoadRepeatedPaymentsLevelsUseCase(get()) }
    // The repeated-payment actions are each built once. A consumer that injects several of them
    // gets distinct use case objects, but any shared dependency type is the same instance.
    single { ActivateRepeatedPaymentsUseCase(get()) }
    single { DeleteRepeatedPaymentsUseCase(get()) }
    single { UpdatedRepeatedPaymentUseCase(get()) }

    // These PIN use cases take two dependencies each. Each lambda resolves them again by type, so
    // adding a parameter means adding a matching get() here.
    single { ShouldShowPinUseCase(get(), get()) }
    single { VerifyPinIsNeededUseCase(get(), get()) }
    single { VerifyPinUseCase(get(), get()) }
    single { ChangeSelectedUserUseCase(get()) }
    // As singles, these are the same objects every time the app locks or records activity, so
    // nothing is rebuilt on each lock.
    single { LockUserUseCase(get()) }
    single { SaveLastActiveTimeUseCase(get()) }

    single { LoginUserUseCase(get()) }
    // Logout resolves three dependencies at creation. While the container lives, this same
    // instance and the objects it captured are reused after later logins.
    single { LogoutUserUseCase(get(), get(), get()) }
    single { TerminateAccountUseCase(get(), get(), get()) }
    // This use case lives in a feature package but is registered here, so consumers resolve it
    // from this module like the others.
    single { LoadBranchListUseCase(get()) }
    single { AuthenticateDeviceUseCase(get()) }
    single { CodeValidityTimeUseCase(get()) }
    single { RegisterDeviceUseCase(get()) }
    single { SaveDeviceIdUseCase(get()) }
    single { SavePinUseCase(get()) }
    // The class name is used as it stands. Two dependencies are resolved by type when it is first
    // requested.
    single { UnlockAppRefreshTokenUseCaseUseCase(get(), get()) }
    single { SaveDeviceLockOptionUseCase(get()) }
    single { LoadDeviceLockOptionUseCase(get()) }
    single { LoadElectronicServicesUseCase(get()) }
    single { UserAuthenticatedUseCase(get()) }
    single { ActivateElectronicServicesUseCase(get()) }
    single { SendFirebaseEventUseCase(get()) }
    single { ResetPasswordCodeUseCase(get()) }
    single { ResetPasswordAccountsUseCase(get()) }
    // This class lacks the UseCase suffix the others carry. Consumers must request it by exactly
    // this type.
    single { ResetPasswordNewPassword(get()) }
    single { SetShouldShowPermissionsSummaryUseCase(get()) }
    single { LoadShouldShowPermissionsSummaryUseCase(get()) }

    // The registration flow's use cases are singles. Any value one step keeps in a field survives
    // into later registration attempts.
    single { RegisterUserUseCase(get()) }
    single { VerifyRegistrationUseCase(get()) }
    single { VerifyAccountOwnerUseCase(get()) }
    single { RegisterChildUseCase(get()) }
    // This one takes three dependencies, which are resolved and created together the first time it
    // is requested.
    single { RegisterEntrustedPersonUseCase(get(), get(), get()) }

    single { LoadBenefitsUrlUseCase(get()) }

    // A factory builds a new object on every request. Each consumer gets its own call center use
    // case, and nothing stored in one carries over to the next injection.
    factory { CallCenterVerifyAvailability(get()) }
    factory { CallCenterGetReasonsUseCase(get()) }
    factory { CallCenterRequestCallUseCase(get()) }

    single { MarketingUseCase(get()) }
    single { WalletUseCase(get()) }
    // Like the payments tooltip use case further down, this takes two dependencies. Its
    // counterpart that decides whether to show the tooltip takes only one.
    single { InsuranceCardTooltipVisitedUseCase(get(), get()) }
    single { ShouldShowInsuranceCardTooltipUseCase(get()) }
    single { LoadInsuranceRelationshipEnumeratorUseCase(get()) }
    single { LoadMyAccountUseCase(get()) }
    single { UpdateUserUseCase(get()) }
    single { UpdateAccountUseCase(get()) }
    single { SetNewPasswordUseCase(get()) }
    single { UpdateMarketingAgreementUseCase(get()) }
    single { IsUserChildUseCase(get()) }
    single { ClearUserRelatedDataUseCase(get()) }
    // This use case also comes from a feature package and is resolved through this module.
    single { CreateBundleRequestItemUseCase(get()) }
    single { CovidPassPdfDownloadUseCase(get()) }

    single { LoadBankConnectionsUseCase(get()) }
    single { CreateBankConnectionUseCase(get()) }
    single { UpdateBankConnectionUseCase(get()) }
    single { DeleteBankConnectionUseCase(get()) }

    single { LoadSecurityChallengeUseCase(get()) }
    single { ConfirmSecurityChallengeUseCase(get()) }

    // The explicit type argument names the type consumers ask for.
    single<LoadInsurancePayerDataUseCase> { LoadInsurancePayerDataUseCase(get(), get()) }
    // The type argument equals the constructed class, so the binding is the same as the inferred
    // one. Changing it to an interface would make consumers request that interface instead, and
    // asking for this class would then fail.
    single<NotifyAboutNewInsurancePayerUseCase> { NotifyAboutNewInsurancePayerUseCase(get(), get(), get()) }
    single<RemoveInsurancePayerUseCase> { RemoveInsurancePayerUseCase(get(), get()) }
    single<ReportIncorrectInsurancePayerPeriodUseCase> { ReportIncorrectInsurancePayerPeriodUseCase(get(), get(), get()) }
    single<PaymentsTooltipVisitedUseCase> { PaymentsTooltipVisitedUseCase(get(), get()) }
    single<ShouldShowPaymentsTooltipUseCase> { ShouldShowPaymentsTooltipUseCase(get()) }

    // The address use cases are bound under their own class types. Creating and updating take two
    // dependencies each; the others take one.
    single<LoadAddressesUseCase> { LoadAddressesUseCase(get()) }
    single<LoadCountriesUseCase> { LoadCountriesUseCase(get()) }
    single<DecodeAddressUseCase> { DecodeAddressUseCase(get()) }
    single<CreateAddressUseCase> { CreateAddressUseCase(get(), get()) }
    single<UpdateAddressUseCase> { UpdateAddressUseCase(get(), get()) }
    single<DeleteAddressUseCase> { DeleteAddressUseCase(get()) }

    // These two are ordinary singles with one dependency each.
    single<RequestNewInsuranceCardUseCase> { RequestNewInsuranceCardUseCase(get()) }
    single<LoadAppVersionUseCase> { LoadAppVersionUseCase(get()) }

    // SOS Card
    single<LoadSosCardUseCase> { LoadSosCardUseCase(get()) }
    // Loading the owner's SOS card resolves three dependencies on first request, while loading and
    // updating an SOS card each need one.
    single<LoadOwnerSosCardUseCase> { LoadOwnerSosCardUseCase(get(), get(), get()) }
    single<UpdateSosCardUseCase> { UpdateSosCardUseCase(get()) }

    // The four contact doctor use cases are bound under their own class types. Any two of them
    // that receive the same dependency type hold the same instance.
    single<LoadContactDoctorsUseCase> { LoadContactDoctorsUseCase(get()) }
    single<SaveNewContactDoctorUseCase> { SaveNewContactDoctorUseCase(get()) }
    single<DeleteContactDoctorUseCase> { DeleteContactDoctorUseCase(get()) }
    single<EditContactDoctorUseCase> { EditContactDoctorUseCase(get()) }

    // These blood donor use cases are factories, so each injection gets a fresh object that is not
    // retained by the container.
    factory<BloodDonorAddressesUseCase> { BloodDonorAddressesUseCase(get()) }
    factory<PostBloodDonorRewardDeliveryUseCase> { PostBloodDonorRewardDeliveryUseCase(get()) }

    // Also a factory: every request constructs a new sync use case. Any state it builds during one
    // sync is not seen by the next consumer.
    factory<SyncConfigUseCase> { SyncConfigUseCase(get()) }
}
