/*
 * Binds the four child views of the view_rating layout, a FrameLayout holder and three TextViews,
 * to typed fields. inflate places the layout's views inside a required parent and binds against
 * that parent, so getRoot returns the caller's parent rather than a new view. bind looks up each
 * ID under the given root in a fixed order and fails on the first one absent.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ViewRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout viewRatingBarHolder;

  @NonNull
  public final TextView viewRatingButton;

  @NonNull
  public final TextView viewRatingTitle;

  @NonNull
  public final TextView viewRatingValue;

  private ViewRatingBinding(@NonNull View rootView, @NonNull FrameLayout viewRatingBarHolder,
      @NonNull TextView viewRatingButton, @NonNull TextView viewRatingTitle,
      @NonNull TextView viewRatingValue) {
    this.rootView = rootView;
    this.viewRatingBarHolder = viewRatingBarHolder;
    this.viewRatingButton = viewRatingButton;
    this.viewRatingTitle = viewRatingTitle;
    this.viewRatingValue = viewRatingValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views into parent, which is why the binding
    // is made on parent and getRoot returns it.
    inflater.inflate(R.layout.view_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // still holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.view_rating_bar_holder;
      FrameLayout viewRatingBarHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBarHolder == null) {
        break missingId;
      }

      id = R.id.view_rating_button;
      TextView viewRatingButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewRatingButton == null) {
        break missingId;
      }

      id = R.id.view_rating_title;
      TextView viewRatingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewRatingTitle == null) {
        break missingId;
      }

      id = R.id.view_rating_value;
      TextView viewRatingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewRatingValue == null) {
        break missingId;
      }

      return new ViewRatingBinding(rootView, viewRatingBarHolder, viewRatingButton, viewRatingTitle,
          viewRatingValue);
    }
    // getResourceName gives the full package:type/entry form; for example, with no title view the
    // message ends with the qualified name of view_rating_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
