/*
 * Binds a layout whose root is itself a CViewRating and makes no child lookups. bind casts the
 * given view and stores it both as the root and as the single public field, so getRoot() and
 * itemToPharmacyRating return the same object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public final class ItemToPharmacyRatingBinding implements ViewBinding {
  @NonNull
  private final CViewRating rootView;

  @NonNull
  public final CViewRating itemToPharmacyRating;

  private ItemToPharmacyRatingBinding(@NonNull CViewRating rootView,
      @NonNull CViewRating itemToPharmacyRating) {
    this.rootView = rootView;
    this.itemToPharmacyRating = itemToPharmacyRating;
  }

  @Override
  @NonNull
  public CViewRating getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPharmacyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPharmacyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_to_pharmacy_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPharmacyRatingBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored. With it, a null
    // argument fails at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CViewRating itemToPharmacyRating = (CViewRating) rootView;

    return new ItemToPharmacyRatingBinding((CViewRating) rootView, itemToPharmacyRating);
  }
}
