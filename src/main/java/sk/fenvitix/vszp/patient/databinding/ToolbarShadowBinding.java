/*
 * Wraps the toolbar_shadow layout in a holder whose root is kept as a plain View. bind therefore
 * needs no cast and accepts a root of any view type.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ToolbarShadowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ToolbarShadowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters. Attaching happens next, so attachToParent true
        // with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.toolbar_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarShadowBinding bind(@NonNull View rootView) {
        // This is the only failure bind can raise, since it does no cast and no child lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ToolbarShadowBinding(rootView);
    }
}
