/*
 * Wraps the item_chip layout, whose root view is itself a Chip, so there are no child views to
 * look up and bind only casts the root. Both inflate overloads funnel into bind.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import sk.fenvitix.vszp.patient.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Refers to the same Chip instance that getRoot returns.
   */
  @NonNull
  public final Chip root;

  private ItemChipBinding(@NonNull Chip rootView, @NonNull Chip root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield null fields, so this check is what makes a null
    // rootView fail, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Chip root = (Chip) rootView;
    return new ItemChipBinding((Chip) rootView, root);
  }
}
