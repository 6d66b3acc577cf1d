/*
 * Gives typed access to the item_progressbar layout, whose content goes straight into a caller's
 * parent instead of under a root of its own. inflate puts the content into the parent and passes
 * that parent to bind. bind then finds the one required progress bar, so getRoot returns the
 * parent itself.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemProgressbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private ItemProgressbarBinding(@NonNull View rootView, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's content is placed directly into it and it
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the content to parent, so bind
    // searches under the parent.
    inflater.inflate(R.layout.item_progressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemProgressbarBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // A failed lookup records its id and breaks to the error path below; success returns from
    // inside the block.
    missingId: {
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.progressBar1);
      if (progressBar1 == null) {
        id = R.id.progressBar1;
        break missingId;
      }

      return new ItemProgressbarBinding(rootView, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
