/*
 * Declares the back, confirm and try-again click callbacks for this screen.
 */
package com.telleza.onboarding.ui.screen.idscan.front.confirmation

internal interface FrontIdConfirmationEventHandler {

    fun onBackClick()

    fun onConfirmClick()

    fun onTryAgainClick()
}
