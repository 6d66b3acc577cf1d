/*
 * Wires the five views of one prevention list row into the fields of
 * CAdapterPrevention.CViewHolder by ID, then clears them again as a ButterKnife Unbinder. The
 * constructor looks up each view inside the row's root view, and unbind drops the references.
 * unbind may run only once per binding.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterPrevention$CViewHolder_ViewBinding implements Unbinder {
  private CAdapterPrevention.CViewHolder target;

  public CAdapterPrevention$CViewHolder_ViewBinding(CAdapterPrevention.CViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is not in the row or the view is
    // not a TextView. A renamed layout ID therefore fails when the row is created instead of
    // leaving a null field.
    target.mTextFrequency = Utils.findRequiredViewAsType(source, R.id.item_prevention_data_text_frequency, "field 'mTextFrequency'", TextView.class);
    target.mTextDoctor = Utils.findRequiredViewAsType(source, R.id.item_prevention_data_text_doctor, "field 'mTextDoctor'", TextView.class);
    target.mTextLastExaminationDate = Utils.findRequiredViewAsType(source, R.id.item_prevention_data_text_last_examination_date, "field 'mTextLastExaminationDate'", TextView.class);
    target.mTextExaminationDesc = Utils.findRequiredViewAsType(source, R.id.item_prevention_data_text_examination_desc, "field 'mTextExaminationDesc'", TextView.class);
    // mViewUrl has no type check because the holder only uses it as a plain View for visibility
    // and clicks.
    target.mViewUrl = Utils.findRequiredView(source, R.id.item_prevention_data_text_url, "field 'mViewUrl'");
  }

  @Override
  public void unbind() {
    CAdapterPrevention.CViewHolder target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextFrequency = null;
    target.mTextDoctor = null;
    target.mTextLastExaminationDate = null;
    target.mTextExaminationDesc = null;
    target.mViewUrl = null;
  }
}
