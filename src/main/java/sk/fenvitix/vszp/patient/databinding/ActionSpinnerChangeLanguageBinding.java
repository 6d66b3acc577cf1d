/*
 * Wraps a layout whose root is itself a spinner: inflate loads the layout resource, optionally
 * attaches it to a parent, and hands the root to bind. bind casts the root and stores it twice, as
 * the root and as the spinner field. Both fields therefore refer to one object, and nothing is
 * looked up by id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ActionSpinnerChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final AppCompatSpinner rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    private ActionSpinnerChangeLanguageBinding(@NonNull AppCompatSpinner rootView,
            @NonNull AppCompatSpinner spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public AppCompatSpinner getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionSpinnerChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionSpinnerChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment happens below and only when asked, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.action_spinner_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionSpinnerChangeLanguageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatSpinner spinner = (AppCompatSpinner) rootView;

        return new ActionSpinnerChangeLanguageBinding((AppCompatSpinner) rootView, spinner);
    }
}
