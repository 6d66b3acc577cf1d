/*
 * Wraps the part_app_bar_classic layout, rooted in a LinearLayout, in a holder that exposes only
 * that root. bind does no child lookups, only a null check and a cast.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class PartAppBarClassicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PartAppBarClassicBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartAppBarClassicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached and without
        // layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartAppBarClassicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.part_app_bar_classic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartAppBarClassicBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting null would not throw, which is why the explicit check above comes first. A root
        // that is not a LinearLayout throws ClassCastException here.
        return new PartAppBarClassicBinding((LinearLayout) rootView);
    }
}
