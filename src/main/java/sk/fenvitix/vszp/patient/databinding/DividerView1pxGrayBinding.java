/*
 * Wraps the divider_view_1px_gray layout, whose only bound view is its root. inflate creates that
 * view and bind wraps it with no child lookups, so getRoot returns exactly the view passed to
 * bind.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class DividerView1pxGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerView1pxGrayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerView1pxGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerView1pxGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_view_1px_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerView1pxGrayBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with a
    // NullPointerException whose message is just the parameter name. Any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerView1pxGrayBinding(rootView);
  }
}
