/*
 * Connects the bank-connection notification row holder to its title, change type, IBAN, usage
 * label, usage value and storno button, then releases them. The usage label is looked up as a
 * plain View because the holder only toggles its visibility, while the other views are typed to
 * the widget class the holder writes to. unbind clears every field and refuses a second call.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterClaimDetail$CViewHolderNotificationData_ViewBinding implements Unbinder {
  private CAdapterClaimDetail.CViewHolderNotificationData target;

  public CAdapterClaimDetail$CViewHolderNotificationData_ViewBinding(CAdapterClaimDetail.CViewHolderNotificationData target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.typeOfChangeValue = Utils.findRequiredViewAsType(source, R.id.type_of_change_value, "field 'typeOfChangeValue'", TextView.class);
    target.ibanValue = Utils.findRequiredViewAsType(source, R.id.iban_value, "field 'ibanValue'", TextView.class);
    // This lookup does no type check, so any view with this id satisfies it; the lookups above and
    // below throw if the view has another class.
    target.usageOfChangeLabel = Utils.findRequiredView(source, R.id.usage_of_change_label, "field 'usageOfChangeLabel'");
    target.usageOfChangeValue = Utils.findRequiredViewAsType(source, R.id.usage_of_change_value, "field 'usageOfChangeValue'", TextView.class);
    target.stornoButton = Utils.findRequiredViewAsType(source, R.id.storno_button, "field 'stornoButton'", Button.class);
  }

  @Override
  public void unbind() {
    CAdapterClaimDetail.CViewHolderNotificationData target = this.target;
    // The target is nulled before its fields are cleared, so a repeated unbind fails here instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.typeOfChangeValue = null;
    target.ibanValue = null;
    target.usageOfChangeLabel = null;
    target.usageOfChangeValue = null;
    target.stornoButton = null;
  }
}
