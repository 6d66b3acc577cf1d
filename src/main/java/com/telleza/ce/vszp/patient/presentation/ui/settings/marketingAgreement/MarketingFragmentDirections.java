/*
 * Gives the marketing agreement screen one argument-free navigation action, to its full
 * information destination, resolved from the imported R class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.vszp.vszp.R;

public class MarketingFragmentDirections {
  private MarketingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMarketingFragmentToMarketingFullInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_marketing_fragment_to_marketing_full_info_fragment);
  }
}
