/*
 * Attaches the views of one group-member row to the holder's fields and detaches them again. The
 * constructor resolves each ID within the row's root and stores it in the holder. unbind clears
 * the same nine fields and the holder reference. The holder's bind uses these fields, so it is
 * valid only between construction and unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CAdapterWalletDetail$CViewHolderWalletMember_ViewBinding implements Unbinder {
  private CAdapterWalletDetail.CViewHolderWalletMember target;

  public CAdapterWalletDetail$CViewHolderWalletMember_ViewBinding(
      CAdapterWalletDetail.CViewHolderWalletMember target, View source) {
    this.target = target;

    // Lookup throws, naming the field, when the row lacks the ID or holds a view of another type.
    target.mWalletMemberCard = Utils.findRequiredViewAsType(source, R.id.card_wallet_member, "field 'mWalletMemberCard'", CardView.class);
    target.mMemberImage = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_image, "field 'mMemberImage'", CircularImageView.class);
    target.mTextMemberName = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_name, "field 'mTextMemberName'", TextView.class);
    target.mTextMemberState = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_state, "field 'mTextMemberState'", TextView.class);
    target.mTextMemberSumTitle = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_sum_title, "field 'mTextMemberSumTitle'", TextView.class);
    target.mTextMemberSumValue = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_sum_value, "field 'mTextMemberSumValue'", TextView.class);
    target.mTextMemberSumShare = Utils.findRequiredViewAsType(source, R.id.item_wallet_member_sum_share, "field 'mTextMemberSumShare'", TextView.class);
    // The invitation and removal controls get only visibility changes and, for the invitation, a
    // click listener, so no cast is needed.
    target.mMemberInvitation = Utils.findRequiredView(source, R.id.item_wallet_member_invitation, "field 'mMemberInvitation'");
    target.mMemberRemove = Utils.findRequiredView(source, R.id.item_wallet_member_remove, "field 'mMemberRemove'");
  }

  @Override
  public void unbind() {
    CAdapterWalletDetail.CViewHolderWalletMember target = this.target;
    // After the first call the reference is null, so any second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalletMemberCard = null;
    target.mMemberImage = null;
    target.mTextMemberName = null;
    target.mTextMemberState = null;
    target.mTextMemberSumTitle = null;
    target.mTextMemberSumValue = null;
    target.mTextMemberSumShare = null;
    target.mMemberInvitation = null;
    target.mMemberRemove = null;
  }
}
