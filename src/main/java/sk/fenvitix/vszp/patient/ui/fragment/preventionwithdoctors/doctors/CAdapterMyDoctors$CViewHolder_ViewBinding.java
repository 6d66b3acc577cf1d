/*
 * Connects a doctor row to its CViewHolder. The constructor looks up five child views by id in the
 * row layout and stores them in the holder's fields. Utils.findRequiredViewAsType fails if a view
 * is missing or has the wrong type. unbind clears those fields again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterMyDoctors$CViewHolder_ViewBinding implements Unbinder {
  private CAdapterMyDoctors.CViewHolder target;

  public CAdapterMyDoctors$CViewHolder_ViewBinding(CAdapterMyDoctors.CViewHolder target,
      View source) {
    this.target = target;

    target.mTextDeal = Utils.findRequiredViewAsType(source, R.id.item_my_doctor_deal, "field 'mTextDeal'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.item_my_doctor_name, "field 'mTextName'", TextView.class);
    target.mTextCapitation = Utils.findRequiredViewAsType(source, R.id.item_my_doctor_capitation, "field 'mTextCapitation'", TextView.class);
    target.mTextExpertise = Utils.findRequiredViewAsType(source, R.id.item_my_doctor_type, "field 'mTextExpertise'", TextView.class);
    target.mViewClaim = Utils.findRequiredView(source, R.id.item_my_doctor_claim, "field 'mViewClaim'");
  }

  @Override
  public void unbind() {
    CAdapterMyDoctors.CViewHolder target = this.target;
    // unbind can succeed only once: the first call nulls target, so a second call ends here with
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDeal = null;
    target.mTextName = null;
    target.mTextCapitation = null;
    target.mTextExpertise = null;
    target.mViewClaim = null;
  }
}
