/*
 * Wraps the menu_info layout, whose root is a single ImageView, in a typed holder. inflate creates
 * the view tree and passes it to bind, which checks the root and casts it. The root and
 * menuImageInfo hold the same view object, so either one reaches it.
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

public final class MenuInfoBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView menuImageInfo;

    private MenuInfoBinding(@NonNull ImageView rootView, @NonNull ImageView menuImageInfo) {
        this.rootView = rootView;
        this.menuImageInfo = menuImageInfo;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout parameters apply to the root. Attaching happens
        // in the next step, so attachToParent true with a null parent throws NullPointerException
        // from addView.
        View root = inflater.inflate(R.layout.menu_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView menuImageInfo = (ImageView) rootView;

        return new MenuInfoBinding((ImageView) rootView, menuImageInfo);
    }
}
