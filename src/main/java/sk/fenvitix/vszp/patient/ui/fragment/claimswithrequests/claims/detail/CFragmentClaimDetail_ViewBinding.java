/*
 * Butter Knife binding for the claim detail fragment. It runs the base list binding, then sets the
 * fragment's progress bar from R.id.progress. unbind clears that field and then the base bindings,
 * and throws if it is called a second time.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

public class CFragmentClaimDetail_ViewBinding extends BaseResourceListFragment_ViewBinding {
  private CFragmentClaimDetail target;

  public CFragmentClaimDetail_ViewBinding(CFragmentClaimDetail target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CFragmentClaimDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    super.unbind();
  }
}
