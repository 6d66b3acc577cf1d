/*
 * Holds typed references to the nine required descendants of the item_my_doctor layout, whose root
 * is a FrameLayout: text and image views, two LinearLayout holders, two TextInputEditText fields
 * and two TextInputLayout views. Both inflate overloads build the layout from the resource and
 * pass the root to bind. bind finds each child by id in a fixed order and constructs the binding
 * only when all are present; otherwise it throws with the resource name of the first missing id. A
 * caller never receives a binding with a null field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;

public final class ItemMyDoctorBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as FrameLayout rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemMyDoctorCapitation;

  @NonNull
  public final LinearLayout itemMyDoctorCapitationHolder;

  @NonNull
  public final ImageView itemMyDoctorClaim;

  @NonNull
  public final TextView itemMyDoctorDeal;

  @NonNull
  public final LinearLayout itemMyDoctorDealHolder;

  /**
   * The edit text fields and the TextInputLayout holders are looked up under separate ids, so all
   * four ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText itemMyDoctorName;

  @NonNull
  public final TextInputLayout itemMyDoctorNameHolder;

  @NonNull
  public final TextInputEditText itemMyDoctorType;

  @NonNull
  public final TextInputLayout itemMyDoctorTypeHolder;

  private ItemMyDoctorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemMyDoctorCapitation,
      @NonNull LinearLayout itemMyDoctorCapitationHolder, @NonNull ImageView itemMyDoctorClaim,
      @NonNull TextView itemMyDoctorDeal, @NonNull LinearLayout itemMyDoctorDealHolder,
      @NonNull TextInputEditText itemMyDoctorName, @NonNull TextInputLayout itemMyDoctorNameHolder,
      @NonNull TextInputEditText itemMyDoctorType,
      @NonNull TextInputLayout itemMyDoctorTypeHolder) {
    this.rootView = rootView;
    this.itemMyDoctorCapitation = itemMyDoctorCapitation;
    this.itemMyDoctorCapitationHolder = itemMyDoctorCapitationHolder;
    this.itemMyDoctorClaim = itemMyDoctorClaim;
    this.itemMyDoctorDeal = itemMyDoctorDeal;
    this.itemMyDoctorDealHolder = itemMyDoctorDealHolder;
    this.itemMyDoctorName = itemMyDoctorName;
    this.itemMyDoctorNameHolder = itemMyDoctorNameHolder;
    this.itemMyDoctorType = itemMyDoctorType;
    this.itemMyDoctorTypeHolder = itemMyDoctorTypeHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent; attachment, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_my_doctor, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The order of checks decides the error: if both the claim and deal views are absent, the
      // exception names the claim id because it is tried first.
      id = R.id.item_my_doctor_capitation;
      TextView itemMyDoctorCapitation = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorCapitation == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_capitation_holder;
      LinearLayout itemMyDoctorCapitationHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorCapitationHolder == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_claim;
      ImageView itemMyDoctorClaim = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorClaim == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_deal;
      TextView itemMyDoctorDeal = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorDeal == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_deal_holder;
      LinearLayout itemMyDoctorDealHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorDealHolder == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_name;
      TextInputEditText itemMyDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorName == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_name_holder;
      TextInputLayout itemMyDoctorNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorNameHolder == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_type;
      TextInputEditText itemMyDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorType == null) {
        break missingId;
      }

      id = R.id.item_my_doctor_type_holder;
      TextInputLayout itemMyDoctorTypeHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDoctorTypeHolder == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every child was found, so a root of another type
      // fails with ClassCastException rather than with the missing-view error.
      return new ItemMyDoctorBinding((FrameLayout) rootView, itemMyDoctorCapitation,
          itemMyDoctorCapitationHolder, itemMyDoctorClaim, itemMyDoctorDeal, itemMyDoctorDealHolder,
          itemMyDoctorName, itemMyDoctorNameHolder, itemMyDoctorType, itemMyDoctorTypeHolder);
    }
    // getResourceName converts the numeric id into its resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
