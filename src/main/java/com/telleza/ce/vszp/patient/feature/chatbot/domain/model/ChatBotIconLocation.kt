/*
 * Lists each screen that can show the chat bot icon and links it to the screen name used in the
 * remote config.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

/**
 * Locations of the chat bot icon, matched against the screen values from the remote config.
 */
enum class ChatBotIconLocation(val configValue: String) {
    SIDE_MENU("SideMenu"),
    HOME_SCREEN("HomePage"),
    CONTACT_AUTHENTICATED("ContactsAuthenticated"),
    CONTACT_NOT_AUTHENTICATED("ContactsNotAuthenticated"),
    PAYMENTS_ROOT_SCREEN("Payments"),
    CARDS_SCREEN("Cards"),
    CARD_FORM_SCREEN("CardIssuing"),
    BENEFITS_SCREEN("Benefits"),
    LOYALTY_MAIN_SCREEN("LoyaltyProgram"),
    LOYALTY_DETAIL_BOOKING_SCREEN("BookingPlus"),
    WELCOME_BENEFIT_DETAIL_SCREEN("WelcomeBenefitDetail"),
    WELCOME_BENEFIT_MAIN_SCREEN("WelcomeBenefitMain"),
    WELCOME_BENEFIT_APPLY_SCREEN_STEP1("WelcomeBenefitApplyStep1"),
    WELCOME_BENEFIT_APPLY_SCREEN_STEP2("WelcomeBenefitApplyStep2");

    companion object {
        /**
         * Scans the entries in declared order and compares strings exactly, so case matters:
         * "HomePage" gives HOME_SCREEN, while "homepage" or an unlisted name gives null.
         */
        internal fun find(configValue: String): ChatBotIconLocation? =
            values().find { configValue == it.configValue }
    }
}
