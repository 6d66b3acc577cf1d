/*
 * Binds the item_base_no_data layout, whose root is itself a TextView, so no child lookup is
 * needed.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ItemBaseNoDataBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView itemBaseNoDataText;

  private ItemBaseNoDataBinding(TextView rootView, TextView itemBaseNoDataText) {
    this.rootView = rootView;
    this.itemBaseNoDataText = itemBaseNoDataText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemBaseNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBaseNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBaseNoDataBinding bind(View rootView) {
    // Unlike the lookup-based bindings, this one checks for null explicitly and reports the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view and itemBaseNoDataText are the same object, so both fields of the binding
    // refer to one TextView. A root of any other type throws ClassCastException here.
    TextView itemBaseNoDataText = (TextView) rootView;

    return new ItemBaseNoDataBinding((TextView) rootView, itemBaseNoDataText);
  }
}
