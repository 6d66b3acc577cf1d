package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog multiselect filter binding.
 */
public final class DialogMultiselectFilterBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Dialog filter button accept.
     */
    @NonNull
    public final Button dialogFilterButtonAccept;
    /**
     * The Dialog filter button cancel.
     */
    @NonNull
    public final Button dialogFilterButtonCancel;
    /**
     * The Dialog filter close button.
     */
    @NonNull
    public final ImageView dialogFilterCloseButton;
    /**
     * The Dialog filter recycler.
     */
    @NonNull
    public final RecyclerView dialogFilterRecycler;

    /**
     * Private so that every instance goes through bind and holds four non-null views.
     */
    private DialogMultiselectFilterBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogFilterButtonAccept, @NonNull Button dialogFilterButtonCancel,
            @NonNull ImageView dialogFilterCloseButton, @NonNull RecyclerView dialogFilterRecycler) {
        this.rootView = rootView;
        this.dialogFilterButtonAccept = dialogFilterButtonAccept;
        this.dialogFilterButtonCancel = dialogFilterButtonCancel;
        this.dialogFilterCloseButton = dialogFilterCloseButton;
        this.dialogFilterRecycler = dialogFilterRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog multiselect filter binding.
     *
     * @param inflater the inflater
     * @return the dialog multiselect filter binding
     */
    @NonNull
    public static DialogMultiselectFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog multiselect filter binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog multiselect filter binding
     */
    @NonNull
    public static DialogMultiselectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view below keeps the return value the layout
        // root, which bind expects.
        View root = inflater.inflate(R.layout.dialog_multiselect_filter, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog multiselect filter binding.
     *
     * @param rootView the root view
     * @return the dialog multiselect filter binding
     */
    @NonNull
    public static DialogMultiselectFilterBinding bind(@NonNull View rootView) {
        int id;
        // The label gives one exit for every failed lookup. Leaving the block early is only
        // possible through break.
        missingId: {
            // findChildViewById searches the root's children, so an id placed on the root itself
            // would not be found here.
            id = R.id.dialog_filter_button_accept;
            Button dialogFilterButtonAccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogFilterButtonAccept == null) {
                break missingId;
            }

            id = R.id.dialog_filter_button_cancel;
            Button dialogFilterButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogFilterButtonCancel == null) {
                break missingId;
            }

            id = R.id.dialog_filter_close_button;
            ImageView dialogFilterCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogFilterCloseButton == null) {
                break missingId;
            }

            id = R.id.dialog_filter_recycler;
            RecyclerView dialogFilterRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dialogFilterRecycler == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; otherwise a ClassCastException
            // is thrown.
            return new DialogMultiselectFilterBinding((LinearLayout) rootView, dialogFilterButtonAccept,
                    dialogFilterButtonCancel, dialogFilterCloseButton, dialogFilterRecycler);
        }
        // Uses the id of the last attempted lookup, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
