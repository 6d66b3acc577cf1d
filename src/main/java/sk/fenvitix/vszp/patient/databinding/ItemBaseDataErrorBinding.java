/*
 * Binds the item_base_data_error layout, a RelativeLayout root with a Button and a TextView. Both
 * inflate overloads create the view tree and call bind, which looks up the two views by id and
 * returns a binding only when both are found. A missing view ends in a NullPointerException naming
 * its id, so the fields are never null.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemBaseDataErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemBaseErrorButton;

  @NonNull
  public final TextView itemBaseErrorText;

  /**
   * Private, so a binding is created only by bind, after every lookup has succeeded.
   */
  private ItemBaseDataErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemBaseErrorButton, @NonNull TextView itemBaseErrorText) {
    this.rootView = rootView;
    this.itemBaseErrorButton = itemBaseErrorButton;
    this.itemBaseErrorText = itemBaseErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_base_data_error, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseDataErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The button is checked first, so when both views are missing the message names the button's
    // id.
    missingId: {
      id = R.id.item_base_error_button;
      Button itemBaseErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseErrorButton == null) {
        break missingId;
      }

      id = R.id.item_base_error_text;
      TextView itemBaseErrorText = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseErrorText == null) {
        break missingId;
      }

      // The root cast needs the layout's outer element to be a RelativeLayout.
      return new ItemBaseDataErrorBinding((RelativeLayout) rootView, itemBaseErrorButton,
          itemBaseErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
