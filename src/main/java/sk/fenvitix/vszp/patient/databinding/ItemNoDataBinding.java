/*
 * Binds the item_no_data layout, whose whole content is a single AppCompatTextView, so the root
 * and the one exposed text view are the same object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemViewAnimatorTextNoData;

  private ItemNoDataBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemViewAnimatorTextNoData) {
    this.rootView = rootView;
    this.itemViewAnimatorTextNoData = itemViewAnimatorTextNoData;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is inflated detached and then
    // added explicitly.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is the only guard against a null root; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView itemViewAnimatorTextNoData = (AppCompatTextView) rootView;

    return new ItemNoDataBinding((AppCompatTextView) rootView, itemViewAnimatorTextNoData);
  }
}
