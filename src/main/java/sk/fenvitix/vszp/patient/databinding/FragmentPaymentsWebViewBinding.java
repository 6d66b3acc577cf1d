/*
 * Binds the fragment_payments_web_view layout, whose root is itself a WebView. inflate creates the
 * view and hands its root to bind. bind checks for null, casts once, and stores the same WebView
 * as both rootView and fragmentPaymentsLinkWebview.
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

public final class FragmentPaymentsWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView fragmentPaymentsLinkWebview;

  private FragmentPaymentsWebViewBinding(@NonNull WebView rootView,
      @NonNull WebView fragmentPaymentsLinkWebview) {
    this.rootView = rootView;
    this.fragmentPaymentsLinkWebview = fragmentPaymentsLinkWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the WebView rather than parent; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_payments_web_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsWebViewBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unnoticed, so it is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView fragmentPaymentsLinkWebview = (WebView) rootView;

    return new FragmentPaymentsWebViewBinding((WebView) rootView, fragmentPaymentsLinkWebview);
  }
}
