/*
 * Static factories for the two navigation actions that lead from this screen to the pharmacy
 * detail and to the cheaper-medicaments screen. Each returns an ActionOnlyNavDirections that
 * carries only an action id and no arguments. The private constructor keeps the class from being
 * instantiated.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentToPharmacyExaminationDirections {
  private CFragmentToPharmacyExaminationDirections() {
  }

  public static NavDirections actionPharmacyExaminationFragmentToPharmacyDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_pharmacy_examination_fragment_to_pharmacy_detail_fragment);
  }

  public static NavDirections actionPharmacyExaminationFragmentToPharmacyCheaperMedsFragment() {
    return new ActionOnlyNavDirections(R.id.action_pharmacy_examination_fragment_to_pharmacy_cheaper_meds_fragment);
  }
}
