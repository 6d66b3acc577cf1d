/*
 * Wraps the view_rating_bar_24 layout, rooted in a RatingBar, in a typed holder with the same
 * shape as ViewRatingBar12Binding; only the inflated layout differs. viewRatingBar and the root
 * are one view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ViewRatingBar24Binding implements ViewBinding {
    @NonNull
    private final RatingBar rootView;

    @NonNull
    public final RatingBar viewRatingBar;

    private ViewRatingBar24Binding(@NonNull RatingBar rootView, @NonNull RatingBar viewRatingBar) {
        this.rootView = rootView;
        this.viewRatingBar = viewRatingBar;
    }

    @Override
    @NonNull
    public RatingBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRatingBar24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRatingBar24Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false borrows its layout parameters without attaching. A
        // null parent combined with attachToParent true fails when addView is called.
        View root = inflater.inflate(R.layout.view_rating_bar_24, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRatingBar24Binding bind(@NonNull View rootView) {
        // Guards the casts below, which would otherwise let a null root through without error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RatingBar viewRatingBar = (RatingBar) rootView;

        return new ViewRatingBar24Binding((RatingBar) rootView, viewRatingBar);
    }
}
