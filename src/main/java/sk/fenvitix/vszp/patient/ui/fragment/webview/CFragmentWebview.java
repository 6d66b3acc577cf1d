/*
 * Shows a web page inside a fragment under a toolbar title. newInstance stores the URL and title
 * as arguments, onCreate copies them into fields, and onCreateView sets the title, configures the
 * WebView and loads the URL. An inner WebViewClient answers SSL errors with a dialog whose OK
 * button navigates back.
 */
package sk.fenvitix.vszp.patient.ui.fragment.webview;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

public class CFragmentWebview extends AFragmentDefault<IViewWebview, IPresenterWebview> implements IViewWebview {

    public static final String TAG = "CFragmentWebview";
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TOOLBAR_TITLE = "KEY_TOOLBAR_TITLE";

    @BindView(R.id.fragment_prevention_link_webview)
    WebView mWebView;

    private String mUrl;
    private String mToolbarTitle;

    /**
     * Using the argument bundle lets the URL and title survive the system re-creating the
     * fragment; either may be null.
     */
    public static CFragmentWebview newInstance(String pUrlLink, String pToolbarTitle){
        CFragmentWebview fragment = new CFragmentWebview();
        Bundle args = new Bundle();
        args.putString(KEY_URL, pUrlLink);
        args.putString(KEY_TOOLBAR_TITLE, pToolbarTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies(IComponentFragment pViewComponent) {
        pViewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterWebview.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_prevention_link;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // WebView setup follows super.onCreateView so that mWebView has been bound from the
        // inflated layout.
        View lView = super.onCreateView(inflater, container, savedInstanceState);

        setTitle(mToolbarTitle);

        // A null or empty URL leaves the WebView unconfigured and blank, but the title is still
        // set.
        if (mUrl != null && !mUrl.isEmpty()) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            // Initial scale 1 with overview mode and a wide viewport starts the page zoomed out to
            // the screen width; pinch zoom stays on, but the on-screen zoom buttons are hidden.
            mWebView.setInitialScale(1);
            mWebView.setWebViewClient(new SSLCheckWebViewClient());
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.loadUrl(mUrl);
        }

        return lView;
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // onCreate runs before onCreateView, so the fields are filled before the WebView is set
        // up; with no arguments both stay null.
        if (getArguments() != null) {
            mUrl = getArguments().getString(KEY_URL);
            mToolbarTitle = getArguments().getString(KEY_TOOLBAR_TITLE);
        }
    }

    private class SSLCheckWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
            // Once the fragment has no context, for example after it is detached, no dialog is
            // shown.
            if (getContext() != null) {
                AlertDialog lAlertDialog = new AlertDialog.Builder(getContext()).create();
                String lErrorText;
                // The four listed certificate problems get an explanatory message; any other
                // primary error shows the dialog with an empty message.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                    case SslError.SSL_EXPIRED:
                    case SslError.SSL_IDMISMATCH:
                    case SslError.SSL_NOTYETVALID:
                        lErrorText = getString(R.string.fragment_website_text_certificate_not_valid);
                        break;
                    default:
                        lErrorText = "";
                        break;
                }
                lAlertDialog.setTitle(getString(R.string.fragment_website_text_certificate_error));
                lAlertDialog.setMessage(lErrorText);
                // Confirming leaves the screen through performBackPress.
                lAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_ok_button), (dialog, which) -> performBackPress());
                lAlertDialog.show();
            }
        }
    }
}
