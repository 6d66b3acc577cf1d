/*
 * Binds the list screen's two views, a floating action button and a RecyclerView, to final fields
 * under a CoordinatorLayout root. The inflate methods build the layout unattached, add it to the
 * parent only when asked, and call bind. bind looks up fab first and then the list, throwing a
 * NullPointerException with the resource name of the first one not found.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBloodDonorHomeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView fragmentBaseList;

  private FragmentBloodDonorHomeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView fragmentBaseList) {
    this.rootView = rootView;
    this.fab = fab;
    this.fragmentBaseList = fragmentBaseList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; adding it to parent is done by
    // hand below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_blood_donor_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both lookups succeed; any other root type
      // fails with a ClassCastException.
      return new FragmentBloodDonorHomeListBinding((CoordinatorLayout) rootView, fab,
          fragmentBaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
