/*
 * Maps typed screen values to Jetpack Navigation calls. Activity.navigate takes Phase2Screen
 * values and drives the controller of the content_layout host, while Fragment.navigate takes
 * Screen values and drives the fragment's own controller. For each screen, the code picks a
 * destination or action id, a deep link or an external link, plus an argument bundle built by the
 * target fragment's factory. Small private helpers build the NavOptions.Builder, first stamping
 * the four slide transitions onto it when animated, and then call the controller. The same mutable
 * builder flows from the caller through the branches into these helpers, so pop-up rules and
 * animations set along the way pile up on one object. The two non-extension wrappers carry JvmName
 * because the extension functions compile to static methods with the same JVM parameters.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.DeactivateTerminateType
import com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices.ActivateElectronicServicesFragment
import com.telleza.ce.vszp.patient.presentation.ui.addressPicker.AddressPickerFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.AuthenticationFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid.SmsGridAuthFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code.ForgotPasswordCodeFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.RegistrationNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson.AddOtherPersonFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins.ExistingLoginsFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form.RegistrationFormFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments.VerifyDocumentsFragment
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail.BranchPharmacyDetailFragment
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataFragment
import com.telleza.ce.vszp.patient.presentation.ui.chatbot.ChatbotFragment
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.insuranceCard.InsuranceCardDetailFragment
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer.NewPayerFragment
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerFragment
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod.ReportInsurancePeriodFragment
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainFragment
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryFragment
import com.telleza.ce.vszp.patient.presentation.ui.payments.receipts.PaymentsReceiptsFragment
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsFragment
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationFragment
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailFragment
import com.telleza.ce.vszp.patient.presentation.ui.permissions.PermissionDeniedFragment
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitFragment
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration.WelcomeBenefitRegistrationFragment
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid.CovidPassDetailFragment
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditFragment
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneFragment
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressFragment
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountFragment
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration.SportProgramChallengeRegistrationFragment
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges.SportChallengesFragment
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail.SportChallengeDetailFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation.SuccessfulActionWithNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.tutorial.TutorialFragment
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailFragment
import com.telleza.ce.vszp.patient.presentation.utils.VszpAnim
import com.telleza.ce.vszp.patient.presentation.utils.extension.createAboutAppDeepLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.createHomeDeepLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.createPermissionDeepLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.startRedesignMainActivity
import com.telleza.onboarding.ui.OnboardingActivity

import java.security.InvalidParameterException

/**
 * Switches to a top-level screen from a menu. It first clears everything above the home
 * destination so that repeated menu hops do not stack up; with inclusive true, the home
 * destination itself is popped too.
 */
fun Activity.navigateFromMenu(
    from: ScreenType?,
    to: Phase2Screen,
    inclusive: Boolean = false
) {
    // A null from never equals a non-null target screen type, so an unknown origin always
    // navigates. Choosing the screen that is already shown does nothing instead of pushing a
    // duplicate entry.
    if (from != to.screenType) {
        // A fresh builder is created for each call here, so only this pop-up rule and whatever the
        // matching branch in navigate adds will apply.
        navigate(
            to,
            NavOptions.Builder().setPopUpTo(
                com.telleza.ce.vszp.patient.presentation.R.id.home_fragment,
                inclusive = inclusive,
                saveState = false
            )
        )
    }
}

/**
 * With this method you can navigate in new ui and
 * you can pass specific nav options, but this
 * can be overridden inside this method
 */
