/*
 * Binds the leaflet layout: a LinearLayout root and one WebView found beneath it by id. inflate
 * loads the layout, optionally adds it to a parent, and passes the root to bind. bind either
 * returns a binding with both views set or throws naming the missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ActivityLeafletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView activityLeafletWebview;

    private ActivityLeafletBinding(@NonNull LinearLayout rootView,
            @NonNull WebView activityLeafletWebview) {
        this.rootView = rootView;
        this.activityLeafletWebview = activityLeafletWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeafletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeafletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, addView attaches
        // the root, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_leaflet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeafletBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block ends either in the return or in a break that
        // carries this webview id to the error below.
        missingId: {
            id = R.id.activity_leaflet_webview;
            WebView activityLeafletWebview = ViewBindings.findChildViewById(rootView, id);
            if (activityLeafletWebview == null) {
                break missingId;
            }

            return new ActivityLeafletBinding((LinearLayout) rootView, activityLeafletWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
