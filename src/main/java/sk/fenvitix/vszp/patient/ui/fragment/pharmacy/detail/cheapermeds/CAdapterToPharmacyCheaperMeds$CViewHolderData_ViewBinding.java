/*
 * Links the four view fields of a cheaper-medicine row holder to views found by id in the row's
 * layout, and clears those links again. The constructor looks up each id under the given row view
 * and stores the typed view in the holder. unbind works only once: it clears the stored holder
 * first, so a second call throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterToPharmacyCheaperMeds$CViewHolderData_ViewBinding implements Unbinder {
  private CAdapterToPharmacyCheaperMeds.CViewHolderData target;

  public CAdapterToPharmacyCheaperMeds$CViewHolderData_ViewBinding(
      CAdapterToPharmacyCheaperMeds.CViewHolderData target, View source) {
    // Kept so unbind can later reach the same holder's fields.
    this.target = target;

    // The quoted field description is only used in the error raised when the id is missing or the
    // view has another type.
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_alternatives_text_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextMedicamentDescription = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_alternatives_text_description, "field 'mTextMedicamentDescription'", TextView.class);
    target.mTextSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_alternatives_text_saving_amount, "field 'mTextSavingAmount'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.item_my_medicament_alternatives_layout, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CAdapterToPharmacyCheaperMeds.CViewHolderData target = this.target;
    // A second unbind finds the holder already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // holder.
    this.target = null;

    target.mTextMedicamentTitle = null;
    target.mTextMedicamentDescription = null;
    target.mTextSavingAmount = null;
    target.mLayout = null;
  }
}
