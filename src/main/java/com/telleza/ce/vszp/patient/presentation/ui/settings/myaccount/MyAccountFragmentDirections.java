/*
 * Gives the my-account screen argument-free navigation actions: editing email and phone,
 * deactivating or terminating the account, changing the password, contact addresses, and bank
 * connections. Each call returns a new ActionOnlyNavDirections holding only an action id. Some ids
 * come from the imported R class and others from the presentation module's R class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.vszp.vszp.R;

public class MyAccountFragmentDirections {
  private MyAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToEmailEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_my_account_fragment_to_email_edit_fragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToPhoneEditFragment() {
    // This id, and the two below it, are read from the presentation module's R class, so they must
    // be declared in that module's navigation graph.
    return new ActionOnlyNavDirections(com.telleza.ce.vszp.patient.presentation.R.id.action_my_account_fragment_to_phone_edit_fragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToAccountDeactivationFragment() {
    return new ActionOnlyNavDirections(com.telleza.ce.vszp.patient.presentation.R.id.action_my_account_fragment_to_account_deactivation_fragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToAccountTerminationFragment() {
    return new ActionOnlyNavDirections(com.telleza.ce.vszp.patient.presentation.R.id.action_my_account_fragment_to_account_termination_fragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_my_account_fragment_to_change_password_fragment);
  }

  /**
   * Returns the same action id that PaymentsFragmentDirections uses. NavController.navigate
   * accepts it only if the current destination, or a graph enclosing it, declares that action.
   */
  @NonNull
  public static NavDirections actionPaymentsFragmentToBankConnectionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_payments_fragment_to_bank_connections_fragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToContactAddressesFragment() {
    return new ActionOnlyNavDirections(R.id.action_my_account_fragment_to_contact_addresses_fragment);
  }
}
