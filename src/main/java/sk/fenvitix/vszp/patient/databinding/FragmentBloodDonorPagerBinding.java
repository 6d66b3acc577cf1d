/*
 * Binds the pager screen under a ConstraintLayout root: a tab strip, a ViewPager2, a progress bar
 * and an included error section. bind finds each child by id in order, and for the error section
 * it wraps the found view in its own ItemBaseErrorBinding before moving on. The first lookup that
 * returns null stops the sequence, and bind throws a NullPointerException with that id's resource
 * name.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBloodDonorPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the error_view child, not the child view itself.
   */
  @NonNull
  public final ItemBaseErrorBinding errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabViewBloodDonor;

  @NonNull
  public final ViewPager2 viewPagerBloodDonor;

  private FragmentBloodDonorPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBaseErrorBinding errorView, @NonNull ProgressBar progress,
      @NonNull TabLayout tabViewBloodDonor, @NonNull ViewPager2 viewPagerBloodDonor) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.tabViewBloodDonor = tabViewBloodDonor;
    this.viewPagerBloodDonor = viewPagerBloodDonor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_donor_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs before progress, the tabs and the pager are looked up, so anything
      // ItemBaseErrorBinding.bind throws surfaces ahead of a missing-view error for those later
      // ids.
      ItemBaseErrorBinding binding_errorView = ItemBaseErrorBinding.bind(errorView);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tab_view_blood_donor;
      TabLayout tabViewBloodDonor = ViewBindings.findChildViewById(rootView, id);
      if (tabViewBloodDonor == null) {
        break missingId;
      }

      id = R.id.view_pager_blood_donor;
      ViewPager2 viewPagerBloodDonor = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBloodDonor == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw errorView found above; the root cast to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentBloodDonorPagerBinding((ConstraintLayout) rootView, binding_errorView,
          progress, tabViewBloodDonor, viewPagerBloodDonor);
    }
    // For example, a layout lacking the pager reaches here with id equal to
    // R.id.view_pager_blood_donor, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
