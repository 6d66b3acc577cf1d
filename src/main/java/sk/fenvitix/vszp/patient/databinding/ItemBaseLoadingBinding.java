/*
 * Binds the item_base_loading layout, a FrameLayout holding one ProgressBar, to typed fields.
 * inflate builds the view tree and hands it to bind, which looks up the progress bar and throws if
 * it is absent.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemBaseLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar itemBaseLoading;

  private ItemBaseLoadingBinding(FrameLayout rootView, ProgressBar itemBaseLoading) {
    this.rootView = rootView;
    this.itemBaseLoading = itemBaseLoading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBaseLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBaseLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take layout params from
    // it. The explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBaseLoadingBinding bind(View rootView) {
    // The required child view is looked up; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.item_base_loading;
      ProgressBar itemBaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemBaseLoadingBinding((FrameLayout) rootView, itemBaseLoading);
    }
    // The message carries the full resource name of the progress bar that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
