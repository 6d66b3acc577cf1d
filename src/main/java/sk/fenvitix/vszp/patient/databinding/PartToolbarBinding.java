/*
 * Wraps the part_toolbar layout, whose root is an androidx Toolbar, in a typed holder. inflate
 * builds it and bind checks and casts it. toolbar and the root are the same object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class PartToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    private PartToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent set the root's layout
        // parameters. attachToParent true requires a non-null parent, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.part_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartToolbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type, including the platform android.widget.Toolbar, throws
        // ClassCastException.
        Toolbar toolbar = (Toolbar) rootView;

        return new PartToolbarBinding((Toolbar) rootView, toolbar);
    }
}
