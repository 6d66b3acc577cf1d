/*
 * Binds the item_logins layout: a checkbox and a text view found by id, plus the root LinearLayout
 * itself. inflate creates the layout and calls bind, which throws naming the first absent id if
 * either child is missing.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemLoginsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemLoginsCheckbox;

  /**
   * Refers to the same object as rootView, since bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout itemLoginsLinear;

  @NonNull
  public final TextView itemLoginsText;

  private ItemLoginsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemLoginsCheckbox, @NonNull LinearLayout itemLoginsLinear,
      @NonNull TextView itemLoginsText) {
    this.rootView = rootView;
    this.itemLoginsCheckbox = itemLoginsCheckbox;
    this.itemLoginsLinear = itemLoginsLinear;
    this.itemLoginsText = itemLoginsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logins, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_logins_checkbox;
      CheckBox itemLoginsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginsCheckbox == null) {
        break missingId;
      }

      // No id lookup happens for this field, so this step cannot trigger the missing-view error;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLoginsLinear = (LinearLayout) rootView;

      id = R.id.item_logins_text;
      TextView itemLoginsText = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginsText == null) {
        break missingId;
      }

      return new ItemLoginsBinding((LinearLayout) rootView, itemLoginsCheckbox, itemLoginsLinear,
          itemLoginsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
