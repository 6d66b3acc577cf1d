/*
 * Wraps the part_app_bar layout, whose root is a CoordinatorLayout, in a holder that exposes only
 * that root. No child views are looked up, so bind only null-checks and casts.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class PartAppBarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private PartAppBarBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartAppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies the parent's layout parameters to
        // the root. Adding it is done separately below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.part_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartAppBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CoordinatorLayout.
        return new PartAppBarBinding((CoordinatorLayout) rootView);
    }
}
