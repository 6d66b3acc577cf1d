/*
 * Binds and clears the WebView field of CFragmentWebview. The constructor finds the required view
 * by id and fails if it is missing. unbind nulls both the field and the target, so a second unbind
 * throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentWebview_ViewBinding implements Unbinder {
  private CFragmentWebview target;

  public CFragmentWebview_ViewBinding(CFragmentWebview target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_prevention_link_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CFragmentWebview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
