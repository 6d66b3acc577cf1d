/*
 * Wraps the empty list item layout, whose root is itself the ViewAnimator, so the binding has no
 * child lookups and cannot fail on a missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ListviewItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  /**
   * Refers to the same object as rootView; the two fields are distinct names for one view.
   */
  @NonNull
  public final ViewAnimator itemViewAnimator;

  private ListviewItemEmptyBinding(@NonNull ViewAnimator rootView,
      @NonNull ViewAnimator itemViewAnimator) {
    this.rootView = rootView;
    this.itemViewAnimator = itemViewAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemEmptyBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a ViewAnimator.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewAnimator itemViewAnimator = (ViewAnimator) rootView;

    return new ListviewItemEmptyBinding((ViewAnimator) rootView, itemViewAnimator);
  }
}
