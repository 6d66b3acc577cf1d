/*
 * Binds the refund benefit type layout to typed final fields: a RelativeLayout root with a
 * RecyclerView and a next-step button. inflate creates the layout and hands its root to bind. bind
 * looks both views up by ID and throws, naming the first one not found.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletRefundBenefitTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID, fragment_base_list, as the list in FragmentWalletRefundBenefitBinding, so
   * code for either layout finds its list by one resource ID.
   */
  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final Button fragmentWalletListRefundNextStep;

  private FragmentWalletRefundBenefitTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentBaseList,
      @NonNull Button fragmentWalletListRefundNextStep) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentWalletListRefundNextStep = fragmentWalletListRefundNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRefundBenefitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRefundBenefitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wallet_refund_benefit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRefundBenefitTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names fragment_base_list.
      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_next_step;
      Button fragmentWalletListRefundNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundNextStep == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast throws ClassCastException for a root other
      // than a RelativeLayout.
      return new FragmentWalletRefundBenefitTypeBinding((RelativeLayout) rootView, fragmentBaseList,
          fragmentWalletListRefundNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name of the missing view instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
