/*
 * Binds the claim requests list layout, R.layout.fragment_claim_requests_list, whose LinearLayout
 * root holds two RecyclerViews. inflate creates the tree and passes its root to bind, which
 * resolves both lists by ID and throws a NullPointerException naming the first one absent. On
 * success the binding just keeps the references.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentClaimRequestsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogLocationPickerLayoutMain;

  @NonNull
  public final RecyclerView fragmentClaimsRecyclerView;

  @NonNull
  public final RecyclerView fragmentClaimsRecyclerViewPhotos;

  private FragmentClaimRequestsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLocationPickerLayoutMain,
      @NonNull RecyclerView fragmentClaimsRecyclerView,
      @NonNull RecyclerView fragmentClaimsRecyclerViewPhotos) {
    this.rootView = rootView;
    this.dialogLocationPickerLayoutMain = dialogLocationPickerLayoutMain;
    this.fragmentClaimsRecyclerView = fragmentClaimsRecyclerView;
    this.fragmentClaimsRecyclerViewPhotos = fragmentClaimsRecyclerViewPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the inflated root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_claim_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimRequestsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Taken from the root by cast with no ID lookup, so it can never be the reported missing
      // view; a root of another type throws ClassCastException here.
      LinearLayout dialogLocationPickerLayoutMain = (LinearLayout) rootView;

      // id is first set here, before any break, which keeps it assigned on every path that reaches
      // the error code after the block.
      id = R.id.fragment_claims_recycler_view;
      RecyclerView fragmentClaimsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_claims_recycler_view_photos;
      RecyclerView fragmentClaimsRecyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimsRecyclerViewPhotos == null) {
        break missingId;
      }

      return new FragmentClaimRequestsListBinding((LinearLayout) rootView,
          dialogLocationPickerLayoutMain, fragmentClaimsRecyclerView,
          fragmentClaimsRecyclerViewPhotos);
    }
    // Reports the first list not found; the photos list is named only when the main list was
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
