/*
 * Gives typed access to fragment_container, a layout whose single root view is a
 * FragmentContainerView, so rootView and containerView are the same object. It has the same shape
 * as ActivityContainerBinding, but it inflates a different layout resource and exposes the view
 * under another field name.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telleza.ce.vszp.patient.presentation.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This always refers to the root itself and is never a child found by id.
   */
  @NonNull
  public final FragmentContainerView containerView;

  private FragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so addView below does the attaching; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // The null check is written out because no child lookup happens that would reject a null root
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id; the cast throws ClassCastException if the view passed in is not a
    // FragmentContainerView.
    FragmentContainerView containerView = (FragmentContainerView) rootView;

    return new FragmentContainerBinding((FragmentContainerView) rootView, containerView);
  }
}
