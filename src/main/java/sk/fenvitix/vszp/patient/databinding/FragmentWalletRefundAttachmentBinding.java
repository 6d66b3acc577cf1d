/*
 * Binds the views of the refund attachment layout to typed final fields so callers skip repeated
 * lookups. Callers use one of the two inflate methods, which inflate the layout and pass its root
 * to bind, or they call bind directly on an already inflated root. bind resolves eight child views
 * by ID in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first missing ID. The root must be a RelativeLayout, since bind casts it and getRoot
 * returns it as one.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;

public final class FragmentWalletRefundAttachmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws before construction
   * whenever a lookup fails.
   */
  @NonNull
  public final ProgressBar fragmentWalletListRefundAttachmentProgress;

  @NonNull
  public final Button fragmentWalletListRefundFourNextStep;

  @NonNull
  public final CVerticalStepItem fragmentWalletListRefundHeaderFourInfo;

  @NonNull
  public final CVerticalStepItem fragmentWalletListRefundHeaderOneInfo;

  @NonNull
  public final CVerticalStepItem fragmentWalletListRefundHeaderThreeInfo;

  @NonNull
  public final CVerticalStepItem fragmentWalletListRefundHeaderTwoInfo;

  @NonNull
  public final LinearLayout fragmentWalletListRefundLayoutLinear;

  @NonNull
  public final ScrollView fragmentWalletListRefundScrollView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWalletRefundAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fragmentWalletListRefundAttachmentProgress,
      @NonNull Button fragmentWalletListRefundFourNextStep,
      @NonNull CVerticalStepItem fragmentWalletListRefundHeaderFourInfo,
      @NonNull CVerticalStepItem fragmentWalletListRefundHeaderOneInfo,
      @NonNull CVerticalStepItem fragmentWalletListRefundHeaderThreeInfo,
      @NonNull CVerticalStepItem fragmentWalletListRefundHeaderTwoInfo,
      @NonNull LinearLayout fragmentWalletListRefundLayoutLinear,
      @NonNull ScrollView fragmentWalletListRefundScrollView) {
    this.rootView = rootView;
    this.fragmentWalletListRefundAttachmentProgress = fragmentWalletListRefundAttachmentProgress;
    this.fragmentWalletListRefundFourNextStep = fragmentWalletListRefundFourNextStep;
    this.fragmentWalletListRefundHeaderFourInfo = fragmentWalletListRefundHeaderFourInfo;
    this.fragmentWalletListRefundHeaderOneInfo = fragmentWalletListRefundHeaderOneInfo;
    this.fragmentWalletListRefundHeaderThreeInfo = fragmentWalletListRefundHeaderThreeInfo;
    this.fragmentWalletListRefundHeaderTwoInfo = fragmentWalletListRefundHeaderTwoInfo;
    this.fragmentWalletListRefundLayoutLinear = fragmentWalletListRefundLayoutLinear;
    this.fragmentWalletListRefundScrollView = fragmentWalletListRefundScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRefundAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRefundAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always false for attaching, so the root is added only by
    // the addView call below and at most once.
    View root = inflater.inflate(R.layout.fragment_wallet_refund_attachment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException;
      // callers wanting attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRefundAttachmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_wallet_list_refund_attachment_progress;
      // Looks the ID up among rootView's descendants; a null result means the inflated layout has
      // no view with this ID.
      ProgressBar fragmentWalletListRefundAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundAttachmentProgress == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_four_next_step;
      Button fragmentWalletListRefundFourNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundFourNextStep == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_four_info;
      CVerticalStepItem fragmentWalletListRefundHeaderFourInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderFourInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_one_info;
      CVerticalStepItem fragmentWalletListRefundHeaderOneInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderOneInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_three_info;
      CVerticalStepItem fragmentWalletListRefundHeaderThreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderThreeInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_two_info;
      CVerticalStepItem fragmentWalletListRefundHeaderTwoInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderTwoInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_layout_linear;
      LinearLayout fragmentWalletListRefundLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundLayoutLinear == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_scroll_view;
      ScrollView fragmentWalletListRefundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundScrollView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentWalletRefundAttachmentBinding((RelativeLayout) rootView,
          fragmentWalletListRefundAttachmentProgress, fragmentWalletListRefundFourNextStep,
          fragmentWalletListRefundHeaderFourInfo, fragmentWalletListRefundHeaderOneInfo,
          fragmentWalletListRefundHeaderThreeInfo, fragmentWalletListRefundHeaderTwoInfo,
          fragmentWalletListRefundLayoutLinear, fragmentWalletListRefundScrollView);
    }
    // Only the first missing view in lookup order is reported. For example, if the progress bar
    // exists but the next-step button does not, id still holds
    // R.id.fragment_wallet_list_refund_four_next_step here, and the message ends with its full
    // resource name ending in ":id/fragment_wallet_list_refund_four_next_step".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a mismatch between layout and binding surfaces at bind
    // time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
