/*
 * Binds R.layout.fragment_claims_list, a LinearLayout with two RecyclerViews, to typed fields; its
 * fields, lookup IDs and checks match those of the claim requests list binding, and only the
 * inflated layout differs. inflate builds the tree and calls bind, which either returns a full
 * binding or throws naming the first missing child ID.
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

public final class FragmentClaimsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root to both this field and rootView, giving
   * two references to one view.
   */
  @NonNull
  public final LinearLayout dialogLocationPickerLayoutMain;

  @NonNull
  public final RecyclerView fragmentClaimsRecyclerView;

  @NonNull
  public final RecyclerView fragmentClaimsRecyclerViewPhotos;

  private FragmentClaimsListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_claims_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // A cast, not a lookup, so only the two RecyclerViews can trigger the missing-view error.
      LinearLayout dialogLocationPickerLayoutMain = (LinearLayout) rootView;

      id = R.id.fragment_claims_recycler_view;
      RecyclerView fragmentClaimsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimsRecyclerView == null) {
        break missingId;
      }

      // Reached only after the main list was found; if both lists are missing, the error names
      // fragment_claims_recycler_view.
      id = R.id.fragment_claims_recycler_view_photos;
      RecyclerView fragmentClaimsRecyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimsRecyclerViewPhotos == null) {
        break missingId;
      }

      return new FragmentClaimsListBinding((LinearLayout) rootView, dialogLocationPickerLayoutMain,
          fragmentClaimsRecyclerView, fragmentClaimsRecyclerViewPhotos);
    }
    // getResourceName converts the numeric ID kept in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
