/*
 * Maps a parsed notification payload to the Phase2Screen the app should show, choosing the screen
 * by the notification type in key. Branches that need arguments build a bundle through
 * ActivityProvider from fields of the message. The other branches return a fixed screen.
 */
package com.telleza.ce.vszp.patient.presentation.service.notification

import com.telleza.ce.integrationapi.ActivityProvider
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

class NotificationIntentManager(private val activityProvider: ActivityProvider) {

    /**
     * The when has no else branch, so it compiles only while it covers null and every
     * NotificationType value; adding a type requires a branch here. A null key leads to
     * Home(false), while LOGIN_REQUEST leads to Home(true).
     */
    fun handleIntent(message: NotificationMessageModel): Phase2Screen {
        return when (message.key) {
            null -> Phase2Screen.Home(false)

            // ePoukazky
            NotificationType.NEW_RECEIPT -> {
                // A missing medicamentCode or kodNZ becomes an empty string; prescriptionId is
                // passed on even when null.
                Phase2Screen.Pharmacy.RootScreen(
                    activityProvider.provideEReciepeBundle(
                        message.medicamentCode.orEmpty(),
                        message.kodNZ.orEmpty(),
                        message.prescriptionId,
                    ),
                )
            }

            // Zdravotne poistovna posunula prevenciu
            NotificationType.PREVENTION -> {
                Phase2Screen.PreventionScreen
            }

            // Sluzba byla aktivovana/deaktivovana
            NotificationType.REQUEST_CLOSED -> {
                // Matching is exact and case-sensitive: "BENEFIT" gives 0, "OZNAMENIE" gives 1,
                // and any other value, including a missing type, gives 2.
                val claimsType = when (message.claimRequestType) {
                    CLAIM_REQUEST_TYPE_BENEFIT -> 0
                    CLAIM_REQUEST_TYPE_OZN -> 1
                    else -> 2
                }
                Phase2Screen.ClaimsRequests.RootScreen(
                    activityProvider.provideClaimsWithRequestBundle(
                        claimsType,
                    ),
                )
            }

            // Konci platnost karty
            NotificationType.CARD_VALIDITY -> {
                // CARD_VALIDITY and CARD_SENT both open the same Cards screen.
                Phase2Screen.Cards
            }

            // Karta je pripravena na pobocke
            NotificationType.CARD_READY -> {
                // The branch contacts list is opened with a fixed false flag; no payload field is
                // used.
                Phase2Screen.HealthServiceProvidersScreen(
                    HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch(
                        HealthServiceProvidersFragment.BranchScreenType.CONTACTS_BRANCH_LIST,
                        false,
                    ),
                )
            }

            // Karta je odoslana na adresu
            NotificationType.CARD_SENT -> {
                Phase2Screen.Cards
            }

            // Medzik.vseob. opust. rezim - login request
            NotificationType.LOGIN_REQUEST -> {
                Phase2Screen.Home(true)
            }

            // Nová správa v schránke
            NotificationType.ACCOUNT_UPDATE -> {
                Phase2Screen.MailboxScreen
            }

            // Nova transkacie
            NotificationType.WALLET_UPDATE -> {
                // The wallet root is opened with a null argument, independent of the payload.
                Phase2Screen.Wallet.RootScreen(
                    null,
                )
            }

            // Nove nehradene obdobie
            NotificationType.NOT_COVERED_PERIOD_UPDATE -> {
                Phase2Screen.Payers.RootScreen
            }

            NotificationType.INSURANCE_PAYMENT_RECEIVED -> {
                Phase2Screen.BloodDonor.RootScreen
            }

            NotificationType.INSURANCE_PAYMENT -> {
                Phase2Screen.Payments.RootScreen
            }

            // Aplikaca SOS/Prva pomoc
            NotificationType.SOS -> {
                Phase2Screen.SosFirstAid.RootScreen
            }

            // Marketing notification
            NotificationType.MARKETING -> {
                Phase2Screen.Benefits.MainScreen
            }
            NotificationType.LOYALTY_PROGRAM -> {
                Phase2Screen.LoyaltyProgram.MainScreen(true)
            }
            NotificationType.SPORT_PROGRAM -> {
                Phase2Screen.SportProgram.RootScreen
            }
            NotificationType.WAITING_LIST -> {
                Phase2Screen.WaitingList.MainScreen
            }
        }
    }

    /**
     * These strings are compared against claimRequestType in the REQUEST_CLOSED branch.
     */
    private companion object {
        private const val CLAIM_REQUEST_TYPE_BENEFIT = "BENEFIT"
        private const val CLAIM_REQUEST_TYPE_OZN = "OZNAMENIE"
    }
}
