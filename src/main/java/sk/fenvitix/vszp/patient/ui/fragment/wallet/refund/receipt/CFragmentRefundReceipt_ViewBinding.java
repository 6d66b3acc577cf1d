/*
 * Wires the views of CFragmentRefundReceipt to its fields and connects the next-step button to
 * nextStep. The constructor looks up each required view in the source view and casts it to the
 * field's type. unbind later clears every field and the button's listener. After unbind the
 * binding cannot be used again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;

public class CFragmentRefundReceipt_ViewBinding implements Unbinder {
  private CFragmentRefundReceipt target;

  /**
   * Keeps the button view so unbind can remove its click listener.
   */
  private View view7f0a047a;

  public CFragmentRefundReceipt_ViewBinding(final CFragmentRefundReceipt target, View source) {
    this.target = target;

    View view;
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_layout_linear, "field 'linearLayout'", LinearLayout.class);
    target.hiddenView = Utils.findRequiredView(source, R.id.fragment_wallet_refund_receipt_date_hidden_view, "field 'hiddenView'");
    target.editDate = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_refund_receipt_edit_date, "field 'editDate'", EditText.class);
    target.editPayedSum = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_refund_receipt_edit_sum, "field 'editPayedSum'", EditText.class);
    target.editRequestedSum = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_refund_receipt_edit_new_sum, "field 'editRequestedSum'", EditText.class);
    target.editIco = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_refund_receipt_edit_ico, "field 'editIco'", EditText.class);
    // The button is looked up once as a plain view, then cast for the field and reused for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.fragment_wallet_list_refund_three_next_step, "field 'buttonNextStep' and method 'nextStep'");
    target.buttonNextStep = Utils.castView(view, R.id.fragment_wallet_list_refund_three_next_step, "field 'buttonNextStep'", Button.class);
    view7f0a047a = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a quick
    // double tap calls nextStep only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_receipt_progress, "field 'progressBar'", ProgressBar.class);
    target.firstStep = Utils.findRequiredViewAsType(source, R.id.first_step, "field 'firstStep'", CVerticalStepItem.class);
    target.secondStep = Utils.findRequiredViewAsType(source, R.id.second_step, "field 'secondStep'", CVerticalStepItem.class);
    target.thirdStep = Utils.findRequiredViewAsType(source, R.id.third_step, "field 'thirdStep'", CVerticalStepItem.class);
  }

  @Override
  public void unbind() {
    CFragmentRefundReceipt target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.hiddenView = null;
    target.editDate = null;
    target.editPayedSum = null;
    target.editRequestedSum = null;
    target.editIco = null;
    target.buttonNextStep = null;
    target.progressBar = null;
    target.firstStep = null;
    target.secondStep = null;
    target.thirdStep = null;

    // Removing the listener drops its reference to the fragment along with the cleared fields.
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
  }
}
