/*
 * Binds the fragment's RecyclerView from the inflated layout and clears it again on unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentToPharmacyExamination_ViewBinding implements Unbinder {
  private CFragmentToPharmacyExamination target;

  public CFragmentToPharmacyExamination_ViewBinding(CFragmentToPharmacyExamination target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without this RecyclerView fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_detail_visit_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CFragmentToPharmacyExamination target = this.target;
    // Unbinding is allowed only once; a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
