/*
 * Navigation directions from the pharmacy screen. The private constructor leaves only the static
 * factory for the action to the examination screen.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentToPharmacyDirections {
  private CFragmentToPharmacyDirections() {
  }

  @NonNull
  public static NavDirections actionPharmacyFragmentToPharmacyExaminationFragment(
      ) {
    // The action takes no arguments, so only the action id is carried.
    return new ActionOnlyNavDirections(R.id.action_pharmacy_fragment_to_pharmacy_examination_fragment);
  }
}
