/*
 * Gives the payments screen two argument-free navigation actions: to bank connections and to
 * payment history.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.vszp.vszp.R;

public class PaymentsFragmentDirections {
  private PaymentsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentsFragmentToBankConnectionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_payments_fragment_to_bank_connections_fragment);
  }

  @NonNull
  public static NavDirections actionPaymentsFragmentToPaymentsHistoryFragment() {
    // This id comes from the presentation module's R class, not the imported one, so it must be
    // declared in that module's navigation resources.
    return new ActionOnlyNavDirections(com.telleza.ce.vszp.patient.presentation.R.id.action_payments_fragment_to_payments_history_fragment);
  }
}
