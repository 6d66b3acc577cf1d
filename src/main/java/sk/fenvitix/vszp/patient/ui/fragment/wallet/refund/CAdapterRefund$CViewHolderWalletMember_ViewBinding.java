/*
 * Connects one member refund row's views to the fields of a
 * CAdapterRefund.CViewHolderWalletMember, and later disconnects them. The constructor finds nine
 * views by id under source and stores each on the holder. unbind clears those same nine fields.
 * Unlike the manager binding, there is no members counter view here. Each binding serves a single
 * holder, and unbind may run only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CAdapterRefund$CViewHolderWalletMember_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, so a second call hits the
   * IllegalStateException below.
   */
  private CAdapterRefund.CViewHolderWalletMember target;

  public CAdapterRefund$CViewHolderWalletMember_ViewBinding(
      CAdapterRefund.CViewHolderWalletMember target, View source) {
    this.target = target;

    // Throws if the id is missing from the inflated member row or if the view has a different
    // type. The quoted string names the field in the error message.
    target.mMemberImage = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_image, "field 'mMemberImage'", CircularImageView.class);
    target.mTextMemberName = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_name, "field 'mTextMemberName'", TextView.class);
    target.mTextMemberDate = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_date, "field 'mTextMemberDate'", TextView.class);
    target.mTextMemberSumTitle = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_sum_title, "field 'mTextMemberSumTitle'", TextView.class);
    target.mTextMemberSumValue = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_sum_value, "field 'mTextMemberSumValue'", TextView.class);
    target.mTextMemberSumShare = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_sum_share, "field 'mTextMemberSumShare'", TextView.class);
    target.mTextMemberSumaMini = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_mini_suma, "field 'mTextMemberSumaMini'", TextView.class);
    target.mTextMemberTextMini = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_mini_text, "field 'mTextMemberTextMini'", TextView.class);
    target.mTextMemberSumLayout = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_refund_sum_layout, "field 'mTextMemberSumLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The null check on the local copy makes a repeated unbind fail at once instead of silently
    // doing nothing.
    CAdapterRefund.CViewHolderWalletMember target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set by the constructor is reset here, leaving the holder with no views until
    // it is bound again.
    target.mMemberImage = null;
    target.mTextMemberName = null;
    target.mTextMemberDate = null;
    target.mTextMemberSumTitle = null;
    target.mTextMemberSumValue = null;
    target.mTextMemberSumShare = null;
    target.mTextMemberSumaMini = null;
    target.mTextMemberTextMini = null;
    target.mTextMemberSumLayout = null;
  }
}
