/*
 * Gives the payers screen three argument-free navigation actions: to its form, to adding a payer
 * and to removing one. Each call returns a fresh ActionOnlyNavDirections holding only an action
 * id. NavController.navigate rejects it unless the current destination declares that action.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.vszp.vszp.R;

public class MyInsurancePayersFragmentDirections {
  private MyInsurancePayersFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPayersFragmentToPayersFormFragment() {
    return new ActionOnlyNavDirections(R.id.action_payers_fragment_to_payers_form_fragment);
  }

  @NonNull
  public static NavDirections actionPayersFragmentToPayersNewPayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_payers_fragment_to_payers_new_payer_fragment);
  }

  @NonNull
  public static NavDirections actionPayersFragmentToPayersRemovePayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_payers_fragment_to_payers_remove_payer_fragment);
  }
}
