/*
 * Binds the fragment_prevention_link layout, whose root is itself a WebView. inflate creates the
 * view and passes its root to bind. bind checks for null, casts once, and stores the same WebView
 * as both rootView and fragmentPreventionLinkWebview.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class FragmentPreventionLinkBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView fragmentPreventionLinkWebview;

  private FragmentPreventionLinkBinding(@NonNull WebView rootView,
      @NonNull WebView fragmentPreventionLinkWebview) {
    this.rootView = rootView;
    this.fragmentPreventionLinkWebview = fragmentPreventionLinkWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreventionLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreventionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the WebView rather than parent; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_prevention_link, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreventionLinkBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unnoticed, so it is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView fragmentPreventionLinkWebview = (WebView) rootView;

    return new FragmentPreventionLinkBinding((WebView) rootView, fragmentPreventionLinkWebview);
  }
}
