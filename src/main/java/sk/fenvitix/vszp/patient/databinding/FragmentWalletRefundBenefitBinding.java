/*
 * Binds the views of the refund benefit layout to typed final fields: a RelativeLayout root
 * holding a step item, a RecyclerView and a next-step button. inflate builds the layout and passes
 * its root to bind. bind finds the three views by ID in order and throws, naming the first missing
 * one.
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
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;

public final class FragmentWalletRefundBenefitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CVerticalStepItem firstStep;

  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final Button fragmentWalletListRefundTwoNextStep;

  /**
   * Private; bind is the only caller and passes arguments it has already null-checked.
   */
  private FragmentWalletRefundBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull CVerticalStepItem firstStep, @NonNull RecyclerView fragmentBaseList,
      @NonNull Button fragmentWalletListRefundTwoNextStep) {
    this.rootView = rootView;
    this.firstStep = firstStep;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentWalletListRefundTwoNextStep = fragmentWalletListRefundTwoNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRefundBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRefundBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root below, so parent supplies only
    // layout params; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_refund_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRefundBenefitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: if first_step and
      // fragment_base_list are both absent, only first_step is named.
      id = R.id.first_step;
      CVerticalStepItem firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_two_next_step;
      Button fragmentWalletListRefundTwoNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundTwoNextStep == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is of another type.
      return new FragmentWalletRefundBenefitBinding((RelativeLayout) rootView, firstStep,
          fragmentBaseList, fragmentWalletListRefundTwoNextStep);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view as declared in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
