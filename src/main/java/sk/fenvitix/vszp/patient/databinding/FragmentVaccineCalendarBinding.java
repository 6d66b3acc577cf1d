/*
 * Binds the vaccine calendar screen's layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a TabLayout and a ViewPager. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id and builds the instance only when all three are
 * found. bind can also be called directly on a view that is already inflated. After bind returns,
 * every public field is non-null, and the object holds only these references.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentVaccineCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentBaseUserList;

  @NonNull
  public final TabLayout vaccineCalendarTabs;

  @NonNull
  public final ViewPager vaccineCalendarViewpager;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private FragmentVaccineCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentBaseUserList, @NonNull TabLayout vaccineCalendarTabs,
      @NonNull ViewPager vaccineCalendarViewpager) {
    this.rootView = rootView;
    this.fragmentBaseUserList = fragmentBaseUserList;
    this.vaccineCalendarTabs = vaccineCalendarTabs;
    this.vaccineCalendarViewpager = vaccineCalendarViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vaccine_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The first failed lookup breaks out with id still holding that view's id, so later views are
    // never searched.
    missingId: {
      id = R.id.fragment_base_user_list;
      RecyclerView fragmentBaseUserList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserList == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_tabs;
      TabLayout vaccineCalendarTabs = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarTabs == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_viewpager;
      ViewPager vaccineCalendarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentVaccineCalendarBinding((LinearLayout) rootView, fragmentBaseUserList,
          vaccineCalendarTabs, vaccineCalendarViewpager);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing tabs
    // view is reported by the name of R.id.vaccine_calendar_tabs rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
