/*
 * Wraps the fragment_insurance layout, whose root is a FrameLayout with no child views bound, so
 * the binding exposes only that root. inflate builds the tree and bind casts its root into a new
 * instance.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInsuranceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check and the cast below are the only ways bind can fail;
    // a root that is not a FrameLayout raises ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInsuranceBinding((FrameLayout) rootView);
  }
}
