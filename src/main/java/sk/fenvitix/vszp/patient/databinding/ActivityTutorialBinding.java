/*
 * Binds the activity_tutorial layout: a RelativeLayout root holding an end-button text, a
 * ViewPager and a CircleIndicator from the me.relex.circleindicator library. inflate creates the
 * tree and passes it to bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first one absent. Nothing here connects the indicator to the
 * pager; that wiring has to be done by the code using the binding.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import sk.fenvitix.vszp.patient.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTutorialButtonEnd;

  /**
   * Typed by a library widget class, so the layout must declare that class or a subclass under
   * this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleIndicator activityTutorialPagerIndicator;

  @NonNull
  public final ViewPager activityTutorialViewPager;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTutorialButtonEnd,
      @NonNull CircleIndicator activityTutorialPagerIndicator,
      @NonNull ViewPager activityTutorialViewPager) {
    this.rootView = rootView;
    this.activityTutorialButtonEnd = activityTutorialButtonEnd;
    this.activityTutorialPagerIndicator = activityTutorialPagerIndicator;
    this.activityTutorialViewPager = activityTutorialViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's root; the parent, if any, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.activity_tutorial_button_end;
      TextView activityTutorialButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialButtonEnd == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_pager_indicator;
      // The lookup order is end button, indicator, pager, so if several are missing only the first
      // of these is named.
      CircleIndicator activityTutorialPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialPagerIndicator == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_view_pager;
      ViewPager activityTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialViewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after all three lookups succeed.
      return new ActivityTutorialBinding((RelativeLayout) rootView, activityTutorialButtonEnd,
          activityTutorialPagerIndicator, activityTutorialViewPager);
    }
    // Maps the failing id to its resource name, such as one ending in
    // ":id/activity_tutorial_view_pager", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
