/*
 * Connects the views of the manager row to the holder's fields and disconnects them later. The
 * constructor finds each ID in the inflated row and assigns it to the matching field. unbind nulls
 * all nine fields and forgets the holder. bind on the holder depends on these fields, so it must
 * not run after unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CAdapterWalletDetail$CViewHolderWalletManager_ViewBinding implements Unbinder {
  private CAdapterWalletDetail.CViewHolderWalletManager target;

  public CAdapterWalletDetail$CViewHolderWalletManager_ViewBinding(
      CAdapterWalletDetail.CViewHolderWalletManager target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong type makes the lookup throw with the field's name in the
    // message, which stops holder creation for a layout that does not match.
    target.mWalletManagerCard = Utils.findRequiredViewAsType(source, R.id.card_wallet_manager, "field 'mWalletManagerCard'", CardView.class);
    target.mManagerImage = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_image, "field 'mManagerImage'", CircularImageView.class);
    target.mTextManagerName = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_name, "field 'mTextManagerName'", TextView.class);
    target.mTextManagerState = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_state, "field 'mTextManagerState'", TextView.class);
    target.mTextManagerSumTitle = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_sum_title, "field 'mTextManagerSumTitle'", TextView.class);
    target.mTextManagerSumValue = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_sum_value, "field 'mTextManagerSumValue'", TextView.class);
    target.mTextManagerSumShare = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_sum_share, "field 'mTextManagerSumShare'", TextView.class);
    target.mTextManagerMembers = Utils.findRequiredViewAsType(source, R.id.item_wallet_manager_members, "field 'mTextManagerMembers'", TextView.class);
    // The removal control is only shown or hidden, so it is looked up as a plain View with no
    // cast.
    target.mManagerRemove = Utils.findRequiredView(source, R.id.item_wallet_manager_remove, "field 'mManagerRemove'");
  }

  @Override
  public void unbind() {
    CAdapterWalletDetail.CViewHolderWalletManager target = this.target;
    // Nulling the holder reference first makes a repeated unbind fail here instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalletManagerCard = null;
    target.mManagerImage = null;
    target.mTextManagerName = null;
    target.mTextManagerState = null;
    target.mTextManagerSumTitle = null;
    target.mTextManagerSumValue = null;
    target.mTextManagerSumShare = null;
    target.mTextManagerMembers = null;
    target.mManagerRemove = null;
  }
}
