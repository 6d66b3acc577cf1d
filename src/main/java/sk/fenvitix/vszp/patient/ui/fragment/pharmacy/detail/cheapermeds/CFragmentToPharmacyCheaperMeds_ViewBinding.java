/*
 * Links the fragment's four header text views to views found by id, on top of the bindings its
 * base class makes. unbind clears these fields and then hands over to the base class. It can run
 * only once: the stored fragment is dropped first, so a second call throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

public class CFragmentToPharmacyCheaperMeds_ViewBinding extends BaseResourceListFragment_ViewBinding {
  private CFragmentToPharmacyCheaperMeds target;

  public CFragmentToPharmacyCheaperMeds_ViewBinding(CFragmentToPharmacyCheaperMeds target,
      View source) {
    // The base class binds its own views first, before this class adds its fields.
    super(target, source);

    this.target = target;

    target.mTextMedicamentDate = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_header_text_medicament_date, "field 'mTextMedicamentDate'", TextView.class);
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_header_text_medicament_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextMedicamentDescription = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_header_text_medicament_desc, "field 'mTextMedicamentDescription'", TextView.class);
    target.mTextSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_alternatives_text_saving_amount, "field 'mTextSavingAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CFragmentToPharmacyCheaperMeds target = this.target;
    // A repeated unbind finds the fragment already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMedicamentDate = null;
    target.mTextMedicamentTitle = null;
    target.mTextMedicamentDescription = null;
    target.mTextSavingAmount = null;

    // The base bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
