/*
 * Binds the six views of one blood-donor home list row to the holder's fields, and releases them
 * again. Each lookup is by id with a required type, so a layout that lacks one of these ids, or
 * uses a different view type, fails at construction. After unbind the holder's fields are null,
 * and a second unbind throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterBloodDonorHome$CViewHolder_ViewBinding implements Unbinder {
  private CAdapterBloodDonorHome.CViewHolder target;

  public CAdapterBloodDonorHome$CViewHolder_ViewBinding(CAdapterBloodDonorHome.CViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the failure message when the view is missing or
    // has the wrong type.
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.additionalData = Utils.findRequiredViewAsType(source, R.id.additional_data, "field 'additionalData'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CAdapterBloodDonorHome.CViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label1 = null;
    target.value1 = null;
    target.label2 = null;
    target.value2 = null;
    target.additionalData = null;
    target.image = null;
  }
}
