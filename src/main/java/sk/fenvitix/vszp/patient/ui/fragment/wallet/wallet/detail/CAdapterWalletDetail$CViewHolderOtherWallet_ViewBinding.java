/*
 * Wires the views of one other-wallet row into the holder's fields and releases them again. The
 * constructor looks up each ID inside the row's root view and stores the result in the matching
 * holder field. unbind later nulls the same ten fields and drops the holder reference. The
 * holder's bind reads these fields, so they are usable only between construction and unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CAdapterWalletDetail$CViewHolderOtherWallet_ViewBinding implements Unbinder {
  private CAdapterWalletDetail.CViewHolderOtherWallet target;

  public CAdapterWalletDetail$CViewHolderOtherWallet_ViewBinding(
      CAdapterWalletDetail.CViewHolderOtherWallet target, View source) {
    this.target = target;

    // Each lookup searches the given root view and throws an exception naming the field if the ID
    // is missing or the view has another type, so a row layout lacking one of these IDs fails at
    // construction rather than at the first bind.
    target.mOtherWalletCard = Utils.findRequiredViewAsType(source, R.id.card_wallet_other_wallet, "field 'mOtherWalletCard'", CardView.class);
    target.mOtherWalletImage = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_image, "field 'mOtherWalletImage'", CircularImageView.class);
    target.mTextOtherWalletTitle = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_title, "field 'mTextOtherWalletTitle'", TextView.class);
    target.mTextOtherWalletName = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_name, "field 'mTextOtherWalletName'", TextView.class);
    target.mTextOtherWalletState = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_state, "field 'mTextOtherWalletState'", TextView.class);
    target.mTextOtherWalletSumTitle = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_sum_title, "field 'mTextOtherWalletSumTitle'", TextView.class);
    target.mTextOtherWalletSumValue = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_sum_value, "field 'mTextOtherWalletSumValue'", TextView.class);
    target.mTextOtherWalletSumShare = Utils.findRequiredViewAsType(source, R.id.item_wallet_other_wallet_sum_share, "field 'mTextOtherWalletSumShare'", TextView.class);
    // These two stay plain View, so the lookup does no type check; the holder only changes their
    // visibility and, for the invitation, its click listener.
    target.mOtherWalletInvitation = Utils.findRequiredView(source, R.id.item_wallet_other_wallet_invitation, "field 'mOtherWalletInvitation'");
    target.mOtherWalletRemove = Utils.findRequiredView(source, R.id.item_wallet_other_wallet_remove, "field 'mOtherWalletRemove'");
  }

  @Override
  public void unbind() {
    CAdapterWalletDetail.CViewHolderOtherWallet target = this.target;
    // The reference is cleared before the fields, so each binding can be released only once and a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOtherWalletCard = null;
    target.mOtherWalletImage = null;
    target.mTextOtherWalletTitle = null;
    target.mTextOtherWalletName = null;
    target.mTextOtherWalletState = null;
    target.mTextOtherWalletSumTitle = null;
    target.mTextOtherWalletSumValue = null;
    target.mTextOtherWalletSumShare = null;
    target.mOtherWalletInvitation = null;
    target.mOtherWalletRemove = null;
  }
}
