/*
 * Binds the fragment_in_nearby_list layout, whose root is a RelativeLayout, to typed fields for a
 * recycler view and an info text. inflate builds the tree and hands its root to bind. bind casts
 * the root, looks up the two children in order, and either returns a new instance or throws with
 * the resource name of the first missing ID.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentInNearbyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single cast of the root.
   */
  @NonNull
  public final RelativeLayout dialogLocationPickerLayoutMain;

  @NonNull
  public final RecyclerView fragmentInNearbyListRecyclerView;

  @NonNull
  public final TextView fragmentInNearbyLocationInfoText;

  private FragmentInNearbyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLocationPickerLayoutMain,
      @NonNull RecyclerView fragmentInNearbyListRecyclerView,
      @NonNull TextView fragmentInNearbyLocationInfoText) {
    this.rootView = rootView;
    this.dialogLocationPickerLayoutMain = dialogLocationPickerLayoutMain;
    this.fragmentInNearbyListRecyclerView = fragmentInNearbyListRecyclerView;
    this.fragmentInNearbyLocationInfoText = fragmentInNearbyLocationInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent; the view is
    // then added by hand only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_nearby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInNearbyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is taken by cast rather than by ID, so only the two child lookups below can
      // trigger the missing-view exception.
      RelativeLayout dialogLocationPickerLayoutMain = (RelativeLayout) rootView;

      id = R.id.fragment_in_nearby_list_recycler_view;
      RecyclerView fragmentInNearbyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInNearbyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_in_nearby_location_info_text;
      TextView fragmentInNearbyLocationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInNearbyLocationInfoText == null) {
        break missingId;
      }

      return new FragmentInNearbyListBinding((RelativeLayout) rootView,
          dialogLocationPickerLayoutMain, fragmentInNearbyListRecyclerView,
          fragmentInNearbyLocationInfoText);
    }
    // For example, if the recycler view is found but the info text is not, id was last set to
    // fragment_in_nearby_location_info_text, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
