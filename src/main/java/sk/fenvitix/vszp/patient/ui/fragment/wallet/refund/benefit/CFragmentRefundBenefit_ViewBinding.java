/*
 * Butter Knife binding for CFragmentRefundBenefit, layered on
 * BaseResourceListFragment_ViewBinding. The base binds first, then the list and the next-step
 * button are assigned, and the button's click calls nextStep(). unbind runs in the opposite order:
 * it clears its own fields and listener before the base clears its part.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

/**
 * Binds the fragment's views and the buttonNextStep click. unbind may run only once per binding.
 */
public class CFragmentRefundBenefit_ViewBinding extends BaseResourceListFragment_ViewBinding {
  private CFragmentRefundBenefit target;

  /**
   * The same view as buttonNextStep, kept here so that unbind can still remove the listener after
   * the fragment's field is nulled.
   */
  private View viewButtonNextStep;

  @UiThread
  public CFragmentRefundBenefit_ViewBinding(final CFragmentRefundBenefit target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list, "field 'recyclerView'", RecyclerView.class);
    // This id differs from the one in CFragmentRefundBenefitType's binding, so each screen's
    // layout has its own next button.
    view = Utils.findRequiredView(source, R.id.fragment_wallet_list_refund_two_next_step, "field 'buttonNextStep' and method 'nextStep'");
    // castView throws if the view under this id is not a Button.
    target.buttonNextStep = Utils.castView(view, R.id.fragment_wallet_list_refund_two_next_step, "field 'buttonNextStep'", Button.class);
    viewButtonNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
  }

  @Override
  public void unbind() {
    final CFragmentRefundBenefit target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.buttonNextStep = null;

    // Detaching the listener releases its reference to the fragment held in the click closure.
    this.viewButtonNextStep.setOnClickListener(null);
    this.viewButtonNextStep = null;

    super.unbind();
  }
}
