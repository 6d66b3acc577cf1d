/*
 * Binds a category row's views to its view holder. The constructor looks up the four text views by
 * id inside the row and stores them in the holder's fields, and unbind sets those fields back to
 * null so the holder no longer refers to the row's views. The saving amount uses the same id that
 * the item row looks up.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterCheaperMedications$CViewHolderCheaperMedicamentsCategory_ViewBinding implements Unbinder {
  private CAdapterCheaperMedications.CViewHolderCheaperMedicamentsCategory target;

  /**
   * Each lookup throws if the id is missing from source or the view is not a TextView, and the
   * quoted field name goes into that error text.
   */
  public CAdapterCheaperMedications$CViewHolderCheaperMedicamentsCategory_ViewBinding(
      CAdapterCheaperMedications.CViewHolderCheaperMedicamentsCategory target, View source) {
    this.target = target;

    target.mTextMedicamentDate = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_header_text_medicament_date, "field 'mTextMedicamentDate'", TextView.class);
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_header_text_medicament_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextMedicamentDescription = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_header_text_medicament_desc, "field 'mTextMedicamentDescription'", TextView.class);
    target.mTextSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_alternatives_text_saving_amount, "field 'mTextSavingAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterCheaperMedications.CViewHolderCheaperMedicamentsCategory target = this.target;
    // this.target is cleared before the fields, so any second unbind finds it null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMedicamentDate = null;
    target.mTextMedicamentTitle = null;
    target.mTextMedicamentDescription = null;
    target.mTextSavingAmount = null;
  }
}
