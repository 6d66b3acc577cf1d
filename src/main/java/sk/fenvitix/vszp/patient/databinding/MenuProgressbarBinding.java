/*
 * Wraps the menu_progressbar layout, whose root is itself a ProgressBar, in a typed holder.
 * inflate builds the view and bind checks and casts it. menuProgressbar and the root are the same
 * object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class MenuProgressbarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar menuProgressbar;

    private MenuProgressbarBinding(@NonNull ProgressBar rootView,
            @NonNull ProgressBar menuProgressbar) {
        this.rootView = rootView;
        this.menuProgressbar = menuProgressbar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent shape the root's layout parameters while
        // attaching stays under attachToParent. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.menu_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuProgressbarBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would produce a binding
        // holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ProgressBar menuProgressbar = (ProgressBar) rootView;

        return new MenuProgressbarBinding((ProgressBar) rootView, menuProgressbar);
    }
}
