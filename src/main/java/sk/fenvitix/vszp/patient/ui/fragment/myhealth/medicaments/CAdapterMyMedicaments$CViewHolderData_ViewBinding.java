/*
 * Connects a CAdapterMyMedicaments.CViewHolderData to the three text views of its row layout and
 * later detaches them. The constructor looks up each id under the given root view and stores it in
 * the holder's field; unbind clears those fields and can succeed only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterMyMedicaments$CViewHolderData_ViewBinding implements Unbinder {
  private CAdapterMyMedicaments.CViewHolderData target;

  public CAdapterMyMedicaments$CViewHolderData_ViewBinding(CAdapterMyMedicaments.CViewHolderData target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView; the
    // quoted field name appears in that error.
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_alternatives_text_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextMedicamentDescription = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_alternatives_text_description, "field 'mTextMedicamentDescription'", TextView.class);
    target.mTextSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_alternatives_text_saving_amount, "field 'mTextSavingAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterMyMedicaments.CViewHolderData target = this.target;
    // A second unbind finds target already null and throws, so each binding instance is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMedicamentTitle = null;
    target.mTextMedicamentDescription = null;
    target.mTextSavingAmount = null;
  }
}
