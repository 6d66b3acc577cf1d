/*
 * Wraps the tooltip_custom layout, whose root is itself a TextView, in a typed holder. inflate
 * builds it and bind checks and casts it. tvText and the root are the same view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class TooltipCustomBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private TooltipCustomBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached and without layout
        // parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tooltip_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipCustomBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check keeps a null root from producing a binding
        // that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView or one of its subclasses throws ClassCastException here.
        TextView tvText = (TextView) rootView;

        return new TooltipCustomBinding((TextView) rootView, tvText);
    }
}
