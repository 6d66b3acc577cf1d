/*
 * Registers the app's domain use cases in a Koin module, so Koin can build each one and fill its
 * constructor from other definitions in the same container. Definitions are lazy: nothing is built
 * until a type is requested, and a missing dependency shows up only then, as a resolution error.
 * Two lifetimes are used: single gives one shared instance per container, and factory gives a new
 * instance on each request.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.*
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each get() takes its target type from the matching constructor parameter, so the number of get()
 * calls must equal the constructor's parameter count. The module only works when loaded alongside
 * modules that define the types these constructors take.
 */
val domainModule: Module = module {
    /**
     * Auth
     */
    single { RegisterUserUseCase(get()) }
    // A factory returns a new use case each time one is injected, so no state is carried between
    // callers. Most definitions in this module use this lifetime.
    factory { LoadOwnerUseCase(get()) }
    factory { LoadTermsAcceptedUseCase(get()) }
    factory { TermsAcceptationUseCase(get()) }
    factory { LoginUseCase(get(), get(), get(), get()) }
    // A single keeps the dependencies it received when first resolved. If one of them is a
    // factory, later factory instances never reach it, and any mutable state added to this class
    // is shared by every user.
    single { LogoutUserUseCase(get(), get(), get()) }
    factory { LoadAuthUserProfileUseCase(get()) }
    factory { ForgotPasswordUseCase(get()) }
    factory { LoadManageOwnerAccountUseCase(get(), get(), get(), get()) }
    factory { InsuranceIdentificationUseCase(get(), get(), get(), get()) }
    factory { VerifyPasswordUseCase(get()) }
    factory { RegisterCredentialsUseCase(get()) }
    factory { ChangePasswordUseCase(get()) }
    factory { RegisterCheckVerificationCodeValidityUseCase(get(), get()) }
    factory { ForgotCredentialsUseCase(get()) }
    factory { VerifyCodeValidityUseCase(get()) }
    /**
     * Device Info
     */
    single { LoadAppVersionUseCase(get()) }
    /**
     * Insurance Cards
     */
    factory { DeactivateInsuranceCardUseCase(get()) }
    factory { LoadInsuranceCardsUseCase(get()) }
    factory { LoadInsuranceCardUseCase(get()) }
    factory { ActivateInsuranceCardUseCase(get()) }
    factory { LoadOwnerInsuranceCardsUseCase(get(), get(), get()) }
    single { RequestNewInsuranceCardUseCase(get()) }
    /**
     * Events
     */
    factory { LoadEventsUseCase(get(), get(), get()) }

    factory { LoadLastVisitUseCase(get()) }

    // named(IO) asks for the definition registered under the IO qualifier instead of the
    // unqualified one of the same type. If no definition has that qualifier, resolution fails when
    // this use case is first requested.
    factory { LoadRemindersUseCase(get(named(IO))) }
    factory { LoadOwnerRemindersUseCase(get(), get(), get()) }
    factory { DeleteReminderUseCase(get(named(IO))) }
    factory { UpsertReminderUseCase(get(named(IO))) }
    /**
     * Payments
     */
    factory { CancelPaymentUseCase(get()) }
    factory { PaymentsLoadUseCase(get()) }
    factory { PaymentItemsLoadUseCase(get()) }
    factory { LoadOwnerPaymentItemsUseCase(get(), get(), get()) }
    factory { SendPaymentsReminderUseCase(get()) }
    /**
     * ECareer
     */
    factory { LoadEcareerProceduresUseCase(get()) }
    factory { LoadEcareerSpecialityUseCase(get()) }
    factory { LoadEcareerDoctorUseCase(get()) }
    factory { LoadEcareerAgendaSlotsUseCase(get()) }
    // The four dependencies are matched by type, so two parameters of the same type would receive
    // the same binding unless a qualifier is given.
    factory { LoadEcareerAgendaSlotsOwnerUseCase(get(), get(), get(), get()) }
    factory { LoadEcareerDoctorsUseCase(get()) }
    factory { LoadEcareerReservationRulesUseCase(get()) }
    factory { ReserveEcareerSlotUseCase(get()) }
    factory { ReserveEcareerSlotOwnerUseCase(get(), get(), get(), get()) }
    factory { LoadEcareerAlternativeRecommendationUseCase(get()) }
    factory { LoadEcareerStandardProcedureUseCase(get()) }
    factory { CancelEcareerReservationUseCase(get()) }
    factory { LoadAgendaSelectionUseCase(get()) }
    factory { LoadAgendaCategoryUseCase(get()) }
    factory { LoadAgendaSubcategoryUseCase(get(), get()) }
    factory { LoadAgendaReasonsUseCase(get(), get()) }

    /**
     * User/Account
     */
    factory { LoadItenAccountIdUseCase(get()) }
    factory { LoadUserAccessProfileUseCase(get()) }
    factory { LoadAccountUseCase(get()) }
    factory { LoadUserRoleUseCase(get()) }
    factory { DeleteFCMTokenUseCase(get()) }
    factory { RegisterFCMTokenUseCase(get(), get(), get()) }
    factory { DeactivateAccountUseCase(get()) }
    factory { LoadNotificationsUseCase(get()) }
    factory { NotificationsHideUseCase(get()) }
    factory { ChangeRequestSubmitUseCase(get()) }
    factory { DeleteAccountUseCase(get()) }
    factory { SaveNewAccountUseCase(get()) }

    factory { DeleteChildAccountUseCase(get()) }
    factory { ActivateChildAccountUseCase(get()) }
    factory { SaveOwnerAccountUseCase(get(), get(), get()) }
    factory { SetUserRoleUseCase(get()) }
    factory { SetOwnerRoleUseCase(get()) }
    factory { CheckPermissionsUseCase(get()) }
    factory { TermsAndConditionsConfirmationUseCase(get()) }
    factory { LoadTermsAndConditionsUseCase(get()) }
    factory { LoadConsentsListUseCase(get()) }
    factory { ConsentPostUseCase(get()) }
    /**
     * Chart
     */
    factory { BloodPressureChartDataUseCase(get()) }
    factory { GlucoseChartDataUseCase(get()) }
    factory { PulseChartDataUseCase(get()) }
    factory { WeightChartDataUseCase(get()) }
    factory { LoadOwnerChartDataUseCase(get()) }

    /**
     * Menu
     */
    factory { LoadMenuUseCase(get()) }

    /**
     * Chatbot
     */
    factory { InsuranceCardUseCase(get()) }
    // This is registered as single, unlike its neighbours, so every injection point gets the same
    // instance and any state it holds persists between uses.
    single { ChatbotStartUseCase(get()) }
    factory { LoadOwnerInsuranceCardUseCase(get(), get(), get()) }
    /**
     * Profile
     */
    single { TerminateAccountUseCase(get(), get(), get()) }
    /**
     * Call Center
     */
    factory { CallCenterGetReasonsUseCase(get()) }
    factory { CallCenterCreateCallbackRequestUseCase(get()) }
    factory { CallCenterVerifyAvailability(get()) }

    /**
     * Case Base View
     */

    factory { CaseBaseViewUseCase(get()) }
    /**
     * Health App module
     */
    factory { FitbitConnectionStatusUseCase(get()) }
    /**
     * SOS Card
     */
    single { LoadSosCardUseCase(get()) }
    // All seven SOS card and contact doctor use cases are singles, so each is created once and
    // reused for the container's life, along with the three dependencies captured here.
    single { LoadOwnerSosCardUseCase(get(), get(), get()) }
    single { UpdateSosCardUseCase(get()) }
    single { LoadContactDoctorsUseCase(get()) }
    single { SaveNewContactDoctorUseCase(get()) }
    single { DeleteContactDoctorUseCase(get()) }
    single { EditContactDoctorUseCase(get()) }
}
