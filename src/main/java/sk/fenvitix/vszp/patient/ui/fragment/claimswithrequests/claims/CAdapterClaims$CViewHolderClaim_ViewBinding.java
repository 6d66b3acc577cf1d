/*
 * Connects the five views of a claim list row to its holder: the constructor finds each view by id
 * in the row and stores it in a holder field, and unbind sets those fields back to null.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterClaims$CViewHolderClaim_ViewBinding implements Unbinder {
  private CAdapterClaims.CViewHolderClaim target;

  @UiThread
  public CAdapterClaims$CViewHolderClaim_ViewBinding(CAdapterClaims.CViewHolderClaim target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or has another view type; the quoted field name is
    // used in that error message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_claims_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextState = Utils.findRequiredViewAsType(source, R.id.item_claims_text_state, "field 'mTextState'", TextView.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.item_claims_text_number, "field 'mTextNumber'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.item_claims_text_date, "field 'mTextDate'", TextView.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.item_claims_image_icon, "field 'mImageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterClaims.CViewHolderClaim target = this.target;
    // unbind can succeed only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind fails before any field is touched.
    this.target = null;

    target.mTextTitle = null;
    target.mTextState = null;
    target.mTextNumber = null;
    target.mTextDate = null;
    target.mImageIcon = null;
  }
}
