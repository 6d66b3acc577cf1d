/*
 * Gives typed access to the activity_container layout, whose root view is itself a
 * FragmentContainerView, so rootView and contentLayout always hold the same object. Both inflate
 * overloads build the view tree and then hand it to bind, and bind can also be called directly on
 * a view that is already inflated.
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

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView contentLayout;

  private ActivityContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout params
    // and attaching is left to addView; passing attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // This check is written out because no child lookup happens that would otherwise fail on a
    // null root, so a null argument gives an exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root is the content view; a root of any other type
    // fails this cast with ClassCastException.
    FragmentContainerView contentLayout = (FragmentContainerView) rootView;

    return new ActivityContainerBinding((FragmentContainerView) rootView, contentLayout);
  }
}
