/*
 * Binds the item_base_data_loading layout, whose FrameLayout root holds a single ProgressBar.
 * inflate creates the tree and passes it to bind, which finds the progress bar by id and wraps
 * both in a binding, or throws if the bar is missing.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemBaseDataLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar itemBaseLoading;

  private ItemBaseDataLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar itemBaseLoading) {
    this.rootView = rootView;
    this.itemBaseLoading = itemBaseLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching is left to the
    // check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_base_data_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseDataLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below the block can report it.
    int id;
    missingId: {
      id = R.id.item_base_loading;
      ProgressBar itemBaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseLoading == null) {
        break missingId;
      }

      // Runs only when the progress bar was found; the cast needs the root to be a FrameLayout.
      return new ItemBaseDataLoadingBinding((FrameLayout) rootView, itemBaseLoading);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
