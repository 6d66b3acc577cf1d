/*
 * Looks up each view the medicament row holder shows, hides or fills, stores it in the holder's
 * fields, then nulls them all on unbind. The constructor runs once per holder, before the adapter
 * binds any medicament to it. Unbind may run only once, since it releases the stored target before
 * clearing the fields.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterToPharmacyExamination$CViewHolderMedicament_ViewBinding implements Unbinder {
  private CAdapterToPharmacyExamination.CViewHolderMedicament target;

  public CAdapterToPharmacyExamination$CViewHolderMedicament_ViewBinding(CAdapterToPharmacyExamination.CViewHolderMedicament target,
      View source) {
    this.target = target;

    // The row container and the two date labels are fetched as plain Views without a type check;
    // every other field must be a TextView or its lookup fails.
    target.mLayout = Utils.findRequiredView(source, R.id.item_to_pharmacy_examination_layout, "field 'mLayout'");
    target.mRepeatableRecipe = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_repeatable_recipe, "field 'mRepeatableRecipe'", TextView.class);
    target.mMedicamentName = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_medicament_name, "field 'mMedicamentName'", TextView.class);
    target.mReceiptValidityDateLabel = Utils.findRequiredView(source, R.id.item_to_pharmacy_examination_recipe_validity_date_label, "field 'mReceiptValidityDateLabel'");
    target.mReceiptValidityDate = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_recipe_validity_date, "field 'mReceiptValidityDate'", TextView.class);
    target.mRecipeClosestDateLabel = Utils.findRequiredView(source, R.id.item_to_pharmacy_examination_recipe_closest_date_label, "field 'mRecipeClosestDateLabel'");
    target.mRecipeClosestDate = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_recipe_closest_date, "field 'mRecipeClosestDate'", TextView.class);
    target.mBackpayAmount = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_backpay_amount, "field 'mBackpayAmount'", TextView.class);
    target.mSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_saving_amount, "field 'mSavingAmount'", TextView.class);
    target.mCheaperMedicaments = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_cheaper_medicaments, "field 'mCheaperMedicaments'", TextView.class);
    // This is the label whose text the adapter switches between actual and expected backpay, not
    // the amount itself.
    target.mDoplatokTextTitle = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_examination_backpay_amount_label, "field 'mDoplatokTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterToPharmacyExamination.CViewHolderMedicament target = this.target;
    // Rejects a repeated unbind, as the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mLayout = null;
    target.mRepeatableRecipe = null;
    target.mMedicamentName = null;
    target.mReceiptValidityDateLabel = null;
    target.mReceiptValidityDate = null;
    target.mRecipeClosestDateLabel = null;
    target.mRecipeClosestDate = null;
    target.mBackpayAmount = null;
    target.mSavingAmount = null;
    target.mCheaperMedicaments = null;
    target.mDoplatokTextTitle = null;
  }
}
