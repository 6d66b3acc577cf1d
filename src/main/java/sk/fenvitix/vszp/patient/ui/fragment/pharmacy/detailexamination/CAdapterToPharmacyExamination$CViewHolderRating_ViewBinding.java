/*
 * Binds the rating holder's custom rating view from its row and releases it again on unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public class CAdapterToPharmacyExamination$CViewHolderRating_ViewBinding implements Unbinder {
  private CAdapterToPharmacyExamination.CViewHolderRating target;

  public CAdapterToPharmacyExamination$CViewHolderRating_ViewBinding(CAdapterToPharmacyExamination.CViewHolderRating target, View source) {
    this.target = target;

    // The lookup fails unless the row has this id and that view is a CViewRating.
    target.mViewRating = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_rating, "field 'mViewRating'", CViewRating.class);
  }

  @Override
  public void unbind() {
    CAdapterToPharmacyExamination.CViewHolderRating target = this.target;
    // A second call fails, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRating = null;
  }
}
