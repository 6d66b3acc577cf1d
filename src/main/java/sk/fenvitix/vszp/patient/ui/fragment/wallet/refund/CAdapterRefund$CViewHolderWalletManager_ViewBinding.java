/*
 * Connects one manager refund row's views to the fields of a
 * CAdapterRefund.CViewHolderWalletManager, and later disconnects them. The constructor finds each
 * of the ten views by id inside the row's root view and stores it on the holder. unbind drops the
 * reference to the holder and sets those same fields to null. Each binding serves a single holder,
 * so unbind may run only once and only after the constructor.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CAdapterRefund$CViewHolderWalletManager_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CAdapterRefund.CViewHolderWalletManager target;

  public CAdapterRefund$CViewHolderWalletManager_ViewBinding(
      CAdapterRefund.CViewHolderWalletManager target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if that view is not a
    // CircularImageView. The quoted field name appears in that error message.
    target.mManagerImage = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_image, "field 'mManagerImage'", CircularImageView.class);
    target.mTextManagerName = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_name, "field 'mTextManagerName'", TextView.class);
    target.mTextManagerDate = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_date, "field 'mTextManagerDate'", TextView.class);
    target.mTextManagerSumTitle = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_sum_title, "field 'mTextManagerSumTitle'", TextView.class);
    target.mTextManagerSumValue = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_sum_value, "field 'mTextManagerSumValue'", TextView.class);
    target.mTextManagerSumShare = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_sum_share, "field 'mTextManagerSumShare'", TextView.class);
    target.mTextManagerMembers = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_members, "field 'mTextManagerMembers'", TextView.class);
    target.mTextManagerSumaMini = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_mini_suma, "field 'mTextManagerSumaMini'", TextView.class);
    target.mTextManagerTextMini = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_mini_text, "field 'mTextManagerTextMini'", TextView.class);
    target.mTextManagerSumLayout = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_refund_sum_layout, "field 'mTextManagerSumLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CAdapterRefund.CViewHolderWalletManager target = this.target;
    // Reading target into a local first lets this check reject a repeated unbind before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, the holder keeps no reference to any view in the row, so reading these
    // fields gives null until a new binding is built.
    target.mManagerImage = null;
    target.mTextManagerName = null;
    target.mTextManagerDate = null;
    target.mTextManagerSumTitle = null;
    target.mTextManagerSumValue = null;
    target.mTextManagerSumShare = null;
    target.mTextManagerMembers = null;
    target.mTextManagerSumaMini = null;
    target.mTextManagerTextMini = null;
    target.mTextManagerSumLayout = null;
  }
}
