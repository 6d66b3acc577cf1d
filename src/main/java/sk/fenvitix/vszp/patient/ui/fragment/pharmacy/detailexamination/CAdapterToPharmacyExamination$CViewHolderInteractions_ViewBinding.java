/*
 * Binds the interactions holder's title TextView from its inflated row, and on unbind clears that
 * field so the holder no longer refers to the view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterToPharmacyExamination$CViewHolderInteractions_ViewBinding implements Unbinder {
  private CAdapterToPharmacyExamination.CViewHolderInteractions target;

  public CAdapterToPharmacyExamination$CViewHolderInteractions_ViewBinding(CAdapterToPharmacyExamination.CViewHolderInteractions target,
      View source) {
    this.target = target;

    // The lookup fails if the row has no view with this id or that view is not a TextView.
    target.mTextInteractionsTitle = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_text_title, "field 'mTextInteractionsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterToPharmacyExamination.CViewHolderInteractions target = this.target;
    // A second unbind fails here, because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInteractionsTitle = null;
  }
}
