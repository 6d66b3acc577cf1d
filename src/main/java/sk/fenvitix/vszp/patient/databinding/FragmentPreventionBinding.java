/*
 * Binds the fragment_prevention layout: a LinearLayout root and two RecyclerViews located by id,
 * one under the data id and one under the photos id. inflate creates the tree unattached,
 * optionally adds it to parent, and passes the root to bind. bind returns a binding only if both
 * lists are found and otherwise throws naming the missing id.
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

public final class FragmentPreventionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentPreventionRecyclerViewData;

  @NonNull
  public final RecyclerView fragmentPreventionRecyclerViewPhotos;

  private FragmentPreventionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentPreventionRecyclerViewData,
      @NonNull RecyclerView fragmentPreventionRecyclerViewPhotos) {
    this.rootView = rootView;
    this.fragmentPreventionRecyclerViewData = fragmentPreventionRecyclerViewData;
    this.fragmentPreventionRecyclerViewPhotos = fragmentPreventionRecyclerViewPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than parent; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_prevention, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreventionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the error path can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fragment_prevention_recycler_view_data;
      RecyclerView fragmentPreventionRecyclerViewData = ViewBindings.findChildViewById(rootView, id);
      // The data list is checked first, so if both lists are missing the error names the data id.
      if (fragmentPreventionRecyclerViewData == null) {
        break missingId;
      }

      id = R.id.fragment_prevention_recycler_view_photos;
      RecyclerView fragmentPreventionRecyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreventionRecyclerViewPhotos == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrongly typed root throws ClassCastException
      // only once both lists have been found.
      return new FragmentPreventionBinding((LinearLayout) rootView,
          fragmentPreventionRecyclerViewData, fragmentPreventionRecyclerViewPhotos);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
