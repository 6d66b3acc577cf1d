/*
 * Binds the fragment's savings label, savings sum and list view to its fields by id, throwing if
 * any is absent or of another type. unbind sets the three fields back to null so the fragment no
 * longer refers to that view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentMyMedicamentsCheaper_ViewBinding implements Unbinder {
  private CFragmentMyMedicamentsCheaper target;

  public CFragmentMyMedicamentsCheaper_ViewBinding(CFragmentMyMedicamentsCheaper target,
      View source) {
    this.target = target;

    target.mTextSpared = Utils.findRequiredViewAsType(source, R.id.fragment_cheaper_medicaments_text_spared, "field 'mTextSpared'", TextView.class);
    target.mTextSparedSum = Utils.findRequiredViewAsType(source, R.id.fragment_cheaper_medicaments_text_spared_sum, "field 'mTextSparedSum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_cheaper_medicaments_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CFragmentMyMedicamentsCheaper target = this.target;
    // Because this.target is cleared before the fields, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSpared = null;
    target.mTextSparedSum = null;
    target.mRecyclerView = null;
  }
}
