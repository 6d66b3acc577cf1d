/*
 * Gives the card issuing screen one argument-free navigation action toward the nearby destination,
 * built from an action id in the imported R class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.vszp.vszp.R;

public class CardIssuingFragmentDirections {
  private CardIssuingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInsuranceCardFormFragmentToNearbyFragment() {
    return new ActionOnlyNavDirections(R.id.action_insurance_card_form_fragment_to_nearby_fragment);
  }
}
