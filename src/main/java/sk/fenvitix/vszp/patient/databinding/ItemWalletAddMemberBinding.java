/*
 * Binds the item_wallet_add_member layout, a LinearLayout root holding one required TextView.
 * inflate creates the tree and hands the root to bind. bind either finds that TextView and returns
 * a binding, or throws NullPointerException naming the missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemWalletAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentWalletInvInfoAddMember;

  /**
   * Private; bind is the only caller and passes a view it has already checked for null.
   */
  private ItemWalletAddMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentWalletInvInfoAddMember) {
    this.rootView = rootView;
    this.fragmentWalletInvInfoAddMember = fragmentWalletInvInfoAddMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.item_wallet_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_wallet_inv_info_add_member;
      TextView fragmentWalletInvInfoAddMember = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvInfoAddMember == null) {
        break missingId;
      }

      // Reached only when the lookup above succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemWalletAddMemberBinding((LinearLayout) rootView,
          fragmentWalletInvInfoAddMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
