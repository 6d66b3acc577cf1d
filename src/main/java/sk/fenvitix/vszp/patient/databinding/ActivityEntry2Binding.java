/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, so bind only checks
 * for null and casts the root. inflate loads the layout resource and lets the optional parent
 * supply layout params. It attaches the root only when asked, then delegates to bind.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ActivityEntry2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityEntry2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntry2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntry2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_entry2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntry2Binding bind(@NonNull View rootView) {
        // The check throws with the parameter name before the cast. A root of any other view type
        // fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityEntry2Binding((ConstraintLayout) rootView);
    }
}
