/*
 * Wraps the item_in_nearby_detail_claim_data layout, whose binding exposes only its FrameLayout
 * root and no child views. inflate builds the tree and, if asked, attaches it, and bind only
 * checks the root and casts it.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ItemInNearbyDetailClaimDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemInNearbyDetailClaimDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInNearbyDetailClaimDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInNearbyDetailClaimDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the value passed to bind is always the inflated root,
    // never the parent.
    View root = inflater.inflate(R.layout.item_in_nearby_detail_claim_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInNearbyDetailClaimDataBinding bind(@NonNull View rootView) {
    // This null check is the only validation in bind. A null root fails here with the message
    // rootView, while a non-null root that is not a FrameLayout fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInNearbyDetailClaimDataBinding((FrameLayout) rootView);
  }
}
