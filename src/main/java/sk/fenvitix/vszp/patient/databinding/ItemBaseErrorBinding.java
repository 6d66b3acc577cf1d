/*
 * Binds the item_base_error layout, a RelativeLayout holding a Button and a TextView, to typed
 * fields. Callers either inflate the layout, which passes the new root straight to bind, or call
 * bind on a view that is already inflated. bind resolves both children and, if either is absent,
 * throws with that view's resource name.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemBaseErrorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button itemBaseErrorButton;

  public final TextView itemBaseErrorText;

  private ItemBaseErrorBinding(RelativeLayout rootView, Button itemBaseErrorButton,
      TextView itemBaseErrorText) {
    this.rootView = rootView;
    this.itemBaseErrorButton = itemBaseErrorButton;
    this.itemBaseErrorText = itemBaseErrorText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBaseErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBaseErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBaseErrorBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemBaseErrorBinding((RelativeLayout) rootView, itemBaseErrorButton,
          itemBaseErrorText);
    }
    // id still holds the lookup that failed. If both children are missing, the message names
    // item_base_error_button, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
