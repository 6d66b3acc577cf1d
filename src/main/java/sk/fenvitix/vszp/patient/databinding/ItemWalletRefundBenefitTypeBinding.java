/*
 * Binds the refund benefit-type row, whose only required child is one text view under a
 * LinearLayout root, through inflate, bind and a private constructor.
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

public final class ItemWalletRefundBenefitTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWalletRefundBenefitType;

  private ItemWalletRefundBenefitTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWalletRefundBenefitType) {
    this.rootView = rootView;
    this.itemWalletRefundBenefitType = itemWalletRefundBenefitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRefundBenefitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRefundBenefitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only shapes the layout parameters; adding to
    // parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_refund_benefit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRefundBenefitTypeBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the id is checked once and its resource name
    // goes straight into the exception.
    int id = R.id.item_wallet_refund_benefit_type;
    TextView itemWalletRefundBenefitType = ViewBindings.findChildViewById(rootView, id);
    if (itemWalletRefundBenefitType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast to LinearLayout only after the child was found, so a missing child is
    // reported before a wrong root type.
    return new ItemWalletRefundBenefitTypeBinding((LinearLayout) rootView,
        itemWalletRefundBenefitType);
  }
}
