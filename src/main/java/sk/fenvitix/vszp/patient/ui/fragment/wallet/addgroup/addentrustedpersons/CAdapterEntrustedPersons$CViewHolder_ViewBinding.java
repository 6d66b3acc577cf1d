/*
 * Wires the five child views of one entrusted-person row into a
 * CAdapterEntrustedPersons.CViewHolder and later clears them again. The constructor looks each
 * view up by id in the row and assigns it to the matching holder field, and unbind reverses that;
 * unbind may run only once per binding.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CAdapterEntrustedPersons$CViewHolder_ViewBinding implements Unbinder {
  private CAdapterEntrustedPersons.CViewHolder target;

  @UiThread
  public CAdapterEntrustedPersons$CViewHolder_ViewBinding(CAdapterEntrustedPersons.CViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row, so a
    // layout change is caught when the row is bound, not later as a null field.
    target.layout = Utils.findRequiredView(source, R.id.item_entrusted_person_wallet_layout, "field 'layout'");
    target.userImage = Utils.findRequiredViewAsType(source, R.id.item_entrusted_person_wallet_image_person, "field 'userImage'", CircularImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.item_entrusted_person_wallet_text_name, "field 'userName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_entrusted_person_wallet_text_date, "field 'date'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_entrusted_person_wallet_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterEntrustedPersons.CViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.userImage = null;
    target.userName = null;
    target.date = null;
    target.checkBox = null;
  }
}
