/*
 * Lists navigation destinations as a sealed Parcelable hierarchy. Destinations without arguments
 * are objects; the others are data classes whose fields carry the screen's arguments. @Parcelize
 * writes each one into a Parcel, so every field type must itself be parcelable, such as a Bundle,
 * an enum or another Parcelable model. Because the hierarchy is sealed, a when over Screen with no
 * else branch must list every subclass.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import com.telleza.ce.vszp.patient.domain.model.AccountData
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.ExistingLoginsScreenType
import com.telleza.ce.vszp.patient.presentation.model.ForgotPasswordModel
import com.telleza.ce.vszp.patient.presentation.model.NewPharmacyLocalModel
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.model.VerifyAccountOwnerState
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.RegistrationNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.onboarding.ui.model.OnboardingConfig
import kotlinx.parcelize.Parcelize

/**
 * Destinations of the logged-out graph (navigation_graph) and of the fragment-side
 * [navigate]. Parcelable, so a screen can travel in a bundle as the next step of a flow.
 */
sealed class Screen : Parcelable {

    @Parcelize
    object Back : Screen()

    @Parcelize
    object ContactUs : Screen()

    @Parcelize
    object AuthenticationNavigation : Screen()

    @Parcelize
    object ForgotPassword : Screen()

    @Parcelize
    object TermsScreen : Screen()

    @Parcelize
    object TutorialIntroduction : Screen()

    @Parcelize
    object PermissionsSummary : Screen()

    @Parcelize
    object MarketingScreen : Screen()

    @Parcelize
    object Biometric : Screen()

    @Parcelize
    object EntryScreen : Screen()

    @Parcelize
    object MainActivity : Screen()

    @Parcelize
    data class PermissionScreen(val permissionType: PermissionType) : Screen()

    @Parcelize
    data class PermissionDeniedScreen(val permissionType: PermissionType) : Screen()

    @Parcelize
    data class Tutorial(val goToApp: Boolean) : Screen()

    /**
     * registrationType defaults to null, so only loginModel must be given.
     */
    @Parcelize
    data class Authentication(
        val loginModel: LoginModel,
        val registrationType: RegistrationType? = null
    ) : Screen()

    /**
     * The user name defaults to empty, so Login() is valid with no arguments.
     */
    @Parcelize
    data class Login(val userName: String = "") : Screen()

    @Parcelize
    data class AddAnotherPerson(val type: AddAnotherPersonType) : Screen()

    /**
     * The bundle is optional and defaults to null; when present it is parcelled as a Bundle.
     */
    @Parcelize
    data class Pin(val bundle: Bundle? = null) : Screen()

    @Parcelize
    data class ForgotPasswordCode(val mobile: String, val email: String) : Screen()

    @Parcelize
    data class ForgotPasswordNewPassword(val forgotPasswordModel: ForgotPasswordModel) : Screen()

    @Parcelize
    data class RegistrationForm(val type: RegistrationType) : Screen()

    @Parcelize
    data class ExistingLogins(
        val logins: List<AccountData>,
        val forgotPasswordModel: ForgotPasswordModel? = null,
        val registrationType: RegistrationType,
        val existingLoginsScreenType: ExistingLoginsScreenType
    ) : Screen()

    @Parcelize
    data class Onboarding(val requestCode: Int, val config: OnboardingConfig) : Screen()

    @Parcelize
    data class RegistrationNavigationScreen(
        val screenType: RegistrationNavigationFragment.ScreenType
    ) : Screen()

    @Parcelize
    data class ActivateElectronicServices(
        val verifyAccountOwnerState: VerifyAccountOwnerState
    ) : Screen()

    @Parcelize
    data class SuccessfulAction(val content: SuccessfulActionFragment.Content) : Screen()

    @Parcelize
    data class BarcodeDetail(val barcodeData: Bundle? = null) : Screen()

    /**
     * nextScreen nests another Screen, so the destination that follows travels with this one and
     * is parcelled recursively, e.g. VerifyDocuments(id, Tutorial(true)).
     */
    @Parcelize
    data class VerifyDocuments(val identificationNumber: String, val nextScreen: Screen) : Screen()

    /**
     * Every field after authType is nullable; loginModel and pharmacyLocalModel default to null,
     * but registrationType must be passed even when it is null.
     */
    @Parcelize
    data class PharmacyBranchAuthentication(
        val authType: AuthType,
        val registrationType: RegistrationType?,
        val loginModel: LoginModel? = null,
        val pharmacyLocalModel: NewPharmacyLocalModel? = null
    ) : Screen()

    /**
     * Unlike PharmacyBranchAuthentication, loginModel is required here and has no default.
     */
    @Parcelize
    data class PharmacyAuthentication(
        val authType: AuthType,
        val loginModel: LoginModel,
        val registrationType: RegistrationType?
    ) : Screen()

    @Parcelize
    data class SmsGridAuthentication(
        val authType: AuthType,
        val registrationType: RegistrationType?
    ) : Screen()

    /**
     * The type defaults to NearbyList with showHamburgerMenu = false, so Nearby() needs no
     * arguments; the star projections let any HealthServiceProvidersScreenType be stored.
     */
    @Parcelize
    data class Nearby(
        val healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *> =
            HealthServiceProvidersFragment.HealthServiceProvidersScreenType.NearbyList(showHamburgerMenu = false),
        val isNotClusterScreen: Boolean = true
    ) : Screen()

    /**
     * The type defaults to Pharmacies(), so PharmacyList() needs no arguments.
     */
    @Parcelize
    data class PharmacyList(
        val healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *> =
            HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Pharmacies(),
        val isNotClusterScreen: Boolean = true
    ) : Screen()

    /**
     * returnData defaults to false; only branchScreenType must be given.
     */
    @Parcelize
    data class BranchList(
        val branchScreenType: HealthServiceProvidersFragment.BranchScreenType,
        val returnData: Boolean = false
    ) : Screen()

    @Parcelize
    data class BranchPharmacyDetail(val branchPharmacyState: BranchPharmacyState) : Screen()

    @Parcelize
    data class ReportWrongData(val nameAndAddress: String) : Screen()
}
