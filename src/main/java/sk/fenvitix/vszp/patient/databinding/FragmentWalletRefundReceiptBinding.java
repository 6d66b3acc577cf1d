/*
 * Binds the views of the refund receipt layout to final fields so callers can reach them without
 * lookups. The layout has a ScrollView root holding three CVerticalStepItem steps, date, sum, new
 * sum and ico EditTexts with their TextInputLayout wrappers, a hidden date View, a progress bar
 * and a next-step Button. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an already inflated root to bind directly. bind looks each view up by id in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find. An instance holds no state beyond these references, and getRoot hands back the
 * ScrollView root.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;

/**
 * Instances hold only references into one existing view tree and create no views themselves; bind
 * sets every field once, and no field is null afterwards because each lookup is checked before
 * construction.
 */
public final class FragmentWalletRefundReceiptBinding implements ViewBinding {
  /**
   * rootView is the same object bind received, cast to ScrollView; it is private, so callers reach
   * it only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CVerticalStepItem firstStep;

  @NonNull
  public final LinearLayout fragmentWalletListRefundLayoutLinear;

  @NonNull
  public final ProgressBar fragmentWalletListRefundReceiptProgress;

  @NonNull
  public final Button fragmentWalletListRefundThreeNextStep;

  /**
   * This field is typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View fragmentWalletRefundReceiptDateHiddenView;

  @NonNull
  public final EditText fragmentWalletRefundReceiptEditDate;

  @NonNull
  public final EditText fragmentWalletRefundReceiptEditIco;

  @NonNull
  public final EditText fragmentWalletRefundReceiptEditNewSum;

  @NonNull
  public final EditText fragmentWalletRefundReceiptEditSum;

  @NonNull
  public final TextInputLayout fragmentWalletRefundReceiptLayoutDate;

  @NonNull
  public final TextInputLayout fragmentWalletRefundReceiptLayoutDateSum;

  @NonNull
  public final TextInputLayout fragmentWalletRefundReceiptLayoutIco;

  @NonNull
  public final TextInputLayout fragmentWalletRefundReceiptLayoutNewSum;

  @NonNull
  public final LinearLayout fragmentWalletRefundReceiptLinearLayoutDate;

  @NonNull
  public final CVerticalStepItem secondStep;

  @NonNull
  public final CVerticalStepItem thirdStep;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument except the root against null.
   */
  private FragmentWalletRefundReceiptBinding(@NonNull ScrollView rootView,
      @NonNull CVerticalStepItem firstStep, @NonNull LinearLayout fragmentWalletListRefundLayoutLinear,
      @NonNull ProgressBar fragmentWalletListRefundReceiptProgress,
      @NonNull Button fragmentWalletListRefundThreeNextStep,
      @NonNull View fragmentWalletRefundReceiptDateHiddenView,
      @NonNull EditText fragmentWalletRefundReceiptEditDate,
      @NonNull EditText fragmentWalletRefundReceiptEditIco,
      @NonNull EditText fragmentWalletRefundReceiptEditNewSum,
      @NonNull EditText fragmentWalletRefundReceiptEditSum,
      @NonNull TextInputLayout fragmentWalletRefundReceiptLayoutDate,
      @NonNull TextInputLayout fragmentWalletRefundReceiptLayoutDateSum,
      @NonNull TextInputLayout fragmentWalletRefundReceiptLayoutIco,
      @NonNull TextInputLayout fragmentWalletRefundReceiptLayoutNewSum,
      @NonNull LinearLayout fragmentWalletRefundReceiptLinearLayoutDate,
      @NonNull CVerticalStepItem secondStep, @NonNull CVerticalStepItem thirdStep) {
    this.rootView = rootView;
    this.firstStep = firstStep;
    this.fragmentWalletListRefundLayoutLinear = fragmentWalletListRefundLayoutLinear;
    this.fragmentWalletListRefundReceiptProgress = fragmentWalletListRefundReceiptProgress;
    this.fragmentWalletListRefundThreeNextStep = fragmentWalletListRefundThreeNextStep;
    this.fragmentWalletRefundReceiptDateHiddenView = fragmentWalletRefundReceiptDateHiddenView;
    this.fragmentWalletRefundReceiptEditDate = fragmentWalletRefundReceiptEditDate;
    this.fragmentWalletRefundReceiptEditIco = fragmentWalletRefundReceiptEditIco;
    this.fragmentWalletRefundReceiptEditNewSum = fragmentWalletRefundReceiptEditNewSum;
    this.fragmentWalletRefundReceiptEditSum = fragmentWalletRefundReceiptEditSum;
    this.fragmentWalletRefundReceiptLayoutDate = fragmentWalletRefundReceiptLayoutDate;
    this.fragmentWalletRefundReceiptLayoutDateSum = fragmentWalletRefundReceiptLayoutDateSum;
    this.fragmentWalletRefundReceiptLayoutIco = fragmentWalletRefundReceiptLayoutIco;
    this.fragmentWalletRefundReceiptLayoutNewSum = fragmentWalletRefundReceiptLayoutNewSum;
    this.fragmentWalletRefundReceiptLinearLayoutDate = fragmentWalletRefundReceiptLinearLayoutDate;
    this.secondStep = secondStep;
    this.thirdStep = thirdStep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the root gets no layout params from a container and is
   * not attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentWalletRefundReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRefundReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while
    // leaving attachment to the explicit addView below, so both branches end in the same bind
    // call.
    View root = inflater.inflate(R.layout.fragment_wallet_refund_receipt, parent, false);
    // A true attachToParent requires parent to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a freshly inflated root and a caller-supplied root are
    // validated the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRefundReceiptBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which is what the error message reports.
    int id;
    // Each lookup sets id before searching and leaves the block on the first null, so only the
    // first missing view in this order is reported; reordering the lookups changes which name a
    // broken layout reports.
    missingId: {
      id = R.id.first_step;
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException here rather than reaching the null check.
      CVerticalStepItem firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_layout_linear;
      LinearLayout fragmentWalletListRefundLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundLayoutLinear == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_receipt_progress;
      ProgressBar fragmentWalletListRefundReceiptProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundReceiptProgress == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_three_next_step;
      Button fragmentWalletListRefundThreeNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundThreeNextStep == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_date_hidden_view;
      View fragmentWalletRefundReceiptDateHiddenView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptDateHiddenView == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_edit_date;
      EditText fragmentWalletRefundReceiptEditDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptEditDate == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_edit_ico;
      EditText fragmentWalletRefundReceiptEditIco = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptEditIco == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_edit_new_sum;
      EditText fragmentWalletRefundReceiptEditNewSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptEditNewSum == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_edit_sum;
      EditText fragmentWalletRefundReceiptEditSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptEditSum == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_layout_date;
      TextInputLayout fragmentWalletRefundReceiptLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptLayoutDate == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_layout_date_sum;
      TextInputLayout fragmentWalletRefundReceiptLayoutDateSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptLayoutDateSum == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_layout_ico;
      TextInputLayout fragmentWalletRefundReceiptLayoutIco = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptLayoutIco == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_layout_new_sum;
      TextInputLayout fragmentWalletRefundReceiptLayoutNewSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptLayoutNewSum == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_receipt_linear_layout_date;
      LinearLayout fragmentWalletRefundReceiptLinearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundReceiptLinearLayoutDate == null) {
        break missingId;
      }

      id = R.id.second_step;
      CVerticalStepItem secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      // Example: if the layout has every view but third_step, all fifteen earlier checks pass, id
      // is left equal to R.id.third_step, the block is left here, and the thrown message ends with
      // that id's resource name.
      id = R.id.third_step;
      CVerticalStepItem thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a ScrollView
      // fails with ClassCastException rather than with the missing-view error.
      return new FragmentWalletRefundReceiptBinding((ScrollView) rootView, firstStep,
          fragmentWalletListRefundLayoutLinear, fragmentWalletListRefundReceiptProgress,
          fragmentWalletListRefundThreeNextStep, fragmentWalletRefundReceiptDateHiddenView,
          fragmentWalletRefundReceiptEditDate, fragmentWalletRefundReceiptEditIco,
          fragmentWalletRefundReceiptEditNewSum, fragmentWalletRefundReceiptEditSum,
          fragmentWalletRefundReceiptLayoutDate, fragmentWalletRefundReceiptLayoutDateSum,
          fragmentWalletRefundReceiptLayoutIco, fragmentWalletRefundReceiptLayoutNewSum,
          fragmentWalletRefundReceiptLinearLayoutDate, secondStep, thirdStep);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a complete binding or does not
    // return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
