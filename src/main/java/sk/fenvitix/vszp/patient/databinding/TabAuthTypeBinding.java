/*
 * Wraps the tab_auth_type layout, a LinearLayout root holding an ImageView with the platform id
 * icon and a TextView with the platform id text1, in a typed holder. bind requires both children;
 * if either is missing it throws, naming the first missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class TabAuthTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * This is the same object as the root, exposed under its own name alongside getRoot.
     */
    @NonNull
    public final LinearLayout tabAuthTypeLayout;

    @NonNull
    public final TextView text1;

    private TabAuthTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout tabAuthTypeLayout, @NonNull TextView text1) {
        this.rootView = rootView;
        this.icon = icon;
        this.tabAuthTypeLayout = tabAuthTypeLayout;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_auth_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabAuthTypeBinding bind(@NonNull View rootView) {
        int missingId;
        // missing resource IDs
        ImageView icon = ((ImageView) ViewBindings.findChildViewById(rootView, android.R.id.icon));
        if (icon == null) {
            missingId = android.R.id.icon;
        } else {
            // The root is cast only after icon is found. A missing icon is therefore reported even
            // when the root is not a LinearLayout. With icon present, a wrong root type throws
            // ClassCastException before text1 is checked.
            LinearLayout tabAuthTypeLayout = (LinearLayout) rootView;
            TextView text1 = ((TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1));
            if (text1 == null) {
                missingId = android.R.id.text1;
            } else {
                return new TabAuthTypeBinding((LinearLayout) rootView, icon, tabAuthTypeLayout,
                        text1);
            }
        }
        // Resolves the stored id to its resource name, such as android:id/text1, for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
