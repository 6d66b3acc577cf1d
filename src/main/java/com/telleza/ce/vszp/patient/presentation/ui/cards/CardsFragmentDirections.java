/*
 * Gives the cards screen one navigation action to the insurance card form, as a NavDirections that
 * carries only the action id and no arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.vszp.vszp.R;

public class CardsFragmentDirections {
  private CardsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCardsFragmentToInsuranceCardFormFragment() {
    return new ActionOnlyNavDirections(R.id.action_cards_fragment_to_insurance_card_form_fragment);
  }
}
