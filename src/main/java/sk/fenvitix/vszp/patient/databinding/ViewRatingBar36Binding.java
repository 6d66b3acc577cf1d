/*
 * Wraps the view_rating_bar_36 layout, whose root view is itself a RatingBar, so getRoot and
 * viewRatingBar return the same object; inflate creates the view and passes it to bind.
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

public final class ViewRatingBar36Binding implements ViewBinding {
  private final RatingBar rootView;

  public final RatingBar viewRatingBar;

  private ViewRatingBar36Binding(@NonNull RatingBar rootView, @NonNull RatingBar viewRatingBar) {
    this.rootView = rootView;
    this.viewRatingBar = viewRatingBar;
  }

  @Override
  @NonNull
  public RatingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBar36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingBar36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, but attaching stays false here and happens
    // below, so the bar is added at most once.
    View root = inflater.inflate(R.layout.view_rating_bar_36, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingBar36Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bar itself, so no child lookup is done; the cast fails if the view is not a
    // RatingBar.
    RatingBar viewRatingBar = (RatingBar) rootView;

    return new ViewRatingBar36Binding((RatingBar) rootView, viewRatingBar);
  }
}
