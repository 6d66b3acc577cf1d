/*
 * Binds an alternative row's title text, saving amount text and title layout to its view holder in
 * the constructor, and unbind sets all three holder fields back to null so the holder keeps no
 * reference to the row's views.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterCheaperMedications$CViewHolderCheaperMedicamentsItem_ViewBinding implements Unbinder {
  private CAdapterCheaperMedications.CViewHolderCheaperMedicamentsItem target;

  public CAdapterCheaperMedications$CViewHolderCheaperMedicamentsItem_ViewBinding(
      CAdapterCheaperMedications.CViewHolderCheaperMedicamentsItem target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_alternatives_text_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_alternatives_text_saving_amount, "field 'mTextSavingAmount'", TextView.class);
    target.mRelativeLayoutTitle = Utils.findRequiredViewAsType(source, R.id.item_cheaper_medicaments_relative_layout_title, "field 'mRelativeLayoutTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CAdapterCheaperMedications.CViewHolderCheaperMedicamentsItem target = this.target;
    // Clearing this.target first makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMedicamentTitle = null;
    target.mTextSavingAmount = null;
    target.mRelativeLayoutTitle = null;
  }
}
