/*
 * Wraps the preference_image_arrow layout, whose root is a single ImageView, in a holder that
 * exposes only that root. bind does no child lookups.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class PreferenceImageArrowBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private PreferenceImageArrowBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceImageArrowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached and without layout
        // parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceImageArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. The next step adds the view, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.preference_image_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceImageArrowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not an ImageView.
        return new PreferenceImageArrowBinding((ImageView) rootView);
    }
}
