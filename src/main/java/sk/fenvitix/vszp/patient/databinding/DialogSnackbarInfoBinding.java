package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog snackbar info binding.
 */
public final class DialogSnackbarInfoBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Dialog snackbar info content.
     */
    @NonNull
    public final TextView dialogSnackbarInfoContent;

    /**
     * Only bind constructs this, after the one child view was found.
     */
    private DialogSnackbarInfoBinding(@NonNull FrameLayout rootView,
            @NonNull TextView dialogSnackbarInfoContent) {
        this.rootView = rootView;
        this.dialogSnackbarInfoContent = dialogSnackbarInfoContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog snackbar info binding.
     *
     * @param inflater the inflater
     * @return the dialog snackbar info binding
     */
    @NonNull
    public static DialogSnackbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog snackbar info binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog snackbar info binding
     */
    @NonNull
    public static DialogSnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root, not the parent, goes to bind. Attaching is done
        // next if requested.
        View root = inflater.inflate(R.layout.dialog_snackbar_info, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog snackbar info binding.
     *
     * @param rootView the root view
     * @return the dialog snackbar info binding
     */
    @NonNull
    public static DialogSnackbarInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_snackbar_info_content;
            TextView dialogSnackbarInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogSnackbarInfoContent == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new DialogSnackbarInfoBinding((FrameLayout) rootView, dialogSnackbarInfoContent);
        }
        // Reached only when the content view is absent; the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
