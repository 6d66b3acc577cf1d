/*
 * Binds the tabbed container layout, made of a ViewPager and a TabLayout, to typed fields. The
 * inflate overloads inflate fragment_blood_donor_reward_detail_tabs and pass its root to bind,
 * which looks up both views by id and throws naming the first one that is missing. The root is
 * cast to LinearLayout and returned by getRoot.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBloodDonorRewardDetailTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bloodDonorDetailPager;

  @NonNull
  public final TabLayout bloodDonorDetailTabLayout;

  private FragmentBloodDonorRewardDetailTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bloodDonorDetailPager, @NonNull TabLayout bloodDonorDetailTabLayout) {
    this.rootView = rootView;
    this.bloodDonorDetailPager = bloodDonorDetailPager;
    this.bloodDonorDetailTabLayout = bloodDonorDetailTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorRewardDetailTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorRewardDetailTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams here; attaching happens below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blood_donor_reward_detail_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorRewardDetailTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blood_donor_detail_pager;
      // The pager is looked up before the tab layout, so if both are missing the error names
      // blood_donor_detail_pager.
      ViewPager bloodDonorDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorDetailPager == null) {
        break missingId;
      }

      id = R.id.blood_donor_detail_tab_layout;
      TabLayout bloodDonorDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorDetailTabLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the root is not a LinearLayout, even
      // though both children were found.
      return new FragmentBloodDonorRewardDetailTabsBinding((LinearLayout) rootView,
          bloodDonorDetailPager, bloodDonorDetailTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
