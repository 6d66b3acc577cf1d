/*
 * Wraps the view_rating_bar_48 layout, a RatingBar with no wrapper, so a single object serves as
 * both root and viewRatingBar; both inflate overloads end in bind.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ViewRatingBar48Binding implements ViewBinding {
  private final RatingBar rootView;

  public final RatingBar viewRatingBar;

  private ViewRatingBar48Binding(@NonNull RatingBar rootView, @NonNull RatingBar viewRatingBar) {
    this.rootView = rootView;
    this.viewRatingBar = viewRatingBar;
  }

  @Override
  @NonNull
  public RatingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBar48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingBar48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point; any attaching is done explicitly on
    // the next lines, so the view is not added twice.
    View root = inflater.inflate(R.layout.view_rating_bar_48, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingBar48Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, and the cast throws if the given view is not a RatingBar.
    RatingBar viewRatingBar = (RatingBar) rootView;

    return new ViewRatingBar48Binding((RatingBar) rootView, viewRatingBar);
  }
}