@Suppress("ComplexMethod")
fun Activity.navigate(
    to: Phase2Screen,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder()
) {
    // Each branch chooses how to reach its screen: plain navigate for switches with no animation,
    // navigateWithAnimation for pushes with the slide transition, a deep link for destinations
    // addressed by URI, or openLink for pages outside the app. Branches that call
    // navigateWithAnimation with only an id and bundle get a new default builder, so options
    // passed in by the caller do not reach those screens.
    when (to) {
        // Goes through the activity's back handling instead of the controller, so anything that
        // intercepts the back press also runs.
        Phase2Screen.Back -> onBackPressed()
        is Phase2Screen.PopBackTimes -> for (x in 0 until to.times) {
            // Pops one entry per pass. A times of zero or less gives an empty range, so nothing is
            // popped, and pops past the start of the stack just return false without failing.
            findNavController(R.id.content_layout).popBackStack()
        }

        is Phase2Screen.PopBackTo -> popBackTo(to.upToResId)
        is Phase2Screen.Home -> {
            // Home is addressed by deep link rather than by id, so it resolves from any graph;
            // createHomeDeepLink puts the notification flag into the URI. Single-top stops a
            // second home from being pushed when home is already on top, and this path adds no
            // animation.
            navigate(
                request = NavDeepLinkRequest
                    .Builder
                    .fromUri(
                        getString(R.string.deep_link_home)
                            .createHomeDeepLink(to.fromEPobockaLoginRequestNotification)
                            .toUri()
                    )
                    .build(),
                navigationOptionBuilder = navigationOptionBuilder.setLaunchSingleTop(true)
            )
        }

        // The main cards screen switches without animation, while the cards form below slides in;
        // both target their own screenType ids.
        Phase2Screen.Cards -> navigate(to.screenType.resId, null, navigationOptionBuilder)
        is Phase2Screen.CardsFormScreen -> navigateWithAnimation(
            to.screenType.resId,
            null,
            navigationOptionBuilder
        )

        is Phase2Screen.Benefits -> when (to) {
            // The benefits main screen is a plain switch with the caller's options; the nested
            // welcome-benefit screens below all slide in.
            Phase2Screen.Benefits.MainScreen -> navigate(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )

            is Phase2Screen.Benefits.WelcomeBenefit -> {
                when (to) {
                    Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitDetail -> {
                        navigateWithAnimation(
                            to.screenType.resId,
                            null,
                            navigationOptionBuilder
                        )
                    }
                    is Phase2Screen.Benefits.WelcomeBenefit.ApplyWelcomeBenefit -> {
                        // The selected user's vszp id is the only argument this screen gets here,
                        // packed by ApplyWelcomeBenefitFragment.createBundle.
                        navigateWithAnimation(
                            to.screenType.resId,
                            bundle = ApplyWelcomeBenefitFragment.createBundle(
                                selectedUserVszpId = to.selectedUserVszpId
                            ),
                            navigationOptionBuilder
                        )
                    }
                    Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitMain -> {
                        navigateWithAnimation(
                            to.screenType.resId,
                            null,
                            navigationOptionBuilder
                        )
                    }
                    is Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitRegistration -> {
                        // The year from the screen value is packed by
                        // WelcomeBenefitRegistrationFragment.createBundle, so callers must supply
                        // it when building the screen.
                        navigateWithAnimation(
                            to.screenType.resId,
                            bundle = WelcomeBenefitRegistrationFragment.createBundle(to.year),
                            navigationOptionBuilder
                        )
                    }
                }
            }
        }

        is Phase2Screen.Contacts -> when (to) {
            // No builder is passed, so the caller's options are dropped and only the default slide
            // animation applies.
            Phase2Screen.Contacts.ContactReasonScreen -> navigateWithAnimation(to.screenType.resId)
            is Phase2Screen.Contacts.ContactsScreen -> {
                // When this flag is set, the stack is cut back before contacts is shown. The cut
                // goes to home for a logged-in user and to the authentication navigation fragment
                // otherwise, and that root stays on the stack because inclusive is false.
                if (to.popBackstak) {
                    navigationOptionBuilder.setPopUpTo(
                        if (to.isLogged) R.id.home_fragment else R.id.authentication_navigation_fragment,
                        inclusive = false,
                        saveState = false
                    )
                }
                // Contacts opens without animation; any pop-up rule set just above is already on
                // the builder.
                navigate(to.screenType.resId, null, navigationOptionBuilder)
            }

            is Phase2Screen.Contacts.ContactUsErrorScreen -> {
                // The error screen receives the bundle carried in the screen value unchanged, with
                // default options and the slide animation.
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle
                )
            }
        }

        // The mailbox is a plain switch using the caller's builder as is.
        Phase2Screen.MailboxScreen -> {
            navigate(to.screenType.resId, null, navigationOptionBuilder)
        }

        // Marketing slides in by its own screenType id, keeping the caller's builder.
        Phase2Screen.MarketingScreen -> {
            navigateWithAnimation(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )
        }
        // This uses an action id, not a destination id, so it only works while the marketing
        // fragment is the current destination. Jetpack Navigation throws IllegalArgumentException
        // for an action that the current destination does not define.
        Phase2Screen.MarketingFullInfoScreen -> {
            navigateWithAnimation(
                R.id.action_marketing_fragment_to_marketing_full_info_fragment,
                null,
                navigationOptionBuilder
            )
        }

        is Phase2Screen.Settings -> when (to) {
            // This action is defined on the settings fragment, so biometrics can only be opened
            // this way while settings is current.
            Phase2Screen.Settings.BiometricsScreen -> navigateWithAnimation(
                R.id.action_settings_fragment_to_biometrics_fragment,
                null,
                navigationOptionBuilder
            )

            // This action belongs to the my-account fragment, so change password must be opened
            // from there even though it sits in the settings group.
            Phase2Screen.Settings.ChangePasswordScreen -> navigateWithAnimation(
                R.id.action_my_account_fragment_to_change_password_fragment,
                null,
                navigationOptionBuilder
            )

            // Change PIN uses its screenType id, so it does not depend on which settings screen is
            // current.
            Phase2Screen.Settings.ChangePinScreen -> navigateWithAnimation(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )

            is Phase2Screen.Settings.MyAccount -> when (to) {
                // Deactivation and termination both take their arguments from
                // DeactivateTerminateAccountFragment.createBundle; only the
                // DeactivateTerminateType passed differs.
                Phase2Screen.Settings.MyAccount.AccountDeactivationScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    DeactivateTerminateAccountFragment.createBundle(DeactivateTerminateType.DEACTIVATE),
                    navigationOptionBuilder
                )

                Phase2Screen.Settings.MyAccount.AccountTerminationScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    DeactivateTerminateAccountFragment.createBundle(DeactivateTerminateType.TERMINATE),
                    navigationOptionBuilder
                )

                is Phase2Screen.Settings.MyAccount.EditEmailScreen -> navigateWithAnimation(
                    R.id.action_my_account_fragment_to_email_edit_fragment,
                    ChangeEmailPhoneFragment.createBundle(to.state),
                    navigationOptionBuilder
                )

                is Phase2Screen.Settings.MyAccount.EditPhoneScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    ChangeEmailPhoneFragment.createBundle(to.state),
                    navigationOptionBuilder
                )

                is Phase2Screen.Settings.MyAccount.RootScreen -> {
                    // The deep link reaches my account from any screen, while the action in the
                    // else branch is valid only from the settings fragment. Callers outside
                    // settings should set navigateWithDeepLink.
                    if (to.navigateWithDeepLink) {
                        val deepLink =
                            Uri.parse(getString(R.string.deep_link_settings_my_account))
                        navigateWithAnimation(deepLink, navigationOptionBuilder)
                    } else {
                        navigateWithAnimation(
                            R.id.action_settings_fragment_to_my_account_fragment,
                            null,
                            navigationOptionBuilder
                        )
                    }
                }

                // This action is defined on the my-account fragment, so contact addresses opens
                // only from there.
                Phase2Screen.Settings.MyAccount.ContactAddresses.RootScreen -> {
                    navigateWithAnimation(
                        R.id.action_my_account_fragment_to_contact_addresses_fragment,
                        null,
                        navigationOptionBuilder
                    )
                }

                is Phase2Screen.Settings.MyAccount.ContactAddresses.EditContactAddresses -> {
                    // No builder is passed, so this screen slides in with default options. The
                    // bundle carries the contact address state, the address type state and the
                    // vszp id together.
                    navigateWithAnimation(
                        R.id.action_contact_addresses_fragment_to_edit_contact_addresses_fragment,
                        AddEditContactAddressFragment.createBundle(
                            to.contactAddressState,
                            to.addressTypeState,
                            to.vszpId
                        )
                    )
                }
            }

            is Phase2Screen.Settings.RootScreen -> navigate(
                R.id.settings_navigation_graph,
                to.bundle,
                navigationOptionBuilder
            )

            is Phase2Screen.Settings.PrivacyPolicyScreen -> {
                // Leaves the navigation graph and opens the policy link, so no back stack entry is
                // added.
                openLink(getString(R.string.privacy_policy_link))
            }

            // This action is defined on the settings fragment, like biometrics and notifications.
            Phase2Screen.Settings.PhotosScreen -> navigateWithAnimation(
                R.id.action_settings_fragment_to_photos_fragment,
                null,
                navigationOptionBuilder
            )

            is Phase2Screen.Settings.NotificationsScreen -> navigateWithAnimation(
                R.id.action_settings_fragment_to_notification_fragment,
                to.bundle,
                navigationOptionBuilder

            )

            // The consents root and the app activity consent screen pass neither a bundle nor a
            // builder, so the caller's options are not applied.
            Phase2Screen.Settings.ConsentsScreen.RootScreen -> {
                navigateWithAnimation(
                    to.screenType.resId
                )
            }
            Phase2Screen.Settings.ConsentsScreen.AppActivityConsent -> {
                navigateWithAnimation(
                    to.screenType.resId
                )
            }

            is Phase2Screen.Settings.AboutApplicationScreen -> {
                // createAboutAppDeepLink folds the isChild flag into the URI before it is wrapped
                // in a request. The match then happens against the graph's deep links rather than
                // an id.
                val deepLink = getString(R.string.deep_link_settings_about_application)
                navigateWithAnimation(
                    request = NavDeepLinkRequest.Builder.fromUri(
                        deepLink.createAboutAppDeepLink(to.isChild).toUri()
                    )
                        .build(),
                    navigationOptionBuilder = navigationOptionBuilder
                )
            }
        }

        // Change language is reached through its deep link, which is parsed straight into a Uri
        // with no extra parameters, so it resolves from any graph.
        Phase2Screen.ChangeLanguageScreen -> {
            val deepLink =
                Uri.parse(getString(R.string.deep_link_settings_change_language))
            navigateWithAnimation(
                deepLink,
                navigationOptionBuilder,
            )
        }
        is Phase2Screen.InNearbyListScreen -> {
            // The nearby list, map and detail screens forward the bundle prepared in the screen
            // value. They keep the caller's builder and add the slide animation to it.
            navigateWithAnimation(
                to.screenType.resId,
                bundle = to.bundle,
                navigationOptionBuilder
            )
        }
        is Phase2Screen.InNearbyScreen -> {
            navigateWithAnimation(
                to.screenType.resId,
                bundle = to.bundle,
                navigationOptionBuilder
            )
        }

        is Phase2Screen.InNearbyDetailScreen -> {
            navigateWithAnimation(
                to.screenType.resId,
                to.bundle,
                navigationOptionBuilder
            )
        }

        is Phase2Screen.Wallet -> when (to) {
            is Phase2Screen.Wallet.AboutMemberScreen -> {
                // The wallet screens take their arguments as a ready bundle in the screen value.
                // None of these calls passes the caller's builder, so each slides in with default
                // options.
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.AddGroupScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.AddIbanScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.AddMemberScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.EditIbanScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.EntrustedPersonScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                )
            }

            is Phase2Screen.Wallet.InsureScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.InvitationScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.RefundAttachmentScreen -> {
                // Refund steps use action ids that chain from screen to screen: the attachment
                // screen from the receipt screen, the receipt from the benefit screen, and the
                // type screen from the refund screen. Each one is valid only while its predecessor
                // is current.
                navigateWithAnimation(
                    R.id.action_wallet_refund_receipt_fragment_to_wallet_refund_attachment_fragment,
                    to.bundle
                )
            }

            is Phase2Screen.Wallet.RefundBenefitScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.RefundReceiptScreen -> {
                navigateWithAnimation(
                    R.id.action_wallet_refund_benefit_fragment_to_wallet_refund_receipt_fragment,
                    to.bundle
                )
            }

            is Phase2Screen.Wallet.RefundScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }

            is Phase2Screen.Wallet.RefundTypeScreen -> {
                navigateWithAnimation(
                    R.id.action_wallet_refund_fragment_to_wallet_refund_benefit_type_fragment,
                    to.bundle
                )
            }

            is Phase2Screen.Wallet.RootScreen -> {
                // The wallet graph is popped, itself included, before navigating to it. This
                // restarts the wallet flow instead of stacking a second copy of the graph. The
                // rule is added to the caller's builder on top of whatever it already holds.
                navigationOptionBuilder.setPopUpTo(
                    R.id.wallet_navigation_graph,
                    true,
                    false
                )
                navigateWithAnimation(
                    R.id.wallet_navigation_graph,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.Wallet.SelectScreen -> {
                navigateWithAnimation(to.screenType.resId, to.bundle)
            }
        }

        is Phase2Screen.SosFirstAid -> when (to) {
            Phase2Screen.SosFirstAid.RootScreen -> {
                // Navigating to a graph id opens that graph at its start destination; no animation
                // is applied here.
                navigate(
                    com.telleza.ce.vszp.patient.presentation.R.id.sos_first_aid_graph,
                    null,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.SosFirstAid.EmergencyInfoDoctorsScreen -> navigateWithAnimation(
                com.telleza.ce.vszp.patient.presentation.R.id.action_emergency_info_fragment_to_emergency_info_doctors_fragment
            )

            is Phase2Screen.SosFirstAid.EmergencyInfoAddDoctorScreen -> navigateWithAnimation(
                com.telleza.ce.vszp.patient.presentation.R.id.action_emergency_info_doctors_fragment_to_emergency_info_add_doctor_fragment,
                to.bundle
            )

            is Phase2Screen.SosFirstAid.EmergencyInfoEditDoctorScreen -> navigateWithAnimation(
                com.telleza.ce.vszp.patient.presentation.R.id.action_emergency_info_doctors_fragment_to_emergency_info_edit_doctor_fragment,
                to.bundle
            )

            is Phase2Screen.SosFirstAid.EmergencyInfoEditScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )
        }

        is Phase2Screen.Pharmacy -> {
            when (to) {
                is Phase2Screen.Pharmacy.RootScreen -> {
                    // The pharmacy graph is entered with the caller's bundle and options. The
                    // inner pharmacy screens below slide in with default options and their own
                    // bundles.
                    navigate(
                        com.telleza.ce.vszp.patient.presentation.R.id.pharmacy_graph,
                        to.bundle,
                        navigationOptionBuilder
                    )
                }

                is Phase2Screen.Pharmacy.PharmacyCheaperMedsScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle
                )

                is Phase2Screen.Pharmacy.PharmacyDetailScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle
                )

                is Phase2Screen.Pharmacy.PharmacyEmailScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle
                )

                is Phase2Screen.Pharmacy.PharmacyExaminationScreen -> navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle
                )
            }
        }

        is Phase2Screen.ClaimsRequests -> when (to) {
            is Phase2Screen.ClaimsRequests.ClaimCancelRequestScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )

            is Phase2Screen.ClaimsRequests.ClaimDetailItemScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )

            is Phase2Screen.ClaimsRequests.ClaimDetailScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )

            is Phase2Screen.ClaimsRequests.ClaimFormScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )

            is Phase2Screen.ClaimsRequests.ClaimReportScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )

            is Phase2Screen.ClaimsRequests.ClaimRequestDetailHomeScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.bundle
            )

            is Phase2Screen.ClaimsRequests.RootScreen -> navigate(
                to.screenType.resId,
                to.bundle,
                navigationOptionBuilder
            )
        }

        // Doctors and prevention build their arguments with the same createDoctorPreventionBundle
        // factory and differ only in the number passed to it.
        Phase2Screen.DoctorsScreen -> {
            navigate(
                to.screenType.resId,
                com.telleza.ce.integrationapi.view.Bundle.createDoctorPreventionBundle(1),
                navigationOptionBuilder
            )
        }

        Phase2Screen.PreventionScreen -> {
            navigate(
                to.screenType.resId,
                com.telleza.ce.integrationapi.view.Bundle.createDoctorPreventionBundle(0),
                navigationOptionBuilder
            )
        }

        // Write-us passes no builder, so only the default slide applies.
        Phase2Screen.WriteUsScreen -> {
            navigateWithAnimation(to.screenType.resId)
        }

        is Phase2Screen.WebView -> navigateWithAnimation(
            to.screenType.resId,
            sk.fenvitix.vszp.patient.ui.fragment.webview.CFragmentWebview.newInstance(to.url, to.title).arguments
        )

        // EPobockaScreen opens without animation, using the caller's options.
        Phase2Screen.EPobockaScreen -> {
            navigate(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )
        }

        is Phase2Screen.MyMedicamentsCheaperScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )
        is Phase2Screen.MyExaminationsScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )
        is Phase2Screen.InteractionsScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )
        is Phase2Screen.InteractionDetailScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )

        // This opens the welcome benefit detail by its own screenType id, separately from the
        // nested WelcomeBenefitDetail case inside Benefits.
        Phase2Screen.WelcomeBenefitDetailScreen -> navigateWithAnimation(
            to.screenType.resId,
            null,
            navigationOptionBuilder
        )
        is Phase2Screen.MyMedicamentsScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )
        // The vaccine calendar switches without animation, while its detail screen below slides in
        // with default options.
        Phase2Screen.VaccineCalendarScreen -> navigate(
            to.screenType.resId,
            null,
            navigationOptionBuilder
        )

        is Phase2Screen.VaccineCalendarDetailScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle
        )
        is Phase2Screen.BranchesScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle
        )

        is Phase2Screen.CovidPassDetailScreen -> navigateWithAnimation(
            to.screenType.resId,
            CovidPassDetailFragment.createBundle(to.item)
        )
        is Phase2Screen.SuccessfulActionScreen -> {
            // When popupTo is set, the stack is cut back to that screen's destination and that
            // destination is removed as well, so back from the success screen skips it. When it is
            // null, the success screen is simply pushed on top of the current stack.
            to.popupTo?.let {
                navigationOptionBuilder.setPopUpTo(
                    it.resId,
                    inclusive = true,
                    saveState = false
                )
            }
            // SuccessfulActionFragment packs the content object. The caller's builder, which may
            // now hold the pop-up rule, then gets the slide animation.
            navigateWithAnimation(
                to.screenType.resId,
                SuccessfulActionFragment.createBundle(to.content),
                navigationOptionBuilder
            )
        }
        is Phase2Screen.SuccessfulActionWithNavigationScreen -> {
            // Uses the same optional pop-up handling as the plain success screen, but the
            // arguments are built by SuccessfulActionWithNavigationFragment.
            to.popupTo?.let {
                navigationOptionBuilder.setPopUpTo(
                    it.resId,
                    inclusive = true,
                    saveState = false
                )
            }
            navigateWithAnimation(
                to.screenType.resId,
                SuccessfulActionWithNavigationFragment.createBundle(to.content),
                navigationOptionBuilder
            )
        }
        // Examinations and its search screen switch without animation; the search forwards its
        // bundle and keeps the caller's options.
        Phase2Screen.ExaminationsScreen -> navigate(
            to.screenType.resId,
            null,
            navigationOptionBuilder
        )

        is Phase2Screen.ExaminationsSearchScreen -> navigate(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )

        is Phase2Screen.HealthServiceProvidersWithoutBottomBarScreen -> navigate(
            ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR.resId,
            HealthServiceProvidersFragment.createBundle(
                to.healthServiceProvidersScreenType,
                to.isNotClusterScreen
            ),
            navigationOptionBuilder
        )

        is Phase2Screen.HealthServiceProvidersScreen -> {
            // Screens with the bottom bar are switched without the slide animation
            if (to.screenType == ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITH_BOTTOM_BAR) {
                navigate(
                    to.screenType.resId,
                    HealthServiceProvidersFragment.createBundle(
                        to.healthServiceProvidersScreenType,
                        to.isNotClusterScreen
                    ),
                    navigationOptionBuilder
                )
            } else {
                navigateWithAnimation(
                    to.screenType.resId,
                    HealthServiceProvidersFragment.createBundle(
                        to.healthServiceProvidersScreenType,
                        to.isNotClusterScreen
                    ),
                    navigationOptionBuilder
                )
            }
        }

        is Phase2Screen.RatingsScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle,
            navigationOptionBuilder
        )

        is Phase2Screen.MailboxDetailScreen -> navigateWithAnimation(
            to.screenType.resId,
            to.bundle
        )

        is Phase2Screen.InsuranceCardDetailScreen -> navigateWithAnimation(
            to.screenType.resId,
            InsuranceCardDetailFragment.createArguments(to.item)
        )
        is Phase2Screen.Payers -> when (to) {
            // The payers root switches plainly. The three payer actions below are defined on the
            // payers fragment and are valid only while it is current.
            Phase2Screen.Payers.RootScreen -> navigate(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )

            is Phase2Screen.Payers.PayersFormScreen -> navigateWithAnimation(
                R.id.action_payers_fragment_to_payers_form_fragment,
                ReportInsurancePeriodFragment.createArguments(
                    to.insuranceRelationships,
                )
            )

            is Phase2Screen.Payers.RemovePayerScreen -> navigateWithAnimation(
                R.id.action_payers_fragment_to_payers_remove_payer_fragment,
                RemovePayerFragment.createArguments(to.state)
            )

            is Phase2Screen.Payers.NewPayerScreen -> navigateWithAnimation(
                R.id.action_payers_fragment_to_payers_new_payer_fragment,
                NewPayerFragment.createArguments(to.state)
            )
        }

        is Phase2Screen.Payments -> when (to) {
            // The payments root is a plain switch using the caller's options.
            Phase2Screen.Payments.RootScreen -> {
                navigate(
                    to.screenType.resId,
                    null,
                    navigationOptionBuilder
                )
            }

            // This action is defined on the payments fragment; neither a bundle nor a builder is
            // passed.
            Phase2Screen.Payments.BankConnectionsScreen -> navigateWithAnimation(
                R.id.action_payments_fragment_to_bank_connections_fragment
            )

            is Phase2Screen.Payments.BankConnectionEditScreen -> navigateWithAnimation(
                to.screenType.resId,
                to.editBankConnectionState?.let {
                    // When editBankConnectionState is null, the let yields null and the edit
                    // screen opens with no arguments.
                    BankConnectionEditFragment.createBundle(
                        it
                    )
                }
            )

            is Phase2Screen.Payments.PaymentsHistory -> {
                // History, receipts and repeated-payment activation each receive only the payer
                // id, each through its own fragment's bundle factory and with default options.
                navigateWithAnimation(
                    to.screenType.resId,
                    PaymentsHistoryFragment.createBundle(to.payerId)
                )
            }

            is Phase2Screen.Payments.PaymentsReceipts -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    PaymentsReceiptsFragment.createBundle(to.payerId)
                )
            }

            is Phase2Screen.Payments.RepeatedPaymentsActivationScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    RepeatedPaymentsActivationFragment.createBundle(to.payerId)
                )
            }

            is Phase2Screen.Payments.RepeatedPaymentDetailScreen -> {
                // The detail bundle combines the payer id with the repeated-payment model in one
                // call.
                navigateWithAnimation(
                    to.screenType.resId,
                    RepeatedPaymentDetailFragment.createBundle(
                        to.payerId,
                        to.model
                    )
                )
            }

            is Phase2Screen.Payments.RepeatedPaymentsSummaryScreen -> {
                // Unlike its sibling payment screens, the summary keeps the caller's builder.
                navigateWithAnimation(
                    to.screenType.resId,
                    RepeatedPaymentsFragment.createBundle(to.payerId),
                    navigationOptionBuilder
                )
            }
        }

        is Phase2Screen.BloodDonor -> when (to) {
            // Entering the blood donor graph opens its start destination with no animation.
            Phase2Screen.BloodDonor.RootScreen -> {
                navigate(
                    R.id.blood_donor_navigation_graph,
                    null,
                    navigationOptionBuilder
                )
            }

            // This action is defined on the blood donor pager fragment, so the profile opens only
            // from the pager.
            Phase2Screen.BloodDonor.ProfileScreen -> {
                navigateWithAnimation(
                    R.id.action_blood_donor_pager_fragment_to_blood_donor_profile_fragment,
                    null,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.RegistrationScreen -> {
                // The whole blood donor graph is popped, graph included, before registration
                // opens, so back from registration does not return into the donor screens. The
                // rule lands on the caller's builder.
                navigationOptionBuilder.setPopUpTo(
                    R.id.blood_donor_navigation_graph,
                    inclusive = true,
                    saveState = false
                )
                navigate(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.AddAcknowledgmentScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.AddDonationScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.AcknowledgmentDetailScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.DonationDetailScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.PickupRequestScreen -> {
                // The pickup request screen opens without animation, unlike the other blood donor
                // detail screens around it.
                navigate(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.RewardDetailScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.RewardDetailTabsScreen -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.BloodDonor.ImageDetail -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }
        }

        is Phase2Screen.AddAnotherPerson -> when (to) {
            is Phase2Screen.AddAnotherPerson.AddChildScreen -> {
                // Entering the add-another-person graph slides in. The entrusted-person step below
                // is an action from the add child fragment, so it is valid only from there.
                navigateWithAnimation(
                    com.telleza.ce.vszp.patient.presentation.R.id.add_another_person_graph,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.AddAnotherPerson.AddEntrustedPersonScreen -> {
                navigateWithAnimation(
                    com.telleza.ce.vszp.patient.presentation.R.id.action_add_child_fragment_to_add_entrusted_person_fragment,
                    to.bundle,
                    navigationOptionBuilder
                )
            }
        }
        is Phase2Screen.AddressPickerScreen -> {
            // The reward id is the only argument the address picker gets here.
            navigateWithAnimation(
                to.screenType.resId,
                AddressPickerFragment.createBundle(to.rewardId),
                navigationOptionBuilder,
            )
        }
        is Phase2Screen.SportProgram -> when (to) {
            // The sport program root and detail switch without animation; the other sport screens
            // slide in.
            Phase2Screen.SportProgram.RootScreen -> navigate(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )

            Phase2Screen.SportProgram.SportProgramDetail -> navigate(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )

            is Phase2Screen.SportProgram.SportProgramChallengeRegistration -> {
                // The challenge detail data model is packed whole by
                // SportProgramChallengeRegistrationFragment.createBundle.
                navigateWithAnimation(
                    to.screenType.resId,
                    SportProgramChallengeRegistrationFragment.createBundle(to.challengeDetailDataModel),
                    navigationOptionBuilder
                )
            }

            Phase2Screen.SportProgram.SportProgramRegistration -> navigateWithAnimation(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )

            is Phase2Screen.SportProgram.SportChallengesListScreen -> navigateWithAnimation(
                to.screenType.resId,
                SportChallengesFragment.createBundle(
                    tab = to.preselectedTab
                ), navigationOptionBuilder
            )

            is Phase2Screen.SportProgram.SportChallengeDetailScreen -> navigateWithAnimation(
                to.screenType.resId,
                SportChallengeDetailFragment.createBundle(to.challengeId, to.status),
                navigationOptionBuilder
            )

            Phase2Screen.SportProgram.SportProgramArticles -> navigateWithAnimation(
                to.screenType.resId,
                null,
                navigationOptionBuilder
            )
        }
        is Phase2Screen.ChatbotScreen -> {
            // When opened from a screen, the chatbot takes both its icon location and its
            // hamburger flag from the screen value.
            navigateWithAnimation(
                to.screenType.resId,
                ChatbotFragment.createBundle(
                    showHamburgerMenu = to.showHamburgerIcon,
                    chatBotIconLocation = to.chatBotIconLocation,
                ),
                navigationOptionBuilder
            )
        }
        is Phase2Screen.ChatbotScreenWithNavMenu -> {
            // The menu variant switches without animation and always fixes the icon location to
            // SIDE_MENU, whatever the caller's screen holds.
            navigate(
                to.screenType.resId,
                ChatbotFragment.createBundle(
                    showHamburgerMenu = to.showHamburgerIcon,
                    chatBotIconLocation = ChatBotIconLocation.SIDE_MENU
                ),
                navigationOptionBuilder
            )
        }
        is Phase2Screen.WaitingList -> {
            // The waiting list is gated by remote config; while it is disabled, every waiting list
            // target is redirected to home.
            if (!RemoteConfigManager.isWaitingListEnabled()) {
                // This call uses a fresh default builder, so the caller's options do not carry
                // over to home. The return then stops the when below from opening the gated
                // screen.
                navigate(Phase2Screen.Home(false))
                return
            }

            when (to) {
                Phase2Screen.WaitingList.MainScreen -> {
                    navigateWithAnimation(
                        to.screenType.resId,
                        null,
                        navigationOptionBuilder
                    )
                }

                is Phase2Screen.WaitingList.Detail -> {
                    // The detail bundle carries the waiting list entry id and the selected user's
                    // vszp id.
                    navigateWithAnimation(
                        to.screenType.resId,
                        WaitingListDetailFragment.createBundle(
                            to.id,
                            to.selectedUserVszpId,
                        ),
                        navigationOptionBuilder
                    )
                }

                Phase2Screen.WaitingList.IntroductionScreen -> {
                    navigateWithAnimation(
                        to.screenType.resId,
                        null,
                        navigationOptionBuilder
                    )
                }
            }
        }
        is Phase2Screen.LoyaltyProgram -> when (to) {
            is Phase2Screen.LoyaltyProgram.MainScreen -> {
                // The homeNavigation value from the screen is the only argument packed for the
                // main loyalty screen.
                navigateWithAnimation(
                    to.screenType.resId,
                    LoyaltyProgramMainFragment.createBundle(to.homeNavigation),
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.LoyaltyProgram.Detail -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    to.bundle,
                    navigationOptionBuilder
                )
            }

            is Phase2Screen.LoyaltyProgram.Registration -> {
                navigateWithAnimation(
                    to.screenType.resId,
                    null,
                    navigationOptionBuilder
                )
            }
        }
        is Phase2Screen.PatientGuideScreen -> {
            // Opens the external URL carried by the screen value; the in-app back stack is left
            // unchanged.
            openLink(to.url)
        }
    }
}

/**
 * Builds the options exactly as the caller configured them and navigates without adding any
 * animation. resId may be a destination, an action or a graph id.
 */
private fun Activity.navigate(
    @IdRes resId: Int,
    bundle: Bundle? = null,
    navigationOptionBuilder: NavOptions.Builder
) {
    val navOptions = navigationOptionBuilder.build()
    // Activity.findNavController looks up the controller of the content_layout view. It throws
    // IllegalStateException if that view has no NavController, so the activity must host the graph
    // there.
    findNavController(R.id.content_layout).navigate(resId, bundle, navOptions)
}

/**
 * Stamps the four transitions of the chosen VszpAnim onto the builder, replacing any animations
 * the caller set, then builds and navigates. The default is the right-to-left slide, and the
 * default builder argument is created fresh on each call.
 */
private fun Activity.navigateWithAnimation(
    @IdRes resId: Int,
    bundle: Bundle? = null,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder(),
    animation: VszpAnim = VszpAnim.SLIDE_RIGHT_LEFT
) {
    // The builder is changed in place, so a builder the caller keeps and reuses will also carry
    // these animations afterwards.
    val navOptions = navigationOptionBuilder
        .setEnterAnim(animation.enter)
        .setExitAnim(animation.exit)
        .setPopEnterAnim(animation.popEnter)
        .setPopExitAnim(animation.popExit)
        .build()
    findNavController(R.id.content_layout).navigate(resId, bundle, navOptions)
}

/**
 * Pops entries until resId is the top destination and keeps that destination, since inclusive is
 * false. If resId is not on the stack, the controller pops nothing and returns false.
 */
fun Activity.popBackTo(
    @IdRes resId: Int,
) {
    findNavController(R.id.content_layout).popBackStack(resId, false)
}

/**
 * This method doesn't add any animations, if you need
 * some add it to your NavOptions.Builder
 */
private fun Activity.navigate(
    request: NavDeepLinkRequest,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder()
) {
    // Navigates by deep link with whatever options the builder holds. Home uses this path so that
    // only single-top is set.
    val navOptions = navigationOptionBuilder.build()
    findNavController(R.id.content_layout).navigate(
        request,
        navOptions
    )
}

/**
 * The deep link version of the animated id helper: it applies the same four transitions before the
 * request is resolved.
 */
private fun Activity.navigateWithAnimation(
    request: NavDeepLinkRequest,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder(),
    animation: VszpAnim = VszpAnim.SLIDE_RIGHT_LEFT
) {
    val navOptions = navigationOptionBuilder
        .setEnterAnim(animation.enter)
        .setExitAnim(animation.exit)
        .setPopEnterAnim(animation.popEnter)
        .setPopExitAnim(animation.popExit)
        .build()
    findNavController(R.id.content_layout).navigate(
        request,
        navOptions
    )
}

/**
 * Takes a plain Uri instead of a request; the controller wraps it into a deep link request and
 * matches it against the graph.
 */
private fun Activity.navigateWithAnimation(
    uri: Uri,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder(),
    animation: VszpAnim = VszpAnim.SLIDE_RIGHT_LEFT
) {
    val navOptions = navigationOptionBuilder
        .setEnterAnim(animation.enter)
        .setExitAnim(animation.exit)
        .setPopEnterAnim(animation.popEnter)
        .setPopExitAnim(animation.popExit)
        .build()
    // A URI that matches no deep link in the graph makes the controller throw
    // IllegalArgumentException.
    findNavController(R.id.content_layout).navigate(uri, navOptions)
}

/**
 * Non-extension form for callers holding an activity (compose callbacks, Java).
 */
@JvmName("navigateActivity")
fun navigate(
    activity: Activity,
    screen: Phase2Screen,
    navOptionsBuilder: NavOptions.Builder = NavOptions.Builder()
) = activity.navigate(screen, navOptionsBuilder)

/**
 * Non-extension form of [Fragment.navigate] for callers passing the fragment explicitly.
 */
@JvmName("navigateFragment")
fun navigate(fragment: Fragment, screen: Screen, currentScreen: Screen?) =
    fragment.navigate(screen, currentScreen)

/**
 * Navigates from a fragment by Screen value, using that fragment's own controller. It rejects a
 * request to open the screen that is already current. Most targets slide in; a few leave the graph
 * by starting or finishing activities.
 */
fun Fragment.navigate(to: Screen, from: Screen?) {
    // The check uses equals, so value-type screens with equal properties count as the same screen;
    // a null from never matches.
    if (to == from) {
        throw InvalidParameterException("Can't navigate to $to")
    }
    // Several branches set pop-up rules on a new builder. Authentication and activate electronic
    // services keep the authentication navigation fragment but drop everything above it, add
    // another person removes the authentication fragment, and existing logins removes the
    // registration navigation fragment.
    when (to) {
        Screen.ContactUs -> navigateWithAnimation(
            R.id.contacts_fragment
        )

        // Popping up to the permissions summary, itself included, removes it and everything above
        // it, so back from authentication navigation skips the permissions steps.
        Screen.AuthenticationNavigation -> navigateWithAnimation(
            R.id.authentication_navigation_fragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.permissions_summary_fragment, true)
        )

        Screen.ForgotPassword -> navigateWithAnimation(
            R.id.forgot_password_fragment
        )

        Screen.TermsScreen -> navigateWithAnimation(
            R.id.terms_fragment
        )

        Screen.TutorialIntroduction -> navigateWithAnimation(
            R.id.tutorial_introduction_fragment
        )

        // activity is null when the fragment is detached, in which case nothing happens.
        Screen.Back -> activity?.onBackPressed()

        Screen.PermissionsSummary -> navigateWithAnimation(
            R.id.permissions_summary_fragment

        )

        Screen.MarketingScreen -> navigateWithAnimation(
            R.id.marketing_in_registration_fragment
        )

        is Screen.Biometric -> navigateWithAnimation(
            R.id.biometric
        )

        // Starts the entry activity with the termination success code and finishes the current
        // one, so the user cannot go back to it. requireContext throws IllegalStateException if
        // the fragment is detached, before the null-safe activity calls run.
        Screen.EntryScreen -> {
            val intent = EntryActivity.createIntent(
                requireContext(),
                NetworkErrorCode.TERMINATION_SUCCESS
            )
            activity?.startActivity(intent)
            activity?.finish()
        }

        // Starts the main activity without finishing the current one; a detached fragment does
        // nothing here.
        Screen.MainActivity -> {
            activity?.let {
                it.startRedesignMainActivity()
            }
        }
        is Screen.PermissionScreen -> navigateWithAnimation(
            NavDeepLinkRequest
                .Builder
                .fromUri(
                    getString(R.string.deep_link_permissions)
                        .createPermissionDeepLink(to.permissionType)
                        .toUri()
                )
                .build()
        )

        is Screen.PermissionDeniedScreen -> navigateWithAnimation(
            R.id.permission_denied_fragment,
            PermissionDeniedFragment.createBundle(to.permissionType)
        )

        is Screen.Tutorial -> navigateWithAnimation(
            R.id.tutorial_fragment,
            TutorialFragment.createBundle(to.goToApp)
        )

        is Screen.Authentication -> navigateWithAnimation(
            R.id.authentication_fragment,
            AuthenticationFragment.createBundle(to.loginModel, to.registrationType),
            NavOptions.Builder().setPopUpTo(R.id.authentication_navigation_fragment, false)
        )

        is Screen.Login -> navigateWithAnimation(
            R.id.login_fragment,
            LoginFragment.createBundle(to.userName)
        )

        is Screen.AddAnotherPerson -> navigateWithAnimation(
            R.id.add_another_person_fragment,
            AddOtherPersonFragment.createBundle(to.type),
            NavOptions.Builder().setPopUpTo(R.id.authentication_fragment, true)
        )

        is Screen.Pin -> navigateWithAnimation(
            R.id.pin_fragment, bundle = to.bundle
        )

        is Screen.ForgotPasswordCode -> navigateWithAnimation(
            R.id.forgot_password_code_fragment,
            ForgotPasswordCodeFragment.bundle(to.mobile, to.email)
        )

        is Screen.ForgotPasswordNewPassword -> navigateWithAnimation(
            R.id.forgot_password_new_password_fragment,
            ForgotPasswordNewPasswordFragment.bundle(to.forgotPasswordModel)
        )

        is Screen.RegistrationForm -> navigateWithAnimation(
            R.id.registration_fragment,
            RegistrationFormFragment.createBundle(to.type)
        )

        is Screen.ExistingLogins -> navigateWithAnimation(
            R.id.existing_logins_fragment,
            ExistingLoginsFragment.createBundle(
                to.logins, to.forgotPasswordModel, to.registrationType,
                to.existingLoginsScreenType
            ),
            NavOptions.Builder().setPopUpTo(
                com.telleza.ce.vszp.patient.presentation.R.id.registration_navigation_fragment,
                true
            )
        )

        is Screen.Onboarding -> {
            // The onboarding config travels as an extra under the "onboarding-config" key, so
            // OnboardingActivity must read that same key.
            val intent = Intent(requireContext(), OnboardingActivity::class.java)
            intent.putExtra("onboarding-config", to.config)
            // The result comes back to this fragment's onActivityResult under to.requestCode, so
            // the caller must use a code it can recognise there.
            startActivityForResult(intent, to.requestCode)
        }

        is Screen.RegistrationNavigationScreen -> navigateWithAnimation(
            R.id.registration_navigation_fragment,
            RegistrationNavigationFragment.createBundle(to.screenType),
        )

        is Screen.ActivateElectronicServices -> navigateWithAnimation(
            R.id.activate_electronic_services_fragment,
            ActivateElectronicServicesFragment.createBundle(
                to.verifyAccountOwnerState
            ),
            NavOptions.Builder().setPopUpTo(R.id.authentication_navigation_fragment, false)
        )

        is Screen.SuccessfulAction -> navigateWithAnimation(
            R.id.successful_action_fragment,
            SuccessfulActionFragment.createBundle(
                to.content
            )
        )

        is Screen.BarcodeDetail -> navigateWithAnimation(
            R.id.barcode_detail_fragment,
            to.barcodeData
        )

        is Screen.VerifyDocuments -> navigateWithAnimation(
            R.id.verify_documents_fragment,
            VerifyDocumentsFragment.createBundle(to.identificationNumber, to.nextScreen)
        )

        is Screen.PharmacyBranchAuthentication -> navigateWithAnimation(
            R.id.pharmacy_branch_auth_fragment,
            PharmacyBranchAuthFragment
                .createBundle(
                    to.authType,
                    to.registrationType,
                    to.loginModel,
                    to.pharmacyLocalModel
                ),
            NavOptions.Builder().setPopUpTo(R.id.authentication_fragment, false)
        )

        is Screen.PharmacyAuthentication -> navigateWithAnimation(
            R.id.pharmacy_auth_fragment,
            PharmacyAuthFragment
                .createBundle(
                    to.authType,
                    to.loginModel,
                    to.registrationType
                )
        )

        is Screen.SmsGridAuthentication -> navigateWithAnimation(
            R.id.sms_grid_auth_fragment,
            SmsGridAuthFragment.createBundle(
                authType = to.authType,
                registrationType = to.registrationType
            )
        )

        is Screen.Nearby -> navigateWithAnimation(
            R.id.health_service_providers_fragment_without_bottom_bar,
            HealthServiceProvidersFragment.createBundle(
                to.healthServiceProvidersScreenType,
                to.isNotClusterScreen
            )
        )

        is Screen.PharmacyList -> navigateWithAnimation(
            R.id.health_service_providers_fragment_without_bottom_bar,
            HealthServiceProvidersFragment.createBundle(
                to.healthServiceProvidersScreenType, to.isNotClusterScreen
            )
        )

        is Screen.BranchList -> navigateWithAnimation(
            R.id.health_service_providers_fragment_without_bottom_bar,
            HealthServiceProvidersFragment.createBundle(
                HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch(
                    branchScreenType = to.branchScreenType,
                    returnData = to.returnData
                ),
                isNotClusterScreen = true
            )
        )

        is Screen.BranchPharmacyDetail -> navigateWithAnimation(
            R.id.branch_detail_fragment,
            BranchPharmacyDetailFragment.bundle(to.branchPharmacyState)
        )

        is Screen.ReportWrongData -> navigateWithAnimation(
            R.id.branch_report_wrong_data_fragment,
            ReportWrongDataFragment.bundle(to.nameAndAddress)
        )
    }
}

/**
 * The fragment version of the animated deep link helper. It uses the controller of the nearest
 * navigation host around the fragment rather than the activity's content_layout.
 */
private fun Fragment.navigateWithAnimation(
    request: NavDeepLinkRequest,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder(),
    animation: VszpAnim = VszpAnim.SLIDE_RIGHT_LEFT
) {
    val navOptions = navigationOptionBuilder
        .setEnterAnim(animation.enter)
        .setExitAnim(animation.exit)
        .setPopEnterAnim(animation.popEnter)
        .setPopExitAnim(animation.popExit)
        .build()
    // Fragment.findNavController throws IllegalStateException if the fragment does not sit inside
    // a navigation host.
    findNavController().navigate(
        request,
        navOptions
    )
}

/**
 * The fragment version of the animated id helper. Pop-up rules set in the Screen branches are
 * combined here with the slide transitions before the options are built.
 */
private fun Fragment.navigateWithAnimation(
    @IdRes resId: Int,
    bundle: Bundle? = null,
    navigationOptionBuilder: NavOptions.Builder = NavOptions.Builder(),
    animation: VszpAnim = VszpAnim.SLIDE_RIGHT_LEFT
) {
    val navOptions = navigationOptionBuilder
        .setEnterAnim(animation.enter)
        .setExitAnim(animation.exit)
        .setPopEnterAnim(animation.popEnter)
        .setPopExitAnim(animation.popExit)
        .build()
    // An action id that the current destination does not define makes the controller throw
    // IllegalArgumentException, so action-based targets depend on where the fragment currently is.
    findNavController().navigate(resId, bundle, navOptions)
}
