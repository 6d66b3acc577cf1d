/*
 * Wires a person row holder's image and name fields to views looked up by id in the row layout,
 * and clears them again on unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterEntrustedPeople$CViewHolderPerson_ViewBinding implements Unbinder {
  private CAdapterEntrustedPeople.CViewHolderPerson target;

  public CAdapterEntrustedPeople$CViewHolderPerson_ViewBinding(CAdapterEntrustedPeople.CViewHolderPerson target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the expected class, so
    // a layout change shows up here at bind time.
    target.mImagePerson = Utils.findRequiredViewAsType(source, R.id.item_entrusted_person_image_person, "field 'mImagePerson'", ImageView.class);
    target.mTextPersonName = Utils.findRequiredViewAsType(source, R.id.item_entrusted_person_text_name, "field 'mTextPersonName'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterEntrustedPeople.CViewHolderPerson target = this.target;
    // A second unbind call fails rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePerson = null;
    target.mTextPersonName = null;
  }
}
