/*
 * Connects the claim button of CViewHolderFooter to its layout view and releases it on unbind;
 * unbinding twice throws IllegalStateException.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterMyExamination$CViewHolderFooter_ViewBinding implements Unbinder {
  private CAdapterMyExamination.CViewHolderFooter target;

  @UiThread
  public CAdapterMyExamination$CViewHolderFooter_ViewBinding(
      CAdapterMyExamination.CViewHolderFooter target, View source) {
    this.target = target;

    // Fails if the footer layout lacks the id or the view there is not a Button.
    target.mButtonClaim = Utils.findRequiredViewAsType(source, R.id.item_my_examination_footer_button_claim, "field 'mButtonClaim'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterMyExamination.CViewHolderFooter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a repeated call hits the check above.
    this.target = null;

    target.mButtonClaim = null;
  }
}
