/*
 * Binds the pickup request form under a ConstraintLayout root: an address-type spinner, the
 * selected branch and type texts, delivery layouts, a save button and a progress bar. The inflate
 * methods create the layout unattached, attach it to the parent only when asked, and call bind,
 * which looks up each child by id in a fixed order. The root is not looked up. It is cast and
 * stored both privately for getRoot and publicly as rootLayout, and that cast happens midway
 * through the lookups. Any null lookup ends the sequence, and bind throws a NullPointerException
 * naming that id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public final class FragmentBloodDonorPickupRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bloodDonorPickupDivider;

  @NonNull
  public final LinearLayout layoutDeliveryOption;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeLayoutAddress;

  @NonNull
  public final RelativeLayout relativeLayoutDeliveryType;

  /**
   * The same object as rootView; it is the layout's root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView selectBranchLabel;

  @NonNull
  public final TextView selectedBranch;

  @NonNull
  public final TextView selectedType;

  /**
   * Typed as the app's CCustomSpinner, so the view under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CCustomSpinner spinnerSelectAddressType;

  /**
   * Called only from bind once every lookup has succeeded; the argument order is fixed by this
   * signature, with rootLayout sitting between the delivery-type layout and saveBtn.
   */
  private FragmentBloodDonorPickupRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bloodDonorPickupDivider, @NonNull LinearLayout layoutDeliveryOption,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativeLayoutAddress,
      @NonNull RelativeLayout relativeLayoutDeliveryType, @NonNull ConstraintLayout rootLayout,
      @NonNull Button saveBtn, @NonNull TextView selectBranchLabel, @NonNull TextView selectedBranch,
      @NonNull TextView selectedType, @NonNull CCustomSpinner spinnerSelectAddressType) {
    this.rootView = rootView;
    this.bloodDonorPickupDivider = bloodDonorPickupDivider;
    this.layoutDeliveryOption = layoutDeliveryOption;
    this.progress = progress;
    this.relativeLayoutAddress = relativeLayoutAddress;
    this.relativeLayoutDeliveryType = relativeLayoutDeliveryType;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.selectBranchLabel = selectBranchLabel;
    this.selectedBranch = selectedBranch;
    this.selectedType = selectedType;
    this.spinnerSelectAddressType = spinnerSelectAddressType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorPickupRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorPickupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate yields the layout root for bind; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_blood_donor_pickup_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorPickupRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view that was not
      // found; earlier ids win, so a layout missing both this divider and save_btn reports the
      // divider.
      id = R.id.blood_donor_pickup_divider;
      View bloodDonorPickupDivider = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorPickupDivider == null) {
        break missingId;
      }

      id = R.id.layout_delivery_option;
      LinearLayout layoutDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryOption == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_layout_address;
      RelativeLayout relativeLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddress == null) {
        break missingId;
      }

      id = R.id.relative_layout_delivery_type;
      RelativeLayout relativeLayoutDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDeliveryType == null) {
        break missingId;
      }

      // The cast runs after the delivery-type lookup and before save_btn. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when later views are also
      // absent, while views missing earlier still produce the missing-view error first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_branch_label;
      TextView selectBranchLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectBranchLabel == null) {
        break missingId;
      }

      id = R.id.selected_branch;
      TextView selectedBranch = ViewBindings.findChildViewById(rootView, id);
      if (selectedBranch == null) {
        break missingId;
      }

      id = R.id.selected_type;
      TextView selectedType = ViewBindings.findChildViewById(rootView, id);
      if (selectedType == null) {
        break missingId;
      }

      id = R.id.spinner_select_address_type;
      CCustomSpinner spinnerSelectAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectAddressType == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rootLayout, which is that same cast
      // object.
      return new FragmentBloodDonorPickupRequestBinding((ConstraintLayout) rootView,
          bloodDonorPickupDivider, layoutDeliveryOption, progress, relativeLayoutAddress,
          relativeLayoutDeliveryType, rootLayout, saveBtn, selectBranchLabel, selectedBranch,
          selectedType, spinnerSelectAddressType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
